package com.google.appinventor.components.runtime;

import android.os.Handler;
import android.os.Looper;

import com.google.appinventor.components.annotations.SimpleEvent;
import com.google.appinventor.components.annotations.SimpleProperty;

/**
 * 计时器：每隔一段时间触发 Timer 事件
 */
public class Clock extends AndroidNonvisibleComponent implements OnClearListener {
  private final Handler handler = new Handler(Looper.getMainLooper());
  private int interval = 1000;
  private boolean enabled = true;
  private final Runnable tick = new Runnable() {
    @Override
    public void run() {
      if (enabled) {
        // Posted before the event, so that a new TimerInterval set by it replaces this tick.
        handler.postDelayed(this, interval);
        Timer();
      }
    }
  };

  public Clock(ComponentContainer container) {
    super(container.$form());
    form.registerForOnClear(this);
    handler.postDelayed(tick, interval);
  }

  /** The time between ticks in milliseconds; the next tick waits for it. */
  @SimpleProperty
  public void TimerInterval(int interval) {
    this.interval = interval;
    handler.removeCallbacks(tick);
    if (enabled) {
      handler.postDelayed(tick, interval);
    }
  }

  @SimpleEvent
  public void Timer() {
    EventDispatcher.dispatchEvent(this, "Timer");
  }

  @Override
  public void onClear() {
    enabled = false;
    handler.removeCallbacks(tick);
  }
}
