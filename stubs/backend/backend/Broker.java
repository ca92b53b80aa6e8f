// Stand-in for the backend's MQTT side: a served Moquette broker (MQTT 3.1.1, persistent sessions,
// storage in memory, NIO so it runs on Arm and x86) and the server's end of the wire: it reads each
// Envelope the app publishes on WEME_SERVICE_TOPIC, acks chat messages on "<token>_topic", and
// publishes notices (ChatMessage) on "<token>_systopic" and customers' messages on "<token>_topic".
package backend;

import io.moquette.broker.Server;
import io.moquette.broker.config.MemoryConfig;
import io.moquette.interception.AbstractInterceptHandler;
import io.moquette.interception.messages.InterceptPublishMessage;
import io.netty.buffer.ByteBufUtil;
import io.netty.buffer.Unpooled;
import io.netty.handler.codec.mqtt.MqttMessageBuilders;
import io.netty.handler.codec.mqtt.MqttQoS;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.Properties;

public class Broker extends AbstractInterceptHandler {

    final Server server = new Server();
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

    void publish(String topic, byte[] payload) {
        server.internalPublish(MqttMessageBuilders.publish().topicName(topic).retained(false).qos(MqttQoS.AT_LEAST_ONCE)
                .payload(Unpooled.wrappedBuffer(payload)).build(), getID());
    }

    @Override
    public void onPublish(InterceptPublishMessage message) {
        if (!"WEME_SERVICE_TOPIC".equals(message.getTopicName())) {
            return;
        }
        byte[] data = ByteBufUtil.getBytes(message.getPayload());
        throw new UnsupportedOperationException("envelope " + data.length);
    }

    /** A system notice (code, text, args) for the app holding the token. */
    void notice(String token, String code, String text, String... args) {
        System.out.println("notice " + code + " to " + token);
    }

    /** A customer's text message in the task's channel for the app holding the token. */
    void chat(String token, Map<String, Object> task, long uid, String text, long timestamp) {
        System.out.println("chat to " + token);
    }
}
