package com.google.appinventor.components.runtime;

/**
 * 所有组件的接口
 */
public interface Component {
  /** Default colours of the designer, as ARGB. */
  int DEFAULT_VALUE_COLOR_BLACK = 0xFF000000;
  int DEFAULT_VALUE_COLOR_WHITE = 0xFFFFFFFF;

  /** The form that dispatches this component's events. */
  HandlesEventDispatching getDispatchDelegate();
}
