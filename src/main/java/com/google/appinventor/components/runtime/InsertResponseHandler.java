/*
 * Gets the body of a batch reply, read as a JSON array with one object per record. Both outcomes
 * are posted to the form's UI thread: success gets the count of records, failure gets the first
 * error or the raw body.
 */
package com.google.appinventor.components.runtime;

import com.google.appinventor.components.runtime.util.YailProcedure;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the reply of a batch request: success gets the number of records done, failure the
 * first error the service reports.
 */
class InsertResponseHandler implements LeanStorage.ResponseCallback {
  final LeanStorage storage;
  final YailProcedure failure;
  final YailProcedure success;

  InsertResponseHandler(LeanStorage storage, YailProcedure failure, YailProcedure success) {
    this.storage = storage;
    this.failure = failure;
    this.success = success;
  }

  @Override
  public void onSuccess(String body) {
    try {
      JSONArray replies = new JSONArray(body);
      int rows = 0;
      for (int i = 0; i < replies.length(); i++) {
        JSONObject reply = replies.getJSONObject(i);
        // Stops at the first object holding error, and records before it are not reported as done.
        if (reply.has("error")) {
          onFailure(reply.get("error").toString());
          return;
        }
        rows++;
      }
      // Copied to a final local so the posted Runnable can capture it; three objects without error
      // give 3, and an empty array gives 0.
      final int done = rows;
      storage.form.runOnUiThread(new Runnable() {
        @Override
        public void run() {
          success.call(done);
        }
      });
    } catch (JSONException e) {
      // A body that is not a JSON array of objects goes to failure unchanged.
      onFailure(body);
    }
  }

  @Override
  public void onFailure(final String message) {
    // failure runs on the UI thread whether it is called by the service or from onSuccess.
    storage.form.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        failure.call(message);
      }
    });
  }
}
