/*
 * Holds a number and starts an ACTION_CALL activity for it from the form.
 */
package com.google.appinventor.components.runtime;

import android.content.Intent;
import android.net.Uri;

/**
 * 电话：拨打一个号码
 */
public class PhoneCall extends AndroidNonvisibleComponent {
  String phoneNumber = "";

  public PhoneCall(ComponentContainer container) {
    super(container.$form());
  }

  /** Calls the number. */
  void placeCall() {
    // ACTION_CALL dials at once rather than opening the dialer, and the platform requires the
    // CALL_PHONE permission for it.
    form.startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNumber)));
  }
}
