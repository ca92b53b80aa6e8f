/*
 * Decodes protobuf bytes received by the message service and passes the results to
 * NotificationHelper. Group notices are parsed as ChatMessage and posted as system messages. Chat
 * traffic is parsed as an Envelope that wraps a ChatMessage2 and is copied field by field into a
 * MessageRecord. It is then routed by direction: RECEIVE goes to dispatchMessage, while SEND and
 * UNAUTHORIZED go to postResponse.
 */
package vc.thinker.creeper_srv.service;

import android.content.Context;
import android.util.Log;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ProtocolStringList;

import java.util.ArrayList;
import java.util.List;

import vc.thinker.creeper_srv.model.db.dao.Customer;
import vc.thinker.creeper_srv.model.db.dao.MessageRecord;
import vc.thinker.creeper_srv.util.FormatUtils;
import vc.thinker.weme.message.Attachment;
import vc.thinker.weme.message.AttachmentKind;
import vc.thinker.weme.message.ChatMessage;
import vc.thinker.weme.message.ChatMessage2;
import vc.thinker.weme.message.Direction;
import vc.thinker.weme.message.Envelope;
import vc.thinker.weme.message.MessageType;
import vc.thinker.weme.message.MessageModel;
import vc.thinker.weme.message.Payload;

public class MessageTranslator {

    private static MessageTranslator instance;

    private Context context;

    private MessageTranslator(Context context) {
        this.context = context;
    }

    /**
     * Later calls ignore their argument, so the Context passed on the first call is the one kept
     * in the static instance.
     */
    public static MessageTranslator getInstance(Context context) {
        if (instance == null) {
            instance = new MessageTranslator(context);
        }
        return instance;
    }

    private void dispatchMessage(MessageRecord message, String sourceId, Customer customer) {
        NotificationHelper.getInstance(context).dispatchMessage(message, sourceId, customer);
    }

    public void handleGroupNotice(byte[] data) {
        try {
            ChatMessage message = ChatMessage.parseFrom(data);
            List<String> args = new ArrayList<>();
            ProtocolStringList list = message.getArgsList();
            // The repeated args are copied into a plain ArrayList, so an empty or missing list
            // still gives an empty, non-null list.
            if (list != null && list.size() > 0) {
                args.addAll(list.subList(0, list.size()));
            }
            NotificationHelper.getInstance(context).postSystemMessage(message.getCode(), message.getText(), args, message.getTimestamp());
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
    }

    /**
     * 消息从外部传入，解析后分发
     */
    public void translateMessage(byte[] data) {
        try {

            Envelope envelope = Envelope.parseFrom(data);
            ChatMessage2 message = envelope.getMessage();

            Direction direction = message.getDirection();
            MessageRecord msg = new MessageRecord();
            msg.setContent(envelope.getContent());
            // The sender id arrives as a string; if it does not parse as a long, the sender id is
            // left unset.
            try {
                msg.setSenderId(Long.parseLong(envelope.getSenderId()));
            } catch (Exception e) {
            }
            msg.setTitle(message.getTargetId());
            try {
                // The signature string is read as the expiry time in the same way, and an
                // unparsable value leaves expireAt unset.
                msg.setExpireAt(Long.parseLong(message.getSignature()));
            } catch (Exception e) {
            }
            msg.setCreatedAt(message.getTimestamp());

            if (direction == Direction.RECEIVE) {

                Customer customer = null;
                MessageModel type = message.getType();

                // Model type maps to priority as SYSTEM 0, CHAT 1 and BEHAVIOUR 2; any other type
                // keeps -1. ServiceController.sendDbMessage maps these back when sending.
                int priority = -1;
                switch (type) {
                    case SYSTEM:
                        priority = 0;
                        break;
                    case CHAT:
                        priority = 1;
                        break;
                    case BEHAVIOUR:
                        priority = 2;
                        break;
                }

                msg.setPriority(priority);

                boolean hasPayload = message.hasPayload();
                // ms starts at 0. A message without a payload never gets readCount set here, while
                // a payload of unknown type gets readCount 0 plus the unsupported-type summary.
                int ms = 0;

                if (hasPayload) {

                    Payload m = message.getPayload();

                    msg.setSummary(m.getFrom());

                    try {
                        // Progress and rating are parsed from the file-name and mime-type strings.
                        // Both setters run only if both strings parse: if the rating parse fails,
                        // progress is not stored either.
                        Float progress = Float.parseFloat(m.getFileName());
                        Float rating = Float.parseFloat(m.getMimeType());
                        msg.setProgress(progress);
                        msg.setRating(rating);
                    } catch (Exception e) {
                    }

                    MessageType payloadType = m.getType();
                    // Payload type becomes a readCount code: text 0, voice 1, image 2, location 3
                    // and compoment 4.
                    switch (payloadType) {
                        case text:
                            ms = 0;
                            break;
                        case image:
                            ms = 2;
                            break;
                        case location:
                            ms = 3;
                            break;
                        case voice:
                            ms = 1;
                            break;
                        case compoment:
                            ms = 4;
                            break;
                        default:
                            msg.setSummary("暂不支持此消息类型");
                    }
                    msg.setReadCount(ms);
                    // The code is read back from the record, so the branches below key on the
                    // value just stored. For example, an image payload gives 2 and fills category,
                    // level and flag.
                    int mType = FormatUtils.toIntOrDefault(msg.getReadCount());
                    if (1 == mType) {
                        msg.setLink(m.getTo());
                        msg.setReceiverId(m.getTimestamp());
                    } else if (2 == mType) {
                        msg.setCategory(m.getTo());
                        msg.setLevel(m.getSequence());
                        msg.setFlag(m.getCreateTime());
                    } else if (4 == mType && m.hasAttachment()) {
                        Attachment componentMessage = m.getAttachment();
                        customer = new Customer();
                        customer.setName(componentMessage.getName());
                        customer.setPhone(componentMessage.getPhone());
                        customer.setAddress(componentMessage.getAddress());
                        customer.setEmail(componentMessage.getEmail());
                        customer.setAvatarUrl(componentMessage.getAvatarUrl());
                        customer.setRemark(componentMessage.getRemark());


                        AttachmentKind kind = componentMessage.getKind();
                        // ORDER sets level 0 and TASK sets level 1; any other kind leaves the
                        // level unset.
                        switch (kind) {
                            case ORDER:
                                customer.setLevel(0);
                                break;
                            case TASK:
                                customer.setLevel(1);
                                break;
                        }
                    }
                    msg.setLabel(m.getLocation());
                }

                Log.d("MessageTranslator", "Translate message:" + msg.toString());
                // The raw sender id string is passed as well, even when parsing it to a long
                // failed above.
                dispatchMessage(msg, message.getSenderId(), customer);
                return;
            }

            if (direction == Direction.SEND) {
                // The text field holds the local id (as the log line shows) and is kept as
                // senderName. postResponse gets send type 1 for this direction.
                int sendType = 1;
                msg.setSenderName(message.getText());
                Log.d("MessageTranslator", "Translate message type:SEND localId:" + msg.getSenderName());
                msg.setCreatedAt(message.getTimestamp());
                NotificationHelper.getInstance(context).postResponse(msg, sendType);
                return;
            }

            if (direction == Direction.UNAUTHORIZED) {
                // Works like SEND but with send type 3. Any other direction falls through, and
                // nothing is posted.
                int sendType = 3;
                msg.setSenderName(message.getText());
                Log.d("MessageTranslator", "Translate message type:UNAUTHORIZED localId:" + msg.getSenderName());
                msg.setCreatedAt(message.getTimestamp());
                NotificationHelper.getInstance(context).postResponse(msg, sendType);
                return;
            }

        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
    }
}
