/*
 * Holds the fields of a ChatMessage2 as plain values with one presence bit each, and assembles the
 * message in buildPartial. The payload is kept either as a finished Payload or as a live
 * PayloadBuilder obtained from getPayloadBuilder, and getPayload reads from whichever is current.
 * Setters set their bit and call onChanged; clear methods restore the default and drop the bit.
 * mergeFrom folds another message in, merging payloads rather than replacing them.
 */
package vc.thinker.weme.message;

import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;

/**
 * Builds a ChatMessage2; its bits match the message's. Direction starts as RECEIVE, as in the
 * message.
 */
public final class ChatMessageBuilder extends GeneratedMessage.Builder<ChatMessageBuilder> {
	private ChatMessageBuilder() {
	}

	static ChatMessageBuilder create() {
		return new ChatMessageBuilder();
	}

	@Override
	protected FieldAccessorTable internalGetFieldAccessorTable() {
		return ChatProtos.chatMessageAccessor.ensureFieldAccessorsInitialized(ChatMessage2.class, ChatMessageBuilder.class);
	}

	@Override
	public ChatMessage2 getDefaultInstanceForType() {
		return ChatMessage2.getDefaultInstance();
	}

	@Override
	public ChatMessage2 build() {
		// Returns buildPartial directly, with no check that any field is set.
		return buildPartial();
	}

	@Override
	public ChatMessage2 buildPartial() {
		ChatMessage2 result = new ChatMessage2(this);
		result.type = type;
		// Goes through getPayload so that edits made through a nested PayloadBuilder are captured
		// at build time, not the older payload field.
		result.payload = getPayload();
		result.senderId = senderId;
		result.targetId = targetId;
		result.text = text;
		result.direction = direction;
		result.signature = signature;
		result.timestamp = timestamp;
		result.token = token;
		// Strings are handed over as they are; the copied bits decide which fields the message
		// treats as present.
		result.bitField0_ = bitField0_;
		onBuilt();
		return result;
	}

	public ChatMessageBuilder mergeFrom(ChatMessage2 other) {
		if (other.hasType()) {
			setType(other.getType());
		}
		if (other.hasPayload()) {
			// When both sides have a payload, the two are merged field by field through the
			// payload's own builder, so fields set only on this side survive; otherwise other's
			// payload is taken whole.
			setPayload(hasPayload() ? getPayload().toBuilder().mergeFrom(other.getPayload()).buildPartial()
					: other.getPayload());
		}
		if (other.hasSenderId()) {
			setSenderId(other.getSenderId());
		}
		if (other.hasTargetId()) {
			setTargetId(other.getTargetId());
		}
		if (other.hasText()) {
			setText(other.getText());
		}
		if (other.hasDirection()) {
			setDirection(other.getDirection());
		}
		if (other.hasSignature()) {
			setSignature(other.getSignature());
		}
		if (other.hasTimestamp()) {
			setTimestamp(other.getTimestamp());
		}
		if (other.hasToken()) {
			setToken(other.getToken());
		}
		mergeUnknownFields(other.getUnknownFields());
		return this;
	}

	/**
	 * Presence flags: type 0x01, payload 0x02, senderId 0x04, targetId 0x08, text 0x10, direction
	 * 0x20, signature 0x40, timestamp 0x80, token 0x100.
	 */
	private int bitField0_;

	private MessageModel type = MessageModel.SYSTEM;
	public boolean hasType() {
		return (bitField0_ & 0x00000001) == 0x00000001;
	}
	public MessageModel getType() {
		return type;
	}
	public ChatMessageBuilder setType(MessageModel value) {
		type = value;
		bitField0_ |= 0x00000001;
		onChanged();
		return this;
	}
	public ChatMessageBuilder clearType() {
		type = MessageModel.SYSTEM;
		bitField0_ &= ~0x00000001;
		onChanged();
		return this;
	}

	private Payload payload = Payload.getDefaultInstance();
	/**
	 * Non-null only after getPayloadBuilder; while it is set it takes precedence over payload, and
	 * setPayload or clearPayload discard it.
	 */
	private PayloadBuilder payloadBuilder;
	public boolean hasPayload() {
		return (bitField0_ & 0x00000002) == 0x00000002;
	}
	public Payload getPayload() {
		return payloadBuilder == null ? payload : payloadBuilder.buildPartial();
	}
	public ChatMessageBuilder setPayload(Payload value) {
		payload = value;
		// Dropping the nested builder keeps getPayload from returning that builder's contents
		// instead of value.
		payloadBuilder = null;
		bitField0_ |= 0x00000002;
		onChanged();
		return this;
	}
	public ChatMessageBuilder clearPayload() {
		payload = Payload.getDefaultInstance();
		payloadBuilder = null;
		bitField0_ &= ~0x00000002;
		onChanged();
		return this;
	}
	public PayloadBuilder getPayloadBuilder() {
		// Marks the payload present even if the caller never changes it, so a later build carries
		// the default payload as set; the builder is made from the current payload once and reused
		// on later calls.
		if (payloadBuilder == null) {
			payloadBuilder = payload.toBuilder();
		}
		bitField0_ |= 0x00000002;
		onChanged();
		return payloadBuilder;
	}

	private String senderId = "";
	public boolean hasSenderId() {
		return (bitField0_ & 0x00000004) == 0x00000004;
	}
	public String getSenderId() {
		return senderId;
	}
	public ChatMessageBuilder setSenderId(String value) {
		senderId = value;
		bitField0_ |= 0x00000004;
		onChanged();
		return this;
	}
	public ChatMessageBuilder clearSenderId() {
		senderId = "";
		bitField0_ &= ~0x00000004;
		onChanged();
		return this;
	}

	private String targetId = "";
	public boolean hasTargetId() {
		return (bitField0_ & 0x00000008) == 0x00000008;
	}
	public String getTargetId() {
		return targetId;
	}
	public ChatMessageBuilder setTargetId(String value) {
		targetId = value;
		bitField0_ |= 0x00000008;
		onChanged();
		return this;
	}
	public ChatMessageBuilder clearTargetId() {
		targetId = "";
		bitField0_ &= ~0x00000008;
		onChanged();
		return this;
	}

	private String text = "";
	public boolean hasText() {
		return (bitField0_ & 0x00000010) == 0x00000010;
	}
	public String getText() {
		return text;
	}
	public ChatMessageBuilder setText(String value) {
		text = value;
		bitField0_ |= 0x00000010;
		onChanged();
		return this;
	}
	/** Fills field 5, the local id the server echoes back in its ack. */
	public ChatMessageBuilder setSenderName(String value) {
		return setText(value);
	}
	public ChatMessageBuilder clearText() {
		text = "";
		bitField0_ &= ~0x00000010;
		onChanged();
		return this;
	}

	/**
	 * clearDirection restores this same default, so only hasDirection() separates an explicit
	 * RECEIVE from none.
	 */
	private Direction direction = Direction.RECEIVE;
	public boolean hasDirection() {
		return (bitField0_ & 0x00000020) == 0x00000020;
	}
	public Direction getDirection() {
		return direction;
	}
	public ChatMessageBuilder setDirection(Direction value) {
		direction = value;
		bitField0_ |= 0x00000020;
		onChanged();
		return this;
	}
	public ChatMessageBuilder clearDirection() {
		direction = Direction.RECEIVE;
		bitField0_ &= ~0x00000020;
		onChanged();
		return this;
	}

	private String signature = "";
	public boolean hasSignature() {
		return (bitField0_ & 0x00000040) == 0x00000040;
	}
	public String getSignature() {
		return signature;
	}
	public ChatMessageBuilder setSignature(String value) {
		signature = value;
		bitField0_ |= 0x00000040;
		onChanged();
		return this;
	}
	public ChatMessageBuilder clearSignature() {
		signature = "";
		bitField0_ &= ~0x00000040;
		onChanged();
		return this;
	}

	/**
	 * Zero is both the default and what clearTimestamp restores; presence is tracked only by bit
	 * 0x80.
	 */
	private long timestamp = 0L;
	public boolean hasTimestamp() {
		return (bitField0_ & 0x00000080) == 0x00000080;
	}
	public long getTimestamp() {
		return timestamp;
	}
	public ChatMessageBuilder setTimestamp(long value) {
		timestamp = value;
		bitField0_ |= 0x00000080;
		onChanged();
		return this;
	}
	public ChatMessageBuilder clearTimestamp() {
		timestamp = 0L;
		bitField0_ &= ~0x00000080;
		onChanged();
		return this;
	}

	private String token = "";
	public boolean hasToken() {
		return (bitField0_ & 0x00000100) == 0x00000100;
	}
	public String getToken() {
		return token;
	}
	public ChatMessageBuilder setToken(String value) {
		token = value;
		bitField0_ |= 0x00000100;
		onChanged();
		return this;
	}
	public ChatMessageBuilder clearToken() {
		token = "";
		bitField0_ &= ~0x00000100;
		onChanged();
		return this;
	}
}
