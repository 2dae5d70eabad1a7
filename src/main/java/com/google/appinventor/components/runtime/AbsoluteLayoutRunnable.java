package com.google.appinventor.components.runtime;

/**
 * Runnable that holds an absolute layout and one of its child components.
 */
class AbsoluteLayoutRunnable implements Runnable {
    /**
     * Both fields are assigned directly by package code, and run does not read them.
     */
    AbsoluteLayout absoluteLayout;
    AndroidViewComponent component;

    @Override
    public void run() {
    }
}
