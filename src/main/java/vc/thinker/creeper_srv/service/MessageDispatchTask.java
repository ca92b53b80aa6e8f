/*
 * Hands one received MQTT payload to the translator and picks the route by topic: the user topic
 * goes to chat-message translation and the system topic goes to group-notice handling. Null
 * payloads and any other topic are skipped.
 */
package vc.thinker.creeper_srv.service;

import org.eclipse.paho.client.mqttv3.MqttMessage;

class MessageDispatchTask implements Runnable {
    final MessageService service;
    final MqttMessage message;
    final String topic;

    MessageDispatchTask(MessageService service, MqttMessage message, String topic) {
        this.service = service;
        this.message = message;
        this.topic = topic;
    }

    @Override
    public void run() {
        byte[] content = message.getPayload();
        if (content != null) {
            if (topic.equals(MessageService.userTopic)) {
                MessageTranslator.getInstance(service).translateMessage(content);
            } else if (topic.equals(MessageService.systemTopic)) {
                MessageTranslator.getInstance(service).handleGroupNotice(content);
            }
        }
    }
}
