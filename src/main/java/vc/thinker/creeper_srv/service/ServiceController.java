/*
 * Client-side entry point for talking to MessageService through Messengers. Each request is built
 * as a Message and handed to bindAndRun, which binds the service on first use and then reuses the
 * cached service Messenger. sendDbMessage encodes a MessageRecord into an Envelope protobuf,
 * reversing the field mapping MessageTranslator applies on receipt. All replies come back to one
 * shared Messenger backed by IncomingMessageHandler.
 */
package vc.thinker.creeper_srv.service;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.text.TextUtils;

import vc.thinker.creeper_srv.model.db.dao.MessageRecord;
import vc.thinker.creeper_srv.util.FormatUtils;
import vc.thinker.weme.message.ChatMessage2;
import vc.thinker.weme.message.ChatMessageBuilder;
import vc.thinker.weme.message.Coordinates;
import vc.thinker.weme.message.CoordinatesBuilder;
import vc.thinker.weme.message.Envelope;
import vc.thinker.weme.message.EnvelopeBuilder;
import vc.thinker.weme.message.PayloadBuilder;
import vc.thinker.weme.message.MessageType;
import vc.thinker.weme.message.MessageModel;
import vc.thinker.weme.message.Payload;

public class ServiceController {

    private static ServiceController instance;

    private Messenger replyMessenger;

    Messenger serviceMessenger;

    private ServiceController() {
        replyMessenger = new Messenger(new IncomingMessageHandler());
    }

    /**
     * Lazily creates the single controller, so every caller shares one reply Messenger and one
     * cached service Messenger.
     */
    public static ServiceController getInstance() {
        if (instance == null) {
            instance = new ServiceController();
        }
        return instance;
    }

    private void bindAndRun(Context context, MessengerCallback callback) {
        // serviceMessenger stays null until a binding completes. Each call made before then starts
        // its own bindService and receives its callback when that binding connects.
        if (serviceMessenger == null) {
            Intent serviceIntent = new Intent();
            serviceIntent.setClass(context, MessageService.class);
            context.bindService(serviceIntent, new MessengerConnection(this, callback), Context.BIND_AUTO_CREATE);
        } else {
            callback.onMessengerReady(serviceMessenger);
        }
    }

    public void sendStatus(Context context, boolean status) {
        // send message to service
        Message msg = Message.obtain(null, status ? 2 : 3);
        bindAndRun(context, new SendStatusCallback(this, msg));

    }

    public void sendDbMessage(Context context, MessageRecord dbMessage, String senderId, String receiverId) {

        EnvelopeBuilder envelopeBuilder = Envelope.newBuilder();
        ChatMessageBuilder chatBuilder = ChatMessage2.newBuilder();
        envelopeBuilder.setSenderId(senderId);
        envelopeBuilder.setReceiverId(receiverId);
        CoordinatesBuilder coordinatesBuilder = Coordinates.newBuilder();
        Float progress = dbMessage.getProgress();
        Float rating = dbMessage.getRating();
        // A null progress or rating becomes 0, so both the coordinates and the payload strings
        // always hold a number. For example, a null progress gives latitude 0.0 and payload
        // latitude "0.0".
        if (progress == null) {
            progress = 0f;
        }
        if (rating == null) {
            rating = 0f;
        }
        coordinatesBuilder.setLatitude(progress);
        coordinatesBuilder.setLongitude(rating);
        envelopeBuilder.setCoordinates(coordinatesBuilder.build());
        String senderName = dbMessage.getSenderName();
        if (!TextUtils.isEmpty(senderName)) {
            chatBuilder.setSenderName(senderName);
        }
        if (senderId != null) {
            chatBuilder.setTargetId(senderId);
        }
        MessageModel type = null;

        // Maps the priority code back to a model type: 0 SYSTEM, 1 CHAT and 2 BEHAVIOUR. Any other
        // value leaves type null.
        switch (FormatUtils.toIntOrDefault(dbMessage.getPriority())) {
            case 0:
                type = MessageModel.SYSTEM;
                break;
            case 1:
                type = MessageModel.CHAT;
                break;
            case 2:
                type = MessageModel.BEHAVIOUR;
                break;
        }
        chatBuilder.setType(type);

        PayloadBuilder payloadBuilder = Payload.newBuilder();

        if (dbMessage.getLabel() != null) {
            payloadBuilder.setNickname(dbMessage.getLabel());
        }

        payloadBuilder.setLatitude(String.valueOf(progress));
        payloadBuilder.setLongitude(String.valueOf(rating));

        Integer readCount = dbMessage.getReadCount();

        // readCount codes 0 to 4 map back to payload types as on receipt. A null readCount leaves
        // the payload type unset.
        if (readCount != null) {
            int count = readCount.intValue();

            MessageType messageType=null;
            if (0 == count) {
                messageType = MessageType.text;
            } else if (2 == count) {
                messageType = MessageType.image;
            } else if (3 == count) {
                messageType = MessageType.location;
            } else if (1 == count) {
                messageType = MessageType.voice;
            } else if (4 == count) {
                messageType = MessageType.compoment;
            }
            payloadBuilder.setType(messageType);
        }

        String summary = dbMessage.getSummary();
        if (!TextUtils.isEmpty(summary)) {
            payloadBuilder.setSummary(summary);
        }
        String link = dbMessage.getLink();
        // As on receipt, a link pairs with receiverId, which is unboxed here and so must be
        // non-null.
        if (!TextUtils.isEmpty(link)) {
            payloadBuilder.setUrl(link);
            payloadBuilder.setTimestamp(dbMessage.getReceiverId().longValue());
        }
        String category = dbMessage.getCategory();
        // A category pairs with level and flag, which must both be non-null. If a link and a
        // category are both set, the category overwrites the link in the url.
        if (!TextUtils.isEmpty(category)) {
            payloadBuilder.setUrl(category);
            payloadBuilder.setSequence(dbMessage.getLevel().intValue());
            payloadBuilder.setCreateTime(dbMessage.getFlag().intValue());
        }

        chatBuilder.setPayload(payloadBuilder.build());
        envelopeBuilder.setMessage(chatBuilder.build());
        // senderName is sent as the "code" key that replies carry back to IncomingMessageHandler
        // for the record lookup.
        senderName = dbMessage.getSenderName();
        sendMessage(context, envelopeBuilder.build().toByteArray(), senderName);
    }

    private void sendMessage(Context context, byte[] data, String key) {
        Bundle bundle = new Bundle();
        bundle.putByteArray("msg_data", data);
        bundle.putString("code", key);
        // send actual data to service
        Message msg = Message.obtain(null, 1);
        msg.setData(bundle);
        // update reply messenger
        msg.replyTo = replyMessenger;
        bindAndRun(context, new SendMessageCallback(this, msg));
    }
}
