/*
 * Maps the protobuf wire numbers 0 to 8 to message kinds and ties each constant to an entry in the
 * first enum type of the ChatProtos file descriptor. Each constant holds two values, an index into
 * that descriptor's value list and a wire number. The two values are equal for every constant
 * here.
 */
package vc.thinker.weme.message;

import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

public enum MessageType
    implements ProtocolMessageEnum
{
    image(0, 0),
    music(1, 1),
    news(2, 2),
    text(3, 3),
    video(4, 4),
    shortvideo(5, 5),
    voice(6, 6),
    compoment(7, 7),
    location(8, 8);

    /**
     * index selects the constant's entry in getDescriptor().getValues(); number is the value
     * written on the wire.
     */
    private MessageType(int index, int number)
    {
        this.index = index;
        this.number = number;
    }

    /**
     * Returns null for any number outside 0 to 8. The Payload parser keeps such values as unknown
     * field 1.
     */
    public static MessageType forNumber(int i)
    {
        switch (i)
        {
        default:
            return null;

        case 0: // '\0'
            return image;

        case 1: // '\001'
            return music;

        case 2: // '\002'
            return news;

        case 3: // '\003'
            return text;

        case 4: // '\004'
            return video;

        case 5: // '\005'
            return shortvideo;

        case 6: // '\006'
            return voice;

        case 7: // '\007'
            return compoment;

        case 8: // '\b'
            return location;
        }
    }

    @Override
    public final int getNumber()
    {
        return number;
    }

    private static Internal.EnumLiteMap<MessageType> internalValueMap = new MessageTypeMap();
    /**
     * Cached once because values() returns a fresh array copy on each call.
     */
    private static final MessageType VALUES[] = values();

    public final com.google.protobuf.Descriptors.EnumValueDescriptor getValueDescriptor()
    {
        // For example, video has index 4, so it reads the descriptor's fifth value.
        return getDescriptor().getValues().get(index);
    }

    public final com.google.protobuf.Descriptors.EnumDescriptor getDescriptorForType()
    {
        return getDescriptor();
    }

    public static final com.google.protobuf.Descriptors.EnumDescriptor getDescriptor()
    {
        return ChatProtos.getDescriptor().getEnumTypes().get(0);
    }

    public static MessageType valueOf(com.google.protobuf.Descriptors.EnumValueDescriptor desc)
    {
        // VALUES is in declaration order, so this needs the enum order to match the descriptor's
        // value order; an index of 9 or more throws ArrayIndexOutOfBoundsException.
        return VALUES[desc.getIndex()];
    }

    private final int index;
    private final int number;
}
