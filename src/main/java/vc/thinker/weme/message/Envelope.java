/*
 * Immutable wire message that comes either from EnvelopeBuilder.buildPartial, through the builder
 * constructor, or from decoding bytes with PARSER, through the stream constructor. On both paths
 * the field values and bitField0_ together describe which fields are set. writeTo and
 * getSerializedSize emit only fields whose bit is on, followed by any unknown fields kept from
 * parsing. String-valued fields are stored as ByteStrings and decoded as UTF-8 on each getter
 * call, and the serialized size is computed once and cached.
 */
package vc.thinker.weme.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

/**
 * What travels over MQTT: the access token (field 1), the task's channel (2), the sender's
 * coordinates (3), the chat message (4) and the task id (5). Field n is marked present by bit n-1 of
 * bitField0_.
 */
public final class Envelope extends GeneratedMessage {
	/**
	 * Only the unknown fields are taken here; EnvelopeBuilder.buildPartial assigns the field
	 * values and bits right after construction.
	 */
	Envelope(GeneratedMessage.Builder<?> builder) {
		super(builder);
		this.unknownFields = builder.getUnknownFields();
	}
	/**
	 * Used only by the static initializer to make the default instance, which has no unknown
	 * fields.
	 */
	private Envelope(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

	private static final Envelope defaultInstance;
	public static Envelope getDefaultInstance() {
		return defaultInstance;
	}

	public Envelope getDefaultInstanceForType() {
		return defaultInstance;
	}

	private final UnknownFieldSet unknownFields;
	@Override
	public final UnknownFieldSet getUnknownFields() {
		return this.unknownFields;
	}
	private Envelope(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		// Fields start at their empty defaults so that anything missing from the input reads as
		// empty rather than null.
		initFields();
		UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
		try {
			boolean done = false;
			while (!done) {
				// A tag is the field number shifted left by 3 plus wire type 2 for
				// length-delimited data, so 10 is field 1, 18 field 2, 26 field 3, 34 field 4 and
				// 42 field 5; 0 means the input is exhausted.
				int tag = input.readTag();
				switch (tag) {
				case 0:
					done = true;
					break;
				default:
					// Unrecognized tags are kept in unknownFields so they survive
					// re-serialization; a false return, which the library gives on an end-group
					// tag, stops the loop.
					if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
						done = true;
					}
					break;
				case 10:
					bitField0_ |= 0x00000001;
					// A repeated string field simply overwrites the earlier value, so the last
					// occurrence wins.
					receiverId = input.readBytes();
					break;
				case 18:
					bitField0_ |= 0x00000002;
					content = input.readBytes();
					break;
				case 26:
					Coordinates coordinatesValue = input.readMessage(Coordinates.PARSER, extensionRegistry);
					// A repeated occurrence is merged into the earlier one.
					coordinates = (bitField0_ & 0x00000004) == 0x00000004
							? coordinates.toBuilder().mergeFrom(coordinatesValue).buildPartial() : coordinatesValue;
					bitField0_ |= 0x00000004;
					break;
				case 34:
					ChatMessage2 messageValue = input.readMessage(ChatMessage2.PARSER, extensionRegistry);
					// A repeated occurrence is merged into the earlier one.
					message = (bitField0_ & 0x00000008) == 0x00000008
							? message.toBuilder().mergeFrom(messageValue).buildPartial() : messageValue;
					bitField0_ |= 0x00000008;
					break;
				case 42:
					bitField0_ |= 0x00000010;
					taskId = input.readBytes();
					break;
				}
			}
		} catch (InvalidProtocolBufferException e) {
			// The partly filled message is attached to the exception so callers can inspect what
			// was read before the failure.
			throw e.setUnfinishedMessage(this);
		} catch (IOException e) {
			throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
		} finally {
			// Runs even on failure, so the unfinished message also carries the unknown fields
			// collected so far.
			this.unknownFields = unknownFields.build();
			makeExtensionsImmutable();
		}
	}
	int bitField0_;
	ByteString receiverId;
	public boolean hasReceiverId() {
		return (bitField0_ & 0x00000001) == 0x00000001;
	}
	public String getReceiverId() {
		return receiverId.toStringUtf8();
	}
	ByteString content;
	public boolean hasContent() {
		return (bitField0_ & 0x00000002) == 0x00000002;
	}
	public String getContent() {
		return content.toStringUtf8();
	}
	Coordinates coordinates;
	public boolean hasCoordinates() {
		return (bitField0_ & 0x00000004) == 0x00000004;
	}
	public Coordinates getCoordinates() {
		return coordinates;
	}
	ChatMessage2 message;
	public boolean hasMessage() {
		return (bitField0_ & 0x00000008) == 0x00000008;
	}
	public ChatMessage2 getMessage() {
		return message;
	}
	ByteString taskId;
	public boolean hasTaskId() {
		return (bitField0_ & 0x00000010) == 0x00000010;
	}
	public String getTaskId() {
		return taskId.toStringUtf8();
	}
	/**
	 * The task id the server sends in field 5. (The builder's setSenderId fills field 2, the channel
	 * that getContent() reads back.)
	 */
	public String getSenderId() {
		return getTaskId();
	}

	private void initFields() {
		receiverId = ByteString.EMPTY;
		content = ByteString.EMPTY;
		coordinates = Coordinates.getDefaultInstance();
		message = ChatMessage2.getDefaultInstance();
		taskId = ByteString.EMPTY;
	}
	@Override
	public final boolean isInitialized() {
		// No field is required.
		return true;
	}

	@Override
	public void writeTo(CodedOutputStream output) throws IOException {
		// Computing the size first fills the cached sizes of nested messages, which writeMessage
		// needs to write their length prefixes.
		getSerializedSize();
		if ((bitField0_ & 0x00000001) == 0x00000001) {
			output.writeBytes(1, receiverId);
		}
		if ((bitField0_ & 0x00000002) == 0x00000002) {
			output.writeBytes(2, content);
		}
		if ((bitField0_ & 0x00000004) == 0x00000004) {
			output.writeMessage(3, coordinates);
		}
		if ((bitField0_ & 0x00000008) == 0x00000008) {
			output.writeMessage(4, message);
		}
		if ((bitField0_ & 0x00000010) == 0x00000010) {
			output.writeBytes(5, taskId);
		}
		getUnknownFields().writeTo(output);
	}

	/**
	 * -1 means not yet computed; the cached value assumes the fields no longer change after the
	 * first call.
	 */
	private int memoizedSerializedSize = -1;
	@Override
	public int getSerializedSize() {
		int size = memoizedSerializedSize;
		if (size != -1) return size;

		size = 0;
		if ((bitField0_ & 0x00000001) == 0x00000001) {
			// computeBytesSize counts the tag, the length prefix and the data, so a two-byte
			// receiverId gives 1 + 1 + 2 = 4 bytes.
			size += CodedOutputStream.computeBytesSize(1, receiverId);
		}
		if ((bitField0_ & 0x00000002) == 0x00000002) {
			size += CodedOutputStream.computeBytesSize(2, content);
		}
		if ((bitField0_ & 0x00000004) == 0x00000004) {
			size += CodedOutputStream.computeMessageSize(3, coordinates);
		}
		if ((bitField0_ & 0x00000008) == 0x00000008) {
			size += CodedOutputStream.computeMessageSize(4, message);
		}
		if ((bitField0_ & 0x00000010) == 0x00000010) {
			size += CodedOutputStream.computeBytesSize(5, taskId);
		}
		size += getUnknownFields().getSerializedSize();
		memoizedSerializedSize = size;
		return size;
	}
	public static Parser<Envelope> PARSER =
			new com.google.protobuf.AbstractParser<Envelope>() {
		public Envelope parsePartialFrom(CodedInputStream input,
				ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			return new Envelope(input, extensionRegistry);
		}
	};
	public static Envelope parseFrom(byte[] data) throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data);
	}
	@Override
	public Parser<Envelope> getParserForType() {
		return PARSER;
	}

	@Override
	protected FieldAccessorTable internalGetFieldAccessorTable() {
		return ChatProtos.envelopeAccessor.ensureFieldAccessorsInitialized(Envelope.class, EnvelopeBuilder.class);
	}
	public static EnvelopeBuilder newBuilder() {
		return EnvelopeBuilder.create();
	}
	public static EnvelopeBuilder newBuilder(Envelope prototype) {
		// Copies the prototype by merging it into a fresh builder, so only its present fields are
		// carried over.
		return newBuilder().mergeFrom(prototype);
	}
	public EnvelopeBuilder newBuilderForType() {
		return newBuilder();
	}
	public EnvelopeBuilder toBuilder() {
		return newBuilder(this);
	}
	@Override
	protected EnvelopeBuilder newBuilderForType(BuilderParent parent) {
		// A top-level builder cannot take the protected BuilderParent type, so it is built unattached.
		return newBuilder();
	}

	static {
		// The default instance has bitField0_ of zero, so every has-method returns false and the
		// getters return the empty values set by initFields.
		defaultInstance = new Envelope(true);
		defaultInstance.initFields();
	}
}
