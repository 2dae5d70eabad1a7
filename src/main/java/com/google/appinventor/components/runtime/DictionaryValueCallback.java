package com.google.appinventor.components.runtime;

import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.AsyncCallbackPair;
import com.google.appinventor.components.runtime.util.YailDictionary;

class DictionaryValueCallback implements AsyncCallbackPair {

    final DictionaryHost owner;

    DictionaryValueCallback(DictionaryHost owner) {
        this.owner = owner;
    }

    /**
     * Only YailRuntimeError from parsing is caught and reported as a GetValuesByTags error; other
     * exceptions propagate to the caller.
     */
    public void handleResponse(String responseContent) {
        try {
            // Callbacks into the component must run on the UI thread, so a runnable
            // is posted through the form's handler.
            final YailDictionary values = YailDictionary.fromJSONString(responseContent);

            owner.component.form.handlerPost(new GotValuesByTagsRunnable(this, values));
        } catch (YailRuntimeError e) {
            // Let onFailure handle this case.
            onFailure(e.getMessage());
        }
    }

    @Override
    public void onFailure(String message) {
        owner.component.OnError("GetValuesByTags", -86, message);
    }

    @Override
    public void onSuccess(Object message) {
        // Assumes the message is a String; any other type throws ClassCastException before
        // parsing.
        handleResponse((String) message);
    }
}
