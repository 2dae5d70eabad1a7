/*
 * Runnable that passes the stored result string to AfterRecognize on the speech recognizer reached
 * through the callback.
 */
package com.google.appinventor.components.runtime;

/**
 * 语音识别结果处理任务 - 在UI线程中处理语音识别结果
 */
class RecognizeResultTask implements Runnable {
    final RecognitionCallback recognizer;
    final String result;
    
    RecognizeResultTask(RecognitionCallback recognizer, String result) {
        this.recognizer = recognizer;
        this.result = result;
    }

    @Override
    public void run() {
        recognizer.speechRecognizer.AfterRecognize(result);
    }
}
