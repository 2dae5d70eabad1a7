/*
 * Base for components without a view: it keeps the owning screen and hands that screen out as the
 * event-dispatch delegate.
 */
package com.google.appinventor.components.runtime;

/**
 * 不可见组件的基类：只属于一个屏幕，没有视图
 */
public abstract class AndroidNonvisibleComponent implements Component {
  protected final Form form;

  protected AndroidNonvisibleComponent(Form form) {
    this.form = form;
  }

  @Override
  public HandlesEventDispatching getDispatchDelegate() {
    return form;
  }
}
