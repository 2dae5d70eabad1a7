/*
 * Holds the arguments of a pending file write so that the write can be finished once a storage
 * permission request is answered.
 */
package com.google.appinventor.components.runtime;

import com.google.appinventor.components.runtime.util.YailProcedure;

class FileWritePermissionHandler implements PermissionResultHandler {

    final File file;
    final String fileName;
    final String text;
    final boolean append;
    final YailProcedure callback;
    final String eventName;

    FileWritePermissionHandler(File file, String fileName, String text,
                               boolean append,
                               YailProcedure callback,
                               String eventName) {
        this.file = file;
        this.fileName = fileName;
        this.text = text;
        this.append = append;
        this.callback = callback;
        this.eventName = eventName;
    }

    @Override
    public void HandlePermissionResponse(String permission, boolean granted) {
        if (granted) {
            // Permission was granted; retry the write without asking for permission again.
            File.storagePermissionGranted = true;
            // Both flags are static, so setting them here affects every File component, not only
            // the one being retried.
            File.permissionRequested = true;
            file.writeToFile(fileName, text, append, callback, eventName);
        } else {
            // On denial the event name from the original call is reported, and the permission is
            // always given as WRITE_EXTERNAL_STORAGE, whichever permission was passed in.
            file.form.dispatchPermissionDeniedEvent(file, eventName,
                    "android.permission.WRITE_EXTERNAL_STORAGE");
        }
    }
}
