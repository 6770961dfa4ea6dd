// Stand-in for App Inventor's Clock.
package com.google.appinventor.components.runtime;

import android.os.*;

public class Clock implements Component
{
  private final Handler handler = new Handler(Looper.getMainLooper());
  private final Runnable tick = this::tick;
  private int interval = 1000;

  public Clock(Form container)
  {
    TimerEnabled(true);
  }

  /**
   * An already pending tick keeps its old delay, unlike App Inventor, which reschedules it.
   */
  public void TimerInterval(int interval)
  {
    this.interval = interval;
  }

  public void TimerEnabled(boolean enabled)
  {
    handler.removeCallbacks(tick);
    if (enabled)
      handler.postDelayed(tick, interval);
  }

  public void TimerAlwaysFires(boolean alwaysFires)
  {
    // Nothing pauses this timer in the background.
  }

  private void tick()
  {
    handler.postDelayed(tick, interval);
    EventDispatcher.dispatchEvent(this, "Timer");
  }
}
