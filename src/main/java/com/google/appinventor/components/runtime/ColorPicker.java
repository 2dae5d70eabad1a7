/*
 * Opens a color-wheel dialog that starts at a given color and allows picking alpha, with a
 * ColorDialogListener built on this component receiving its result; AfterColorChose raises the
 * chosen color as an event.
 */
package com.google.appinventor.components.runtime;

import com.google.appinventor.components.annotations.SimpleEvent;
import com.google.appinventor.components.annotations.SimpleFunction;

import eltos.simpledialogfragment.color.SimpleColorWheelDialog;

public class ColorPicker extends AndroidNonvisibleComponent implements Component {

    public ColorPicker(ComponentContainer container) {
        super(container.$form());
    }

    @SimpleFunction
    public void ShowColorPickingDialog(int color) {

        // The int passed in is the dialog's starting color; alpha(true) adds a transparency
        // control.
        SimpleColorWheelDialog dialogFragment = ((SimpleColorWheelDialog) SimpleColorWheelDialog.build().title("选择颜色"))
                .color(color)
                .alpha(true).setDialogResultListener(new ColorDialogListener(this));

        Form.addPopup(dialogFragment);
        // The dialog is shown on the form under a fixed tag.
        dialogFragment.show(form, "dialogTagColor");
    }

    @SimpleEvent
    public void AfterColorChose(int color) {
        EventDispatcher.dispatchEvent(this, "AfterColorChose", color);
    }
}
