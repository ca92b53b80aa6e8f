/*
 * Supplies the parsePartialFrom hook that AbstractParser's parseFrom methods call, and hands all
 * decoding to ChatMessage's stream constructor with the given extension registry.
 */
package vc.thinker.weme.message;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * ChatMessage.parser.
 */
final class ChatMessageParser extends AbstractParser<ChatMessage> {
	@Override
	public ChatMessage parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return new ChatMessage(input, extensionRegistry);
	}
}
