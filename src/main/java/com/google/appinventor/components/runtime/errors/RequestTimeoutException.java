/*
 * Unchecked exception for a network request that timed out, with a fixed message.
 */
package com.google.appinventor.components.runtime.errors;

/**
 * 网络请求超时
 */
public class RequestTimeoutException extends RuntimeException {
  public RequestTimeoutException() {
    super("请求超时");
  }
}
