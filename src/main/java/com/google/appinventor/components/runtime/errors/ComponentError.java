/*
 * Ties a runtime error to the component it came from, with a fixed category label, and prints as
 * the message followed by the cause's text.
 */
package com.google.appinventor.components.runtime.errors;

import com.google.appinventor.components.runtime.Component;

/**
 * YailRuntimeError，指与某个组件相关的错误
 */
public class ComponentError extends YailRuntimeError {
  private static final long serialVersionUID = -3980373416322047919L;
  private final Component component;

  public ComponentError(Component component, String errorMessage, Throwable cause) {
    super(errorMessage, "组件错误", cause);
    this.component = component;
  }

  public Component getComponent() {
    return component;
  }

  @Override
  public String toString() {
    return "" + this.getMessage() + "：" + this.getCause().toString();
  }
}
