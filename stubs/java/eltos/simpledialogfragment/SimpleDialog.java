// Stand-in for SimpleDialogFragments (eltos.simpledialogfragment.SimpleDialog), whose served
// versions lack what the app calls: only the members this app calls.
package eltos.simpledialogfragment;

import android.os.Bundle;

/** What a dialog reports when it closes. */
public final class SimpleDialog {
  private SimpleDialog() {
  }

  /** Receives the button the user pressed (a DialogInterface.BUTTON_ value) and the results. */
  public interface OnDialogResultListener {
    boolean onResult(String dialogTag, int which, Bundle extras);
  }
}
