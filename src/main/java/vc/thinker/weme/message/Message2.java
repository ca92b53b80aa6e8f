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
 * Parsed form of one chat message with eighteen optional fields. Each field has a presence bit in
 * bitField0: field N uses bit N-1, so field 1 is 0x1 and field 18 is 0x20000.
 */
public final class Message2 extends ef
    implements MessageOrBuilder
{

    /**
     * Takes the builder's unknown fields. Both memo values start at -1, meaning not yet computed.
     */
    private Message2(eh<?> builder)
    {
        super(builder);
        memoizedIsInitialized = -1;
        memoizedSerializedSize = -1;
        unknownFields = builder.h();
    }


    /**
     * Reads fields until tag 0 or until the unknown-field handler declines a tag. Each case value
     * is field number times 8 plus wire type: 18 is field 2 as length-delimited (2*8+2), 112 is
     * field 14 as varint (14*8+0).
     */
    private Message2(com.b.b.m input, eb registry)
        throws fb
    {
        memoizedIsInitialized = -1;
        memoizedSerializedSize = -1;
        hh unknownFieldsBuilder = hf.c();
        try
        {
            // Defaults must be in place before reading, so any field absent from the input keeps
            // its default value.
            initFields();
            boolean done = false;
            while (!done)
            {
                int tag = input.a();
                switch (tag)
                {
                case 0: // '\0'
                    done = true;
                    break;

                case 8: // '\b'
                    int rawValue = input.o();
                    MessageType value = MessageType.forNumber(rawValue);
                    // Unrecognised enum numbers are kept as unknown varint fields.
                    if (value == null)
                    {
                        unknownFieldsBuilder.a(1, rawValue);
                    } else
                    {
                        // The presence bit is set only for a recognised number, so hasType() stays
                        // false when the value was moved to unknown fields.
                        bitField0 |= 1;
                        type = value;
                    }
                    break;

                case 18: // '\022'
                    com.b.b.i fromBytes = input.m();
                    bitField0 |= 2;
                    from = fromBytes;
                    break;

                case 26: // '\032'
                    com.b.b.i toBytes = input.m();
                    bitField0 |= 4;
                    to = toBytes;
                    break;

                case 34: // '"'
                    com.b.b.i chatIdBytes = input.m();
                    bitField0 |= 8;
                    chatId = chatIdBytes;
                    break;

                case 42: // '*'
                    com.b.b.i urlBytes = input.m();
                    bitField0 |= 0x10;
                    url = urlBytes;
                    break;

                case 50: // '2'
                    com.b.b.i nicknameBytes = input.m();
                    bitField0 |= 0x20;
                    nickname = nicknameBytes;
                    break;

                case 58: // ':'
                    com.b.b.i avatarBytes = input.m();
                    bitField0 |= 0x40;
                    avatar = avatarBytes;
                    break;

                case 66: // 'B'
                    com.b.b.i fileNameBytes = input.m();
                    bitField0 |= 0x80;
                    fileName = fileNameBytes;
                    break;

                case 74: // 'J'
                    com.b.b.i mimeTypeBytes = input.m();
                    bitField0 |= 0x100;
                    mimeType = mimeTypeBytes;
                    break;

                case 82: // 'R'
                    com.b.b.i md5Bytes = input.m();
                    bitField0 |= 0x200;
                    md5 = md5Bytes;
                    break;

                case 90: // 'Z'
                    com.b.b.i digestBytes = input.m();
                    bitField0 |= 0x400;
                    digest = digestBytes;
                    break;

                case 98: // 'b'
                    com.b.b.i thumbnailBytes = input.m();
                    bitField0 |= 0x800;
                    thumbnail = thumbnailBytes;
                    break;

                case 106: // 'j'
                    com.b.b.i extraBytes = input.m();
                    bitField0 |= 0x1000;
                    extra = extraBytes;
                    break;

                case 112: // 'p'
                    bitField0 |= 0x2000;
                    sequence = input.g();
                    break;

                case 120: // 'x'
                    bitField0 |= 0x4000;
                    createTime = input.g();
                    break;

                case 130: // '\202'
                    com.b.b.i locationBytes = input.m();
                    bitField0 |= 0x8000;
                    location = locationBytes;
                    break;

                // Tag 138 is field 17. When the field appears more than once, the later copy is
                // merged into the earlier one instead of replacing it.
                case 138: // '\212'
                    AttachmentBuilder attachmentBuilder = null;
                    if ((bitField0 & 0x10000) == 0x10000)
                        attachmentBuilder = attachment.toBuilder();
                    attachment = input.a(Attachment.PARSER, registry);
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
                    timestamp = input.f();
                    break;

                default:
                    // A false result ends the loop as if the end of input had been reached. The
                    // fields read so far are kept.
                    if (a(input, unknownFieldsBuilder, registry, tag))
                        break;
                    done = true;
                    break;
                }
            }
        }
        catch (fb invalid)
        {
            // Both failure paths rethrow as fb. An IOException keeps only its message text.
            throw invalid.a(this);
        }
        catch (IOException ioexception)
        {
            throw (new fb(ioexception.getMessage())).a(this);
        }
        finally
        {
            // This runs on both success and failure, so unknown fields read before an error are
            // still stored.
            unknownFields = unknownFieldsBuilder.b();
            O();
        }
    }

    public static MessageBuilder newBuilder(Message2 message2)
    {
        return newBuilder().mergeFrom(message2);
    }

    public static MessageBuilder newBuilder()
    {
        return MessageBuilder.create();
    }

    /**
     * Fills in the values the getters return when a field is absent. For example, getType() gives
     * image when field 1 was never read.
     */
    private void initFields()
    {
        type = MessageType.image;
        from = "";
        to = "";
        chatId = "";
        url = "";
        nickname = "";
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
        attachment = Attachment.getDefaultInstance();
        timestamp = 0L;
    }

    public static Message2 getDefaultInstance()
    {
        return defaultInstance;
    }

    @Override
    public fm A()
    {
        return getDefaultInstanceValue();
    }

    public boolean hasNickname()
    {
        return (bitField0 & 0x20) == 32;
    }

    public com.b.b.i getNicknameBytes()
    {
        // String fields hold either a String or a byte string. This getter converts a String once
        // and keeps the bytes, so later calls and serialization reuse them.
        Object ref = nickname;
        if (ref instanceof String)
        {
            com.b.b.i bytes = com.b.b.i.a((String)ref);
            nickname = bytes;
            return bytes;
        } else
        {
            return (com.b.b.i)ref;
        }
    }

    public boolean hasAvatar()
    {
        return (bitField0 & 0x40) == 64;
    }

    public com.b.b.i getAvatarBytes()
    {
        Object ref = avatar;
        if (ref instanceof String)
        {
            com.b.b.i bytes = com.b.b.i.a((String)ref);
            avatar = bytes;
            return bytes;
        } else
        {
            return (com.b.b.i)ref;
        }
    }

    public boolean hasFileName()
    {
        return (bitField0 & 0x80) == 128;
    }

    /**
     * Returns the stored String as is. The decoded form replaces the stored bytes only when
     * bytes.g() is true; otherwise every call decodes again.
     */
    public String getFileName()
    {
        Object ref = fileName;
        if (ref instanceof String)
            return (String)ref;
        com.b.b.i bytes = (com.b.b.i)ref;
        String s = bytes.f();
        if (bytes.g())
            fileName = s;
        return s;
    }

    public com.b.b.i getFileNameBytes()
    {
        Object ref = fileName;
        if (ref instanceof String)
        {
            com.b.b.i bytes = com.b.b.i.a((String)ref);
            fileName = bytes;
            return bytes;
        } else
        {
            return (com.b.b.i)ref;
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
        com.b.b.i bytes = (com.b.b.i)ref;
        String s = bytes.f();
        if (bytes.g())
            mimeType = s;
        return s;
    }

    public com.b.b.i getMimeTypeBytes()
    {
        Object ref = mimeType;
        if (ref instanceof String)
        {
            com.b.b.i bytes = com.b.b.i.a((String)ref);
            mimeType = bytes;
            return bytes;
        } else
        {
            return (com.b.b.i)ref;
        }
    }

    public boolean hasMd5()
    {
        return (bitField0 & 0x200) == 512;
    }

    public com.b.b.i getMd5Bytes()
    {
        Object ref = md5;
        if (ref instanceof String)
        {
            com.b.b.i bytes = com.b.b.i.a((String)ref);
            md5 = bytes;
            return bytes;
        } else
        {
            return (com.b.b.i)ref;
        }
    }

    public boolean hasDigest()
    {
        return (bitField0 & 0x400) == 1024;
    }

    public com.b.b.i getDigestBytes()
    {
        Object ref = digest;
        if (ref instanceof String)
        {
            com.b.b.i bytes = com.b.b.i.a((String)ref);
            digest = bytes;
            return bytes;
        } else
        {
            return (com.b.b.i)ref;
        }
    }

    public boolean hasThumbnail()
    {
        return (bitField0 & 0x800) == 2048;
    }

    public com.b.b.i getThumbnailBytes()
    {
        Object ref = thumbnail;
        if (ref instanceof String)
        {
            com.b.b.i bytes = com.b.b.i.a((String)ref);
            thumbnail = bytes;
            return bytes;
        } else
        {
            return (com.b.b.i)ref;
        }
    }

    public boolean hasExtra()
    {
        return (bitField0 & 0x1000) == 4096;
    }

    public com.b.b.i getExtraBytes()
    {
        Object ref = extra;
        if (ref instanceof String)
        {
            com.b.b.i bytes = com.b.b.i.a((String)ref);
            extra = bytes;
            return bytes;
        } else
        {
            return (com.b.b.i)ref;
        }
    }

    public boolean hasSequence()
    {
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
        com.b.b.i bytes = (com.b.b.i)ref;
        String s = bytes.f();
        if (bytes.g())
            location = s;
        return s;
    }

    public com.b.b.i getLocationBytes()
    {
        Object ref = location;
        if (ref instanceof String)
        {
            com.b.b.i bytes = com.b.b.i.a((String)ref);
            location = bytes;
            return bytes;
        } else
        {
            return (com.b.b.i)ref;
        }
    }

    protected MessageBuilder newBuilderForParent(ej parent)
    {
        return new MessageBuilder(parent);
    }

    @Override
    public void a(com.b.b.o output)
        throws IOException
    {
        // Computes and caches the serialized size before anything is written.
        b();
        // Fields are written in field-number order, and only those whose presence bit is set. A
        // field holding its default value is still written if its bit is set.
        if ((bitField0 & 1) == 1)
            output.d(1, type.a());
        if ((bitField0 & 2) == 2)
            output.a(2, getFromBytes());
        if ((bitField0 & 4) == 4)
            output.a(3, getToBytes());
        if ((bitField0 & 8) == 8)
            output.a(4, getChatIdBytes());
        if ((bitField0 & 0x10) == 16)
            output.a(5, getUrlBytes());
        if ((bitField0 & 0x20) == 32)
            output.a(6, getNicknameBytes());
        if ((bitField0 & 0x40) == 64)
            output.a(7, getAvatarBytes());
        if ((bitField0 & 0x80) == 128)
            output.a(8, getFileNameBytes());
        if ((bitField0 & 0x100) == 256)
            output.a(9, getMimeTypeBytes());
        if ((bitField0 & 0x200) == 512)
            output.a(10, getMd5Bytes());
        if ((bitField0 & 0x400) == 1024)
            output.a(11, getDigestBytes());
        if ((bitField0 & 0x800) == 2048)
            output.a(12, getThumbnailBytes());
        if ((bitField0 & 0x1000) == 4096)
            output.a(13, getExtraBytes());
        if ((bitField0 & 0x2000) == 8192)
            output.a(14, sequence);
        if ((bitField0 & 0x4000) == 16384)
            output.a(15, createTime);
        if ((bitField0 & 0x8000) == 32768)
            output.a(16, getLocationBytes());
        if ((bitField0 & 0x10000) == 0x10000)
            output.b(17, attachment);
        if ((bitField0 & 0x20000) == 0x20000)
            output.b(18, timestamp);
        // Unknown fields kept from parsing are written after all known fields.
        h().a(output);
    }

    /**
     * Message2 checks no required fields, so the first call records 1 and every later call returns
     * true from the cache.
     */
    @Override
    public final boolean a()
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
        return (bitField0 & 0x10000) == 0x10000;
    }

    public Attachment getAttachment()
    {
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

    public MessageBuilder newBuilderInstance()
    {
        return newBuilder();
    }

    public MessageBuilder toBuilder()
    {
        return newBuilder(this);
    }

    /**
     * The result is cached in memoizedSerializedSize. A later change to a field through package
     * access would leave a stale size.
     */
    @Override
    public int b()
    {
        int size = memoizedSerializedSize;
        if (size != -1)
            return size;
        int total = 0;
        // Plain assignment is enough here because total is still zero at this point.
        if ((bitField0 & 1) == 1)
            total = 0 + com.b.b.o.h(1, type.a());
        if ((bitField0 & 2) == 2)
            total += com.b.b.o.c(2, getFromBytes());
        if ((bitField0 & 4) == 4)
            total += com.b.b.o.c(3, getToBytes());
        if ((bitField0 & 8) == 8)
            total += com.b.b.o.c(4, getChatIdBytes());
        if ((bitField0 & 0x10) == 16)
            total += com.b.b.o.c(5, getUrlBytes());
        if ((bitField0 & 0x20) == 32)
            total += com.b.b.o.c(6, getNicknameBytes());
        if ((bitField0 & 0x40) == 64)
            total += com.b.b.o.c(7, getAvatarBytes());
        if ((bitField0 & 0x80) == 128)
            total += com.b.b.o.c(8, getFileNameBytes());
        if ((bitField0 & 0x100) == 256)
            total += com.b.b.o.c(9, getMimeTypeBytes());
        if ((bitField0 & 0x200) == 512)
            total += com.b.b.o.c(10, getMd5Bytes());
        if ((bitField0 & 0x400) == 1024)
            total += com.b.b.o.c(11, getDigestBytes());
        if ((bitField0 & 0x800) == 2048)
            total += com.b.b.o.c(12, getThumbnailBytes());
        if ((bitField0 & 0x1000) == 4096)
            total += com.b.b.o.c(13, getExtraBytes());
        if ((bitField0 & 0x2000) == 8192)
            total += com.b.b.o.e(14, sequence);
        if ((bitField0 & 0x4000) == 16384)
            total += com.b.b.o.e(15, createTime);
        if ((bitField0 & 0x8000) == 32768)
            total += com.b.b.o.c(16, getLocationBytes());
        if ((bitField0 & 0x10000) == 0x10000)
            total += com.b.b.o.e(17, attachment);
        if ((bitField0 & 0x20000) == 0x20000)
            total += com.b.b.o.e(18, timestamp);
        // Includes the unknown fields so the size matches what a(output) writes.
        int result = total + h().b();
        memoizedSerializedSize = result;
        return result;
    }

    @Override
    protected fn b(ej parent)
    {
        return newBuilderForParent(parent);
    }

    @Override
    protected ep b_()
    {
        return ChatProtos.noticeAccessor.a(Message2.class, MessageBuilder.class);
    }

    @Override
    public final hf h()
    {
        return unknownFields;
    }

    @Override
    public fy<Message2> j()
    {
        return PARSER;
    }

    public Message2 getDefaultInstanceValue()
    {
        return defaultInstance;
    }

    public boolean hasType()
    {
        return (bitField0 & 1) == 1;
    }

    public MessageType getType()
    {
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
        com.b.b.i bytes = (com.b.b.i)ref;
        String s = bytes.f();
        if (bytes.g())
            from = s;
        return s;
    }

    public com.b.b.i getFromBytes()
    {
        Object ref = from;
        if (ref instanceof String)
        {
            com.b.b.i bytes = com.b.b.i.a((String)ref);
            from = bytes;
            return bytes;
        } else
        {
            return (com.b.b.i)ref;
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
        com.b.b.i bytes = (com.b.b.i)ref;
        String s = bytes.f();
        if (bytes.g())
            to = s;
        return s;
    }

    public com.b.b.i getToBytes()
    {
        Object ref = to;
        if (ref instanceof String)
        {
            com.b.b.i bytes = com.b.b.i.a((String)ref);
            to = bytes;
            return bytes;
        } else
        {
            return (com.b.b.i)ref;
        }
    }

    public boolean hasChatId()
    {
        return (bitField0 & 8) == 8;
    }

    public com.b.b.i getChatIdBytes()
    {
        Object ref = chatId;
        if (ref instanceof String)
        {
            com.b.b.i bytes = com.b.b.i.a((String)ref);
            chatId = bytes;
            return bytes;
        } else
        {
            return (com.b.b.i)ref;
        }
    }

    public boolean hasUrl()
    {
        return (bitField0 & 0x10) == 16;
    }

    public com.b.b.i getUrlBytes()
    {
        Object ref = url;
        if (ref instanceof String)
        {
            com.b.b.i bytes = com.b.b.i.a((String)ref);
            url = bytes;
            return bytes;
        } else
        {
            return (com.b.b.i)ref;
        }
    }

    @Override
    public fn y()
    {
        return newBuilderInstance();
    }

    @Override
    public fp z()
    {
        return toBuilder();
    }

    /**
     * Used only to build defaultInstance. Its unknown-field set comes from hf.e() instead of a
     * parse or a builder.
     */
    private Message2(boolean noInit)
    {
        memoizedIsInitialized = -1;
        memoizedSerializedSize = -1;
        unknownFields = hf.e();
    }

    private final hf unknownFields;
    int bitField0;
    MessageType type;
    Object from;
    Object to;
    Object chatId;
    Object url;
    Object nickname;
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
    Attachment attachment;
    long timestamp;
    private byte memoizedIsInitialized;
    private int memoizedSerializedSize;
    public static fy<Message2> PARSER = new MessageParser();
    private static final Message2 defaultInstance;

    /**
     * The shared default instance gets the same field defaults as a parsed message, with no
     * presence bits set.
     */
    static 
    {
        defaultInstance = new Message2(true);
        defaultInstance.initFields();
    }
}
