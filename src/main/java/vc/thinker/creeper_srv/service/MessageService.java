/*
 * Keeps one MQTT client connected for the current token and reports its state through
 * "action.service.net.status" broadcasts: 0 while a connect starts, 1 when a start request finds
 * the client connected, -1 on loss or failure. onStartCommand builds a client for a new token and
 * starts a background connect; connectBlocking connects and subscribes to two per-token topics.
 * Incoming messages go to an executor as MessageDispatchTask jobs, and publish sends payloads to a
 * shared service topic with a delivery listener. A lost connection triggers another connect, and
 * onDestroy disconnects and asks for the service to start again.
 */
package vc.thinker.creeper_srv.service;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Messenger;
import android.util.Log;
import android.widget.RemoteViews;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.MqttTopic;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

import vc.thinker.creeper_srv.R;
import vc.thinker.creeper_srv.api.EnvConfig;

public class MessageService extends Service implements MqttCallback {

    /**
     * Replaced on every client rebuild in onStartCommand with a value built from the token and the
     * current time.
     */
    private static String clientId = "mqtt.client";
    private static final String serverUri = EnvConfig.mqttUrl;

    /**
     * Static and package-visible, these hold the topics from the most recent connectBlocking.
     */
    static String userTopic;
    static String systemTopic;
    private NetworkMonitor networkMonitor;
    private ControlReceiver receiver = new ControlReceiver(this);
    private MqttClient mqttClient;
    /**
     * One in-memory store shared by every client this service builds.
     */
    private MemoryPersistence persistence;
    private Messenger messenger = new Messenger(new ServiceRequestHandler(this));
    ExecutorService executor;
    String token;
    /**
     * Guards connectAsync: compareAndSet lets only one connect start while the flag is true, and
     * onStartCommand checks it before rebuilding a disconnected client.
     */
    AtomicBoolean connecting=new AtomicBoolean(false);
    private MqttTopic serviceTopic;
    private MqttDeliveryToken lastToken;

    void broadcastNetStatus(int status) {
        Intent intent = new Intent("action.service.net.status");
        intent.putExtra("status", status);
        sendBroadcast(intent);
    }

    void connectAsync(String token) {

        // Skips when there is no client, when it is already connected, or when a connect is under
        // way; the flag is set atomically before the thread starts, so two callers cannot start
        // two connects.
        if (mqttClient != null && !mqttClient.isConnected()&&connecting.compareAndSet(false, true)) {
            broadcastNetStatus(0);
            new ConnectThread(this, token).start();
        }
    }

    /**
     * True shows an ongoing notification with id 1 and moves the service to the foreground; false
     * removes it.
     */
    void updateForeground(boolean isForeground) {
        if (isForeground) {
            RemoteViews remoteViews = new RemoteViews(getPackageName(),
                    R.layout.layout_ongoing_notification);
            // The close button broadcasts "action_close_creeper" with is_close true, one of the
            // two actions registered for ControlReceiver in onCreate.
            Intent intent = new Intent("action_close_creeper");
            intent.setPackage(getPackageName());
            Bundle bundle = new Bundle();
            bundle.putBoolean("is_close", true);
            intent.putExtras(bundle);
            remoteViews.setOnClickPendingIntent(R.id.tv_close, PendingIntent.getBroadcast(getApplicationContext(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT));
            Intent notificationIntent = new Intent("action.new.task.message");
            PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            Notification.Builder builder = new Notification.Builder(getApplicationContext());
            builder.setContentIntent(pendingIntent);
            builder.setSmallIcon(R.drawable.icon_notification);
            builder.setContent(remoteViews);
            Notification notification;
            // Builder.build exists only from Jelly Bean on, so older versions use getNotification.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                notification = builder.getNotification();
            } else {
                notification = builder.build();
            }
            notification.flags = Notification.FLAG_ONGOING_EVENT;
            notification.flags |= Notification.FLAG_NO_CLEAR;
            notification.flags |= Notification.FLAG_FOREGROUND_SERVICE;
            startForeground(1, notification);
        } else {
            stopForeground(true);
        }
    }

    /**
     * Sends with QoS 2, exactly-once delivery in MQTT, and reports the result to the listener
     * through MqttActionCallback. When the client is missing or disconnected, or the service topic
     * is not yet known, the listener's onFailed runs and -1 is broadcast; a publish that throws
     * also calls onFailed.
     */
    final void publish(byte[] payload,DeliveryListener listener) {
        if (mqttClient != null && mqttClient.isConnected() &&serviceTopic!=null&& listener!=null) {
            MqttMessage message = new MqttMessage(payload);
            message.setQos(2);
            try {
                // Holds the token of the latest publish; each publish replaces it.
                lastToken =serviceTopic.publish(message);
                lastToken.setActionCallback(new MqttActionCallback(this, listener));
            } catch (MqttException e) {
                listener.onFailed();
                e.printStackTrace();
            }
        } else {
            listener.onFailed();
            broadcastNetStatus(-1);
        }
    }

    /**
     * Returns true at once if already connected. Otherwise it registers this service for callbacks
     * before connecting, so messageArrived and connectionLost see the new connection, then
     * subscribes and looks up the service topic; any MqttException gives false.
     */
    final boolean connectBlocking(String token) {
        boolean connected = true;
        if (!mqttClient.isConnected()) {
            try {
                mqttClient.setCallback(this);
                MqttConnectOptions mqttConnectOptions = new MqttConnectOptions();
                // A session that is not clean lets the broker keep subscriptions and queued
                // messages for this client id across reconnects.
                mqttConnectOptions.setCleanSession(false);
                Log.d("MessageService","connecting...");
                mqttClient.connect(mqttConnectOptions);
                Log.d("MessageService","connected");
                // Topics come from the token: token "abc" subscribes to "abc_topic" and
                // "abc_systopic".
                userTopic = token + "_topic";
                systemTopic = token + "_systopic";
                mqttClient.subscribe(new String[]{userTopic, systemTopic});
                serviceTopic=mqttClient.getTopic("WEME_SERVICE_TOPIC");
            } catch (MqttException e) {
                e.printStackTrace();
                connected = false;
            }
        }
        return connected;
    }

    @Override
    public void connectionLost(Throwable cause) {
        // Broadcasts -1 first, then tries to reconnect with the stored token; connectAsync
        // broadcasts 0 if it does start a connect.
        broadcastNetStatus(-1);
        connectAsync(token);
        Log.d("MessageService","connectionLost");
    }

    @Override
    public void messageArrived(String topicName, MqttMessage message) {
        Log.d("MessageService","messageArrived:"+topicName);
        // Handled on the executor so the MQTT callback thread is not held while the message is
        // processed.
        executor.execute(new MessageDispatchTask(this, message, topicName));
    }

    @Override
    public void deliveryComplete(IMqttDeliveryToken token) {

    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding clients talk to a Messenger whose requests go to ServiceRequestHandler.
        return messenger.getBinder();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // A cached pool makes threads as dispatch tasks need them and reuses idle ones.
        executor = Executors.newCachedThreadPool();
        networkMonitor = new NetworkMonitor();
        networkMonitor.register(this, new ServiceNetworkListener(this));
        persistence = new MemoryPersistence();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("action_close_creeper");
        intentFilter.addAction("action_start_creeper");
        // Receives the close action from the ongoing notification and the start action that
        // NotificationHelper's notifications broadcast when dismissed.
        registerReceiver(receiver, intentFilter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(receiver);
        if (mqttClient != null) {
            try {
                Log.d("MessageService","disconnect");
                mqttClient.disconnect();
            } catch (MqttException e) {
                e.printStackTrace();
            }
        }
        // Asks for a fresh start with the stored token after the client is disconnected; with a
        // null or empty token nothing starts.
        BootReceiver.startMessageService(this,token);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            String token = intent.getStringExtra("token");
            // Rebuilds the client when the token changes or the current client is disconnected with
            // no connect under way, and the old client is disconnected first. A null intent changes
            // nothing.
            if ((token != null && !token.equals(this.token))||(mqttClient!=null&&!mqttClient.isConnected()&&!connecting.get())) {
                this.token = token;
                // Each rebuild gets a new id; token "abc" at time 123 gives "A_abc_123".
                clientId = "A_" + this.token + "_" + System.currentTimeMillis();
                try {
                    // The old client is disconnected only if it is connected, then replaced; one
                    // that is not connected is simply dropped.
                    if (mqttClient != null && mqttClient.isConnected()) {
                        mqttClient.disconnect();
                    }
                    mqttClient = new MqttClient(serverUri, clientId, persistence);
                    connectAsync(this.token);
                } catch (MqttException e) {
                    e.printStackTrace();
                }
            } else if (mqttClient != null && mqttClient.isConnected()) {
                broadcastNetStatus(1);
            } else {
                broadcastNetStatus(-1);
            }
        }
        // START_STICKY asks the system to recreate the service after it is killed, and such a
        // restart may pass a null intent.
        return Service.START_STICKY;
    }
}
