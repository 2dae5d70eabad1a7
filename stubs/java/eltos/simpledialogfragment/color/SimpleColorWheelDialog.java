// Stand-in for SimpleDialogFragments (eltos.simpledialogfragment.color.SimpleColorWheelDialog),
// whose served versions lack setDialogResultListener and need resources plain Maven cannot merge:
// only the members this app calls, as a plain dialog with a slider for each colour channel.
package eltos.simpledialogfragment.color;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import eltos.simpledialogfragment.SimpleDialog;

/** A dialog where the user sets a colour's channels, sees it, and confirms or cancels. */
public class SimpleColorWheelDialog implements DialogInterface {
  /** The key of the chosen colour (ARGB) in the result. */
  public static final String COLOR = "SimpleColorWheelDialog.color";

  private String title = "";
  private int color = Color.BLACK;
  private boolean alpha;
  private SimpleDialog.OnDialogResultListener listener;
  private AlertDialog dialog;

  public static SimpleColorWheelDialog build() {
    return new SimpleColorWheelDialog();
  }

  public SimpleColorWheelDialog title(String title) {
    this.title = title;
    return this;
  }

  public SimpleColorWheelDialog color(int color) {
    this.color = color;
    return this;
  }

  /** Whether the user may set transparency too; without it the colour is opaque. */
  public SimpleColorWheelDialog alpha(boolean alpha) {
    this.alpha = alpha;
    return this;
  }

  public SimpleColorWheelDialog setDialogResultListener(SimpleDialog.OnDialogResultListener listener) {
    this.listener = listener;
    return this;
  }

  public void show(Activity activity, final String tag) {
    if (!alpha) {
      color |= 0xFF000000;
    }
    final View preview = new View(activity);
    preview.setMinimumHeight(96);
    preview.setBackgroundColor(color);
    LinearLayout layout = new LinearLayout(activity);
    layout.setOrientation(LinearLayout.VERTICAL);
    layout.addView(preview);
    // alpha, red, green, blue: bits 24, 16, 8, 0 of the colour
    for (int shift = 24; shift >= 0; shift -= 8) {
      final int channel = shift;
      SeekBar slider = new SeekBar(activity);
      slider.setMax(255);
      slider.setProgress((color >>> channel) & 0xFF);
      slider.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
          color = (color & ~(0xFF << channel)) | (progress << channel);
          preview.setBackgroundColor(color);
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
      });
      slider.setVisibility(channel == 24 && !alpha ? View.GONE : View.VISIBLE);
      layout.addView(slider);
    }
    // Only the two buttons reach the listener here, so closing by back, by touching outside or by
    // cancel() reports nothing; the library's dialog also reports a cancel to its result listener.
    DialogInterface.OnClickListener result = new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface d, int which) {
        Bundle extras = new Bundle();
        if (which == BUTTON_POSITIVE) {
          extras.putInt(COLOR, color);
        }
        if (listener != null) {
          listener.onResult(tag, which, extras);
        }
      }
    };
    dialog = new AlertDialog.Builder(activity)
        .setTitle(title)
        .setView(layout)
        .setPositiveButton("确定", result)
        .setNegativeButton("取消", result)
        .show();
  }

  @Override
  public void cancel() {
    if (dialog != null) {
      dialog.cancel();
    }
  }

  @Override
  public void dismiss() {
    if (dialog != null) {
      dialog.dismiss();
    }
  }
}
