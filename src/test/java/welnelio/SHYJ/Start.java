/*
 * Launches the app's launcher activity as Android would, and as a runnable test prints what the
 * resulting screen shows. launch gets the launch intent from the package manager, loads the class
 * it names and runs that class through Robolectric's full setup, returning the Form that other
 * tests use. start points the log-in at a local TinyWebDBServer, settles the screen and prints its
 * lines.
 */
package welnelio.SHYJ;

import android.app.Activity;
import android.content.Intent;

import com.google.appinventor.components.runtime.Form;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: launches the app's launcher activity (Screen1) under Robolectric, the host here, and
 * prints what the screen shows. Run it with: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
  /** Builds the launcher activity the way Android starts the app. */
  static Form launch() throws ClassNotFoundException {
    android.content.Context context = RuntimeEnvironment.getApplication();
    // The manifest decides which screen starts, so a different launcher is picked up without
    // changing this code.
    Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    @SuppressWarnings("unchecked")
    Class<? extends Activity> launcher =
        (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    // setup takes the activity through create, start and resume, so it is fully shown before the
    // caller reads it.
    return (Form) Robolectric.buildActivity(launcher, intent).setup().get();
  }

  @Test
  public void start() throws Exception {
    Form screen = launch();
    // The log-in asks the TinyWebDB stand-in on this machine, not the address the screen names.
    TinyWebDBServer db = new TinyWebDBServer(0);
    ((Screen1) screen).网络微数据库1.ServiceURL(db.url());
    // Settling after the URL change makes sure the images are loaded before the lines are printed.
    ScreenText.settle(screen);
    System.out.println("== " + screen.getClass().getSimpleName() + " (TinyWebDB stand-in at " + db.url() + ") ==");
    for (String line : ScreenText.lines(screen)) {
      System.out.println(line);
    }
    db.stop();
  }
}
