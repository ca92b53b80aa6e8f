package vc.thinker.weme.message;

import com.b.b.eb;
import com.b.b.ef;
import com.b.b.eh;
import com.b.b.ej;
import com.b.b.ep;
import com.b.b.fb;
import com.b.b.fm;
import com.b.b.fn;
import com.b.b.fp;
import com.b.b.fy;
import com.b.b.hf;
import com.b.b.hh;

import java.io.IOException;

/**
 * Message with nine optional fields, numbered 1 to 9. Each field has a presence bit in bitField0_
 * and is written only when that bit is set.
 */
public final class ChatMessage2 extends
		ef implements
		ChatMessageOrBuilder2 {
	// Use ChatMessage2.newBuilder() to construct.
	private ChatMessage2(eh<?> builder) {
		super(builder);
		this.unknownFields = builder.h();
	}
	/**
	 * Used only for defaultInstance. Its fields are filled afterwards by initFields() in the
	 * static block.
	 */
	private ChatMessage2(boolean noInit) { this.unknownFields = hf.e();}

	
	private static final ChatMessage2 defaultInstance;
	public static ChatMessage2 getDefaultInstance() {
		return defaultInstance;
	}

	public ChatMessage2 getDefaultInstanceForType() {
		return defaultInstance;
	}

	@Override
	public fm A() {
		return getDefaultInstanceForType();
	}
	
	private final hf unknownFields;
	@Override
	public final hf h() {
		return this.unknownFields;
	}
	private ChatMessage2(
			com.b.b.m input,
			eb extensionRegistry)
					throws fb {
		// Defaults go in first, so fields absent from the input read as the initFields() values.
		initFields();
		hh unknownFields =
				hf.c();
		try {
			boolean done = false;
			while (!done) {
				// Each tag is field number * 8 + wire type. For example, 18 = 2 * 8 + 2 is payload
				// and 64 = 8 * 8 + 0 is timestamp.
				int tag = input.a();
				// Listing default first does not change matching, because an exact case label
				// always wins.
				switch (tag) {
				case 0:
					done = true;
					break;
				default: {
					// Any other tag is passed to a(...). A false result ends parsing just as tag 0
					// does.
					if (!a(input, unknownFields,
							extensionRegistry, tag)) {
						done = true;
					}
					break;
				}
				case 8: {
					int rawValue = input.o();
					MessageType2 value = MessageType2.forNumber(rawValue);
					// A number outside MessageType2 goes to unknownFields under field 1. The type
					// and its bit stay untouched, so hasType() can remain false.
					if (value == null) {
						unknownFields.a(1, rawValue);
					} else {
						bitField0_ |= 0x00000001;
						type = value;
					}
					break;
				}
				case 18: {
					MessageBuilder subBuilder = null;
					// If payload was already read, the new occurrence is merged into the earlier
					// one rather than replacing it. The builder must be taken before payload is
					// overwritten.
					if (((bitField0_ & 0x00000002) == 0x00000002)) {
						subBuilder = payload.toBuilder();
					}
					payload = input.a(Message2.PARSER, extensionRegistry);
					if (subBuilder != null) {
						subBuilder.mergeFrom(payload);
						payload = subBuilder.buildPartial();
					}
					bitField0_ |= 0x00000002;
					break;
				}
				case 26: {
					com.b.b.i bs = input.m();
					bitField0_ |= 0x00000004;
					senderId = bs;
					break;
				}
				case 34: {
					com.b.b.i bs = input.m();
					bitField0_ |= 0x00000008;
					targetId = bs;
					break;
				}
				case 42: {
					com.b.b.i bs = input.m();
					bitField0_ |= 0x00000010;
					text = bs;
					break;
				}
				case 48: {
					int rawValue = input.o();
					Direction value = Direction.forNumber(rawValue);
					if (value == null) {
						unknownFields.a(6, rawValue);
					} else {
						bitField0_ |= 0x00000020;
						direction = value;
					}
					break;
				}
				case 58: {
					com.b.b.i bs = input.m();
					bitField0_ |= 0x00000040;
					signature = bs;
					break;
				}
				case 64: {
					bitField0_ |= 0x00000080;
					timestamp = input.f();
					break;
				}
				case 74: {
					com.b.b.i bs = input.m();
					bitField0_ |= 0x00000100;
					token = bs;
					break;
				}
				}
			}
		} catch (fb e) {
			throw e.a(this);
		} catch (IOException e) {
			throw new fb(
					e.getMessage()).a(this);
		} finally {
			// This runs on failure too, so the instance handed to e.a(this) has unknownFields
			// assigned before the exception leaves the constructor.
			this.unknownFields = unknownFields.b();
			O();
		}
	}
	MessageType2 type;
	public boolean hasType() {
		return ((bitField0_ & 0x00000001) == 0x00000001);
	}
	public MessageType2 getType() {
		return type;
	}
	Message2 payload;

	public boolean hasPayload() {
		return ((bitField0_ & 0x00000002) == 0x00000002);
	}

	public Message2 getPayload() {
		return payload;
	}
	Object senderId;
	public boolean hasSenderId() {
		return ((bitField0_ & 0x00000004) == 0x00000004);
	}
	public String getSenderId() {
		// The field holds either a String or bytes. Decoded text replaces the bytes only when
		// bs.g() is true; otherwise each call decodes again.
		Object ref = senderId;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			com.b.b.i bs = 
					(com.b.b.i) ref;
			String s = bs.f();
			if (bs.g()) {
				senderId = s;
			}
			return s;
		}
	}

	public com.b.b.i
	getSenderIdBytes() {
		// Converting a String caches the bytes, so the field flips between String and bytes
		// depending on which getter ran last.
		Object ref = senderId;
		if (ref instanceof String) {
			com.b.b.i b = 
					com.b.b.i.a(
							(String) ref);
			senderId = b;
			return b;
		} else {
			return (com.b.b.i) ref;
		}
	}
	Object targetId;
	public boolean hasTargetId() {
		return ((bitField0_ & 0x00000008) == 0x00000008);
	}
	public String getTargetId() {
		Object ref = targetId;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			com.b.b.i bs = 
					(com.b.b.i) ref;
			String s = bs.f();
			if (bs.g()) {
				targetId = s;
			}
			return s;
		}
	}

	public com.b.b.i
	getTargetIdBytes() {
		Object ref = targetId;
		if (ref instanceof String) {
			com.b.b.i b = 
					com.b.b.i.a(
							(String) ref);
			targetId = b;
			return b;
		} else {
			return (com.b.b.i) ref;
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
			com.b.b.i bs = 
					(com.b.b.i) ref;
			String s = bs.f();
			if (bs.g()) {
				text = s;
			}
			return s;
		}
	}

	public com.b.b.i
	getTextBytes() {
		Object ref = text;
		if (ref instanceof String) {
			com.b.b.i b = 
					com.b.b.i.a(
							(String) ref);
			text = b;
			return b;
		} else {
			return (com.b.b.i) ref;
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
			com.b.b.i bs = 
					(com.b.b.i) ref;
			String s = bs.f();
			if (bs.g()) {
				signature = s;
			}
			return s;
		}
	}

	public com.b.b.i
	getSignatureBytes() {
		Object ref = signature;
		if (ref instanceof String) {
			com.b.b.i b = 
					com.b.b.i.a(
							(String) ref);
			signature = b;
			return b;
		} else {
			return (com.b.b.i) ref;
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
	/**
	 * Token has only a byte getter, with no String form exposed.
	 */
	public com.b.b.i getTokenBytes() {
		Object ref = token;
		if (ref instanceof String) {
			com.b.b.i b = com.b.b.i
					.a((String) ref);
			token = b;
			return b;
		} else {
			return (com.b.b.i) ref;
		}
	}

	
	/**
	 * Unset fields read as these values. For example, getDirection() returns RECEIVE and getType()
	 * returns SYSTEM while hasDirection() and hasType() are false.
	 */
	private void initFields() {
		type = MessageType2.SYSTEM;
		payload = Message2.getDefaultInstance();
		senderId = "";
		targetId = "";
		text = "";
		direction = Direction.RECEIVE;
		signature = "";
		timestamp = 0L;
		token = "";
	}
	/**
	 * -1 means not yet checked. No field is required, so a() always ends up true.
	 */
	private byte memoizedIsInitialized = -1;
	@Override
	public final boolean a() {
		byte isInitialized = memoizedIsInitialized;
		if (isInitialized == 1) return true;
		if (isInitialized == 0) return false;

		memoizedIsInitialized = 1;
		return true;
	}

	@Override
	public void a(com.b.b.o output)
			throws IOException {
		// Fills the size memo before any field is written.
		b();
		// Fields are written in number order 1 to 9, with unknown fields last.
		if (((bitField0_ & 0x00000001) == 0x00000001)) {
			output.d(1, type.a());
		}
		if (((bitField0_ & 0x00000002) == 0x00000002)) {
			output.b(2, payload);
		}
		if (((bitField0_ & 0x00000004) == 0x00000004)) {
			output.a(3, getSenderIdBytes());
		}
		if (((bitField0_ & 0x00000008) == 0x00000008)) {
			output.a(4, getTargetIdBytes());
		}
		if (((bitField0_ & 0x00000010) == 0x00000010)) {
			output.a(5, getTextBytes());
		}
		if (((bitField0_ & 0x00000020) == 0x00000020)) {
			output.d(6, direction.a());
		}
		if (((bitField0_ & 0x00000040) == 0x00000040)) {
			output.a(7, getSignatureBytes());
		}
		if (((bitField0_ & 0x00000080) == 0x00000080)) {
			output.b(8, timestamp);
		}
		if (((bitField0_ & 0x00000100) == 0x00000100)) {
			output.a(9, getTokenBytes());
		}
		h().a(output);
	}

	/**
	 * -1 means not computed. The memo is never reset, so fields must not change after the first
	 * call to b().
	 */
	private int memoizedSerializedSize = -1;
	@Override
	public int b() {
		int size = memoizedSerializedSize;
		if (size != -1) return size;

		size = 0;
		if (((bitField0_ & 0x00000001) == 0x00000001)) {
			size += com.b.b.o.h(1,
					type.a());
		}
		if (((bitField0_ & 0x00000002) == 0x00000002)) {
			size += com.b.b.o
					.e(2, payload);
		}
		if (((bitField0_ & 0x00000004) == 0x00000004)) {
			size += com.b.b.o.c(3,
					getSenderIdBytes());
		}
		if (((bitField0_ & 0x00000008) == 0x00000008)) {
			size += com.b.b.o.c(4,
					getTargetIdBytes());
		}
		if (((bitField0_ & 0x00000010) == 0x00000010)) {
			size += com.b.b.o.c(5,
					getTextBytes());
		}
		if (((bitField0_ & 0x00000020) == 0x00000020)) {
			size += com.b.b.o.h(6,
					direction.a());
		}
		if (((bitField0_ & 0x00000040) == 0x00000040)) {
			size += com.b.b.o.c(7,
					getSignatureBytes());
		}
		if (((bitField0_ & 0x00000080) == 0x00000080)) {
			size += com.b.b.o
					.e(8, timestamp);
		}
		if (((bitField0_ & 0x00000100) == 0x00000100)) {
			size += com.b.b.o.c(9,
					getTokenBytes());
		}
		size += h().b();
		memoizedSerializedSize = size;
		return size;
	}
	public static fy<ChatMessage2> PARSER =
			new com.b.b.c<ChatMessage2>() {
		public ChatMessage2 c(
				com.b.b.m input,
				eb extensionRegistry)
						throws fb {
			return new ChatMessage2(input, extensionRegistry);
		}
	};
	@Override
	public fy<ChatMessage2> j() {
		return PARSER;
	}
	/**
	 * Bit n-1 marks field n present, so 0x01 is type and 0x100 is token.
	 */
	int bitField0_;
	
	@Override
	protected ep
	b_() {
		return ChatProtos.statusAccessor.a(ChatMessage2.class,
				ChatMessageBuilder.class);
	}
	public static ChatMessageBuilder newBuilder() {
		return ChatMessageBuilder.create();
	}
	public static ChatMessageBuilder newBuilder(
			ChatMessage2 prototype) {
		return newBuilder().mergeFrom(prototype);
	}

	public ChatMessageBuilder newBuilderForType() {
		return newBuilder();
	}

	@Override
	public fn y() {
		return newBuilderForType();
	}

	public ChatMessageBuilder toBuilder() {
		return newBuilder(this);
	}

	@Override
	public fp z() {
		return toBuilder();
	}
	
	protected ChatMessageBuilder newBuilderForType(
			ej parent) {
		ChatMessageBuilder builder =
				new ChatMessageBuilder(
						parent);
		return builder;
	}

	@Override
	protected fn b(ej parent) {
		return newBuilderForType(parent);
	}
	
	static {
		// With no bits set, the default instance writes only its unknown fields.
		defaultInstance = new ChatMessage2(true);
		defaultInstance.initFields();
	}
}
