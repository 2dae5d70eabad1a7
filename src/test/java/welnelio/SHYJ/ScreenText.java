/*
 * Turns a started screen into a list of lines for tests to assert and for Start to print. settle
 * idles the main looper until every visible ImageView has a drawable. lines maps the view of each
 * public AndroidViewComponent field of the form back to its component. It then walks the window's
 * view tree depth first, so the lines come out in on-screen order.
 */
package welnelio.SHYJ;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.Image;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Reads what a started screen shows: each visible text, hint and image name, in order. */
final class ScreenText {
  private ScreenText() {
  }

  /** Runs the main looper until background work (image loads) has posted its results. */
  static void settle(Form form) throws InterruptedException {
    // Each round idles the looper and then sleeps 10 ms, which gives background image loads real
    // time to post their results. After 300 rounds, about three seconds, it returns without
    // failing even if images are still missing.
    for (int i = 0; i < 300; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      if (imagesLoaded(form.getWindow().getDecorView())) {
        return;
      }
      Thread.sleep(10);
    }
  }

  private static boolean imagesLoaded(View view) {
    // A hidden ImageView is not checked, because it never needs to load.
    if (view instanceof ImageView && view.getVisibility() == View.VISIBLE) {
      return ((ImageView) view).getDrawable() != null;
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        if (!imagesLoaded(group.getChildAt(i))) {
          return false;
        }
      }
    }
    // A view with no visible, unloaded image under it counts as loaded.
    return true;
  }

  static List<String> lines(Form form) throws IllegalAccessException {
    Map<View, Object> components = new HashMap<>();
    // getFields returns only public fields, so only components the form exposes publicly are
    // mapped.
    for (Field field : form.getClass().getFields()) {
      Object value = field.get(form);
      if (value instanceof AndroidViewComponent) {
        components.put(((AndroidViewComponent) value).getView(), value);
      }
    }
    List<String> lines = new ArrayList<>();
    collect(form.getWindow().getDecorView(), components, lines);
    return lines;
  }

  private static void collect(View view, Map<View, Object> components, List<String> lines) {
    // An invisible view hides its whole subtree, children included.
    if (view.getVisibility() != View.VISIBLE) {
      return;
    }
    // Only the views of Image components give a line, and only once their picture has loaded;
    // other ImageViews give nothing.
    if (view instanceof ImageView && components.get(view) instanceof Image) {
      if (((ImageView) view).getDrawable() != null) {
        lines.add("[image " + ((Image) components.get(view)).Picture() + "]");
      }
    } else if (view instanceof EditText) {
      EditText box = (EditText) view;
      // An empty box gives its hint in parentheses, for example (请输入用户名); a box with text gives
      // the text itself.
      lines.add(box.getText().length() > 0 ? box.getText().toString() : "(" + box.getHint() + ")");
    } else if (view instanceof TextView && components.containsKey(view)) {
      lines.add(((TextView) view).getText().toString());
    } else if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        collect(group.getChildAt(i), components, lines);
      }
    }
  }
}
