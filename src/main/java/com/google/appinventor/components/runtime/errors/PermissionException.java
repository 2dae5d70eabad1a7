/*
 * Unchecked exception for an operation that needs a permission the user denied. It keeps the
 * permission's name for getPermissionNeeded and also appends it to the message.
 */
package com.google.appinventor.components.runtime.errors;

/**
 * 缺少权限：调用需要一个未被授予的权限
 */
public class PermissionException extends RuntimeException {
  private final String permissionNeeded;

  public PermissionException(String permissionNeeded) {
    super("Unable to complete the operation because the user denied permission: " + permissionNeeded);
    this.permissionNeeded = permissionNeeded;
  }

  public String getPermissionNeeded() {
    return permissionNeeded;
  }
}
