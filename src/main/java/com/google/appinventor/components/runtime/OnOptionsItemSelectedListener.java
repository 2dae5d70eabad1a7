/*
 * Callback told which options menu item was chosen.
 */
package com.google.appinventor.components.runtime;

import android.view.MenuItem;

/**
 * 选项菜单项被选中时收到通知；返回 true 表示已处理
 */
public interface OnOptionsItemSelectedListener {
  boolean onOptionsItemSelected(MenuItem item);
}
