/*
 * Accumulates the five Envelope fields. The three string fields are kept as text, and the
 * coordinates and chat message are kept either as finished messages or as nested builders obtained
 * from getCoordinatesBuilder and getMessageBuilder. buildPartial converts the text to UTF-8
 * ByteStrings, takes each nested value through its getter so pending nested edits are included,
 * and copies the presence bits. mergeFrom overwrites the string fields that other has set and
 * merges nested messages field by field.
 */
package vc.thinker.weme.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;

/**
 * Builds an Envelope; its bits match the message's.
 */
public final class EnvelopeBuilder extends GeneratedMessage.Builder<EnvelopeBuilder> {
	private EnvelopeBuilder() {
	}

	/**
	 * Package-private; outside code obtains builders through Envelope.newBuilder.
	 */
	static EnvelopeBuilder create() {
		return new EnvelopeBuilder();
	}

	@Override
	protected FieldAccessorTable internalGetFieldAccessorTable() {
		return ChatProtos.envelopeAccessor.ensureFieldAccessorsInitialized(Envelope.class, EnvelopeBuilder.class);
	}

	@Override
	public Envelope getDefaultInstanceForType() {
		return Envelope.getDefaultInstance();
	}

	@Override
	public Envelope build() {
		return buildPartial();
	}

	@Override
	public Envelope buildPartial() {
		Envelope result = new Envelope(this);
		// Every string is converted even when its bit is clear, giving an empty ByteString that
		// writeTo then skips.
		result.receiverId = ByteString.copyFromUtf8(receiverId);
		result.content = ByteString.copyFromUtf8(content);
		result.coordinates = getCoordinates();
		result.message = getMessage();
		result.taskId = ByteString.copyFromUtf8(taskId);
		result.bitField0_ = bitField0_;
		onBuilt();
		return result;
	}

	public EnvelopeBuilder mergeFrom(Envelope other) {
		if (other.hasReceiverId()) {
			setReceiverId(other.getReceiverId());
		}
		if (other.hasContent()) {
			setContent(other.getContent());
		}
		if (other.hasCoordinates()) {
			// If both envelopes carry coordinates they are merged, so a latitude set only here
			// survives a merge from an envelope that sets only longitude.
			setCoordinates(hasCoordinates() ? getCoordinates().toBuilder().mergeFrom(other.getCoordinates()).buildPartial()
					: other.getCoordinates());
		}
		if (other.hasMessage()) {
			setMessage(hasMessage() ? getMessage().toBuilder().mergeFrom(other.getMessage()).buildPartial()
					: other.getMessage());
		}
		if (other.hasTaskId()) {
			setTaskId(other.getTaskId());
		}
		mergeUnknownFields(other.getUnknownFields());
		return this;
	}

	/**
	 * Presence flags: receiverId 0x01, content 0x02, coordinates 0x04, message 0x08, taskId 0x10;
	 * for example, setReceiverId followed by setTaskId leaves 0x11.
	 */
	private int bitField0_;

	private String receiverId = "";
	public boolean hasReceiverId() {
		return (bitField0_ & 0x00000001) == 0x00000001;
	}
	public String getReceiverId() {
		return receiverId;
	}
	public EnvelopeBuilder setReceiverId(String value) {
		receiverId = value;
		bitField0_ |= 0x00000001;
		onChanged();
		return this;
	}
	public EnvelopeBuilder clearReceiverId() {
		receiverId = "";
		bitField0_ &= ~0x00000001;
		onChanged();
		return this;
	}

	private String content = "";
	public boolean hasContent() {
		return (bitField0_ & 0x00000002) == 0x00000002;
	}
	public String getContent() {
		return content;
	}
	public EnvelopeBuilder setContent(String value) {
		content = value;
		bitField0_ |= 0x00000002;
		onChanged();
		return this;
	}
	/** Fills field 2, the channel of the task; the receiver reads it with getContent(). */
	public EnvelopeBuilder setSenderId(String value) {
		return setContent(value);
	}
	public EnvelopeBuilder clearContent() {
		content = "";
		bitField0_ &= ~0x00000002;
		onChanged();
		return this;
	}

	private Coordinates coordinates = Coordinates.getDefaultInstance();
	private CoordinatesBuilder coordinatesBuilder;
	public boolean hasCoordinates() {
		return (bitField0_ & 0x00000004) == 0x00000004;
	}
	public Coordinates getCoordinates() {
		return coordinatesBuilder == null ? coordinates : coordinatesBuilder.buildPartial();
	}
	public EnvelopeBuilder setCoordinates(Coordinates value) {
		coordinates = value;
		// Discarding the nested builder makes value authoritative; otherwise getCoordinates would
		// keep returning that builder's contents.
		coordinatesBuilder = null;
		bitField0_ |= 0x00000004;
		onChanged();
		return this;
	}
	public EnvelopeBuilder clearCoordinates() {
		coordinates = Coordinates.getDefaultInstance();
		coordinatesBuilder = null;
		bitField0_ &= ~0x00000004;
		onChanged();
		return this;
	}
	public CoordinatesBuilder getCoordinatesBuilder() {
		// Created lazily from the current coordinates and reused afterwards; calling this marks
		// coordinates present even if nothing is changed.
		if (coordinatesBuilder == null) {
			coordinatesBuilder = coordinates.toBuilder();
		}
		bitField0_ |= 0x00000004;
		onChanged();
		return coordinatesBuilder;
	}

	private ChatMessage2 message = ChatMessage2.getDefaultInstance();
	private ChatMessageBuilder messageBuilder;
	public boolean hasMessage() {
		return (bitField0_ & 0x00000008) == 0x00000008;
	}
	public ChatMessage2 getMessage() {
		return messageBuilder == null ? message : messageBuilder.buildPartial();
	}
	public EnvelopeBuilder setMessage(ChatMessage2 value) {
		message = value;
		messageBuilder = null;
		bitField0_ |= 0x00000008;
		onChanged();
		return this;
	}
	public EnvelopeBuilder clearMessage() {
		message = ChatMessage2.getDefaultInstance();
		messageBuilder = null;
		bitField0_ &= ~0x00000008;
		onChanged();
		return this;
	}
	public ChatMessageBuilder getMessageBuilder() {
		// Same pattern as getCoordinatesBuilder: later edits through the returned builder show up
		// in getMessage and buildPartial until setMessage or clearMessage drops it.
		if (messageBuilder == null) {
			messageBuilder = message.toBuilder();
		}
		bitField0_ |= 0x00000008;
		onChanged();
		return messageBuilder;
	}

	private String taskId = "";
	public boolean hasTaskId() {
		return (bitField0_ & 0x00000010) == 0x00000010;
	}
	public String getTaskId() {
		return taskId;
	}
	public EnvelopeBuilder setTaskId(String value) {
		taskId = value;
		bitField0_ |= 0x00000010;
		onChanged();
		return this;
	}
	public EnvelopeBuilder clearTaskId() {
		// Like the other clear methods, restores the empty default and clears the bit, so
		// hasTaskId() becomes false.
		taskId = "";
		bitField0_ &= ~0x00000010;
		onChanged();
		return this;
	}
}
