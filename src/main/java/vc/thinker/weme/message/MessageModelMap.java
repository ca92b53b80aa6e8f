/*
 * Resolves wire numbers to MessageModel through forNumber, so unknown numbers return null.
 */
package vc.thinker.weme.message;

import com.google.protobuf.Internal;

/**
 * An instance is held in MessageModel.valueMap.
 */
final class MessageModelMap implements Internal.EnumLiteMap<MessageModel>{
	@Override
	public MessageModel findValueByNumber(int number) {
		return MessageModel.forNumber(number);
	}
}
