package com.google.appinventor.components.runtime;

import java.io.Closeable;

public class ClosableResource extends ManagedResource implements Closeable {
    /**
     * Flag indicating whether this resource is currently open.
     */
    protected boolean opened;

    /**
     * Makes close() safe to call twice; finish runs only while opened is true.
     */
    public void closeIfOpen() {
        if (opened) {
            finish();
        }
    }

    // From interface java.io.Closeable
    @Override
    public void close() {
        closeIfOpen();
    }

    /**
     * Closes this resource and returns the manager's result.
     *
     * @return the result reported by the resource manager
     */
    public String finish() {
        // Release, sync, clear the flag, free, then collect. Calling finish directly skips the
        // opened check.
        resourceManager.release(resourceId());
        resourceManager.sync();
        opened = false;
        freeResource();
        return resourceManager.collectResult();
    }
}
