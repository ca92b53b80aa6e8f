package vc.thinker.weme.message;

import com.b.b.eb;
import com.b.b.ef;
import com.b.b.eh;
import com.b.b.ej;
import com.b.b.ep;
import com.b.b.fb;
import com.b.b.fh;
import com.b.b.fi;
import com.b.b.fm;
import com.b.b.fn;
import com.b.b.fp;
import com.b.b.fy;
import com.b.b.ga;
import com.b.b.hf;
import com.b.b.hh;

public final class ChatMessage extends ef
		implements ChatMessageOrBuilder {
	// Use ChatMessage.newBuilder() to construct.
	private ChatMessage(eh<?> builder) {
		super(builder);
		this.unknownFields = builder.h();
	}

	private ChatMessage(boolean noInit) {
		this.unknownFields = hf.e();
	}

	private static final ChatMessage defaultInstance;

	public ChatMessage getDefaultInstanceForType() {
		return defaultInstance;
	}

	private final hf unknownFields;

	@Override
	public final hf h() {
		return this.unknownFields;
	}

	private ChatMessage(com.b.b.m input, eb extensionRegistry)
			throws fb {
		initFields();
		int mutable_bitField0_ = 0;
		hh unknownFields = hf.c();
		try {
			boolean done = false;
			while (!done) {
				int tag = input.a();
				switch (tag) {
				case 0:
					done = true;
					break;
				default: {
					if (!a(input, unknownFields, extensionRegistry, tag)) {
						done = true;
					}
					break;
				}
				case 10: {
					com.b.b.i bs = input.m();
					bitField0 |= 0x00000001;
					code = bs;
					break;
				}
				case 18: {
					com.b.b.i bs = input.m();
					if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
						args = new fh();
						mutable_bitField0_ |= 0x00000002;
					}
					args.a(bs);
					break;
				}
				case 26: {
					com.b.b.i bs = input.m();
					if (!((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
						userList = new fh();
						mutable_bitField0_ |= 0x00000004;
					}
					userList.a(bs);
					break;
				}
				case 32: {
					bitField0 |= 0x00000002;
					timestamp = input.f();
					break;
				}
				case 42: {
					com.b.b.i bs = input.m();
					bitField0 |= 0x00000004;
					text = bs;
					break;
				}
				}
			}
		} catch (fb e) {
			throw e.a(this);
		} catch (java.io.IOException e) {
			throw new fb(e.getMessage()).a(this);
		} finally {
			if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
				args = args.b();
			}
			if (((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
				userList = userList.b();
			}
			this.unknownFields = unknownFields.b();
			O();
		}
	}

	public static ChatMessage getDefaultInstance() {
		return defaultInstance;
	}

	@Override
	protected ep b_() {
		return TextProtos.textAccessor.a(ChatMessage.class, ChatMessageBuilder.class);
	}

	@Override
	public fy<ChatMessage> j() {
		return parser;
	}

	int bitField0;
	Object code;

	public boolean hasCode() {
		return ((bitField0 & 0x00000001) == 0x00000001);
	}

	public String getCode() {
		Object ref = code;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			com.b.b.i bs = (com.b.b.i) ref;
			String s = bs.f();
			if (bs.g()) {
				code = s;
			}
			return s;
		}
	}

	public com.b.b.i getCodeBytes() {
		Object ref = code;
		if (ref instanceof String) {
			com.b.b.i b = com.b.b.i.a((String) ref);
			code = b;
			return b;
		} else {
			return (com.b.b.i) ref;
		}
	}

	fi args;

	public ga getArgsList() {
		return args;
	}

	fi userList;

	public ga getUserListList() {
		return userList;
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

	public String getText() {
		Object ref = text;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			com.b.b.i bs = (com.b.b.i) ref;
			String s = bs.f();
			if (bs.g()) {
				text = s;
			}
			return s;
		}
	}

	public com.b.b.i getTextBytes() {
		Object ref = text;
		if (ref instanceof String) {
			com.b.b.i b = com.b.b.i.a((String) ref);
			text = b;
			return b;
		} else {
			return (com.b.b.i) ref;
		}
	}

	private void initFields() {
		code = "";
		args = fh.a;
		userList = fh.a;
		timestamp = 0L;
		text = "";
	}

	private byte memoizedIsInitialized = -1;

	@Override
	public final boolean a() {
		byte isInitialized = memoizedIsInitialized;
		if (isInitialized != -1)
			return isInitialized == 1;

		memoizedIsInitialized = 1;
		return true;
	}

	@Override
	public void a(com.b.b.o output) throws java.io.IOException {
		b();
		if (((bitField0 & 0x00000001) == 0x00000001)) {
			output.a(1, getCodeBytes());
		}
		for (int i = 0; i < args.size(); i++) {
			output.a(2, args.c(i));
		}
		for (int i = 0; i < userList.size(); i++) {
			output.a(3, userList.c(i));
		}
		if (((bitField0 & 0x00000002) == 0x00000002)) {
			output.b(4, timestamp);
		}
		if (((bitField0 & 0x00000004) == 0x00000004)) {
			output.a(5, getTextBytes());
		}
		h().a(output);
	}

	private int memoizedSerializedSize = -1;

	@Override
	public int b() {
		int size = memoizedSerializedSize;
		if (size != -1)
			return size;

		size = 0;
		if (((bitField0 & 0x00000001) == 0x00000001)) {
			size += com.b.b.o.c(1, getCodeBytes());
		}
		{
			int dataSize = 0;
			for (int i = 0; i < args.size(); i++) {
				dataSize += com.b.b.o.b(args.c(i));
			}
			size += dataSize;
			size += 1 * getArgsList().size();
		}
		{
			int dataSize = 0;
			for (int i = 0; i < userList.size(); i++) {
				dataSize += com.b.b.o.b(userList.c(i));
			}
			size += dataSize;
			size += 1 * getUserListList().size();
		}
		if (((bitField0 & 0x00000002) == 0x00000002)) {
			size += com.b.b.o.e(4, timestamp);
		}
		if (((bitField0 & 0x00000004) == 0x00000004)) {
			size += com.b.b.o.c(5, getTextBytes());
		}
		size += h().b();
		memoizedSerializedSize = size;
		return size;
	}

	public static fy<ChatMessage> parser = new ChatMessageParser();

	public static ChatMessage parseFrom(byte[] by) throws fb {
		return parser.b(by);
	}

	public static ChatMessageBuilder newBuilder() {
		return ChatMessageBuilder.create();
	}
	
	public static ChatMessageBuilder newBuilderFrom(ChatMessage prototype) {
		return newBuilder().mergeFrom(prototype);
	}

	public ChatMessageBuilder toBuilder() {
		return newBuilder();
	}

	public ChatMessageBuilder toBuilderInternal() {
		return newBuilderFrom(this);
	}
	

	protected ChatMessageBuilder newBuilderInternal(ej parent) {
		ChatMessageBuilder builder = new ChatMessageBuilder(parent);
		return builder;
	}

	@Override
	public fm A() {
		return getDefaultInstanceForType();
	}

	@Override
	public fp z() {
		return toBuilderInternal();
	}

	@Override
	public fn y() {
		return toBuilder();
	}

	@Override
	protected fn b(ej parent) {
		return newBuilderInternal(parent);
	}
	
	static {
		defaultInstance = new ChatMessage(true);
		defaultInstance.initFields();
	}

}
