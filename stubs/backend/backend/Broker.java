// Stand-in for the backend's MQTT side: a served Moquette broker (MQTT 3.1.1, persistent sessions,
// storage in memory, NIO so it runs on Arm and x86) and the server's end of the wire: it reads each
// Envelope the app publishes on WEME_SERVICE_TOPIC, acks chat messages on "<token>_topic", and
// publishes notices (ChatMessage) on "<token>_systopic" and customers' messages on "<token>_topic".
// It notes the topics subscribed, so that tests push only once the app listens.
package backend;

import io.moquette.broker.Server;
import io.moquette.broker.config.MemoryConfig;
import io.moquette.interception.AbstractInterceptHandler;
import io.moquette.interception.messages.InterceptPublishMessage;
import io.moquette.interception.messages.InterceptSubscribeMessage;
import io.netty.buffer.ByteBufUtil;
import io.netty.buffer.Unpooled;
import io.netty.handler.codec.mqtt.MqttMessageBuilders;
import io.netty.handler.codec.mqtt.MqttQoS;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import vc.thinker.weme.message.Attachment;
import vc.thinker.weme.message.ChatMessage;
import vc.thinker.weme.message.ChatMessage2;
import vc.thinker.weme.message.Direction;
import vc.thinker.weme.message.Envelope;
import vc.thinker.weme.message.MessageType;
import vc.thinker.weme.message.MessageModel;
import vc.thinker.weme.message.NoticeBuilder;
import vc.thinker.weme.message.Payload;

public class Broker extends AbstractInterceptHandler {

    final Server server = new Server();
    final Set<String> subscribed = ConcurrentHashMap.newKeySet();
    /** What the app has published to the server's topic, in order; each is here before its ack goes out. */
    public static final List<Envelope> received = new CopyOnWriteArrayList<>();
    State state;
    String url;

    void start(String host, int port) throws IOException {
        Properties config = new Properties();
        config.setProperty("host", host);
        config.setProperty("port", String.valueOf(port));
        config.setProperty("websocket_port", "disabled");
        config.setProperty("persistence_enabled", "false");
        config.setProperty("netty.epoll", "false");
        config.setProperty("telemetry_enabled", "false");
        config.setProperty("allow_anonymous", "true");
        server.startServer(new MemoryConfig(config), List.of(this));
        url = "tcp://" + host + ":" + port;
    }

    void stop() {
        server.stopServer();
    }

    @Override
    public String getID() {
        return "weme-backend";
    }

    @Override
    public void onSessionLoopError(Throwable error) {
        error.printStackTrace();
    }

    @Override
    public void onSubscribe(InterceptSubscribeMessage message) {
        subscribed.add(message.getTopicFilter());
    }

    void publish(String topic, byte[] payload) {
        server.internalPublish(MqttMessageBuilders.publish().topicName(topic).retained(false).qos(MqttQoS.AT_LEAST_ONCE)
                .payload(Unpooled.wrappedBuffer(payload)).build(), getID());
    }

    /** A chat message is kept and acked (SEND), or refused (UNAUTHORIZED) when the task is not the sender's. */
    @Override
    public void onPublish(InterceptPublishMessage message) {
        if (!"WEME_SERVICE_TOPIC".equals(message.getTopicName())) {
            return;
        }
        try {
            Envelope envelope = Envelope.parseFrom(ByteBufUtil.getBytes(message.getPayload()));
            received.add(envelope);
            ChatMessage2 chat = envelope.getMessage();
            if (chat.getType() != MessageModel.CHAT) {
                return;
            }
            Boolean kept = state.staffSays(envelope.getReceiverId(), Long.parseLong(envelope.getContent()),
                    content(chat.getPayload()));
            if (kept != null) {
                publish(envelope.getReceiverId() + "_topic", Envelope.newBuilder().setSenderId(envelope.getContent())
                        .setMessage(ChatMessage2.newBuilder().setType(MessageModel.CHAT).setTargetId(chat.getTargetId())
                                .setSenderName(chat.getText()).setDirection(kept ? Direction.SEND : Direction.UNAUTHORIZED)
                                .setTimestamp(state.now()).build()).build().toByteArray());
            }
        } catch (InvalidProtocolBufferException | NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /** The payload as the history's Content: what MessageTranslator reads from it, under the names ModelMapper reads. */
    static Map<String, Object> content(Payload p) {
        Map<String, Object> c = State.m("msgtype", Map.of(MessageType.text, "TEXT", MessageType.voice, "VOICE",
                MessageType.image, "IMAGE", MessageType.location, "LOCATION", MessageType.compoment, "COMPOMENT").get(p.getType()),
                "content", p.getFrom(), "locationX", p.getFileName(), "locationY", p.getMimeType());
        if (p.getType() == MessageType.voice) {
            c.put("url", p.getTo());
            c.put("duration", p.getTimestamp());
        } else if (p.getType() == MessageType.image || p.getType() == MessageType.location) {
            c.put("url", p.getTo());
            c.put("width", p.getSequence());
            c.put("height", p.getCreateTime());
        } else if (p.getType() == MessageType.compoment && p.hasAttachment()) {
            Attachment a = p.getAttachment();
            c.put("component", State.m("name", a.getName(), "orderCode", a.getRemark(), "icon", a.getPhone(),
                    "description", a.getAvatarUrl(), "componentType", a.getKind().name()));
        }
        return c;
    }

    /** A system notice (code, text, args) for the app holding the token. */
    void notice(String token, String code, String text, String... args) {
        NoticeBuilder notice = ChatMessage.newBuilder().setCode(code).setText(text).setTimestamp(state.now());
        for (String arg : args) {
            notice.addArgs(arg);
        }
        publish(token + "_systopic", notice.build().toByteArray());
    }

    /** A customer's text message in the task's channel for the app holding the token. */
    void chat(String token, Map<String, Object> task, long uid, String text, long timestamp) {
        chat(token, task, uid, MessageModel.CHAT, Payload.newBuilder().setType(MessageType.text).setSummary(text).build(), timestamp);
    }

    /** A customer's message (CHAT) or status (BEHAVIOUR) in the task's channel for the app holding the token. */
    void chat(String token, Map<String, Object> task, long uid, MessageModel type, Payload payload, long timestamp) {
        String channel = String.valueOf(task.get("channelId"));
        publish(token + "_topic", Envelope.newBuilder().setSenderId(channel).setTaskId(String.valueOf(task.get("id")))
                .setMessage(ChatMessage2.newBuilder().setType(type).setDirection(Direction.RECEIVE)
                        .setSenderId(channel).setTargetId(channel).setSignature(String.valueOf(uid)).setTimestamp(timestamp)
                        .setPayload(payload).build())
                .build().toByteArray());
    }
}
