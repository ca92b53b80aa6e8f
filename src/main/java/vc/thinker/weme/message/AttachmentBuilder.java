/*
 * Collects the nine Attachment fields as plain Java values with one presence bit per field, and
 * turns them into an Attachment in buildPartial. Callers get an instance through create(), fill it
 * with the setters or with mergeFrom, then call build(). Each setter stores the value, sets its
 * bit and calls onChanged(); each clear method restores the default and drops the bit. The String
 * fields are held as text here and become UTF-8 ByteStrings only when the message is built, while
 * kind is passed through unchanged.
 */
package vc.thinker.weme.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;

/**
 * Builds an Attachment; its bits match the message's.
 */
public final class AttachmentBuilder extends GeneratedMessage.Builder<AttachmentBuilder> {
	/**
	 * create() is package-private, so only code in this package can make a builder.
	 */
	private AttachmentBuilder() {
	}

	static AttachmentBuilder create() {
		return new AttachmentBuilder();
	}

	@Override
	protected FieldAccessorTable internalGetFieldAccessorTable() {
		return ChatProtos.attachmentAccessor.ensureFieldAccessorsInitialized(Attachment.class, AttachmentBuilder.class);
	}

	@Override
	public Attachment getDefaultInstanceForType() {
		return Attachment.getDefaultInstance();
	}

	@Override
	public Attachment build() {
		// Skips any isInitialized check and returns whatever buildPartial produces, so an
		// Attachment can be built with any subset of fields set.
		return buildPartial();
	}

	@Override
	public Attachment buildPartial() {
		// Every String is converted with copyFromUtf8 whether or not its bit is set, so an unset
		// field becomes an empty ByteString and the copied bitField0_ alone tells the message
		// which fields are present; after only setName("x") and setKind(TASK) the bits are 0x01 |
		// 0x80 = 0x81.
		Attachment result = new Attachment(this);
		result.name = ByteString.copyFromUtf8(name);
		result.address = ByteString.copyFromUtf8(address);
		result.email = ByteString.copyFromUtf8(email);
		result.avatarUrl = ByteString.copyFromUtf8(avatarUrl);
		result.remark = ByteString.copyFromUtf8(remark);
		result.taskId = ByteString.copyFromUtf8(taskId);
		result.sellerId = ByteString.copyFromUtf8(sellerId);
		result.kind = kind;
		result.phone = ByteString.copyFromUtf8(phone);
		result.bitField0_ = bitField0_;
		onBuilt();
		return result;
	}

	public AttachmentBuilder mergeFrom(Attachment other) {
		// Only fields that other marks present are copied, each overwriting this builder's value
		// and setting its bit; fields absent in other keep whatever this builder holds, and
		// unknown fields are merged last.
		if (other.hasName()) {
			setName(other.getName());
		}
		if (other.hasAddress()) {
			setAddress(other.getAddress());
		}
		if (other.hasEmail()) {
			setEmail(other.getEmail());
		}
		if (other.hasAvatarUrl()) {
			setAvatarUrl(other.getAvatarUrl());
		}
		if (other.hasRemark()) {
			setRemark(other.getRemark());
		}
		if (other.hasTaskId()) {
			setTaskId(other.getTaskId());
		}
		if (other.hasSellerId()) {
			setSellerId(other.getSellerId());
		}
		if (other.hasKind()) {
			setKind(other.getKind());
		}
		if (other.hasPhone()) {
			setPhone(other.getPhone());
		}
		mergeUnknownFields(other.getUnknownFields());
		return this;
	}

	/**
	 * Presence flags, one bit per field in declaration order, from name at 0x01 to phone at 0x100;
	 * buildPartial copies them verbatim into the message.
	 */
	private int bitField0_;

	private String name = "";
	public boolean hasName() {
		return (bitField0_ & 0x00000001) == 0x00000001;
	}
	public String getName() {
		return name;
	}
	public AttachmentBuilder setName(String value) {
		name = value;
		bitField0_ |= 0x00000001;
		onChanged();
		return this;
	}
	/**
	 * Resets to the empty string and clears the bit, so hasName() turns false while getName()
	 * still returns ""; the other clear methods follow the same pattern.
	 */
	public AttachmentBuilder clearName() {
		name = "";
		bitField0_ &= ~0x00000001;
		onChanged();
		return this;
	}

	private String address = "";
	public boolean hasAddress() {
		return (bitField0_ & 0x00000002) == 0x00000002;
	}
	public String getAddress() {
		return address;
	}
	public AttachmentBuilder setAddress(String value) {
		address = value;
		bitField0_ |= 0x00000002;
		onChanged();
		return this;
	}
	public AttachmentBuilder clearAddress() {
		address = "";
		bitField0_ &= ~0x00000002;
		onChanged();
		return this;
	}

	private String email = "";
	public boolean hasEmail() {
		return (bitField0_ & 0x00000004) == 0x00000004;
	}
	public String getEmail() {
		return email;
	}
	public AttachmentBuilder setEmail(String value) {
		email = value;
		bitField0_ |= 0x00000004;
		onChanged();
		return this;
	}
	public AttachmentBuilder clearEmail() {
		email = "";
		bitField0_ &= ~0x00000004;
		onChanged();
		return this;
	}

	private String avatarUrl = "";
	public boolean hasAvatarUrl() {
		return (bitField0_ & 0x00000008) == 0x00000008;
	}
	public String getAvatarUrl() {
		return avatarUrl;
	}
	public AttachmentBuilder setAvatarUrl(String value) {
		avatarUrl = value;
		bitField0_ |= 0x00000008;
		onChanged();
		return this;
	}
	public AttachmentBuilder clearAvatarUrl() {
		avatarUrl = "";
		bitField0_ &= ~0x00000008;
		onChanged();
		return this;
	}

	private String remark = "";
	public boolean hasRemark() {
		return (bitField0_ & 0x00000010) == 0x00000010;
	}
	public String getRemark() {
		return remark;
	}
	public AttachmentBuilder setRemark(String value) {
		remark = value;
		bitField0_ |= 0x00000010;
		onChanged();
		return this;
	}
	public AttachmentBuilder clearRemark() {
		remark = "";
		bitField0_ &= ~0x00000010;
		onChanged();
		return this;
	}

	private String taskId = "";
	public boolean hasTaskId() {
		return (bitField0_ & 0x00000020) == 0x00000020;
	}
	public String getTaskId() {
		return taskId;
	}
	public AttachmentBuilder setTaskId(String value) {
		taskId = value;
		bitField0_ |= 0x00000020;
		onChanged();
		return this;
	}
	public AttachmentBuilder clearTaskId() {
		taskId = "";
		bitField0_ &= ~0x00000020;
		onChanged();
		return this;
	}

	private String sellerId = "";
	public boolean hasSellerId() {
		return (bitField0_ & 0x00000040) == 0x00000040;
	}
	public String getSellerId() {
		return sellerId;
	}
	public AttachmentBuilder setSellerId(String value) {
		sellerId = value;
		bitField0_ |= 0x00000040;
		onChanged();
		return this;
	}
	public AttachmentBuilder clearSellerId() {
		sellerId = "";
		bitField0_ &= ~0x00000040;
		onChanged();
		return this;
	}

	/**
	 * Defaults to ORDER, the enum's zero value, and clearKind restores it, so getKind() cannot
	 * tell an unset kind from an explicit ORDER; only hasKind() can.
	 */
	private AttachmentKind kind = AttachmentKind.ORDER;
	public boolean hasKind() {
		return (bitField0_ & 0x00000080) == 0x00000080;
	}
	public AttachmentKind getKind() {
		return kind;
	}
	public AttachmentBuilder setKind(AttachmentKind value) {
		kind = value;
		bitField0_ |= 0x00000080;
		onChanged();
		return this;
	}
	public AttachmentBuilder clearKind() {
		kind = AttachmentKind.ORDER;
		bitField0_ &= ~0x00000080;
		onChanged();
		return this;
	}

	private String phone = "";
	public boolean hasPhone() {
		return (bitField0_ & 0x00000100) == 0x00000100;
	}
	public String getPhone() {
		return phone;
	}
	public AttachmentBuilder setPhone(String value) {
		phone = value;
		bitField0_ |= 0x00000100;
		onChanged();
		return this;
	}
	public AttachmentBuilder clearPhone() {
		phone = "";
		bitField0_ &= ~0x00000100;
		onChanged();
		return this;
	}
}
