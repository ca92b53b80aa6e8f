/*
 * Represents a protobuf message with five fields: string code (1), repeated strings args (2) and
 * userList (3), int64 timestamp (4) and string text (5). An instance comes from a builder through
 * the package-private constructor or from the stream constructor, which reads tag by tag and
 * records which singular fields were present in bitField0. String fields hold either a String or a
 * ByteString and switch form lazily in their getters. Serialization writes only present singular
 * fields, every list element and the retained unknown fields, using a size memoized on first
 * request. Reflective access goes through TextProtos.textAccessor, and builders come from
 * NoticeBuilder.
 */
package vc.thinker.weme.message;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.Message;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.UnknownFieldSet;

public final class ChatMessage extends GeneratedMessage
		implements ChatMessageOrBuilder {
	// Use ChatMessage.newBuilder() to construct.
	ChatMessage(GeneratedMessage.Builder<?> builder) {
		super(builder);
		// Keeps the builder's unknown fields so that fields this class does not handle survive a
		// round trip.
		this.unknownFields = builder.getUnknownFields();
	}

	/**
	 * The flag is never read; this constructor builds the default instance without a builder, and
	 * its fields stay unset until the static block calls initFields.
	 */
	private ChatMessage(boolean noInit) {
		this.unknownFields = UnknownFieldSet.getDefaultInstance();
	}

	private static final ChatMessage defaultInstance;

	public ChatMessage getDefaultInstanceForType() {
		return defaultInstance;
	}

	/**
	 * Fields whose tags this class does not handle, taken from parsing or the builder and written
	 * back at the end of writeTo.
	 */
	private final UnknownFieldSet unknownFields;

	@Override
	public final UnknownFieldSet getUnknownFields() {
		return this.unknownFields;
	}

	/**
	 * Reads fields until tag 0 (end of input) or an end-group tag; each tag is (field number << 3)
	 * | wire type, so 10 is field 1 length-delimited and 32 is field 4 varint.
	 */
	ChatMessage(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		// Sets defaults first so that fields absent from the input read as "", empty lists or 0.
		initFields();
		// Local record of which repeated lists were already replaced by a fresh list: 0x2 is args
		// and 0x4 is userList, unrelated to those bits in bitField0.
		int mutable_bitField0_ = 0;
		UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
		try {
			boolean done = false;
			while (!done) {
				int tag = input.readTag();
				switch (tag) {
				case 0:
					done = true;
					break;
				default: {
					// parseUnknownField keeps unrecognised fields in unknownFields and returns
					// false on an end-group tag, which ends this message.
					if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
						done = true;
					}
					break;
				}
				case 10: {
					com.google.protobuf.ByteString bs = input.readBytes();
					// A repeated occurrence of field 1 overwrites the earlier value, so the last
					// one wins.
					bitField0 |= 0x00000001;
					code = bs;
					break;
				}
				case 18: {
					com.google.protobuf.ByteString bs = input.readBytes();
					// The first element swaps the shared default empty list for a new list; later
					// elements append to it.
					if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
						args = new LazyStringArrayList();
						mutable_bitField0_ |= 0x00000002;
					}
					args.add(bs);
					break;
				}
				case 26: {
					com.google.protobuf.ByteString bs = input.readBytes();
					if (!((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
						userList = new LazyStringArrayList();
						mutable_bitField0_ |= 0x00000004;
					}
					userList.add(bs);
					break;
				}
				case 32: {
					bitField0 |= 0x00000002;
					timestamp = input.readInt64();
					break;
				}
				case 42: {
					com.google.protobuf.ByteString bs = input.readBytes();
					bitField0 |= 0x00000004;
					text = bs;
					break;
				}
				}
			}
		} catch (InvalidProtocolBufferException e) {
			// Attaches the partly parsed message to the exception so the caller can see what was
			// read before the failure.
			throw e.setUnfinishedMessage(this);
		} catch (java.io.IOException e) {
			// Other I/O failures are rewrapped as protocol errors carrying the same partial
			// message.
			throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
		} finally {
			// Runs even when parsing fails, so the lists become read-only views and unknown fields
			// are built before the message leaves through the exception.
			if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
				args = args.getUnmodifiableView();
			}
			if (((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
				userList = userList.getUnmodifiableView();
			}
			this.unknownFields = unknownFields.build();
			makeExtensionsImmutable();
		}
	}

	public static ChatMessage getDefaultInstance() {
		return defaultInstance;
	}

	@Override
	protected FieldAccessorTable internalGetFieldAccessorTable() {
		// Reflection pairs this class with NoticeBuilder using the table prepared in TextProtos.
		return TextProtos.textAccessor.ensureFieldAccessorsInitialized(ChatMessage.class, NoticeBuilder.class);
	}

	@Override
	public Parser<ChatMessage> getParserForType() {
		return parser;
	}

	/**
	 * Presence bits for singular fields only: 0x1 code, 0x2 timestamp, 0x4 text; repeated fields
	 * have none.
	 */
	int bitField0;
	/**
	 * Holds a String or a ByteString; getCode and getCodeBytes convert and cache the other form.
	 */
	Object code;

	public boolean hasCode() {
		return ((bitField0 & 0x00000001) == 0x00000001);
	}

	/**
	 * Decodes the bytes as UTF-8 on demand; the String is cached only when the bytes are valid
	 * UTF-8, so invalid input keeps its bytes and is decoded again on every call.
	 */
	public String getCode() {
		Object ref = code;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
			String s = bs.toStringUtf8();
			if (bs.isValidUtf8()) {
				code = s;
			}
			return s;
		}
	}

	/**
	 * Encodes the String to UTF-8 and caches the ByteString in its place, until a later getCode
	 * caches the String again.
	 */
	public com.google.protobuf.ByteString getCodeBytes() {
		Object ref = code;
		if (ref instanceof String) {
			com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
			code = b;
			return b;
		} else {
			return (com.google.protobuf.ByteString) ref;
		}
	}

	LazyStringList args;

	/**
	 * Returns the stored list itself; after parsing it is the read-only view made in the parsing
	 * constructor.
	 */
	public ProtocolStringList getArgsList() {
		return args;
	}

	public int getArgsCount() {
		return args.size();
	}

	public String getArgs(int index) {
		return args.get(index);
	}

	LazyStringList userList;

	public ProtocolStringList getUserListList() {
		return userList;
	}

	public int getUserListCount() {
		return userList.size();
	}

	public String getUserList(int index) {
		return userList.get(index);
	}

	long timestamp;

	public boolean hasTimestamp() {
		return ((bitField0 & 0x00000002) == 0x00000002);
	}

	public long getTimestamp() {
		return timestamp;
	}

	Object text;

	public boolean hasText() {
		return ((bitField0 & 0x00000004) == 0x00000004);
	}

	/**
	 * Same lazy UTF-8 conversion and caching rule as getCode.
	 */
	public String getText() {
		Object ref = text;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
			String s = bs.toStringUtf8();
			if (bs.isValidUtf8()) {
				text = s;
			}
			return s;
		}
	}

	public com.google.protobuf.ByteString getTextBytes() {
		Object ref = text;
		if (ref instanceof String) {
			com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
			text = b;
			return b;
		} else {
			return (com.google.protobuf.ByteString) ref;
		}
	}

	/**
	 * Defaults for the default instance and for parsing; the EMPTY lists are replaced, never
	 * appended to, when elements arrive.
	 */
	private void initFields() {
		code = "";
		args = LazyStringArrayList.EMPTY;
		userList = LazyStringArrayList.EMPTY;
		timestamp = 0L;
		text = "";
	}

	private byte memoizedIsInitialized = -1;

	@Override
	public final boolean isInitialized() {
		// -1 means not yet checked; no field is required, so the check always settles on 1 (true).
		byte isInitialized = memoizedIsInitialized;
		if (isInitialized != -1)
			return isInitialized == 1;

		memoizedIsInitialized = 1;
		return true;
	}

	@Override
	public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
		// Called only to memoize the size; its return value is unused.
		getSerializedSize();
		if (((bitField0 & 0x00000001) == 0x00000001)) {
			output.writeBytes(1, getCodeBytes());
		}
		for (int i = 0; i < args.size(); i++) {
			// getByteString writes each element's UTF-8 bytes without converting stored bytes to a
			// String.
			output.writeBytes(2, args.getByteString(i));
		}
		for (int i = 0; i < userList.size(); i++) {
			output.writeBytes(3, userList.getByteString(i));
		}
		if (((bitField0 & 0x00000002) == 0x00000002)) {
			output.writeInt64(4, timestamp);
		}
		if (((bitField0 & 0x00000004) == 0x00000004)) {
			output.writeBytes(5, getTextBytes());
		}
		getUnknownFields().writeTo(output);
	}

	private int memoizedSerializedSize = -1;

	@Override
	public int getSerializedSize() {
		// Cached on the first call and reused after, so it reflects the fields as they were at
		// that call.
		int size = memoizedSerializedSize;
		if (size != -1)
			return size;

		size = 0;
		if (((bitField0 & 0x00000001) == 0x00000001)) {
			size += com.google.protobuf.CodedOutputStream.computeBytesSize(1, getCodeBytes());
		}
		{
			int dataSize = 0;
			for (int i = 0; i < args.size(); i++) {
				dataSize += com.google.protobuf.CodedOutputStream.computeBytesSizeNoTag(args.getByteString(i));
			}
			size += dataSize;
			// Field numbers 2 and 3 fit a one-byte tag, so each element adds one byte besides its
			// length prefix and data: args ["ab","c"] gives (1+2)+(1+1)+2 = 7.
			size += 1 * getArgsList().size();
		}
		{
			int dataSize = 0;
			for (int i = 0; i < userList.size(); i++) {
				dataSize += com.google.protobuf.CodedOutputStream.computeBytesSizeNoTag(userList.getByteString(i));
			}
			size += dataSize;
			size += 1 * getUserListList().size();
		}
		if (((bitField0 & 0x00000002) == 0x00000002)) {
			size += com.google.protobuf.CodedOutputStream.computeInt64Size(4, timestamp);
		}
		if (((bitField0 & 0x00000004) == 0x00000004)) {
			size += com.google.protobuf.CodedOutputStream.computeBytesSize(5, getTextBytes());
		}
		size += getUnknownFields().getSerializedSize();
		memoizedSerializedSize = size;
		return size;
	}

	/**
	 * Shared by parseFrom and getParserForType.
	 */
	public static Parser<ChatMessage> parser = new ChatMessageParser();

	public static ChatMessage parseFrom(byte[] by) throws InvalidProtocolBufferException {
		return parser.parseFrom(by);
	}

	public static NoticeBuilder newBuilder() {
		return NoticeBuilder.create();
	}
	
	/**
	 * The new builder starts from a copy of prototype's values merged in through mergeFrom.
	 */
	public static NoticeBuilder newBuilderFrom(ChatMessage prototype) {
		return newBuilder().mergeFrom(prototype);
	}

	public NoticeBuilder newBuilderForType() {
		return newBuilder();
	}

	public NoticeBuilder toBuilder() {
		return newBuilderFrom(this);
	}
	

	protected NoticeBuilder newBuilderInternal(BuilderParent parent) {
		// A top-level builder cannot take the protected BuilderParent type, so it is built unattached.
		NoticeBuilder builder = NoticeBuilder.create();
		return builder;
	}

	@Override
	protected Message.Builder newBuilderForType(BuilderParent parent) {
		return newBuilderInternal(parent);
	}
	
	static {
		// Every getDefaultInstance and getDefaultInstanceForType call returns this one object,
		// given its defaults by initFields.
		defaultInstance = new ChatMessage(true);
		defaultInstance.initFields();
	}

}
