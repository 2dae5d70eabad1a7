package com.google.appinventor.components.runtime;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;

import com.google.appinventor.components.annotations.NativeMethod;
import com.google.appinventor.components.runtime.util.AsyncCallbackPair;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Bound service that clients reach through a Messenger. Requests are plain Message objects whose
 * what field selects the action.
 */
public class ConnectivityService extends Service {

  private Messenger messenger;
  private HandlerThread handlerThread;

  public ConnectivityService() {
    Log.i("ConnectivityService", "构造: " + this.hashCode());
  }

  @Override
  public native void onCreate();

  @Override
  public boolean onUnbind(Intent intent) {
    Log.i("ConnectivityService", "onUnbind");
    return super.onUnbind(intent);
  }

  @Override
  public void onRebind(Intent intent) {
    Log.i("ConnectivityService", "onRebind");
    super.onRebind(intent);
  }

  @Override
  public IBinder onBind(Intent intent) {
    Log.i("ConnectivityService", "onBind");
    // messenger must be set before the first bind, or this call throws a NullPointerException.
    return messenger.getBinder();
  }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    Log.i("ConnectivityService", "onStartCommand");
    // After the process is killed, the system does not recreate the service just to redeliver this
    // start.
    return START_NOT_STICKY;
  }

  final native void notifyClient(int clientId);
  final native void notifyClient(int clientId, String componentName, String propertyName);

  /**
   * Client side of one binding. It sends through remote and receives replies on its own
   * HandlerThread via replyMessenger.
   */
  static class ServiceClient {
    Messenger remote;
    Messenger replyMessenger;
    private Class serviceClass;
    ServiceConnection connection;
    int clientId = 0;
    ConcurrentHashMap pending = new ConcurrentHashMap();
    HandlerThread clientThread;
    private int requestCounter = 1;

    @NativeMethod
    ServiceClient(Context parent, IBinder binder, ServiceConnection connection, Class serviceClass, Handler.Callback parentMessageHandler) {
      this.connection = connection;
      this.serviceClass = serviceClass;
      this.remote = new Messenger(binder);

      // Replies are handled on this dedicated thread, not on the caller's thread. The thread must
      // be running before its looper is read.
      clientThread = new HandlerThread("ClientMessengerHandlerThread");
      clientThread.start();

      replyMessenger = new Messenger(new ThreadSafeMessageHandler(this, clientThread.getLooper(), parent, parentMessageHandler));

      // Connect request to the service
      Message message = Message.obtain();
      // Each request carries replyTo so the service knows where to answer.
      message.what = -1;
      message.obj = serviceClass;
      message.replyTo = replyMessenger;
      try {
        remote.send(message);
      } catch (RemoteException e) {
        // The RemoteException is wrapped so the constructor declares no checked exception. A
        // failed connect request aborts construction.
        throw new RuntimeException(e);
      }
    }

    public void sendClientId() throws RemoteException {
      // The same code, -3, is used by sendPair. Here obj is a bare clientId; there it is a
      // three-element array.
      send(-3, clientId);
    }

    public void send(int what, Object obj) throws RemoteException {
      // A null remote is rejected before a Message is obtained from the pool.
      if (remote == null) {
        throw new IllegalStateException();

      }
      Message message = Message.obtain();
      message.what = what;
      message.obj = obj;
      message.replyTo = replyMessenger;
      remote.send(message);
    }

    public void sendPair(String componentEvents, String componentEventsProperty) throws RemoteException {
      send(-3, new Object[] {clientId, componentEvents, componentEventsProperty});
    }
  }

  public static native void  connect(Context parent, Class serviceClass, AsyncCallbackPair callback, Handler.Callback parentMessageHandler);

  public interface Server {
    void stop();
  }


  public static native void disconnect(Context parent, ServiceClient client);
}
