/*
 * Wraps a Scheme procedure so that component Java code can call block code with plain arguments.
 */
package com.google.appinventor.components.runtime.util;

import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import gnu.mapping.Procedure;

/**
 * 积木中的过程：组件可以回调的一段积木
 */
public class YailProcedure {
  private final Procedure procedure;

  public YailProcedure(Procedure procedure) {
    this.procedure = procedure;
  }

  /** Calls the procedure; no arguments when args is null. */
  public Object call(Object... args) {
    try {
      return procedure.applyN(args == null ? new Object[0] : args);
    } catch (RuntimeException | Error e) {
      throw e;
    } catch (Throwable e) {
      throw new YailRuntimeError(e.toString(), "过程调用错误", e);
    }
  }
}
