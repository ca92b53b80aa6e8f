package vc.thinker.weme.message;

import com.google.protobuf.MessageOrBuilder;

/**
 * Adds no members to MessageOrBuilder. ChatMessage2 implements it.
 */
public interface ChatMessageOrBuilder2 extends MessageOrBuilder {
}
