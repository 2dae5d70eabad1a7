/*
 * Callback for an asynchronous job: onSuccess takes the result, and onFailure takes a message.
 */
package com.google.appinventor.components.runtime.util;

/**
 * 异步操作的回调：成功时得到结果，失败时得到错误信息
 */
public interface AsyncCallbackPair {
  void onFailure(String message);

  void onSuccess(Object result);
}
