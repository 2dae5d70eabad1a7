/*
 * Holds process-wide state for the app as statics. The application object stores itself for
 * getInstance and tries to load a native library when it is constructed. In onCreate it registers
 * lifecycle callbacks that keep a list of live activities. finishAll and hasSingleActivity then
 * read that list.
 */
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;

public class AppInventorApplication extends Application {
    private static AppInventorApplication instance;
    static String launchName;
    static boolean repl = false;
    static boolean debuggable = false;
    static boolean libraryLoaded = false;
    /**
     * Filled only by the callbacks registered in onCreate, with each activity added when it is
     * created and removed when it is destroyed.
     */
    static ArrayList<Activity> activities = new ArrayList<>();

    public AppInventorApplication() {
        // getInstance returns null until the platform has constructed this object.
        instance = this;
        try {
            // Catching Throwable also covers UnsatisfiedLinkError, which is an Error rather than
            // an Exception.
            System.loadLibrary("welnelio");
        } catch (Throwable ex) {
            // Failures to load the native library are ignored
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    /**
     * Calls finish on every activity still in the list.
     */
    static void finishAll() {
        for (Activity activity : activities) {
            activity.finish();
        }
    }

    public static Application getInstance() {
        return instance;
    }

    public static boolean isRepl() {
        return repl;
    }

    /**
     * True only when exactly one activity is tracked, so zero or two activities give false.
     */
    static boolean hasSingleActivity() {
        return activities.size() == 1;
    }

    /**
     * Tracks the screens that are alive, so that closing the application can finish them all.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activities.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activities.remove(activity);
            }
        });
    }
}
