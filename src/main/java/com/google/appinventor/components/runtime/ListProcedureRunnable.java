/*
 * Calls the owning ListCallbackTask's callback procedure with a stored YailList as its only
 * argument when run.
 */
package com.google.appinventor.components.runtime;

import com.google.appinventor.components.runtime.util.YailList;

class ListProcedureRunnable implements Runnable {

  final ListCallbackTask owner;
  final YailList list;

  ListProcedureRunnable(ListCallbackTask owner, YailList list) {
    this.owner = owner;
    this.list = list;
  }

  @Override
  public void run() {
    owner.callback.call(list);
  }
}
