/*
 * Second step of an update. It takes the reply of a query, builds one PUT per record found, each
 * with the same update object as its body, and posts them all at once to the storage's batch
 * endpoint. The batch reply goes to a plain InsertResponseHandler holding the same failure and
 * success procedures.
 */
package com.google.appinventor.components.runtime;

import com.google.appinventor.components.runtime.util.YailProcedure;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Takes the records a query found and sends one batch that updates each of them with the object.
 */
class UpdateResponseHandler extends InsertResponseHandler {
  /**
   * JSON object text of the fields to set. It is parsed per reply, not at construction, so bad
   * JSON ends in onFailure.
   */
  final String object;

  UpdateResponseHandler(LeanStorage storage, YailProcedure failure, String object, YailProcedure success) {
    super(storage, failure, success);
    this.object = object;
  }

  @Override
  public void onSuccess(String body) {
    try {
      // A reply without a "results" array throws JSONException, which leads to onFailure.
      JSONArray results = new JSONObject(body).getJSONArray("results");
      JSONObject update = new JSONObject(object);
      JSONArray requests = new JSONArray();
      for (int i = 0; i < results.length(); i++) {
        JSONObject request = new JSONObject();
        request.put("method", "PUT");
        // For example, apiVersion 1.1, className Item and objectId abc give the path
        // /1.1/classes/Item/abc.
        request.put("path", "/" + storage.apiVersion + "/classes/" + storage.className + "/"
            + results.getJSONObject(i).getString("objectId"));
        request.put("body", update);
        requests.put(request);
      }
      // With zero results the batch is still sent, with an empty requests array.
      LeanStorage.sendRequest("POST", storage.serverUrl + "/" + storage.apiVersion + "/batch",
          storage.headers, "{\"requests\":" + requests + "}",
          new InsertResponseHandler(storage, failure, success));
    } catch (JSONException e) {
      onFailure(e.getMessage());
    }
  }
}
