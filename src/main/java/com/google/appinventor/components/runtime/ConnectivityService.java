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

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Bound service that clients reach through a Messenger. Requests are plain Message objects whose
 * what field selects the action.
 */
public class ConnectivityService extends Service {

  /** Notifications to a client: a plain one, and a component property's change. */
  static final int NOTIFY = 1;
  static final int NOTIFY_PROPERTY = 2;

  private Messenger messenger;
  private HandlerThread handlerThread;
  // Each client's reply messenger by its id, and the component/property pairs it watches.
  private final ConcurrentHashMap<Integer, Messenger> clients = new ConcurrentHashMap<>();
  private final ConcurrentHashMap<Integer, Set<String>> watched = new ConcurrentHashMap<>();
  private int nextClientId = 1;

  public ConnectivityService() {
    Log.i("ConnectivityService", "构造: " + this.hashCode());
  }

  /**
   * Answers the clients on its own thread: -1 (connect) gives the client a new id, sent back as
   * arg1 of a -1 reply; -3 with an id alone rebinds that id to the sender, and with
   * {id, component, property} adds a pair the client watches.
   */
  @Override
  public void onCreate() {
    super.onCreate();
    handlerThread = new HandlerThread("ConnectivityServiceHandlerThread");
    handlerThread.start();
    messenger = new Messenger(new Handler(handlerThread.getLooper()) {
      @Override
      public void handleMessage(Message msg) {
        if (msg.what == -1) {
          int clientId = nextClientId++;
          clients.put(clientId, msg.replyTo);
          Message reply = Message.obtain();
          reply.what = -1;
          reply.arg1 = clientId;
          send(msg.replyTo, reply);
        } else if (msg.what == -3 && msg.obj instanceof Integer) {
          clients.put((Integer) msg.obj, msg.replyTo);
        } else if (msg.what == -3 && msg.obj instanceof Object[]) {
          Object[] pair = (Object[]) msg.obj;
          clients.put((Integer) pair[0], msg.replyTo);
          watched.computeIfAbsent((Integer) pair[0], id -> ConcurrentHashMap.newKeySet()).add(pair[1] + "." + pair[2]);
        }
      }
    });
  }

  @Override
  public void onDestroy() {
    handlerThread.quitSafely();
    super.onDestroy();
  }

  private static void send(Messenger to, Message message) {
    try {
      to.send(message);
    } catch (RemoteException e) {
      Log.w("ConnectivityService", "client gone: " + e);
    }
  }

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

  /** Sends the client a plain notification. */
  final void notifyClient(int clientId) {
    Messenger client = clients.get(clientId);
    if (client != null) {
      Message message = Message.obtain();
      message.what = NOTIFY;
      message.arg1 = clientId;
      send(client, message);
    }
  }

  /** Tells the client that a property it watches changed; pairs it does not watch are skipped. */
  final void notifyClient(int clientId, String componentName, String propertyName) {
    Messenger client = clients.get(clientId);
    Set<String> pairs = watched.get(clientId);
    if (client != null && pairs != null && pairs.contains(componentName + "." + propertyName)) {
      Message message = Message.obtain();
      message.what = NOTIFY_PROPERTY;
      message.arg1 = clientId;
      message.obj = new Object[] { componentName, propertyName };
      send(client, message);
    }
  }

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
        // failed connect request aborts construction and ends the reply thread.
        clientThread.quit();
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

  /**
   * Binds to the service; the callback gets the ServiceClient once bound (its id follows in the
   * service's -1 reply), or why binding failed.
   */
  public static void connect(final Context parent, final Class serviceClass, final AsyncCallbackPair callback,
      final Handler.Callback parentMessageHandler) {
    ServiceConnection connection = new ServiceConnection() {
      @Override
      public void onServiceConnected(android.content.ComponentName name, IBinder binder) {
        try {
          callback.onSuccess(new ServiceClient(parent, binder, this, serviceClass, parentMessageHandler));
        } catch (RuntimeException e) {
          callback.onFailure(String.valueOf(e.getMessage()));
        }
      }

      @Override
      public void onServiceDisconnected(android.content.ComponentName name) {
        Log.i("ConnectivityService", "disconnected: " + name);
      }
    };
    if (!parent.bindService(new Intent(parent, serviceClass), connection, Context.BIND_AUTO_CREATE)) {
      callback.onFailure("无法绑定服务 " + serviceClass.getName());
    }
  }

  public interface Server {
    void stop();
  }


  /** Unbinds the client and ends its reply thread; it can send nothing more. */
  public static void disconnect(Context parent, ServiceClient client) {
    parent.unbindService(client.connection);
    client.remote = null;
    client.clientThread.quitSafely();
  }
}
