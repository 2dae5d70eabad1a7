/*
 * Handles the result of a contacts permission request for one picker. On grant it repeats the
 * click. On denial it dispatches a permission-denied event for Click.
 */
package com.google.appinventor.components.runtime;

/**
 * 联系人选择器权限处理器 - 处理读取联系人权限的响应
 */
class ContactPickerPermissionHandler implements PermissionResultHandler {
    final ContactPicker picker;

    ContactPickerPermissionHandler(ContactPicker picker) {
        this.picker = picker;
    }

    @Override
    public void HandlePermissionResponse(String permission, boolean granted) {
        if (granted) {
            // This is a static flag, so the grant applies to every picker instance.
            ContactPicker.havePermission = true;
            picker.click();
        } else {
            picker.container.$form().dispatchPermissionDeniedEvent(
                    picker,
                    "Click",
                    "android.permission.READ_CONTACTS");
        }
    }
}
