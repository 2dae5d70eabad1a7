/*
 * Hands a chosen color to the listener's component through AfterColorChose, wrapped as a Runnable
 * so the call can be posted.
 */
package com.google.appinventor.components.runtime;

class ColorChosenRunnable implements Runnable {
  final ColorDialogListener listener;
  final int color;

  ColorChosenRunnable(ColorDialogListener listener, int color) {
    this.listener = listener;
    this.color = color;
  }

  @Override
  public void run() {
    listener.component.AfterColorChose(color);
  }

}
