/*
 * Represents one chat message as a protocol buffer. The stream constructor decodes tagged fields
 * into typed members and sets one presence bit per field. The getters read the members back, and
 * writeTo and getSerializedSize encode only the fields whose bits are set. String fields are held
 * as Object and switch between String and ByteString forms as their getters are called.
 * Unrecognised fields and unknown enum numbers go into unknownFields and are written back after
 * the known ones. Builders come from PayloadBuilder, parsing goes through PARSER, and a shared
 * default instance with no bits set stands for the empty message.
 */
package vc.thinker.weme.message;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

/**
 * Parsed form of one chat message with eighteen optional fields. Each field has a presence bit in
 * bitField0: field N uses bit N-1, so field 1 is 0x1 and field 18 is 0x20000.
 */
public final class Payload extends GeneratedMessage
    implements PayloadOrBuilder
{

    /**
     * Takes the builder's unknown fields. Both memo values start at -1, meaning not yet computed.
     */
    Payload(GeneratedMessage.Builder<?> builder)
    {
        super(builder);
        memoizedIsInitialized = -1;
        memoizedSerializedSize = -1;
        unknownFields = builder.getUnknownFields();
    }


    /**
     * Reads fields until tag 0 or until the unknown-field handler declines a tag. Each case value
     * is field number times 8 plus wire type: 18 is field 2 as length-delimited (2*8+2), 112 is
     * field 14 as varint (14*8+0).
     */
    Payload(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite registry)
        throws InvalidProtocolBufferException
    {
        memoizedIsInitialized = -1;
        memoizedSerializedSize = -1;
        // Collects every tag the switch does not handle, plus enum numbers MessageType does not
        // know. It becomes unknownFields only in the finally block.
        UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
        try
        {
            // Defaults must be in place before reading, so any field absent from the input keeps
            // its default value.
            initFields();
            boolean done = false;
            while (!done)
            {
                // readTag returns 0 at the end of input, and case 0 ends the loop. Empty input
                // therefore gives a message with every presence bit clear.
                int tag = input.readTag();
                switch (tag)
                {
                case 0: // '\0'
                    done = true;
                    break;

                case 8: // '\b'
                    // readEnum reads the raw number without checking it against MessageType. The
                    // check comes next.
                    int rawValue = input.readEnum();
                    MessageType value = MessageType.forNumber(rawValue);
                    // Unrecognised enum numbers are kept as unknown varint fields.
                    if (value == null)
                    {
                        unknownFieldsBuilder.mergeVarintField(1, rawValue);
                    } else
                    {
                        // The presence bit is set only for a recognised number, so hasType() stays
                        // false when the value was moved to unknown fields.
                        bitField0 |= 1;
                        type = value;
                    }
                    break;

                case 18: // '\022'
                    // Length-delimited fields are stored as raw ByteString with no UTF-8 check.
                    // Decoding is left to the getter, so a field that is never read as text is
                    // never decoded.
                    com.google.protobuf.ByteString fromBytes = input.readBytes();
                    bitField0 |= 2;
                    from = fromBytes;
                    break;

                case 26: // '\032'
                    // Tag 26 is field 3 (3*8+2). Like the other string fields, a repeated
                    // occurrence replaces the earlier bytes, unlike field 17, which merges.
                    com.google.protobuf.ByteString toBytes = input.readBytes();
                    bitField0 |= 4;
                    to = toBytes;
                    break;

                case 34: // '"'
                    com.google.protobuf.ByteString chatIdBytes = input.readBytes();
                    bitField0 |= 8;
                    chatId = chatIdBytes;
                    break;

                case 42: // '*'
                    // Tags 42 through 106 step by 8 for fields 5 to 13, and each uses bit 1 <<
                    // (field-1). For example, tag 74 is field 9 (9*8+2) and sets 0x100.
                    com.google.protobuf.ByteString mediaIdBytes = input.readBytes();
                    bitField0 |= 0x10;
                    mediaId = mediaIdBytes;
                    break;

                case 50: // '2'
                    com.google.protobuf.ByteString formatBytes = input.readBytes();
                    bitField0 |= 0x20;
                    format = formatBytes;
                    break;

                case 58: // ':'
                    com.google.protobuf.ByteString avatarBytes = input.readBytes();
                    bitField0 |= 0x40;
                    avatar = avatarBytes;
                    break;

                case 66: // 'B'
                    com.google.protobuf.ByteString fileNameBytes = input.readBytes();
                    bitField0 |= 0x80;
                    fileName = fileNameBytes;
                    break;

                case 74: // 'J'
                    com.google.protobuf.ByteString mimeTypeBytes = input.readBytes();
                    bitField0 |= 0x100;
                    mimeType = mimeTypeBytes;
                    break;

                case 82: // 'R'
                    com.google.protobuf.ByteString md5Bytes = input.readBytes();
                    bitField0 |= 0x200;
                    md5 = md5Bytes;
                    break;

                case 90: // 'Z'
                    com.google.protobuf.ByteString digestBytes = input.readBytes();
                    bitField0 |= 0x400;
                    digest = digestBytes;
                    break;

                case 98: // 'b'
                    com.google.protobuf.ByteString thumbnailBytes = input.readBytes();
                    bitField0 |= 0x800;
                    thumbnail = thumbnailBytes;
                    break;

                case 106: // 'j'
                    com.google.protobuf.ByteString extraBytes = input.readBytes();
                    bitField0 |= 0x1000;
                    extra = extraBytes;
                    break;

                case 112: // 'p'
                    // Tags 112 and 120 are fields 14 and 15 with wire type 0 (14*8 and 15*8).
                    // readInt32 keeps each value as a signed Java int.
                    bitField0 |= 0x2000;
                    sequence = input.readInt32();
                    break;

                case 120: // 'x'
                    bitField0 |= 0x4000;
                    createTime = input.readInt32();
                    break;

                case 130: // '\202'
                    // Tag 130 is field 16 as length-delimited (16*8+2). It is the first tag above
                    // 127, so it takes two bytes on the wire.
                    com.google.protobuf.ByteString locationBytes = input.readBytes();
                    bitField0 |= 0x8000;
                    location = locationBytes;
                    break;

                // Tag 138 is field 17. When the field appears more than once, the later copy is
                // merged into the earlier one instead of replacing it.
                case 138: // '\212'
                    AttachmentBuilder attachmentBuilder = null;
                    if ((bitField0 & 0x10000) == 0x10000)
                        attachmentBuilder = attachment.toBuilder();
                    attachment = input.readMessage(Attachment.PARSER, registry);
                    if (attachmentBuilder != null)
                    {
                        attachmentBuilder.mergeFrom(attachment);
                        attachment = attachmentBuilder.build();
                    }
                    bitField0 |= 0x10000;
                    break;

                // Tag 144 is field 18 as a varint (18*8+0).
                case 144: // '\220'
                    bitField0 |= 0x20000;
                    // readInt64 keeps the full 64-bit value, unlike fields 14 and 15, which are
                    // read as int.
                    timestamp = input.readInt64();
                    break;

                default:
                    // A false result ends the loop as if the end of input had been reached. The
                    // fields read so far are kept.
                    if (parseUnknownField(input, unknownFieldsBuilder, registry, tag))
                        break;
                    done = true;
                    break;
                }
            }
        }
        catch (InvalidProtocolBufferException invalid)
        {
            // Both failure paths rethrow as InvalidProtocolBufferException. An IOException keeps only its message text.
            throw invalid.setUnfinishedMessage(this);
        }
        catch (IOException ioexception)
        {
            throw (new InvalidProtocolBufferException(ioexception.getMessage())).setUnfinishedMessage(this);
        }
        finally
        {
            // This runs on both success and failure, so unknown fields read before an error are
            // still stored.
            unknownFields = unknownFieldsBuilder.build();
            makeExtensionsImmutable();
        }
    }

    public static PayloadBuilder newBuilder(Payload message2)
    {
        // Starts from an empty builder and merges the given message into it. toBuilder goes
        // through this path.
        return newBuilder().mergeFrom(message2);
    }

    public static PayloadBuilder newBuilder()
    {
        // Delegates to PayloadBuilder.create, the same call newBuilderForParent makes.
        return PayloadBuilder.create();
    }

    /**
     * Fills in the values the getters return when a field is absent. For example, getType() gives
     * image when field 1 was never read.
     */
    private void initFields()
    {
        // Every string default is a plain String, not a ByteString, so a getter on an absent field
        // returns it without decoding.
        type = MessageType.image;
        from = "";
        to = "";
        chatId = "";
        mediaId = "";
        format = "";
        avatar = "";
        fileName = "";
        mimeType = "";
        md5 = "";
        digest = "";
        thumbnail = "";
        extra = "";
        sequence = 0;
        createTime = 0;
        location = "";
        // An absent field 17 reads as Attachment's default instance, not null.
        attachment = Attachment.getDefaultInstance();
        timestamp = 0L;
    }

    public static Payload getDefaultInstance()
    {
        // Returns the single instance built in the static block. All of its presence bits are
        // clear.
        return defaultInstance;
    }

    @Override
    public Message getDefaultInstanceForType()
    {
        // Reaches the same shared instance as getDefaultInstance, through getDefaultInstanceValue.
        return getDefaultInstanceValue();
    }

    public boolean hasFormat()
    {
        // Field 6 uses bit 5, which is 0x20 or 32 in the comparison.
        return (bitField0 & 0x20) == 32;
    }

    public String getFormat()
    {
        Object ref = format;
        if (ref instanceof String)
            return (String)ref;
        com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
        String s = bytes.toStringUtf8();
        // When the bytes are not valid UTF-8, the field keeps them, so getFormatBytes, writeTo and
        // the size count still use the original bytes rather than the decoded text.
        if (bytes.isValidUtf8())
            format = s;
        return s;
    }

    public com.google.protobuf.ByteString getFormatBytes()
    {
        // String fields hold either a String or a byte string. This getter converts a String once
        // and keeps the bytes, so later calls and serialization reuse them.
        Object ref = format;
        if (ref instanceof String)
        {
            com.google.protobuf.ByteString bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
            format = bytes;
            return bytes;
        } else
        {
            return (com.google.protobuf.ByteString)ref;
        }
    }

    public boolean hasAvatar()
    {
        return (bitField0 & 0x40) == 64;
    }

    public String getAvatar()
    {
        Object ref = avatar;
        if (ref instanceof String)
            return (String)ref;
        com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
        String s = bytes.toStringUtf8();
        if (bytes.isValidUtf8())
            avatar = s;
        return s;
    }

    public com.google.protobuf.ByteString getAvatarBytes()
    {
        Object ref = avatar;
        if (ref instanceof String)
        {
            com.google.protobuf.ByteString bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
            // After this call the field holds bytes again. The next getAvatar decodes them and, if
            // they are valid, stores a String back, so the field can switch between the two forms.
            avatar = bytes;
            return bytes;
        } else
        {
            return (com.google.protobuf.ByteString)ref;
        }
    }

    public boolean hasFileName()
    {
        return (bitField0 & 0x80) == 128;
    }

    /**
     * Returns the stored String as is. The decoded form replaces the stored bytes only when
     * bytes.isValidUtf8() is true; otherwise every call decodes again.
     */
    public String getFileName()
    {
        Object ref = fileName;
        if (ref instanceof String)
            return (String)ref;
        com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
        String s = bytes.toStringUtf8();
        if (bytes.isValidUtf8())
            fileName = s;
        return s;
    }

    public com.google.protobuf.ByteString getFileNameBytes()
    {
        Object ref = fileName;
        if (ref instanceof String)
        {
            com.google.protobuf.ByteString bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
            fileName = bytes;
            return bytes;
        } else
        {
            return (com.google.protobuf.ByteString)ref;
        }
    }

    public boolean hasMimeType()
    {
        return (bitField0 & 0x100) == 256;
    }

    public String getMimeType()
    {
        Object ref = mimeType;
        if (ref instanceof String)
            return (String)ref;
        com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
        // toStringUtf8 returns a String even for invalid bytes; only whether the result is stored
        // depends on validity.
        String s = bytes.toStringUtf8();
        if (bytes.isValidUtf8())
            mimeType = s;
        return s;
    }

    public com.google.protobuf.ByteString getMimeTypeBytes()
    {
        Object ref = mimeType;
        if (ref instanceof String)
        {
            com.google.protobuf.ByteString bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
            mimeType = bytes;
            return bytes;
        } else
        {
            return (com.google.protobuf.ByteString)ref;
        }
    }

    public boolean hasMd5()
    {
        return (bitField0 & 0x200) == 512;
    }

    public String getMd5()
    {
        // md5 is handled as text like the other string fields, so the getter returns the stored
        // bytes decoded as UTF-8 and does no hex conversion.
        Object ref = md5;
        if (ref instanceof String)
            return (String)ref;
        com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
        String s = bytes.toStringUtf8();
        if (bytes.isValidUtf8())
            md5 = s;
        return s;
    }

    public com.google.protobuf.ByteString getMd5Bytes()
    {
        Object ref = md5;
        if (ref instanceof String)
        {
            com.google.protobuf.ByteString bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
            md5 = bytes;
            return bytes;
        } else
        {
            return (com.google.protobuf.ByteString)ref;
        }
    }

    public boolean hasDigest()
    {
        return (bitField0 & 0x400) == 1024;
    }

    public String getDigest()
    {
        Object ref = digest;
        if (ref instanceof String)
            return (String)ref;
        com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
        String s = bytes.toStringUtf8();
        if (bytes.isValidUtf8())
            digest = s;
        return s;
    }

    public com.google.protobuf.ByteString getDigestBytes()
    {
        Object ref = digest;
        if (ref instanceof String)
        {
            // copyFromUtf8 encodes the String. For "abc" it gives three bytes, which
            // getSerializedSize counts as one tag byte, one length byte and three data bytes: 5
            // for field 11.
            com.google.protobuf.ByteString bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
            digest = bytes;
            return bytes;
        } else
        {
            return (com.google.protobuf.ByteString)ref;
        }
    }

    public boolean hasThumbnail()
    {
        return (bitField0 & 0x800) == 2048;
    }

    public String getThumbnail()
    {
        Object ref = thumbnail;
        if (ref instanceof String)
            return (String)ref;
        com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
        String s = bytes.toStringUtf8();
        if (bytes.isValidUtf8())
            thumbnail = s;
        return s;
    }

    public com.google.protobuf.ByteString getThumbnailBytes()
    {
        Object ref = thumbnail;
        if (ref instanceof String)
        {
            com.google.protobuf.ByteString bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
            thumbnail = bytes;
            return bytes;
        } else
        {
            return (com.google.protobuf.ByteString)ref;
        }
    }

    public boolean hasExtra()
    {
        return (bitField0 & 0x1000) == 4096;
    }

    public String getExtra()
    {
        Object ref = extra;
        if (ref instanceof String)
            return (String)ref;
        com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
        String s = bytes.toStringUtf8();
        if (bytes.isValidUtf8())
            extra = s;
        return s;
    }

    public com.google.protobuf.ByteString getExtraBytes()
    {
        Object ref = extra;
        if (ref instanceof String)
        {
            com.google.protobuf.ByteString bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
            extra = bytes;
            return bytes;
        } else
        {
            return (com.google.protobuf.ByteString)ref;
        }
    }

    public boolean hasSequence()
    {
        // A set bit with value 0 still counts as present. getSequence returns 0 both then and when
        // the field is absent, so only hasSequence tells the two cases apart.
        return (bitField0 & 0x2000) == 8192;
    }

    public int getSequence()
    {
        return sequence;
    }

    public boolean hasCreateTime()
    {
        return (bitField0 & 0x4000) == 16384;
    }

    public int getCreateTime()
    {
        // Returns 0, the value from initFields, when field 15 was absent.
        return createTime;
    }

    public boolean hasLocation()
    {
        return (bitField0 & 0x8000) == 32768;
    }

    public String getLocation()
    {
        Object ref = location;
        if (ref instanceof String)
            return (String)ref;
        com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
        String s = bytes.toStringUtf8();
        if (bytes.isValidUtf8())
            location = s;
        return s;
    }

    public com.google.protobuf.ByteString getLocationBytes()
    {
        Object ref = location;
        if (ref instanceof String)
        {
            com.google.protobuf.ByteString bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
            location = bytes;
            return bytes;
        } else
        {
            return (com.google.protobuf.ByteString)ref;
        }
    }

    protected PayloadBuilder newBuilderForParent(BuilderParent parent)
    {
        // A top-level builder cannot take the protected BuilderParent type, so it is built unattached.
        return PayloadBuilder.create();
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
        throws IOException
    {
        // Computes and caches the serialized size before anything is written.
        getSerializedSize();
        // Fields are written in field-number order, and only those whose presence bit is set. A
        // field holding its default value is still written if its bit is set.
        if ((bitField0 & 1) == 1)
            output.writeEnum(1, type.getNumber());
        if ((bitField0 & 2) == 2)
            output.writeBytes(2, getFromBytes());
        if ((bitField0 & 4) == 4)
            output.writeBytes(3, getToBytes());
        if ((bitField0 & 8) == 8)
            output.writeBytes(4, getChatIdBytes());
        if ((bitField0 & 0x10) == 16)
            output.writeBytes(5, getMediaIdBytes());
        if ((bitField0 & 0x20) == 32)
            output.writeBytes(6, getFormatBytes());
        if ((bitField0 & 0x40) == 64)
            output.writeBytes(7, getAvatarBytes());
        if ((bitField0 & 0x80) == 128)
            output.writeBytes(8, getFileNameBytes());
        if ((bitField0 & 0x100) == 256)
            output.writeBytes(9, getMimeTypeBytes());
        if ((bitField0 & 0x200) == 512)
            output.writeBytes(10, getMd5Bytes());
        if ((bitField0 & 0x400) == 1024)
            output.writeBytes(11, getDigestBytes());
        if ((bitField0 & 0x800) == 2048)
            output.writeBytes(12, getThumbnailBytes());
        if ((bitField0 & 0x1000) == 4096)
            output.writeBytes(13, getExtraBytes());
        if ((bitField0 & 0x2000) == 8192)
            output.writeInt32(14, sequence);
        if ((bitField0 & 0x4000) == 16384)
            output.writeInt32(15, createTime);
        if ((bitField0 & 0x8000) == 32768)
            output.writeBytes(16, getLocationBytes());
        if ((bitField0 & 0x10000) == 0x10000)
            output.writeMessage(17, attachment);
        if ((bitField0 & 0x20000) == 0x20000)
            output.writeInt64(18, timestamp);
        // Unknown fields kept from parsing are written after all known fields.
        getUnknownFields().writeTo(output);
    }

    /**
     * Payload checks no required fields, so the first call records 1 and every later call returns
     * true from the cache.
     */
    @Override
    public final boolean isInitialized()
    {
        byte initialized = memoizedIsInitialized;
        if (initialized == 1)
            return true;
        if (initialized == 0)
            return false;
        memoizedIsInitialized = 1;
        return true;
    }

    public boolean hasAttachment()
    {
        // Field 17 uses bit 16, 0x10000. In the parsing constructor, a second occurrence finds
        // this bit already set and merges.
        return (bitField0 & 0x10000) == 0x10000;
    }

    public Attachment getAttachment()
    {
        // Returns Attachment's default instance from initFields when field 17 was never read.
        return attachment;
    }

    public boolean hasTimestamp()
    {
        return (bitField0 & 0x20000) == 0x20000;
    }

    public long getTimestamp()
    {
        return timestamp;
    }

    public PayloadBuilder newBuilderInstance()
    {
        // newBuilderForType reaches this too. Both return an empty builder, unlike toBuilder,
        // which copies this message.
        return newBuilder();
    }

    public PayloadBuilder toBuilder()
    {
        return newBuilder(this);
    }

    /**
     * The result is cached in memoizedSerializedSize. A later change to a field through package
     * access would leave a stale size.
     */
    @Override
    public int getSerializedSize()
    {
        // -1 means not yet computed. Any other value is returned directly, including 0 for an
        // empty message.
        int size = memoizedSerializedSize;
        if (size != -1)
            return size;
        int total = 0;
        // Plain assignment is enough here because total is still zero at this point.
        if ((bitField0 & 1) == 1)
            total = 0 + com.google.protobuf.CodedOutputStream.computeEnumSize(1, type.getNumber());
        if ((bitField0 & 2) == 2)
            total += com.google.protobuf.CodedOutputStream.computeBytesSize(2, getFromBytes());
        if ((bitField0 & 4) == 4)
            total += com.google.protobuf.CodedOutputStream.computeBytesSize(3, getToBytes());
        if ((bitField0 & 8) == 8)
            total += com.google.protobuf.CodedOutputStream.computeBytesSize(4, getChatIdBytes());
        if ((bitField0 & 0x10) == 16)
            total += com.google.protobuf.CodedOutputStream.computeBytesSize(5, getMediaIdBytes());
        if ((bitField0 & 0x20) == 32)
            total += com.google.protobuf.CodedOutputStream.computeBytesSize(6, getFormatBytes());
        if ((bitField0 & 0x40) == 64)
            total += com.google.protobuf.CodedOutputStream.computeBytesSize(7, getAvatarBytes());
        if ((bitField0 & 0x80) == 128)
            total += com.google.protobuf.CodedOutputStream.computeBytesSize(8, getFileNameBytes());
        if ((bitField0 & 0x100) == 256)
            total += com.google.protobuf.CodedOutputStream.computeBytesSize(9, getMimeTypeBytes());
        if ((bitField0 & 0x200) == 512)
            total += com.google.protobuf.CodedOutputStream.computeBytesSize(10, getMd5Bytes());
        if ((bitField0 & 0x400) == 1024)
            total += com.google.protobuf.CodedOutputStream.computeBytesSize(11, getDigestBytes());
        if ((bitField0 & 0x800) == 2048)
            total += com.google.protobuf.CodedOutputStream.computeBytesSize(12, getThumbnailBytes());
        if ((bitField0 & 0x1000) == 4096)
            total += com.google.protobuf.CodedOutputStream.computeBytesSize(13, getExtraBytes());
        if ((bitField0 & 0x2000) == 8192)
            total += com.google.protobuf.CodedOutputStream.computeInt32Size(14, sequence);
        if ((bitField0 & 0x4000) == 16384)
            total += com.google.protobuf.CodedOutputStream.computeInt32Size(15, createTime);
        if ((bitField0 & 0x8000) == 32768)
            total += com.google.protobuf.CodedOutputStream.computeBytesSize(16, getLocationBytes());
        // computeMessageSize asks attachment for its own size and adds the tag and a length
        // prefix.
        if ((bitField0 & 0x10000) == 0x10000)
            total += com.google.protobuf.CodedOutputStream.computeMessageSize(17, attachment);
        if ((bitField0 & 0x20000) == 0x20000)
            total += com.google.protobuf.CodedOutputStream.computeInt64Size(18, timestamp);
        // Includes the unknown fields so the size matches what writeTo(output) writes.
        int result = total + getUnknownFields().getSerializedSize();
        // Cached, so the call at the start of writeTo and any later calls reuse it.
        memoizedSerializedSize = result;
        return result;
    }

    @Override
    protected Message.Builder newBuilderForType(BuilderParent parent)
    {
        return newBuilderForParent(parent);
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable()
    {
        // Binds the reflection accessors in ChatProtos.payloadAccessor to Payload and
        // PayloadBuilder. Reflective reads and writes of fields go through this table.
        return ChatProtos.payloadAccessor.ensureFieldAccessorsInitialized(Payload.class, PayloadBuilder.class);
    }

    @Override
    public final UnknownFieldSet getUnknownFields()
    {
        // Returns the set fixed at construction: from the builder, from parsing, or the shared
        // empty set for the default instance.
        return unknownFields;
    }

    @Override
    public Parser<Payload> getParserForType()
    {
        // Returns the static PARSER, a PayloadParser created when the class loads.
        return PARSER;
    }

    public Payload getDefaultInstanceValue()
    {
        return defaultInstance;
    }

    public boolean hasType()
    {
        return (bitField0 & 1) == 1;
    }

    public MessageType getType()
    {
        // When field 1 held a number MessageType does not know, type is left untouched and this
        // returns image. The raw number is kept only in the unknown fields.
        return type;
    }

    public boolean hasFrom()
    {
        return (bitField0 & 2) == 2;
    }

    public String getFrom()
    {
        Object ref = from;
        if (ref instanceof String)
            return (String)ref;
        com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
        String s = bytes.toStringUtf8();
        if (bytes.isValidUtf8())
            from = s;
        return s;
    }

    public com.google.protobuf.ByteString getFromBytes()
    {
        Object ref = from;
        if (ref instanceof String)
        {
            com.google.protobuf.ByteString bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
            from = bytes;
            return bytes;
        } else
        {
            return (com.google.protobuf.ByteString)ref;
        }
    }

    public boolean hasTo()
    {
        return (bitField0 & 4) == 4;
    }

    public String getTo()
    {
        Object ref = to;
        if (ref instanceof String)
            return (String)ref;
        com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
        String s = bytes.toStringUtf8();
        if (bytes.isValidUtf8())
            to = s;
        return s;
    }

    public com.google.protobuf.ByteString getToBytes()
    {
        Object ref = to;
        if (ref instanceof String)
        {
            com.google.protobuf.ByteString bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
            to = bytes;
            return bytes;
        } else
        {
            return (com.google.protobuf.ByteString)ref;
        }
    }

    public boolean hasChatId()
    {
        return (bitField0 & 8) == 8;
    }

    public String getChatId()
    {
        Object ref = chatId;
        if (ref instanceof String)
            return (String)ref;
        com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
        String s = bytes.toStringUtf8();
        if (bytes.isValidUtf8())
            chatId = s;
        return s;
    }

    public com.google.protobuf.ByteString getChatIdBytes()
    {
        Object ref = chatId;
        if (ref instanceof String)
        {
            com.google.protobuf.ByteString bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
            chatId = bytes;
            return bytes;
        } else
        {
            return (com.google.protobuf.ByteString)ref;
        }
    }

    public boolean hasMediaId()
    {
        return (bitField0 & 0x10) == 16;
    }

    public String getMediaId()
    {
        Object ref = mediaId;
        if (ref instanceof String)
            return (String)ref;
        com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString)ref;
        String s = bytes.toStringUtf8();
        if (bytes.isValidUtf8())
            mediaId = s;
        return s;
    }

    public com.google.protobuf.ByteString getMediaIdBytes()
    {
        Object ref = mediaId;
        if (ref instanceof String)
        {
            com.google.protobuf.ByteString bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
            mediaId = bytes;
            return bytes;
        } else
        {
            return (com.google.protobuf.ByteString)ref;
        }
    }

    @Override
    public Message.Builder newBuilderForType()
    {
        // Gives an empty builder through newBuilderInstance, not a copy of this message.
        return newBuilderInstance();
    }

    /**
     * Used only to build defaultInstance. Its unknown-field set comes from UnknownFieldSet.getDefaultInstance() instead of a
     * parse or a builder.
     */
    private Payload(boolean noInit)
    {
        memoizedIsInitialized = -1;
        memoizedSerializedSize = -1;
        unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    /**
     * Final, so every constructor must assign it. The parsing constructor does so in finally,
     * which covers the case where parsing throws.
     */
    private final UnknownFieldSet unknownFields;
    /**
     * Presence bits with package access. writeTo, getSerializedSize and every hasX method read
     * them.
     */
    int bitField0;
    MessageType type;
    /**
     * Each Object string field holds either a String or a ByteString. Getters convert on demand
     * and may replace the stored form.
     */
    Object from;
    Object to;
    Object chatId;
    Object mediaId;
    Object format;
    Object avatar;
    Object fileName;
    Object mimeType;
    Object md5;
    Object digest;
    Object thumbnail;
    Object extra;
    int sequence;
    int createTime;
    Object location;
    /**
     * Nested message for field 17. Parsing merges repeated occurrences into it instead of
     * replacing it.
     */
    Attachment attachment;
    long timestamp;
    /**
     * -1 means not computed and 1 means initialized. isInitialized also treats 0 as a cached
     * false.
     */
    private byte memoizedIsInitialized;
    private int memoizedSerializedSize;
    /**
     * PayloadParser instance that getParserForType returns.
     */
    public static Parser<Payload> PARSER = new PayloadParser();
    private static final Payload defaultInstance;

    /**
     * The shared default instance gets the same field defaults as a parsed message, with no
     * presence bits set.
     */
    static 
    {
        defaultInstance = new Payload(true);
        // Needed because the noInit constructor leaves every field null. Without it, getFormat
        // would cast null to ByteString and fail when decoding.
        defaultInstance.initFields();
    }
}
