/*
 * Holds a protobuf message of nine optional fields (eight strings kept as raw bytes plus an enum
 * kind) and converts it between wire bytes and Java. Parsing goes through PARSER into the stream
 * constructor, which reads tags until the end of input, sets a presence bit for each field it
 * meets and keeps anything it does not recognise. Writing emits only the fields whose bit is set,
 * in field-number order, and then the unrecognised fields; getSerializedSize caches the same
 * total. Builders come from AttachmentBuilder, and ChatProtos supplies the descriptor that the
 * reflection table binds to.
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
 * The card of a component message (Payload field 17). Field n is marked present by bit n-1
 * of bitField0_; field 8 is the card's kind, the others are strings.
 */
public final class Attachment extends GeneratedMessage {
	/**
	 * Builds a message from a finished builder. The builder's unknown fields are carried over so
	 * that they are written back out.
	 */
	Attachment(GeneratedMessage.Builder<?> builder) {
		super(builder);
		this.unknownFields = builder.getUnknownFields();
	}
	/**
	 * Used only by the static block for the default instance. The flag is ignored and
	 * unknownFields starts empty.
	 */
	private Attachment(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

	/**
	 * A shared empty message, created in the static block with every field at its initFields value
	 * and no presence bits set.
	 */
	private static final Attachment defaultInstance;
	public static Attachment getDefaultInstance() {
		return defaultInstance;
	}

	public Attachment getDefaultInstanceForType() {
		return defaultInstance;
	}

	/**
	 * Holds fields the parser did not recognise, including kind values outside AttachmentKind.
	 * writeTo appends them after the known fields, so they survive a round trip.
	 */
	private final UnknownFieldSet unknownFields;
	@Override
	public final UnknownFieldSet getUnknownFields() {
		return this.unknownFields;
	}
	/**
	 * Parses one message from the stream: defaults first, then a loop over tags. Each tag is the
	 * field number shifted left by three, ORed with the wire type.
	 */
	private Attachment(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		// The defaults must be in place before the loop, so that absent fields read as empty
		// strings and ORDER rather than null.
		initFields();
		UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
		try {
			boolean done = false;
			while (!done) {
				int tag = input.readTag();
				switch (tag) {
				// A tag of 0 means the input has ended.
				case 0:
					done = true;
					break;
				// Although default comes first, Java matches cases by value, so known tags still
				// reach their own branches. Any other tag is stored in unknownFields, and a false
				// return (an end-group tag) stops parsing.
				default:
					if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
						done = true;
					}
					break;
				// 10 is field 1 with wire type 2 (length-delimited): 1<<3 | 2 = 10. Tags 18 to 58
				// and 74 follow the same rule for fields 2 to 7 and 9. A field that repeats
				// overwrites its earlier value.
				case 10:
					bitField0_ |= 0x00000001;
					name = input.readBytes();
					break;
				case 18:
					bitField0_ |= 0x00000002;
					address = input.readBytes();
					break;
				case 26:
					bitField0_ |= 0x00000004;
					email = input.readBytes();
					break;
				case 34:
					bitField0_ |= 0x00000008;
					avatarUrl = input.readBytes();
					break;
				case 42:
					bitField0_ |= 0x00000010;
					remark = input.readBytes();
					break;
				case 50:
					bitField0_ |= 0x00000020;
					taskId = input.readBytes();
					break;
				case 58:
					bitField0_ |= 0x00000040;
					sellerId = input.readBytes();
					break;
				// 64 is field 8 with wire type 0 (varint): 8<<3 | 0 = 64.
				case 64:
					int rawValue = input.readEnum();
					AttachmentKind kindValue = AttachmentKind.forNumber(rawValue);
					// A number that AttachmentKind has no constant for is kept as an unknown
					// varint on field 8 rather than dropped. kind then keeps its default and
					// hasKind stays false; for example, if 99 has no constant, getKind() still
					// returns ORDER, yet 99 is written back out on field 8.
					if (kindValue == null) {
						unknownFields.mergeVarintField(8, rawValue);
					} else {
						bitField0_ |= 0x00000080;
						kind = kindValue;
					}
					break;
				case 74:
					bitField0_ |= 0x00000100;
					phone = input.readBytes();
					break;
				}
			}
		} catch (InvalidProtocolBufferException e) {
			// Attaches what was parsed so far to the exception, so that a caller can inspect the
			// partial message.
			throw e.setUnfinishedMessage(this);
		} catch (IOException e) {
			// Other I/O failures are rewrapped the same way, so callers only ever see
			// InvalidProtocolBufferException.
			throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
		} finally {
			// Runs on success and failure alike, so even a partial message holds the unknown
			// fields read before the error.
			this.unknownFields = unknownFields.build();
			makeExtensionsImmutable();
		}
	}
	/**
	 * Holds the presence bits, from 0x1 for field 1 up to 0x100 for field 9. Each has-method tests
	 * its bit, and writeTo and getSerializedSize skip any field whose bit is clear.
	 */
	int bitField0_;
	/**
	 * The string fields are held as raw bytes and decoded by their getter on every call; nothing
	 * is cached.
	 */
	ByteString name;
	public boolean hasName() {
		return (bitField0_ & 0x00000001) == 0x00000001;
	}
	/**
	 * Returns the empty string when name was never read, because initFields starts it as
	 * ByteString.EMPTY. Use hasName to tell an absent name from an empty one; the other string
	 * getters behave the same way.
	 */
	public String getName() {
		return name.toStringUtf8();
	}
	ByteString address;
	public boolean hasAddress() {
		return (bitField0_ & 0x00000002) == 0x00000002;
	}
	public String getAddress() {
		return address.toStringUtf8();
	}
	ByteString email;
	public boolean hasEmail() {
		return (bitField0_ & 0x00000004) == 0x00000004;
	}
	public String getEmail() {
		return email.toStringUtf8();
	}
	ByteString avatarUrl;
	public boolean hasAvatarUrl() {
		return (bitField0_ & 0x00000008) == 0x00000008;
	}
	public String getAvatarUrl() {
		return avatarUrl.toStringUtf8();
	}
	ByteString remark;
	public boolean hasRemark() {
		return (bitField0_ & 0x00000010) == 0x00000010;
	}
	public String getRemark() {
		return remark.toStringUtf8();
	}
	ByteString taskId;
	public boolean hasTaskId() {
		return (bitField0_ & 0x00000020) == 0x00000020;
	}
	public String getTaskId() {
		return taskId.toStringUtf8();
	}
	ByteString sellerId;
	public boolean hasSellerId() {
		return (bitField0_ & 0x00000040) == 0x00000040;
	}
	public String getSellerId() {
		return sellerId.toStringUtf8();
	}
	AttachmentKind kind;
	public boolean hasKind() {
		return (bitField0_ & 0x00000080) == 0x00000080;
	}
	/**
	 * Returns ORDER when the field is absent or held an unknown number, so check hasKind first.
	 */
	public AttachmentKind getKind() {
		return kind;
	}
	ByteString phone;
	public boolean hasPhone() {
		return (bitField0_ & 0x00000100) == 0x00000100;
	}
	public String getPhone() {
		return phone.toStringUtf8();
	}

	/**
	 * Sets every field to its default without touching bitField0_, so none of these values is
	 * written out unless its bit is also set.
	 */
	private void initFields() {
		name = ByteString.EMPTY;
		address = ByteString.EMPTY;
		email = ByteString.EMPTY;
		avatarUrl = ByteString.EMPTY;
		remark = ByteString.EMPTY;
		taskId = ByteString.EMPTY;
		sellerId = ByteString.EMPTY;
		kind = AttachmentKind.ORDER;
		phone = ByteString.EMPTY;
	}
	@Override
	public final boolean isInitialized() {
		// No field is required.
		return true;
	}

	@Override
	public void writeTo(CodedOutputStream output) throws IOException {
		// Fills the size cache before writing. None of the fields is a nested message, so the
		// bytes written do not depend on it.
		getSerializedSize();
		// Fields go out in number order, 1 to 9, each only when its bit is set.
		if ((bitField0_ & 0x00000001) == 0x00000001) {
			output.writeBytes(1, name);
		}
		if ((bitField0_ & 0x00000002) == 0x00000002) {
			output.writeBytes(2, address);
		}
		if ((bitField0_ & 0x00000004) == 0x00000004) {
			output.writeBytes(3, email);
		}
		if ((bitField0_ & 0x00000008) == 0x00000008) {
			output.writeBytes(4, avatarUrl);
		}
		if ((bitField0_ & 0x00000010) == 0x00000010) {
			output.writeBytes(5, remark);
		}
		if ((bitField0_ & 0x00000020) == 0x00000020) {
			output.writeBytes(6, taskId);
		}
		if ((bitField0_ & 0x00000040) == 0x00000040) {
			output.writeBytes(7, sellerId);
		}
		if ((bitField0_ & 0x00000080) == 0x00000080) {
			output.writeEnum(8, kind.getNumber());
		}
		if ((bitField0_ & 0x00000100) == 0x00000100) {
			output.writeBytes(9, phone);
		}
		// Unknown fields go last, so bytes this class did not understand are passed on unchanged.
		getUnknownFields().writeTo(output);
	}

	/**
	 * -1 means the size has not been computed yet. Once set it is never cleared, so the cached
	 * size assumes the fields no longer change.
	 */
	private int memoizedSerializedSize = -1;
	@Override
	public int getSerializedSize() {
		int size = memoizedSerializedSize;
		// Later calls return the cached total without recounting.
		if (size != -1) return size;

		size = 0;
		if ((bitField0_ & 0x00000001) == 0x00000001) {
			size += CodedOutputStream.computeBytesSize(1, name);
		}
		if ((bitField0_ & 0x00000002) == 0x00000002) {
			size += CodedOutputStream.computeBytesSize(2, address);
		}
		if ((bitField0_ & 0x00000004) == 0x00000004) {
			size += CodedOutputStream.computeBytesSize(3, email);
		}
		if ((bitField0_ & 0x00000008) == 0x00000008) {
			size += CodedOutputStream.computeBytesSize(4, avatarUrl);
		}
		if ((bitField0_ & 0x00000010) == 0x00000010) {
			size += CodedOutputStream.computeBytesSize(5, remark);
		}
		if ((bitField0_ & 0x00000020) == 0x00000020) {
			size += CodedOutputStream.computeBytesSize(6, taskId);
		}
		if ((bitField0_ & 0x00000040) == 0x00000040) {
			size += CodedOutputStream.computeBytesSize(7, sellerId);
		}
		if ((bitField0_ & 0x00000080) == 0x00000080) {
			// Sizes the enum by its wire number, the same value that writeTo emits.
			size += CodedOutputStream.computeEnumSize(8, kind.getNumber());
		}
		if ((bitField0_ & 0x00000100) == 0x00000100) {
			size += CodedOutputStream.computeBytesSize(9, phone);
		}
		// Unknown fields count toward the size as well, matching what writeTo appends.
		size += getUnknownFields().getSerializedSize();
		memoizedSerializedSize = size;
		return size;
	}
	/**
	 * The entry point for parsing. Each call builds a new Attachment through the stream
	 * constructor.
	 */
	public static Parser<Attachment> PARSER =
			new com.google.protobuf.AbstractParser<Attachment>() {
		public Attachment parsePartialFrom(CodedInputStream input,
				ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			return new Attachment(input, extensionRegistry);
		}
	};
	@Override
	public Parser<Attachment> getParserForType() {
		return PARSER;
	}

	@Override
	protected FieldAccessorTable internalGetFieldAccessorTable() {
		// Binds reflective field access to this class and AttachmentBuilder, using the descriptor
		// data that ChatProtos holds.
		return ChatProtos.attachmentAccessor.ensureFieldAccessorsInitialized(Attachment.class, AttachmentBuilder.class);
	}
	public static AttachmentBuilder newBuilder() {
		return AttachmentBuilder.create();
	}
	/**
	 * Copies the prototype's set fields into a fresh builder; the prototype itself is left as it
	 * was.
	 */
	public static AttachmentBuilder newBuilder(Attachment prototype) {
		return newBuilder().mergeFrom(prototype);
	}
	public AttachmentBuilder newBuilderForType() {
		return newBuilder();
	}
	/**
	 * Returns a builder preloaded with this message's values, for making a changed copy.
	 */
	public AttachmentBuilder toBuilder() {
		return newBuilder(this);
	}
	@Override
	protected AttachmentBuilder newBuilderForType(BuilderParent parent) {
		// A top-level builder cannot take the protected BuilderParent type, so it is built unattached.
		return newBuilder();
	}

	static {
		// The noInit constructor leaves the fields null, so initFields must run before the default
		// instance is handed out.
		defaultInstance = new Attachment(true);
		defaultInstance.initFields();
	}
}
