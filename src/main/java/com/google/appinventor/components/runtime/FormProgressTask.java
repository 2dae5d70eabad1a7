/*
 * Pairs a form with a progress dialog for a Runnable whose run method is implemented natively.
 */
package com.google.appinventor.components.runtime;

import android.app.ProgressDialog;

class FormProgressTask implements Runnable {

    final Form form;

    final ProgressDialog dialog;

    FormProgressTask(Form form, ProgressDialog dialog) {
        this.form = form;
        this.dialog = dialog;
    }

    @Override
    public native void run();

}
