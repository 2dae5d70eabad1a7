package com.google.appinventor.components.runtime;

import android.content.DialogInterface;
import android.os.Bundle;

import eltos.simpledialogfragment.SimpleDialog;
import eltos.simpledialogfragment.color.SimpleColorWheelDialog;

/**
 * Hands a confirmed colour to AfterColorChose on the UI thread; a cancelled dialog fires nothing.
 */
class ColorDialogListener implements SimpleDialog.OnDialogResultListener {
  final ColorPicker component;

  ColorDialogListener(ColorPicker component) {
    this.component = component;
  }

  @Override
  public boolean onResult(String dialogTag, int which, Bundle extras) {
    if (which != DialogInterface.BUTTON_POSITIVE) {
      return false;
    }
    component.form.runOnUiThread(new ColorChosenRunnable(this, extras.getInt(SimpleColorWheelDialog.COLOR)));
    return true;
  }
}
