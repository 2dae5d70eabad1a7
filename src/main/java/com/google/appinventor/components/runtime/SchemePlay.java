/*
 * Evaluates Scheme source text with Kawa and returns the value of its last expression. The text is
 * wrapped in a begin form that first requires the com.google.youngandroid.runtime module.
 */
package com.google.appinventor.components.runtime;

import com.google.appinventor.components.annotations.SimpleFunction;

import gnu.expr.Language;
import gnu.expr.ModuleExp;

import kawa.standard.Scheme;

/**
 * 该组件可以提供在Android系统中执行Scheme程序的环境。
 * 它是一个基于Kawa的Scheme解释器。
 */
public class SchemePlay extends AndroidNonvisibleComponent {

  public SchemePlay(ComponentContainer container) {
    super(container.$form());
  }

  @SimpleFunction
  public Object SchemeEval(String scheme) {
    Language kawa_lisp = Scheme.getInstance("scheme");
    try {
      // Outside the REPL, compilation is turned off for this eval and turned back on in finally,
      // even when evaluation throws.
      if (!AppInventorApplication.repl) ModuleExp.mustNeverCompile();
      return kawa_lisp.eval("(begin " +
        "(require <com.google.youngandroid.runtime>) " +
        scheme +")"
      );
    } catch (Throwable e) {
      // Any Throwable, including errors, is rethrown wrapped in a RuntimeException.
      throw new RuntimeException(e);
    } finally {
      if (!AppInventorApplication.repl) ModuleExp.mustAlwaysCompile();
    }
  }

}
