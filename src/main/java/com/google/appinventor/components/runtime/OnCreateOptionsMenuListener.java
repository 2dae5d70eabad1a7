/*
 * Callback given the screen's options menu while it is being built.
 */
package com.google.appinventor.components.runtime;

import android.view.Menu;

/**
 * 屏幕创建选项菜单时收到通知，可以加入菜单项
 */
public interface OnCreateOptionsMenuListener {
  void onCreateOptionsMenu(Menu menu);
}
