/*
 * Checks the chat acknowledgement round trip against the test backend and its MQTT broker, started
 * once for the class and stopped after it. The test logs a staff phone in with its SMS code,
 * creates and accepts a task to get a chat channel, connects a Paho client, subscribes to the
 * token's topic and publishes a text Envelope to WEME_SERVICE_TOPIC. It expects an ack whose
 * direction is SEND and whose text is the sender name it sent, and the text itself stored as the
 * second entry of the task's message list.
 */
package backend;

import static org.junit.Assert.assertEquals;

import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import vc.thinker.weme.message.ChatMessage2;
import vc.thinker.weme.message.Coordinates;
import vc.thinker.weme.message.Direction;
import vc.thinker.weme.message.Envelope;
import vc.thinker.weme.message.MessageType;
import vc.thinker.weme.message.MessageModel;
import vc.thinker.weme.message.Payload;

public class BackendAckTest {

    static final String PHONE = "13912340000";

    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    @AfterClass
    public static void stopBackend() {
        Backend.stop();
    }

    @Test
    public void chatEnvelopeIsAckedWithItsLocalId() throws Exception {
        // Backend.start is called again here for its returned instance, whose state and broker the
        // test uses.
        Backend backend = Backend.start();
        State state = backend.state;
        // The code sendCode produces goes straight to login; the returned token names both the
        // client id and the topic the ack arrives on.
        String token = state.login(PHONE, state.sendCode(PHONE));
        Map<String, Object> task = state.createTask(PHONE, "想订一个蛋糕");
        state.act(state.staff(PHONE), (Long) task.get("id"), "accept");
        String channel = String.valueOf(task.get("channelId"));

        // Paho calls messageArrived on its own thread; the queue hands the payload bytes over to
        // the test thread.
        BlockingQueue<byte[]> received = new LinkedBlockingQueue<>();
        // as MessageService connects: a long client id and a persistent session
        MqttClient client = new MqttClient(backend.broker.url, "A_" + token + "_" + System.currentTimeMillis(),
                new MemoryPersistence());
        client.setCallback(new MqttCallback() {
            public void connectionLost(Throwable cause) {
            }

            public void messageArrived(String topic, MqttMessage message) {
                received.add(message.getPayload());
            }

            public void deliveryComplete(IMqttDeliveryToken t) {
            }
        });
        MqttConnectOptions options = new MqttConnectOptions();
        options.setCleanSession(false);
        client.connect(options);
        // Subscribed before publishing, so an ack sent right away is not missed; QoS 1 delivers it
        // at least once.
        client.subscribe(token + "_topic", 1);

        // as ServiceController.sendDbMessage packs a text message
        Envelope sent = Envelope.newBuilder().setSenderId(channel).setReceiverId(token)
                .setCoordinates(Coordinates.newBuilder().setLatitude(0f).setLongitude(0f).build())
                .setMessage(ChatMessage2.newBuilder().setSenderName("local-7").setTargetId(channel)
                        .setType(MessageModel.CHAT).setPayload(Payload.newBuilder().setType(MessageType.text)
                                .setSummary("好的，马上为您下单").setLatitude("0.0").setLongitude("0.0").build()).build())
                .build();
        // senderName carries the local id "local-7", which the ack is expected to return as its
        // text.
        MqttMessage message = new MqttMessage(sent.toByteArray());
        message.setQos(2);
        client.publish("WEME_SERVICE_TOPIC", message);

        // poll returns null if nothing comes within 5 s, and parsing null then throws, so a
        // missing ack fails the test instead of hanging it.
        ChatMessage2 ack = Envelope.parseFrom(received.poll(5, TimeUnit.SECONDS)).getMessage();
        client.disconnect();
        assertEquals(Direction.SEND, ack.getDirection());
        assertEquals("local-7", ack.getText());
        // history comes from the task map fetched before sending, so this holds only if the
        // backend adds to that same list; index 1 is the entry after the earlier one at index 0.
        List<Map<String, Object>> history = (List<Map<String, Object>>) task.get("messageList");
        assertEquals("好的，马上为您下单", ((Map<String, Object>) history.get(1).get("content")).get("content"));
    }
}
