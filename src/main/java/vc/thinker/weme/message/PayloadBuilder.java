/*
 * Collects Payload field values in a mutable builder and turns them into a Payload. Each of the
 * eighteen fields has a value slot and one presence bit in bitField0_, taken in declaration order
 * from 0x1 for type to 0x20000 for timestamp. Setters store the value, raise the bit and call
 * onChanged, and clear methods restore the default and drop the bit. buildPartial copies every
 * slot and the whole mask into the new message, while mergeFrom copies only the fields the other
 * message reports present. The attachment lives either as a finished Attachment or as an open
 * nested builder, and getAttachment hides which.
 */
package vc.thinker.weme.message;

import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;

/**
 * Builds a Payload; its bits match the message's. ServiceController's setSummary, setUrl,
 * setLatitude, setLongitude and setNickname fill fields 2, 3, 8, 9 and 16, which MessageTranslator
 * reads with getFrom, getTo, getFileName, getMimeType and getLocation.
 */
public final class PayloadBuilder extends GeneratedMessage.Builder<PayloadBuilder> {
	/**
	 * Private, so instances come only from create, which starts every field at its declared
	 * default and the mask at zero.
	 */
	private PayloadBuilder() {
	}

	/**
	 * Package-private factory, so code outside vc.thinker.weme.message cannot call it directly.
	 */
	static PayloadBuilder create() {
		return new PayloadBuilder();
	}

	@Override
	protected FieldAccessorTable internalGetFieldAccessorTable() {
		// The accessor table is set up on the first call and binds Payload to this builder class,
		// which the protobuf base class needs for reflective access such as getField and setField.
		return ChatProtos.payloadAccessor.ensureFieldAccessorsInitialized(Payload.class, PayloadBuilder.class);
	}

	@Override
	public Payload getDefaultInstanceForType() {
		return Payload.getDefaultInstance();
	}

	@Override
	public Payload build() {
		// Returns exactly what buildPartial returns; no separate check runs on the way.
		return buildPartial();
	}

	@Override
	public Payload buildPartial() {
		// Unset fields still carry their defaults into the message (type image, empty strings,
		// zero numbers); only the copied mask tells the message which of them were set.
		Payload result = new Payload(this);
		result.type = type;
		result.from = from;
		result.to = to;
		result.chatId = chatId;
		result.mediaId = mediaId;
		result.format = format;
		result.avatar = avatar;
		result.fileName = fileName;
		result.mimeType = mimeType;
		result.md5 = md5;
		result.digest = digest;
		result.thumbnail = thumbnail;
		result.extra = extra;
		result.sequence = sequence;
		result.createTime = createTime;
		result.location = location;
		// Read through getAttachment rather than the field, so edits made through an open
		// getAttachmentBuilder are built into the result.
		result.attachment = getAttachment();
		result.timestamp = timestamp;
		result.bitField0 = bitField0_;
		// Tells the base class the current state was handed out, so the next change again notifies
		// any parent builder.
		onBuilt();
		return result;
	}

	/**
	 * Fields present in other overwrite this builder's values and raise their bits; fields absent
	 * in other are left alone. For example, if this builder has from "a" and other has only to
	 * "b", the result has from "a" and to "b". Returns this for chaining.
	 */
	public PayloadBuilder mergeFrom(Payload other) {
		if (other.hasType()) {
			setType(other.getType());
		}
		if (other.hasFrom()) {
			setFrom(other.getFrom());
		}
		if (other.hasTo()) {
			setTo(other.getTo());
		}
		if (other.hasChatId()) {
			setChatId(other.getChatId());
		}
		if (other.hasMediaId()) {
			setMediaId(other.getMediaId());
		}
		if (other.hasFormat()) {
			setFormat(other.getFormat());
		}
		if (other.hasAvatar()) {
			setAvatar(other.getAvatar());
		}
		if (other.hasFileName()) {
			setFileName(other.getFileName());
		}
		if (other.hasMimeType()) {
			setMimeType(other.getMimeType());
		}
		if (other.hasMd5()) {
			setMd5(other.getMd5());
		}
		if (other.hasDigest()) {
			setDigest(other.getDigest());
		}
		if (other.hasThumbnail()) {
			setThumbnail(other.getThumbnail());
		}
		if (other.hasExtra()) {
			setExtra(other.getExtra());
		}
		if (other.hasSequence()) {
			setSequence(other.getSequence());
		}
		if (other.hasCreateTime()) {
			setCreateTime(other.getCreateTime());
		}
		if (other.hasLocation()) {
			setLocation(other.getLocation());
		}
		if (other.hasAttachment()) {
			// When both sides have an attachment they are merged field by field into a new
			// Attachment; otherwise other's attachment replaces this one. hasAttachment is also
			// true after getAttachmentBuilder was called, even if nothing was edited.
			setAttachment(hasAttachment() ? getAttachment().toBuilder().mergeFrom(other.getAttachment()).buildPartial()
					: other.getAttachment());
		}
		if (other.hasTimestamp()) {
			setTimestamp(other.getTimestamp());
		}
		// Unknown fields from other are kept too, so data this builder has no slot for survives a
		// merge.
		mergeUnknownFields(other.getUnknownFields());
		return this;
	}

	/**
	 * Presence mask: bit n marks the (n+1)th field below as set. Only the low eighteen bits are
	 * used, and the value is copied whole into the built message.
	 */
	private int bitField0_;

	/**
	 * Defaults to image, which clearType restores; getType returns image when the field was never
	 * set, so hasType is the way to tell the two apart.
	 */
	private MessageType type = MessageType.image;
	public boolean hasType() {
		return (bitField0_ & 0x00000001) == 0x00000001;
	}
	public MessageType getType() {
		return type;
	}
	public PayloadBuilder setType(MessageType value) {
		type = value;
		bitField0_ |= 0x00000001;
		onChanged();
		return this;
	}
	public PayloadBuilder clearType() {
		type = MessageType.image;
		bitField0_ &= ~0x00000001;
		onChanged();
		return this;
	}

	private String from = "";
	public boolean hasFrom() {
		return (bitField0_ & 0x00000002) == 0x00000002;
	}
	public String getFrom() {
		return from;
	}
	/**
	 * The value is stored as given and the bit is raised even when it equals the default, so
	 * setFrom("") still makes hasFrom true.
	 */
	public PayloadBuilder setFrom(String value) {
		from = value;
		bitField0_ |= 0x00000002;
		onChanged();
		return this;
	}
	/**
	 * Alias with no slot of its own: it writes from and its 0x2 bit, so getFrom returns what was
	 * passed here.
	 */
	public PayloadBuilder setSummary(String value) {
		return setFrom(value);
	}
	public PayloadBuilder clearFrom() {
		from = "";
		bitField0_ &= ~0x00000002;
		onChanged();
		return this;
	}

	private String to = "";
	public boolean hasTo() {
		return (bitField0_ & 0x00000004) == 0x00000004;
	}
	public String getTo() {
		return to;
	}
	public PayloadBuilder setTo(String value) {
		to = value;
		bitField0_ |= 0x00000004;
		onChanged();
		return this;
	}
	/**
	 * Writes to and bit 0x4; nothing separate records that the value arrived through this method.
	 */
	public PayloadBuilder setUrl(String value) {
		return setTo(value);
	}
	public PayloadBuilder clearTo() {
		to = "";
		bitField0_ &= ~0x00000004;
		onChanged();
		return this;
	}

	private String chatId = "";
	public boolean hasChatId() {
		return (bitField0_ & 0x00000008) == 0x00000008;
	}
	public String getChatId() {
		return chatId;
	}
	public PayloadBuilder setChatId(String value) {
		chatId = value;
		bitField0_ |= 0x00000008;
		onChanged();
		return this;
	}
	public PayloadBuilder clearChatId() {
		chatId = "";
		bitField0_ &= ~0x00000008;
		onChanged();
		return this;
	}

	private String mediaId = "";
	public boolean hasMediaId() {
		return (bitField0_ & 0x00000010) == 0x00000010;
	}
	public String getMediaId() {
		return mediaId;
	}
	public PayloadBuilder setMediaId(String value) {
		mediaId = value;
		bitField0_ |= 0x00000010;
		onChanged();
		return this;
	}
	public PayloadBuilder clearMediaId() {
		mediaId = "";
		bitField0_ &= ~0x00000010;
		onChanged();
		return this;
	}

	private String format = "";
	public boolean hasFormat() {
		return (bitField0_ & 0x00000020) == 0x00000020;
	}
	public String getFormat() {
		return format;
	}
	public PayloadBuilder setFormat(String value) {
		format = value;
		bitField0_ |= 0x00000020;
		onChanged();
		return this;
	}
	public PayloadBuilder clearFormat() {
		format = "";
		bitField0_ &= ~0x00000020;
		onChanged();
		return this;
	}

	private String avatar = "";
	public boolean hasAvatar() {
		return (bitField0_ & 0x00000040) == 0x00000040;
	}
	public String getAvatar() {
		return avatar;
	}
	public PayloadBuilder setAvatar(String value) {
		avatar = value;
		bitField0_ |= 0x00000040;
		onChanged();
		return this;
	}
	public PayloadBuilder clearAvatar() {
		avatar = "";
		bitField0_ &= ~0x00000040;
		onChanged();
		return this;
	}

	private String fileName = "";
	public boolean hasFileName() {
		return (bitField0_ & 0x00000080) == 0x00000080;
	}
	public String getFileName() {
		return fileName;
	}
	public PayloadBuilder setFileName(String value) {
		fileName = value;
		bitField0_ |= 0x00000080;
		onChanged();
		return this;
	}
	/**
	 * Stores the latitude text in fileName under bit 0x80; setLongitude does the same with
	 * mimeType under bit 0x100.
	 */
	public PayloadBuilder setLatitude(String value) {
		return setFileName(value);
	}
	public PayloadBuilder clearFileName() {
		fileName = "";
		bitField0_ &= ~0x00000080;
		onChanged();
		return this;
	}

	private String mimeType = "";
	public boolean hasMimeType() {
		return (bitField0_ & 0x00000100) == 0x00000100;
	}
	public String getMimeType() {
		return mimeType;
	}
	public PayloadBuilder setMimeType(String value) {
		mimeType = value;
		bitField0_ |= 0x00000100;
		onChanged();
		return this;
	}
	public PayloadBuilder setLongitude(String value) {
		return setMimeType(value);
	}
	public PayloadBuilder clearMimeType() {
		mimeType = "";
		bitField0_ &= ~0x00000100;
		onChanged();
		return this;
	}

	private String md5 = "";
	public boolean hasMd5() {
		return (bitField0_ & 0x00000200) == 0x00000200;
	}
	public String getMd5() {
		return md5;
	}
	public PayloadBuilder setMd5(String value) {
		md5 = value;
		bitField0_ |= 0x00000200;
		onChanged();
		return this;
	}
	public PayloadBuilder clearMd5() {
		md5 = "";
		bitField0_ &= ~0x00000200;
		onChanged();
		return this;
	}

	private String digest = "";
	public boolean hasDigest() {
		return (bitField0_ & 0x00000400) == 0x00000400;
	}
	public String getDigest() {
		return digest;
	}
	public PayloadBuilder setDigest(String value) {
		digest = value;
		bitField0_ |= 0x00000400;
		onChanged();
		return this;
	}
	public PayloadBuilder clearDigest() {
		digest = "";
		bitField0_ &= ~0x00000400;
		onChanged();
		return this;
	}

	private String thumbnail = "";
	public boolean hasThumbnail() {
		return (bitField0_ & 0x00000800) == 0x00000800;
	}
	public String getThumbnail() {
		return thumbnail;
	}
	public PayloadBuilder setThumbnail(String value) {
		thumbnail = value;
		bitField0_ |= 0x00000800;
		onChanged();
		return this;
	}
	public PayloadBuilder clearThumbnail() {
		thumbnail = "";
		bitField0_ &= ~0x00000800;
		onChanged();
		return this;
	}

	private String extra = "";
	public boolean hasExtra() {
		return (bitField0_ & 0x00001000) == 0x00001000;
	}
	public String getExtra() {
		return extra;
	}
	public PayloadBuilder setExtra(String value) {
		extra = value;
		bitField0_ |= 0x00001000;
		onChanged();
		return this;
	}
	public PayloadBuilder clearExtra() {
		extra = "";
		bitField0_ &= ~0x00001000;
		onChanged();
		return this;
	}

	/**
	 * Unlike the string fields, sequence and createTime default to 0, so a set 0 and an unset
	 * field read the same unless hasSequence or hasCreateTime is checked.
	 */
	private int sequence = 0;
	public boolean hasSequence() {
		return (bitField0_ & 0x00002000) == 0x00002000;
	}
	public int getSequence() {
		return sequence;
	}
	public PayloadBuilder setSequence(int value) {
		sequence = value;
		bitField0_ |= 0x00002000;
		onChanged();
		return this;
	}
	public PayloadBuilder clearSequence() {
		sequence = 0;
		bitField0_ &= ~0x00002000;
		onChanged();
		return this;
	}

	private int createTime = 0;
	public boolean hasCreateTime() {
		return (bitField0_ & 0x00004000) == 0x00004000;
	}
	public int getCreateTime() {
		return createTime;
	}
	public PayloadBuilder setCreateTime(int value) {
		createTime = value;
		bitField0_ |= 0x00004000;
		onChanged();
		return this;
	}
	public PayloadBuilder clearCreateTime() {
		createTime = 0;
		bitField0_ &= ~0x00004000;
		onChanged();
		return this;
	}

	private String location = "";
	public boolean hasLocation() {
		return (bitField0_ & 0x00008000) == 0x00008000;
	}
	public String getLocation() {
		return location;
	}
	public PayloadBuilder setLocation(String value) {
		location = value;
		bitField0_ |= 0x00008000;
		onChanged();
		return this;
	}
	/**
	 * Stores the nickname in location under bit 0x8000; a later setLocation or clearLocation
	 * overwrites or drops it.
	 */
	public PayloadBuilder setNickname(String value) {
		return setLocation(value);
	}
	public PayloadBuilder clearLocation() {
		location = "";
		bitField0_ &= ~0x00008000;
		onChanged();
		return this;
	}

	/**
	 * At most one of the two holds the live value: while attachmentBuilder is non-null it wins
	 * over attachment, and setAttachment and clearAttachment drop the builder.
	 */
	private Attachment attachment = Attachment.getDefaultInstance();
	private AttachmentBuilder attachmentBuilder;
	public boolean hasAttachment() {
		return (bitField0_ & 0x00010000) == 0x00010000;
	}
	public Attachment getAttachment() {
		// With an open builder each call builds a fresh Attachment from that builder's current
		// state.
		return attachmentBuilder == null ? attachment : attachmentBuilder.buildPartial();
	}
	public PayloadBuilder setAttachment(Attachment value) {
		attachment = value;
		// Dropping the nested builder makes the passed value the one getAttachment and
		// buildPartial see; a nested builder obtained earlier no longer affects this payload.
		attachmentBuilder = null;
		bitField0_ |= 0x00010000;
		onChanged();
		return this;
	}
	public PayloadBuilder clearAttachment() {
		attachment = Attachment.getDefaultInstance();
		attachmentBuilder = null;
		bitField0_ &= ~0x00010000;
		onChanged();
		return this;
	}
	public AttachmentBuilder getAttachmentBuilder() {
		if (attachmentBuilder == null) {
			attachmentBuilder = attachment.toBuilder();
		}
		// The bit is raised on every call, so merely asking for the nested builder makes
		// hasAttachment true; repeated calls return the same builder, started from the attachment
		// held at the first call.
		bitField0_ |= 0x00010000;
		onChanged();
		return attachmentBuilder;
	}

	private long timestamp = 0L;
	public boolean hasTimestamp() {
		return (bitField0_ & 0x00020000) == 0x00020000;
	}
	public long getTimestamp() {
		return timestamp;
	}
	public PayloadBuilder setTimestamp(long value) {
		timestamp = value;
		bitField0_ |= 0x00020000;
		onChanged();
		return this;
	}
	public PayloadBuilder clearTimestamp() {
		timestamp = 0L;
		bitField0_ &= ~0x00020000;
		onChanged();
		return this;
	}
}
