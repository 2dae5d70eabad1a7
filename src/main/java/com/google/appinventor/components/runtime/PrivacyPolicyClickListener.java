/*
 * On any button of the privacy policy dialog, records acceptance in shared preferences and then
 * lets the form continue.
 */
package com.google.appinventor.components.runtime;

import android.content.DialogInterface;
import android.content.SharedPreferences;

import com.google.appinventor.components.annotations.NativeMethod;

/** Click listener on the privacy policy dialog. */
class PrivacyPolicyClickListener implements DialogInterface.OnClickListener {

  final Form form;
  final SharedPreferences preferences;

  PrivacyPolicyClickListener(Form form, SharedPreferences preferences) {
    this.form = form;
    this.preferences = preferences;
  }

  /**
   * 用户点击后，{@link Form#onPrivacyPolicyAccepted()}被执行。
   */
  @Override
  @NativeMethod
  public void onClick(DialogInterface dialog, int which) {
    // commit writes synchronously, so the stored value of 1 is persisted before the form callback
    // runs; which button was pressed is never checked.
    preferences.edit().putInt("PrivacyPolicy", 1).commit();// 使用putInt（）将数据存储到SharedPreferences对象中的特定成分,提供数据所处的key，并赋值。用commit（）函数，提交数据。
    form.onPrivacyPolicyAccepted();
  }
}
