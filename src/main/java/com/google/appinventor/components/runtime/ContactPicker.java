package com.google.appinventor.components.runtime;

import android.Manifest;
import android.content.Intent;
import android.provider.ContactsContract;

/**
 * 联系人选择器：点击后打开通讯录选择一个联系人
 */
public class ContactPicker extends ButtonBase {
  static boolean havePermission = false;

  public ContactPicker(ComponentContainer container) {
    super(container);
  }

  /** Opens the contacts, once reading them is allowed. */
  @Override
  public void click() {
    if (!havePermission) {
      container.$form().askPermission(Manifest.permission.READ_CONTACTS, new ContactPickerPermissionHandler(this));
      return;
    }
    container.$form().startActivity(new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI));
  }
}
