/*
 * Unchecked error that carries a message and an error type string, read through getErrorType. The
 * second constructor also keeps the underlying cause.
 */
package com.google.appinventor.components.runtime.errors;

/**
 * 运行时错误：错误信息与错误类型
 */
public class YailRuntimeError extends RuntimeException {
  private final String errorType;

  public YailRuntimeError(String message, String errorType) {
    super(message);
    this.errorType = errorType;
  }

  public YailRuntimeError(String message, String errorType, Throwable cause) {
    super(message, cause);
    this.errorType = errorType;
  }

  public String getErrorType() {
    return errorType;
  }
}
