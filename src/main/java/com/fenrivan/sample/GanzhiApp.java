/*
 * Application entry point: on process start it installs the ViewUtils defaults and then registers
 * an activity lifecycle tracker for all activities.
 */
package com.fenrivan.sample;

import android.app.Application;

import unnamed.ActivityLifecycleTracker;
import unnamed.ViewUtils;

public final class GanzhiApp extends Application {
  public static final int INIT_TOKEN;

  static {
    INIT_TOKEN = 0;
  }

  @Override
  public final void onCreate() {
    super.onCreate();
    ViewUtils.installDefaults(this);
    registerActivityLifecycleCallbacks(new ActivityLifecycleTracker());
  }
}
