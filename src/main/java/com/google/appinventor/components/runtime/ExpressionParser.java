/*
 * Evaluates an arithmetic string to a double by recursive descent: parseExpression handles + and
 * -, parseTerm handles * and /, and parseFactor handles signs, numbers, parentheses, named
 * functions and ^. All methods share one forward-only cursor moved by advance and eat, and parse
 * must prime it first. Trig functions take and return degrees.
 */
package com.google.appinventor.components.runtime;

public final class ExpressionParser {

  final String input;
  /**
   * position indexes input, and current holds that character's code, or -1 once position has
   * passed the end.
   */
  int position, current;

  public ExpressionParser(String input) {
    this.input = input;
    this.position = -1;
  }

  void advance() {
    current = (++position < input.length()) ? (int) input.charAt(position) : -1;
  }

  boolean eat(int charToEat) {
    while (current == 32) advance();
    if (current == charToEat) {
      advance();
      return true;
    }
    return false;
  }

  double parseExpression() {
    // Expression = Term (('+' | '-') Term)*
    double result = parseTerm();
    for (;;) {
      if (eat('+')) { 
        result += parseTerm();
      } else if (eat('-')) { 
        result -= parseTerm();
      } else {
        return result;
      }
    }
  }

  double parseTerm() {
    // Term = Factor (('*' | '/') Factor)*
    double result = parseFactor();
    for (;;) {
      if (eat('*')) {
        result *= parseFactor();
      } else if (eat('/')) {
        result /= parseFactor();
      } else {
        return result;
      }
    }
  }

  double parseFactor() {
    return parseFactor(true);
  }

  double parseFactor(boolean withPower) {
    // Factor = ('+' | '-')* (Number | Function | '(' Expression ')') ('^' Factor)?
    // A function's argument is a factor without the '^' part: sin(30)^2 is (sin 30)^2.
    if (eat('+')) return parseFactor(withPower);
    if (eat('-')) return -parseFactor(withPower);

    double result;
    // The sign checks above already skipped spaces, so startPos marks the first character of the
    // number or function name.
    int startPos = position;
    if (eat('(')) {
      // Parentheses handling.
      result = parseExpression();
      eat(')');
    } else if (current >= '0' && current <= '9' || current == '.') {
      // Numbers.
      while (current >= '0' && current <= '9' || current =='.') advance();
      // A run such as 1.2.3 is collected whole, and parseDouble then throws NumberFormatException.
      result = Double.parseDouble(input.substring(startPos, position));
    } else if (current >= 'a' && current <= 'z') {
      // Functions
      while (current >= 'a' && current <= 'z') advance();
      String functionName = input.substring(startPos, position);
      // Spaces are skipped while reading the argument, so sin 30 is accepted as well as sin(30).
      double functionArg = parseFactor(false);
      if (functionName.equals("abs")) {
        result = Math.abs(functionArg);
      } else if (functionName.equals("sqrt")) {
        result = Math.sqrt(functionArg);
      } else if (functionName.equals("sin")) {
        result = Math.sin(Math.toRadians(functionArg));
      } else if (functionName.equals("cos")) {
        result = Math.cos(Math.toRadians(functionArg));
      } else if (functionName.equals("tan")) {
        result = Math.tan(Math.toRadians(functionArg));
      } else if (functionName.equals("asin")) {
        result = Math.toDegrees(Math.asin(functionArg));
      } else if (functionName.equals("acos")) {
        result = Math.toDegrees(Math.acos(functionArg));
      } else if (functionName.equals("atan")) {
        result = Math.toDegrees(Math.atan(functionArg));
      } else {
        throw new RuntimeException("未知函数: " + functionName);
      }
    } else {
      throw new RuntimeException("未知字符: " + (char) current);
    }

    // The exponent is a full factor, so powers group to the right: 2^3^2 is 2^9 = 512, and because
    // signs are taken first, -2^2 gives -4.
    if (withPower && eat('^')) result = Math.pow(result, parseFactor());  // Exponentiation
    return result;
  }

  public double parse() {
    advance();
    double result = parseExpression();
    // The last eat call already skipped trailing spaces, so any leftover position is a character
    // no rule accepted, such as the ) in 2).
    if (position < input.length()) {
      throw new RuntimeException("未知字符: " + (char) current);
    }
    return result;
  }

}
