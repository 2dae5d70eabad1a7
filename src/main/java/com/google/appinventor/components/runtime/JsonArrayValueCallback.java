/*
 * Parses a JSON array reply to a value request and posts the tag and the decoded value to the
 * form's handler; parse errors and other exceptions go to onFailure, which raises the component's
 * GetValue error.
 */
package com.google.appinventor.components.runtime;

import com.google.appinventor.components.runtime.util.AsyncCallbackPair;
import com.google.appinventor.components.runtime.util.JsonUtil;

import org.json.JSONArray;
import org.json.JSONException;

class JsonArrayValueCallback implements AsyncCallbackPair {

    final WebValueHost owner;

    JsonArrayValueCallback(WebValueHost owner) {
        this.owner = owner;
    }

    public void handleResponse(String responseContent) {
        try {
            JSONArray jsonResult = new JSONArray(responseContent);
            // Element 0 is not read; for a reply like [x, "score", "42"] the tag is score and the
            // value is decoded from "42".
            final String tag = jsonResult.getString(1);
            String valueString = jsonResult.getString(2);
            Object value;
            // An empty value string is not decoded; the owner's default value takes its place.
            if (valueString.length() == 0) {
                // Use default value
                value = owner.defaultValue;
            } else {
                value = JsonUtil.getObjectFromJson(valueString, true);
            }
            final Object v = value;
            owner.component.form.handlerPost(new GotValueRunnable(this, tag, v));
        } catch (JSONException e) {
            onFailure("服务器返回的数据格式不正确：" + responseContent);
        } catch (Exception e) {
            onFailure(e.getMessage());
        }
    }

    @Override
    public void onFailure(String message) {
        owner.component.OnError(
                "GetValue", -71, message);
    }

    @Override
    public void onSuccess(Object message) {
        handleResponse((String) message);
    }
}
