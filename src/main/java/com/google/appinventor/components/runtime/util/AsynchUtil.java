/*
 * Runs each task on a newly started thread; there is no pool, so every call creates one thread.
 */
package com.google.appinventor.components.runtime.util;

/**
 * 在后台线程上运行任务
 */
public final class AsynchUtil {
  private AsynchUtil() {
  }

  public static void runAsynchronously(Runnable call) {
    new Thread(call).start();
  }
}
