/*
 * Collects the fields of a ChatMessage and copies them into a new message when buildPartial runs.
 * Each setter stores its value, sets the field's presence bit and calls onChanged. Each clear
 * method restores the default and drops the bit. The two string lists begin as the shared empty
 * list and are copied to a private list on the first write. mergeFrom sends another message's
 * values through the same setters.
 */
package vc.thinker.weme.message;

import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.ProtocolStringList;

/**
 * Builds a ChatMessage, the system notice. Bits 0x1, 0x2 and 0x4 mark code, timestamp and text as
 * in the message; 0x8 and 0x10 mark args and userList as copied for change.
 */
public final class NoticeBuilder extends GeneratedMessage.Builder<NoticeBuilder> {
	private NoticeBuilder() {
	}

	/**
	 * The constructor is private, so this is the only way to get a builder.
	 */
	static NoticeBuilder create() {
		return new NoticeBuilder();
	}

	@Override
	protected FieldAccessorTable internalGetFieldAccessorTable() {
		return TextProtos.textAccessor.ensureFieldAccessorsInitialized(ChatMessage.class, NoticeBuilder.class);
	}

	@Override
	public ChatMessage getDefaultInstanceForType() {
		return ChatMessage.getDefaultInstance();
	}

	@Override
	public ChatMessage build() {
		// build adds no checks of its own and returns exactly what buildPartial produces.
		return buildPartial();
	}

	@Override
	public ChatMessage buildPartial() {
		ChatMessage result = new ChatMessage(this);
		result.code = code;
		// The message receives unmodifiable views of the builder's current lists.
		result.args = args.getUnmodifiableView();
		result.userList = userList.getUnmodifiableView();
		result.timestamp = timestamp;
		result.text = text;
		// Only the low three bits carry over, because code, timestamp and text use the same bits
		// in the message. For example, 0x1B (code, timestamp and both lists copied) becomes 0x3.
		result.bitField0 = bitField0_ & 0x7;
		onBuilt();
		return result;
	}

	/**
	 * Scalar fields are overwritten only when other has them. List entries are added after the
	 * ones already in this builder, so merging the same message twice duplicates them.
	 */
	public NoticeBuilder mergeFrom(ChatMessage other) {
		if (other.hasCode()) {
			setCode(other.getCode());
		}
		for (String value : other.getArgsList()) {
			addArgs(value);
		}
		for (String value : other.getUserListList()) {
			addUserList(value);
		}
		if (other.hasTimestamp()) {
			setTimestamp(other.getTimestamp());
		}
		if (other.hasText()) {
			setText(other.getText());
		}
		mergeUnknownFields(other.getUnknownFields());
		return this;
	}

	private int bitField0_;

	private String code = "";
	public boolean hasCode() {
		return (bitField0_ & 0x1) == 0x1;
	}
	public String getCode() {
		return code;
	}
	public NoticeBuilder setCode(String value) {
		code = value;
		bitField0_ |= 0x1;
		onChanged();
		return this;
	}
	public NoticeBuilder clearCode() {
		code = "";
		bitField0_ &= ~0x1;
		onChanged();
		return this;
	}

	private LazyStringList args = LazyStringArrayList.EMPTY;
	private void ensureArgsIsMutable() {
		// The first add or set copies the current list, which may be the shared EMPTY, so EMPTY
		// itself is not changed. Later writes skip the copy while bit 0x8 stays set.
		if ((bitField0_ & 0x8) != 0x8) {
			args = new LazyStringArrayList(args);
			bitField0_ |= 0x8;
		}
	}
	public ProtocolStringList getArgsList() {
		return args.getUnmodifiableView();
	}
	public int getArgsCount() {
		return args.size();
	}
	public String getArgs(int index) {
		return args.get(index);
	}
	public NoticeBuilder setArgs(int index, String value) {
		ensureArgsIsMutable();
		args.set(index, value);
		onChanged();
		return this;
	}
	public NoticeBuilder addArgs(String value) {
		ensureArgsIsMutable();
		args.add(value);
		onChanged();
		return this;
	}
	public NoticeBuilder clearArgs() {
		// Going back to the shared empty list and clearing bit 0x8 makes the next add or set copy
		// again.
		args = LazyStringArrayList.EMPTY;
		bitField0_ &= ~0x8;
		onChanged();
		return this;
	}

	private LazyStringList userList = LazyStringArrayList.EMPTY;
	private void ensureUserListIsMutable() {
		// Same copy-on-write rule as args, using bit 0x10.
		if ((bitField0_ & 0x10) != 0x10) {
			userList = new LazyStringArrayList(userList);
			bitField0_ |= 0x10;
		}
	}
	public ProtocolStringList getUserListList() {
		return userList.getUnmodifiableView();
	}
	public int getUserListCount() {
		return userList.size();
	}
	public String getUserList(int index) {
		return userList.get(index);
	}
	public NoticeBuilder setUserList(int index, String value) {
		ensureUserListIsMutable();
		userList.set(index, value);
		onChanged();
		return this;
	}
	public NoticeBuilder addUserList(String value) {
		ensureUserListIsMutable();
		userList.add(value);
		onChanged();
		return this;
	}
	public NoticeBuilder clearUserList() {
		userList = LazyStringArrayList.EMPTY;
		bitField0_ &= ~0x10;
		onChanged();
		return this;
	}

	private long timestamp;
	public boolean hasTimestamp() {
		return (bitField0_ & 0x2) == 0x2;
	}
	public long getTimestamp() {
		return timestamp;
	}
	public NoticeBuilder setTimestamp(long value) {
		timestamp = value;
		bitField0_ |= 0x2;
		onChanged();
		return this;
	}
	public NoticeBuilder clearTimestamp() {
		timestamp = 0L;
		bitField0_ &= ~0x2;
		onChanged();
		return this;
	}

	private String text = "";
	public boolean hasText() {
		return (bitField0_ & 0x4) == 0x4;
	}
	public String getText() {
		return text;
	}
	public NoticeBuilder setText(String value) {
		text = value;
		bitField0_ |= 0x4;
		onChanged();
		return this;
	}
	public NoticeBuilder clearText() {
		text = "";
		bitField0_ &= ~0x4;
		onChanged();
		return this;
	}
}
