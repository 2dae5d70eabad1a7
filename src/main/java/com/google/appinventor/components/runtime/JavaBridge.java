/*
 * Exposes a Scheme function that evaluates a source string through Kawa after requiring the
 * youngandroid runtime module and returns the result; any Throwable is rethrown wrapped in a
 * RuntimeException.
 */
package com.google.appinventor.components.runtime;

import com.google.appinventor.components.annotations.SimpleFunction;

public class JavaBridge extends JavaReflector {
  public JavaBridge(ComponentContainer container) {
    super(container);
  }

  @SimpleFunction
  public Object Scheme(String x) {
    gnu.expr.Language scheme = kawa.standard.Scheme.getInstance("scheme");
    try {
      if (!AppInventorApplication.repl) {
        // Outside REPL mode evaluation runs with never-compile, and the finally block sets
        // always-compile again even when eval throws.
        gnu.expr.ModuleExp.mustNeverCompile();
      }
      return scheme.eval("(begin (require <com.google.youngandroid.runtime>) " + x + ")");
    } catch (Throwable e) {
      throw new RuntimeException(e);
    } finally {
      if (!AppInventorApplication.repl) {
        gnu.expr.ModuleExp.mustAlwaysCompile();
      }
    }
  }
}
