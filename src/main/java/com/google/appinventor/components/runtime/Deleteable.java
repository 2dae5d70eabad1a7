package com.google.appinventor.components.runtime;

/**
 * 组件被删除时收到通知
 */
public interface Deleteable {
  void onDelete();
}
