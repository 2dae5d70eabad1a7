package com.google.appinventor.components.runtime;

/**
 * 所有组件的接口
 */
public interface Component {
  /** Default colours of the designer, as the designer writes them. */
  String DEFAULT_VALUE_COLOR_BLACK = "&HFF000000";
  String DEFAULT_VALUE_COLOR_WHITE = "&HFFFFFFFF";

  /** The form that dispatches this component's events. */
  HandlesEventDispatching getDispatchDelegate();
}
