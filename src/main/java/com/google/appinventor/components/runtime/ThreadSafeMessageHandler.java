/*
 * Handler bound to the given looper that routes messages by their what code. -1 records a positive
 * client id, -2 completes a pending request, and positive codes go to the callback if one exists.
 * Zero and other negative codes are ignored. Any throwable from routing becomes a short toast.
 */
package com.google.appinventor.components.runtime;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

/**
 * 线程安全的消息处理器 - 确保消息在正确的线程中处理
 */
class ThreadSafeMessageHandler extends Handler {
    final ConnectivityService.ServiceClient owner;
    final Context context;
    final Handler.Callback callback;

    ThreadSafeMessageHandler(ConnectivityService.ServiceClient serviceClient, Looper looper, Context context, Handler.Callback callback) {
        super(looper);
        owner = serviceClient;
        this.context = context;
        this.callback = callback;
    }
    
    public void processMessage(Message msg) {
        if (msg.what == -1) {
            if (msg.arg1 > 0) {
                owner.clientId = msg.arg1;
            }
        } else if (msg.what == -2) {
            if (msg.obj instanceof Object[]) {
                Object[] obj = (Object[]) msg.obj;
                // obj[0] is the request id used as the key into pending. The stored array serves
                // as both the result slot and the monitor.
                Object[] key = (Object[]) owner.pending.get((Integer) obj[0]);
                if (key != null) {
                    // 唤醒等待该请求结果的线程
                    synchronized (key) {
                        // obj[1] is stored only when the error slot obj[2] is null. Waiters are
                        // woken either way.
                        if (obj[2] == null) {
                            key[0] = obj[1];
                        }
                        key.notifyAll();
                    }
                }
            }
        } else if (msg.what > 0 && callback != null) {
            callback.handleMessage(msg);
        }
    }

    @Override
    public void handleMessage(Message msg) {
        try {
            processMessage(msg);
        } catch (Throwable e) {
            Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show();
        }
    }
}
