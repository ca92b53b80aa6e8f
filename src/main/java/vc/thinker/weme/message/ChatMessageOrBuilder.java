/*
 * Declares the read interface ChatMessage implements; it adds nothing to MessageOrBuilder.
 */
package vc.thinker.weme.message;

import com.google.protobuf.MessageOrBuilder;

public interface ChatMessageOrBuilder extends MessageOrBuilder {
}
