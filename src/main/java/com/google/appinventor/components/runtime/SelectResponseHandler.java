/*
 * Query variant of the insert handler, sharing its storage, failure and success procedures. It
 * parses the reply's "results" array and calls success with the array's length and text on the UI
 * thread.
 */
package com.google.appinventor.components.runtime;

import com.google.appinventor.components.runtime.util.YailProcedure;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the reply of a query: success gets the number of records and their JSON array text.
 */
class SelectResponseHandler extends InsertResponseHandler {
  SelectResponseHandler(LeanStorage storage, YailProcedure failure, YailProcedure success) {
    super(storage, failure, success);
  }

  @Override
  public void onSuccess(String body) {
    try {
      // For example, {"results":[{},{}]} gives 2 and "[{},{}]". A reply without a results array
      // throws JSONException.
      final JSONArray results = new JSONObject(body).getJSONArray("results");
      storage.form.runOnUiThread(new Runnable() {
        @Override
        public void run() {
          success.call(results.length(), results.toString());
        }
      });
    } catch (JSONException e) {
      // A body that is not the expected JSON goes whole to the inherited failure path.
      onFailure(body);
    }
  }
}
