/*
 * Receives the answer to a permission request made for a button's background image: on grant it
 * sets the saved image path again, otherwise it raises a permission-denied event for
 * BackgroundImage on the button's form.
 */
package com.google.appinventor.components.runtime;

class ButtonBackgroundPermissionHandler implements PermissionResultHandler {

    final ButtonBase button;
    final String imagePath;

    ButtonBackgroundPermissionHandler(ButtonBase button, String imagePath) {
        this.button = button;
        this.imagePath = imagePath;
    }

    @Override
    public void HandlePermissionResponse(String permission, boolean granted) {
        if (granted) {
            button.BackgroundImage(imagePath);
        } else {
            button.container.$form().dispatchPermissionDeniedEvent(button, "BackgroundImage", permission);
        }
    }
}
