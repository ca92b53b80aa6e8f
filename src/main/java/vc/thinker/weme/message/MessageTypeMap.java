package vc.thinker.weme.message;

import com.b.b.fa;

/**
 * Held in MessageType.internalValueMap.
 */
final class MessageTypeMap
    implements fa<MessageType>
{

    MessageTypeMap()
    {
    }
}
