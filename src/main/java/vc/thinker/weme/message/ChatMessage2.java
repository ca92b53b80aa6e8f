/*
 * Holds one chat message as a protobuf message with nine optional fields: two enums, a nested
 * Payload, five text fields and a 64-bit timestamp. PARSER builds an instance through the stream
 * constructor, which reads tags until the input ends and records each field it sees as a bit in
 * bitField0_. The has methods test those bits, and writeTo and getSerializedSize emit only flagged
 * fields, in field-number order, followed by anything kept in unknownFields. Text fields are
 * stored as either String or ByteString and switch form lazily on read. Instances are changed only
 * through ChatMessageBuilder, reached from newBuilder or toBuilder.
 */
package vc.thinker.weme.message;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class ChatMessage2 extends
		GeneratedMessage implements
		ChatMessageOrBuilder2 {
	// Use ChatMessage2.newBuilder() to construct.
	ChatMessage2(GeneratedMessage.Builder<?> builder) {
		super(builder);
		// Keeps the builder's unknown fields, so numbers this class does not model survive a build
		// and are written back out by writeTo.
		this.unknownFields = builder.getUnknownFields();
	}
	/**
	 * Used only by the static initializer to make the default instance; reference fields stay null
	 * until initFields() runs there.
	 */
	private ChatMessage2(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance();}

	
	private static final ChatMessage2 defaultInstance;
	public static ChatMessage2 getDefaultInstance() {
		return defaultInstance;
	}

	public ChatMessage2 getDefaultInstanceForType() {
		return defaultInstance;
	}

	private final UnknownFieldSet unknownFields;
	@Override
	public final UnknownFieldSet getUnknownFields() {
		return this.unknownFields;
	}
	private ChatMessage2(
			com.google.protobuf.CodedInputStream input,
			ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
		// Defaults are set first, so any field absent from the input reads as its initFields()
		// value while its presence bit stays clear.
		initFields();
		UnknownFieldSet.Builder unknownFields =
				UnknownFieldSet.newBuilder();
		try {
			boolean done = false;
			while (!done) {
				// readTag() returns 0 at the end of input. Each tag packs field number and wire
				// type as (number << 3) | type, e.g. 8 is field 1 as a varint and 18 is field 2 as
				// a length-delimited block.
				int tag = input.readTag();
				switch (tag) {
				case 0:
					done = true;
					break;
				default: {
					// Any other tag is passed to parseUnknownField(...). A false result ends parsing just as tag 0
					// does.
					if (!parseUnknownField(input, unknownFields,
							extensionRegistry, tag)) {
						done = true;
					}
					break;
				}
				case 8: {
					int rawValue = input.readEnum();
					MessageModel value = MessageModel.forNumber(rawValue);
					// A number outside MessageModel goes to unknownFields under field 1. The type
					// and its bit stay untouched, so hasType() can remain false.
					if (value == null) {
						unknownFields.mergeVarintField(1, rawValue);
					} else {
						bitField0_ |= 0x00000001;
						type = value;
					}
					break;
				}
				case 18: {
					PayloadBuilder subBuilder = null;
					// If payload was already seen, the new copy is merged into the old one rather
					// than replacing it; fields set in the later copy win, others are kept.
					if (((bitField0_ & 0x00000002) == 0x00000002)) {
						subBuilder = payload.toBuilder();
					}
					payload = input.readMessage(Payload.PARSER, extensionRegistry);
					if (subBuilder != null) {
						subBuilder.mergeFrom(payload);
						payload = subBuilder.buildPartial();
					}
					bitField0_ |= 0x00000002;
					break;
				}
				case 26: {
					// Tag 26 is field 3, length-delimited. Bytes are stored undecoded; UTF-8
					// decoding waits until getSenderId() is called.
					com.google.protobuf.ByteString bs = input.readBytes();
					bitField0_ |= 0x00000004;
					senderId = bs;
					break;
				}
				case 34: {
					com.google.protobuf.ByteString bs = input.readBytes();
					bitField0_ |= 0x00000008;
					targetId = bs;
					break;
				}
				case 42: {
					com.google.protobuf.ByteString bs = input.readBytes();
					bitField0_ |= 0x00000010;
					text = bs;
					break;
				}
				case 48: {
					int rawValue = input.readEnum();
					// Tag 48 is field 6 as a varint; like field 1, an unknown number lands in
					// unknownFields and hasDirection() stays false.
					Direction value = Direction.forNumber(rawValue);
					if (value == null) {
						unknownFields.mergeVarintField(6, rawValue);
					} else {
						bitField0_ |= 0x00000020;
						direction = value;
					}
					break;
				}
				case 58: {
					com.google.protobuf.ByteString bs = input.readBytes();
					bitField0_ |= 0x00000040;
					signature = bs;
					break;
				}
				case 64: {
					bitField0_ |= 0x00000080;
					// Tag 64 is field 8 as a varint; the value is taken as a signed 64-bit
					// integer.
					timestamp = input.readInt64();
					break;
				}
				case 74: {
					com.google.protobuf.ByteString bs = input.readBytes();
					bitField0_ |= 0x00000100;
					token = bs;
					break;
				}
				}
			}
		} catch (InvalidProtocolBufferException e) {
			// Attaches the half-filled instance to the exception so a caller can inspect what was
			// read before the failure.
			throw e.setUnfinishedMessage(this);
		} catch (IOException e) {
			// Any other I/O failure is rethrown as InvalidProtocolBufferException, so callers
			// catch one type.
			throw new InvalidProtocolBufferException(
					e.getMessage()).setUnfinishedMessage(this);
		} finally {
			// This runs on failure too, so the instance handed to e.setUnfinishedMessage(this) has unknownFields
			// assigned before the exception leaves the constructor.
			this.unknownFields = unknownFields.build();
			makeExtensionsImmutable();
		}
	}
	/**
	 * Fields are package-private and read by the has/get pairs below; each get returns the value
	 * even when its has method is false, in which case it is the initFields() default.
	 */
	MessageModel type;
	public boolean hasType() {
		return ((bitField0_ & 0x00000001) == 0x00000001);
	}
	public MessageModel getType() {
		return type;
	}
	Payload payload;

	public boolean hasPayload() {
		return ((bitField0_ & 0x00000002) == 0x00000002);
	}

	public Payload getPayload() {
		return payload;
	}
	Object senderId;
	public boolean hasSenderId() {
		return ((bitField0_ & 0x00000004) == 0x00000004);
	}
	public String getSenderId() {
		// The field holds either a String or bytes. Decoded text replaces the bytes only when
		// bs.isValidUtf8() is true; otherwise each call decodes again.
		Object ref = senderId;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			com.google.protobuf.ByteString bs = 
					(com.google.protobuf.ByteString) ref;
			String s = bs.toStringUtf8();
			if (bs.isValidUtf8()) {
				senderId = s;
			}
			return s;
		}
	}

	/**
	 * Does the reverse of getSenderId(): a String held here is encoded once and the ByteString
	 * replaces it, so writeTo and getSerializedSize reuse the same bytes.
	 */
	public com.google.protobuf.ByteString
	getSenderIdBytes() {
		Object ref = senderId;
		if (ref instanceof String) {
			com.google.protobuf.ByteString b = 
					com.google.protobuf.ByteString.copyFromUtf8(
							(String) ref);
			senderId = b;
			return b;
		} else {
			return (com.google.protobuf.ByteString) ref;
		}
	}
	Object targetId;
	public boolean hasTargetId() {
		return ((bitField0_ & 0x00000008) == 0x00000008);
	}
	/**
	 * Same String-or-bytes scheme as getSenderId(); getText(), getSignature() and getToken() below
	 * work the same way.
	 */
	public String getTargetId() {
		Object ref = targetId;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			com.google.protobuf.ByteString bs = 
					(com.google.protobuf.ByteString) ref;
			String s = bs.toStringUtf8();
			if (bs.isValidUtf8()) {
				targetId = s;
			}
			return s;
		}
	}

	public com.google.protobuf.ByteString
	getTargetIdBytes() {
		Object ref = targetId;
		if (ref instanceof String) {
			com.google.protobuf.ByteString b = 
					com.google.protobuf.ByteString.copyFromUtf8(
							(String) ref);
			targetId = b;
			return b;
		} else {
			return (com.google.protobuf.ByteString) ref;
		}
	}
	Object text;
	public boolean hasText() {
		return ((bitField0_ & 0x00000010) == 0x00000010);
	}
	public String getText() {
		Object ref = text;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			com.google.protobuf.ByteString bs = 
					(com.google.protobuf.ByteString) ref;
			String s = bs.toStringUtf8();
			if (bs.isValidUtf8()) {
				text = s;
			}
			return s;
		}
	}

	public com.google.protobuf.ByteString
	getTextBytes() {
		Object ref = text;
		if (ref instanceof String) {
			com.google.protobuf.ByteString b = 
					com.google.protobuf.ByteString.copyFromUtf8(
							(String) ref);
			text = b;
			return b;
		} else {
			return (com.google.protobuf.ByteString) ref;
		}
	}
	Direction direction;
	public boolean hasDirection() {
		return ((bitField0_ & 0x00000020) == 0x00000020);
	}
	public Direction getDirection() {
		return direction;
	}
	Object signature;
	public boolean hasSignature() {
		return ((bitField0_ & 0x00000040) == 0x00000040);
	}
	public String getSignature() {
		Object ref = signature;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			com.google.protobuf.ByteString bs = 
					(com.google.protobuf.ByteString) ref;
			String s = bs.toStringUtf8();
			if (bs.isValidUtf8()) {
				signature = s;
			}
			return s;
		}
	}

	public com.google.protobuf.ByteString
	getSignatureBytes() {
		Object ref = signature;
		if (ref instanceof String) {
			com.google.protobuf.ByteString b = 
					com.google.protobuf.ByteString.copyFromUtf8(
							(String) ref);
			signature = b;
			return b;
		} else {
			return (com.google.protobuf.ByteString) ref;
		}
	}
	long timestamp;
	public boolean hasTimestamp() {
		return ((bitField0_ & 0x00000080) == 0x00000080);
	}
	public long getTimestamp() {
		return timestamp;
	}
	Object token;
	public boolean hasToken() {
		return ((bitField0_ & 0x00000100) == 0x00000100);
	}
	public String getToken() {
		Object ref = token;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			com.google.protobuf.ByteString bs = 
					(com.google.protobuf.ByteString) ref;
			String s = bs.toStringUtf8();
			if (bs.isValidUtf8()) {
				token = s;
			}
			return s;
		}
	}

	public com.google.protobuf.ByteString getTokenBytes() {
		Object ref = token;
		if (ref instanceof String) {
			com.google.protobuf.ByteString b = com.google.protobuf.ByteString
					.copyFromUtf8((String) ref);
			token = b;
			return b;
		} else {
			return (com.google.protobuf.ByteString) ref;
		}
	}

	
	private void initFields() {
		// Defaults: type SYSTEM and direction RECEIVE, empty strings, zero timestamp and the
		// Payload default instance; none sets a presence bit.
		type = MessageModel.SYSTEM;
		payload = Payload.getDefaultInstance();
		senderId = "";
		targetId = "";
		text = "";
		direction = Direction.RECEIVE;
		signature = "";
		timestamp = 0L;
		token = "";
	}
	/**
	 * -1 means not yet checked. No field is required, so isInitialized() always ends up true.
	 */
	private byte memoizedIsInitialized = -1;
	@Override
	public final boolean isInitialized() {
		byte isInitialized = memoizedIsInitialized;
		if (isInitialized == 1) return true;
		if (isInitialized == 0) return false;

		memoizedIsInitialized = 1;
		return true;
	}

	@Override
	public void writeTo(com.google.protobuf.CodedOutputStream output)
			throws IOException {
		// Called first so sizes, including payload's, are computed before any byte is written;
		// writeMessage needs payload's length as a prefix.
		getSerializedSize();
		// Only fields whose bit is set are written, so a field set to its default value is still
		// sent, while one never set is left out.
		if (((bitField0_ & 0x00000001) == 0x00000001)) {
			output.writeEnum(1, type.getNumber());
		}
		if (((bitField0_ & 0x00000002) == 0x00000002)) {
			output.writeMessage(2, payload);
		}
		if (((bitField0_ & 0x00000004) == 0x00000004)) {
			output.writeBytes(3, getSenderIdBytes());
		}
		if (((bitField0_ & 0x00000008) == 0x00000008)) {
			output.writeBytes(4, getTargetIdBytes());
		}
		if (((bitField0_ & 0x00000010) == 0x00000010)) {
			output.writeBytes(5, getTextBytes());
		}
		if (((bitField0_ & 0x00000020) == 0x00000020)) {
			output.writeEnum(6, direction.getNumber());
		}
		if (((bitField0_ & 0x00000040) == 0x00000040)) {
			output.writeBytes(7, getSignatureBytes());
		}
		if (((bitField0_ & 0x00000080) == 0x00000080)) {
			output.writeInt64(8, timestamp);
		}
		if (((bitField0_ & 0x00000100) == 0x00000100)) {
			output.writeBytes(9, getTokenBytes());
		}
		// Unknown fields, including enum numbers rejected during parsing, follow the known ones.
		getUnknownFields().writeTo(output);
	}

	/**
	 * -1 means not computed. The memo is never reset, so fields must not change after the first
	 * call to getSerializedSize().
	 */
	private int memoizedSerializedSize = -1;
	@Override
	public int getSerializedSize() {
		int size = memoizedSerializedSize;
		if (size != -1) return size;

		// Example: only timestamp set to 5 gives computeInt64Size(8, 5) = 1 tag byte + 1 varint
		// byte = 2; adding senderId "abc" adds 1 tag + 1 length + 3 bytes = 5, so size is 7.
		size = 0;
		if (((bitField0_ & 0x00000001) == 0x00000001)) {
			size += com.google.protobuf.CodedOutputStream.computeEnumSize(1,
					type.getNumber());
		}
		if (((bitField0_ & 0x00000002) == 0x00000002)) {
			size += com.google.protobuf.CodedOutputStream
					.computeMessageSize(2, payload);
		}
		if (((bitField0_ & 0x00000004) == 0x00000004)) {
			size += com.google.protobuf.CodedOutputStream.computeBytesSize(3,
					getSenderIdBytes());
		}
		if (((bitField0_ & 0x00000008) == 0x00000008)) {
			size += com.google.protobuf.CodedOutputStream.computeBytesSize(4,
					getTargetIdBytes());
		}
		if (((bitField0_ & 0x00000010) == 0x00000010)) {
			size += com.google.protobuf.CodedOutputStream.computeBytesSize(5,
					getTextBytes());
		}
		if (((bitField0_ & 0x00000020) == 0x00000020)) {
			size += com.google.protobuf.CodedOutputStream.computeEnumSize(6,
					direction.getNumber());
		}
		if (((bitField0_ & 0x00000040) == 0x00000040)) {
			size += com.google.protobuf.CodedOutputStream.computeBytesSize(7,
					getSignatureBytes());
		}
		if (((bitField0_ & 0x00000080) == 0x00000080)) {
			size += com.google.protobuf.CodedOutputStream
					.computeInt64Size(8, timestamp);
		}
		if (((bitField0_ & 0x00000100) == 0x00000100)) {
			size += com.google.protobuf.CodedOutputStream.computeBytesSize(9,
					getTokenBytes());
		}
		// Unknown fields count toward the size because writeTo also emits them.
		size += getUnknownFields().getSerializedSize();
		memoizedSerializedSize = size;
		return size;
	}
	/**
	 * Each parse runs the stream constructor, so decoding rules live there.
	 */
	public static Parser<ChatMessage2> PARSER =
			new com.google.protobuf.AbstractParser<ChatMessage2>() {
		public ChatMessage2 parsePartialFrom(
				com.google.protobuf.CodedInputStream input,
				ExtensionRegistryLite extensionRegistry)
						throws InvalidProtocolBufferException {
			return new ChatMessage2(input, extensionRegistry);
		}
	};
	@Override
	public Parser<ChatMessage2> getParserForType() {
		return PARSER;
	}
	/**
	 * Presence bits, one per field in field-number order, from 0x1 for type to 0x100 for token.
	 */
	int bitField0_;
	
	@Override
	protected FieldAccessorTable
	internalGetFieldAccessorTable() {
		// Binds reflection-based field access for this class and ChatMessageBuilder to the
		// accessor table held in ChatProtos.
		return ChatProtos.chatMessageAccessor.ensureFieldAccessorsInitialized(ChatMessage2.class,
				ChatMessageBuilder.class);
	}
	public static ChatMessageBuilder newBuilder() {
		return ChatMessageBuilder.create();
	}
	public static ChatMessageBuilder newBuilder(
			ChatMessage2 prototype) {
		// Starts from an empty builder and merges prototype into it; toBuilder() uses this to give
		// a builder seeded with this message's fields.
		return newBuilder().mergeFrom(prototype);
	}

	public ChatMessageBuilder newBuilderForType() {
		return newBuilder();
	}

	public ChatMessageBuilder toBuilder() {
		return newBuilder(this);
	}

	protected ChatMessageBuilder newBuilderForType(
			BuilderParent parent) {
		// A top-level builder cannot take the protected BuilderParent type, so it is built unattached.
		ChatMessageBuilder builder =
				ChatMessageBuilder.create();
		return builder;
	}

	static {
		// The no-init constructor plus initFields() leave bitField0_ at zero, so every has method
		// on the default instance returns false.
		defaultInstance = new ChatMessage2(true);
		defaultInstance.initFields();
	}
}
