/*
 * Evaluates an expression string by handing it to a new ExpressionParser and returning its parse
 * result.
 */
package com.google.appinventor.components.runtime.util;

import com.google.appinventor.components.runtime.ExpressionParser;

public class MathUtil {

  /**
   * 解析以字符串表示的表达式并返回一个double执行结果
   */
  public static double eval(String expression) {
    ExpressionParser ep = new ExpressionParser(expression);
    return ep.parse();
  }
}
