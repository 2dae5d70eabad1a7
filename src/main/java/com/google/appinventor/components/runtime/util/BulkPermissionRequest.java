/*
 * Base for requesting several permissions at once on behalf of a component's function. It keeps
 * the source component, the calling function's name and the permissions, and subclasses say in
 * onGranted what runs once all are held.
 */
package com.google.appinventor.components.runtime.util;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.Form;

/**
 * 一次申请多个权限：全部获得时 onGranted，否则 onDenied 收到被拒绝的权限
 */
public abstract class BulkPermissionRequest {
  private final Component source;
  private final String caller;
  private final String[] permissions;

  protected BulkPermissionRequest(Component source, String caller, String... permissions) {
    this.source = source;
    this.caller = caller;
    this.permissions = permissions;
  }

  public String[] getPermissions() {
    // Returns the stored array itself, so changes made through it show in later calls.
    return permissions;
  }

  public abstract void onGranted();

  /** By default the screen's PermissionDenied reports the first permission refused. */
  public void onDenied(String[] deniedPermissions) {
    ((Form) source.getDispatchDelegate()).dispatchPermissionDeniedEvent(source, caller, deniedPermissions[0]);
  }
}
