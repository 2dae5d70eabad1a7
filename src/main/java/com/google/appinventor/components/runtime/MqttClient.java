/*
 * Exposes an MQTT client as a nonvisible component built on the Eclipse Paho client. The public
 * blocks keep settings in fields and forward connect, publish, subscribe and unsubscribe to an
 * inner MqttConnection. That connection is created by the first Connect and dropped by Disconnect
 * or onDelete. MqttConnection posts its network work as task objects to its own HandlerThread, and
 * it moves Paho callbacks onto the UI thread with form.runOnUiThread before events fire. Publish,
 * subscribe and unsubscribe report an unconnected client or an empty topic through OnError rather
 * than by throwing.
 */
package com.google.appinventor.components.runtime;

import android.os.Handler;
import android.os.HandlerThread;
import android.provider.Settings;

import com.google.appinventor.components.annotations.DesignerProperty;
import com.google.appinventor.components.annotations.SimpleEvent;
import com.google.appinventor.components.annotations.SimpleFunction;
import com.google.appinventor.components.annotations.SimpleProperty;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

/**
 * MQTT Client
 */
public class MqttClient extends AndroidNonvisibleComponent implements Deleteable {

    /**
     * Null until Connect and null again after Disconnect or onDelete, and IsConnected treats null
     * as not connected.
     */
    private MqttConnection connection;

    private String serverUri = "tcp://broker.hivemq.com:1883";
    String username = "";
    String password = "";
    /**
     * Measured in seconds.
     */
    int connectionTimeout = 10;            //Default =10;
    int keepAliveInterval = 60;            //Default =60;

    /**
     * Measured in seconds, and converted to milliseconds when the Paho client is created: 30 gives
     * 30000.
     */
    private int waitTimeout = 30;

    /**
     * Java's default leaves this false until the property is set.
     */
    boolean automaticReconnect;        //Default =false;
    private String clientId;

    public MqttClient(ComponentContainer container) {
        super(container.$form());
        // The device-based default can be replaced by ClientId. The value is read only when
        // connect creates the Paho client, so a change takes effect on the next connection.
        clientId = defaultClientId();
        form.registerForOnClear(new OnClearHandler(this));
    }

    private String defaultClientId() {
        // Combines a fixed prefix with the device's ANDROID_ID secure setting.
        return "welnelio-" + Settings.Secure.getString(form.getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * 设置客户端是否自动重新连接到服务器。
     *
     * @param enabled 是否自动重新连接
     */
    @DesignerProperty(defaultValue = "False",
            editorType = "boolean")
    @SimpleProperty
    public void AutomaticReconnect(boolean enabled) {   //Function for the 'AutomaticReconnect' property
        this.automaticReconnect = enabled;
    }

    /**
     * 返回客户端是否自动重新连接到服务器。
     */
    @SimpleProperty
    public boolean AutomaticReconnect() {     //Function for the 'AutomaticReconnect' property
        return this.automaticReconnect;
    }

    @SimpleProperty
    public String ClientId() {
        return this.clientId;
    }

    /**
     * 设置唯一标识客户端会话的名称。null 或空白的值会被忽略，默认名称基于设备的 android_id。
     *
     * @param sid MQTT client name.
     */
    @DesignerProperty(editorType = "string")
    @SimpleProperty
    public void ClientId(String sid) {
        // Null and whitespace-only names are ignored, and surrounding spaces are trimmed: " a1 "
        // becomes a1.
        if (sid != null) {
            String cid = sid.trim();
            if (cid.length() > 0) {
                this.clientId = cid;
            }
        }
    }

    /**
     * 使用设定的服务器连接MQTT服务器
     */
    @SimpleFunction
    public void Connect() {
        // An existing connection is reused, and calling Connect while connected reports OnError
        // code -3.
        if (this.connection == null) {
            this.connection = new MqttConnection();
        }
        this.connection.connect();
    }

    /**
     * 成功连接到服务器之后，就会执行指定的块
     * Action to perform on successful connection to the server.
     */
    @SimpleEvent
    public void Connected() {
        EventDispatcher.dispatchEvent(this, "Connected");
    }

    /**
     * 指定如果连接关闭时执行的操作。
     *
     * @param reason reason for connection loss; empty after Disconnect.
     */
    @SimpleEvent
    public void ConnectionLost(String reason) {
        // Only a null reason is suppressed, so the empty reason sent by Disconnect still fires the
        // event.
        if (reason != null) {
            EventDispatcher.dispatchEvent(this, "ConnectionLost", reason);
        }
    }

    /**
     * 返回MQTT连接有限的时间以秒为单位。
     */
    @SimpleProperty
    public int ConnectionTimeout() {
        return this.connectionTimeout;
    }

    /**
     * 设置MQTT连接有限的时间以秒为单位，例如：10 。默认值是10秒。
     *
     * @param wting in seconds
     */
    @SimpleProperty
    @DesignerProperty(defaultValue = "10",
            editorType = "integer")
    public void ConnectionTimeout(int wting) {
        this.connectionTimeout = wting;
    }

    /**
     * 断开与服务器的连接，然后触发 ConnectionLost 事件。
     */
    @SimpleFunction
    public void Disconnect() {
        if (this.connection != null) {
            // Clearing the field makes the next Connect build a fresh MqttConnection.
            // ConnectionLost then fires with an empty reason even though the user asked to
            // disconnect.
            this.connection.disconnect();
            this.connection = null;
            ConnectionLost("");
        }
    }

    /**
     * 检查是否连接到MQTT服务器。
     * Returns true if the client is connected to the MQTT server.
     */
    @SimpleFunction
    public boolean IsConnected() {
        return this.connection != null && this.connection.isConnected();
    }

    /**
     * 返回KeepAliveInterval
     */
    @SimpleProperty
    public int KeepAliveInterval() {
        return this.keepAliveInterval;
    }

    /**
     * 设置最长时间在不发送消息前发送ping信息。默认是60秒。
     *
     * @param wting in seconds
     */
    @SimpleProperty
    @DesignerProperty(defaultValue = "60",
            editorType = "integer")
    public void KeepAliveInterval(int wting) {
        this.keepAliveInterval = wting;
    }

    /**
     * 消息到达订阅主题时执行的操作。
     *
     * @param topic
     * @param message
     */
    @SimpleEvent
    public void MessageReceived(String topic, String message) {
        // The event fires only when both topic and message are non-null.
        if (topic != null && message != null) {
            EventDispatcher.dispatchEvent(this, "MessageReceived", topic, message);
        }
    }

    /**
     * 成功发送消息到一个主题执行的动作。
     *
     * @param topic
     * @param message
     */
    @SimpleEvent
    public void MessageSent(String topic, String message) {
        if (topic != null && message != null) {
            EventDispatcher.dispatchEvent(this, "MessageSent", topic, message);
        }
    }

    @SimpleEvent
    public void OnError(String functionName, int errorCode, String message) {
        // Routes errors to the form's error dispatch. Codes used in this file are -1 for not
        // connected, -3 for already connected and -11 for an empty topic.
        form.dispatchOnErrorEvent(this, functionName, errorCode, message);
    }

    /**
     * 返回连接到MQTT服务器的密码。
     */
    @SimpleProperty
    public String Password() {
        return this.password;
    }

    /**
     * 设置连接到MQTT服务器的密码。
     *
     * @param pwd
     */
    @DesignerProperty(editorType = "string")
    @SimpleProperty
    public void Password(String pwd) {
        this.password = pwd;
    }

    /**
     * 向服务器上的主题发布一个消息。未连接或主题为空时触发 OnError。
     *
     * @param topic      主题名称
     * @param msg        消息内容
     * @param isRetained If true, the message is retained by the server.
     * @param qs         Quality of Service (0, 1, 2)
     */
    @SimpleFunction
    public void Publish(String topic, String msg, boolean isRetained, int qs) {
        // MqttConnection.publish checks the state again under its lock, so a drop between the two
        // checks still ends in OnError.
        if (!IsConnected()) {
            OnError("Publish", -1, "未连接");
        } else {
            this.connection.publish(topic, msg, isRetained, qs);
        }
    }

    /**
     * 返回服务器
     */
    @SimpleProperty
    public String ServerUri() {
        return this.serverUri;
    }

    /**
     * 设置要连接和发布或订阅的服务器
     *
     * @param sUri Hostname of MQTT server. Its default value is "tcp://broker.hivemq.com:1883".
     *             Without a "://" prefix, "tcp://" is used.
     */
    @DesignerProperty(defaultValue = "tcp://broker.hivemq.com:1883",
            editorType = "string")
    @SimpleProperty
    public void ServerUri(String sUri) {
        this.serverUri = sUri;
    }

    /**
     * 订阅指定的消息主题。未连接或主题为空时触发 OnError。
     *
     * @param topic 主题名称
     * @param qos   Quality of Service (0, 1, 2)
     */
    @SimpleFunction
    public void Subscribe(String topic, int qos) {
        if (!IsConnected()) {
            OnError("Subscribe", -1, "未连接");
        } else {
            this.connection.subscribe(topic, qos);
        }
    }

    /**
     * 订阅成功时执行的操作。
     *
     * @param topic
     * @param qos
     */
    @SimpleEvent
    public void Subscribed(String topic, int qos) {
        EventDispatcher.dispatchEvent(this, "Subscribed", topic, qos);
    }

    /**
     * 从MQTT服务器取消订阅主题。
     *
     * @param topic 要取消订阅的主题
     */
    @SimpleFunction
    public void Unsubscribe(String topic) {
        if (!IsConnected()) {
            OnError("Unsubscribe", -1, "未连接");
        } else {
            this.connection.unsubscribe(topic);
        }
    }

    /**
     * 成功取消订阅执行的操作。
     *
     * @param topic The topic that client has unsubscribed from.
     */
    @SimpleEvent
    public void Unsubscribed(String topic) {
        EventDispatcher.dispatchEvent(this, "Unsubscribed", topic);
    }

    /**
     * 返回MQTT连接的用户名
     */
    @SimpleProperty
    public String Username() {
        return this.username;
    }

    /**
     * 设置连接到服务器的用户名。
     */
    @DesignerProperty(editorType = "string")
    @SimpleProperty
    public void Username(String name) {
        this.username = name;
    }

    /**
     * 返回WaitTimeout
     */
    @SimpleProperty
    public int WaitTimeout() {
        return this.waitTimeout;
    }

    /**
     * 设置等待服务器响应的最长时间，以秒为单位。默认是30秒。
     *
     * @param wTime in seconds
     */
    @DesignerProperty(defaultValue = "30",
            editorType = "integer")
    @SimpleProperty
    public void WaitTimeout(int wTime) {
        this.waitTimeout = wTime;
    }

    @Override
    public void onDelete() {
        // Same teardown as Disconnect, but ConnectionLost is not fired.
        if (this.connection != null) {
            this.connection.disconnect();
            connection = null;
        }
    }

    /****************************
     *
     * 		Internal Classes
     *
     ***************************/

    // 网络操作都投递到单独的 HandlerThread 上执行
    class MqttConnection implements MqttCallback {

        /**
         * Null when there is no client. Whenever it is non-null, handler is non-null too, because
         * connect sets handler first and disconnect clears both together.
         */
        org.eclipse.paho.client.mqttv3.MqttClient pahoClient;

        /**
         * Posted tasks run one after another on the looper of a single HandlerThread, so connect,
         * publish and disconnect keep their posting order.
         */
        private Handler handler;

        private MqttConnection() {
        }

        /**
         * Gives the task objects built with this connection access to the enclosing component.
         */
        MqttClient outer() {
            return MqttClient.this;
        }

        private synchronized void connect() {
            if (!this.isConnected()) {
                // A client from an earlier connect that is pending, failed or lost is closed first.
                disconnect();

                // Null on the first connect and after every disconnect of an existing client, so a
                // new HandlerThread is started each of those times.
                if (this.handler == null) {
                    HandlerThread handlerThread = new HandlerThread("HandlerThread-MqttService");
                    handlerThread.start();
                    this.handler = new Handler(handlerThread.getLooper());
                }

                try {
                    this.pahoClient = new org.eclipse.paho.client.mqttv3.MqttClient(
                           serverUri.contains("://") ? serverUri : "tcp://"+ serverUri,
                            MqttClient.this.clientId,
                            new MemoryPersistence());
                } catch (MqttException e) {
                    // A failure to build the client is thrown to the caller of Connect instead of
                    // going to OnError.
                    throw new RuntimeException(e);
                }


                // The callback is registered before the connect task is posted, so connection loss
                // and arriving messages reach this object from the start.
                this.pahoClient.setCallback(this);
                this.pahoClient.setTimeToWait(waitTimeout * 1000);

                // Connecting happens later on the handler thread, so IsConnected stays false right
                // after Connect returns.
                this.handler.post(new MqttConnectTask(this));

            } else {
                OnError("connect", -3, "已连接");
            }
        }

        private synchronized void unsubscribe(final String topic) {

            if (!this.isConnected()) {
                OnError("unsubscribe", -1, "未连接");
            } else {

                if (topic == null || topic.length() == 0) {
                    OnError("unsubscribe", -11, "主题不能为空");
                } else {
                    this.handler.post(new MqttUnsubscribeTask(this, topic));
                }
            }
        }

        private synchronized void subscribe(final String topic, int qs) {
            if (!this.isConnected()) {
                OnError("subscribe", -1, "未连接");
            } else {

                if (topic == null || topic.length() == 0) {
                    OnError("subscribe", -11, "主题不能为空");
                } else {
                    this.handler.post(new MqttSubscribeTask(this, topic, qs));
                }
            }
        }

        private synchronized void publish(final String topic, final String message, final boolean retain, final int qos) {
            if (!this.isConnected()) {
                OnError("publish", -1, "未连接");
            } else {

                if (topic == null || topic.length() == 0) {
                    OnError("publish", -11, "主题不能为空");
                } else {
                    this.handler.post(new MqttPublishTask(this, message, qos, retain, topic));
                }

            }
        }

        private synchronized void disconnect() {
            if (this.pahoClient != null) {

                // Client and handler are detached under the lock so later calls see no client. The
                // posted task receives the old client and handler to finish the shutdown.
                final org.eclipse.paho.client.mqttv3.MqttClient c = this.pahoClient;
                this.pahoClient = null;

                final Handler h = this.handler;
                this.handler = null;

                // h cannot be null here, because a non-null pahoClient implies connect already set
                // the handler.
                h.post(new MqttDisconnectTask(this, c, h));
            }
        }

        private synchronized boolean isConnected() {
            return this.pahoClient != null && this.pahoClient.isConnected();
        }

        public void connectionLost(Throwable throwable) {
            // Paho calls this from its own thread, so the work is re-posted to the UI thread
            // before any event is dispatched.
            MqttClient.this.form.runOnUiThread(new MqttConnectionLostTask(this, throwable));
        }

        public void messageArrived(String topic, MqttMessage mqttMessage) {

            // Null messages are dropped, and no MessageReceived fires for them.
            if (mqttMessage != null) {
                MqttClient.this.form.runOnUiThread(new MqttMessageArrivedTask(this, topic, mqttMessage));
            }

        }

        public void deliveryComplete(IMqttDeliveryToken iMqttDeliveryToken) {
        }
    }

}
