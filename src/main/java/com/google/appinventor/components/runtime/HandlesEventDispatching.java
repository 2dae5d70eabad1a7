/*
 * Implementations decide, per component and event name, whether to dispatch; dispatchEvent also
 * receives the component's name and the event arguments.
 */
package com.google.appinventor.components.runtime;

/**
 * 可以分发组件事件的对象（屏幕）
 */
public interface HandlesEventDispatching {
  boolean canDispatchEvent(Component component, String eventName);

  boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);
}
