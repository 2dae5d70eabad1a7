/*
 * Runnable that performs one translation request for the given text and target language on the
 * thread that runs it. An IOException is reported as error 2202 and a JSONException as 2203, both
 * through the form's dispatchErrorOccurredEvent for RequestTranslation. Other exceptions
 * propagate.
 */
package com.google.appinventor.components.runtime;

import java.io.IOException;

import org.json.JSONException;

/**
 * 翻译请求任务 - 处理翻译请求的可执行任务
 */
class TranslateRequestTask implements Runnable {
    final YandexTranslate translator;
    final String text;
    final String targetLanguage;
    
    TranslateRequestTask(YandexTranslate translate, String s, String s1) {
        translator = translate;
        text = s;
        targetLanguage = s1;
    }

    @Override
    public void run() {
        try {
            translator.performRequest(text, targetLanguage);
        } catch (IOException e) {
            translator.form.dispatchErrorOccurredEvent(
                    translator,
                    "RequestTranslation",
                    2202);
        } catch (JSONException e) {
            translator.form.dispatchErrorOccurredEvent(
                    translator,
                    "RequestTranslation",
                    2203);
        }
    }
}
