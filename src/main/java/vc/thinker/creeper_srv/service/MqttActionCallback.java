/*
 * Adapts the MQTT client's asynchronous action result to a DeliveryListener and logs each outcome.
 * Successful completion of the token becomes onDelivered, and any failure, whatever its exception,
 * becomes onFailed.
 */
package vc.thinker.creeper_srv.service;

import android.util.Log;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttToken;

class MqttActionCallback implements IMqttActionListener {
    final MessageService service;
    final DeliveryListener callback;

    MqttActionCallback(MessageService service, DeliveryListener callback) {
        this.service = service;
        this.callback = callback;
    }

    @Override
    public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
        Log.d("MessageService", "mMqttDeliveryToken send message onFailure");
        callback.onFailed();
    }

    @Override
    public void onSuccess(IMqttToken asyncActionToken) {
        Log.d("MessageService", "mMqttDeliveryToken send message onSuccess");
        callback.onDelivered();
    }
}
