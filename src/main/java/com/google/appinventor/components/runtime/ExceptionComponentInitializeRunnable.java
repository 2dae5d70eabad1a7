package com.google.appinventor.components.runtime;

import com.google.appinventor.components.runtime.util.OnInitializeListener;

/**
 * After the screen is initialized, throws when the component is set to (ThrowExceptionAfterInitialize).
 */
class ExceptionComponentInitializeRunnable implements OnInitializeListener {
  final ExceptionComponent component;

  ExceptionComponentInitializeRunnable(ExceptionComponent component) {
    this.component = component;
  }

  @Override
  public void onInitialize() {
    if (component.throwAfterInitialize) {
      throw new RuntimeException("ThrowAfterInitialize");
    }
  }
}
