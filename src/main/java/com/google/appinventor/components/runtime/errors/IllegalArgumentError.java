/*
 * Runtime error for bad call arguments, carrying the message and a fixed error type.
 */
package com.google.appinventor.components.runtime.errors;

/**
 * 参数错误：调用时给出的参数不合法
 */
public class IllegalArgumentError extends YailRuntimeError {
  public IllegalArgumentError(String message) {
    super(message, "参数错误");
  }
}
