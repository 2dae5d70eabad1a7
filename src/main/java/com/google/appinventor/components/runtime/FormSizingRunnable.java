/*
 * Applies the form's sizing mode once its measured view has real dimensions, then updates and
 * requests layout; with postDeferred set it also posts a PostSizingRunnable.
 */
package com.google.appinventor.components.runtime;

class FormSizingRunnable implements Runnable {
  final Form form;
  final boolean postDeferred;

  FormSizingRunnable(Form form, boolean postDeferred) {
    this.form = form;
    this.postDeferred = postDeferred;
  }

  @Override
  public void run() {
    if (form.measuredView == null || form.measuredView.getWidth() == 0 || form.measuredView.getHeight() == 0) {
      // Not measured yet, so this retries on the next handler turn until width and height are both
      // nonzero.
      form.handler.post(this);
    } else {
      if (Form.sizingFixed) {
        form.Sizing("Fixed");
      } else {
        form.Sizing("Responsive");
      }
      form.updateLayout();
      form.layoutView.requestLayout();
      if (postDeferred) {
        form.handler.post(new PostSizingRunnable(this));
      }
    }
  }
}
