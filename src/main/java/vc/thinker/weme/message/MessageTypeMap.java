/*
 * Lets protobuf look up values by number through MessageType.forNumber, so unknown numbers give
 * null.
 */
package vc.thinker.weme.message;

import com.google.protobuf.Internal;

final class MessageTypeMap
    implements Internal.EnumLiteMap<MessageType>
{

    MessageTypeMap()
    {
    }

    @Override
    public MessageType findValueByNumber(int number)
    {
        return MessageType.forNumber(number);
    }
}
