/*
 * Hands a package address to whatever activity can view it, started from the given screen.
 */
package com.google.appinventor.components.runtime.util;

import android.content.Intent;
import android.net.Uri;

import com.google.appinventor.components.runtime.Form;

/**
 * 安装应用包：把包的地址交给系统，由它下载并安装
 */
public final class PackageInstaller {
  private PackageInstaller() {
  }

  public static void doPackageInstall(Form form, String url) {
    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
    // NEW_TASK starts that activity in a task of its own.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    form.startActivity(intent);
  }
}
