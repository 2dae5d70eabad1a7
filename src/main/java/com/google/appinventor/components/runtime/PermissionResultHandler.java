/*
 * Callback given a permission name and whether it was granted.
 */
package com.google.appinventor.components.runtime;

/**
 * 权限请求的结果回调
 */
public interface PermissionResultHandler {
  void HandlePermissionResponse(String permission, boolean granted);
}
