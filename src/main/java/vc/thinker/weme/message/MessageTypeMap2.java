package vc.thinker.weme.message;

import com.google.protobuf.Internal;

/**
 * An instance is held in MessageType2.valueMap.
 */
final class MessageTypeMap2 implements Internal.EnumLiteMap<MessageType2>{
	@Override
	public MessageType2 findValueByNumber(int number) {
		return MessageType2.forNumber(number);
	}
}
