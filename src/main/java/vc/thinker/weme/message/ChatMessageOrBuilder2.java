package vc.thinker.weme.message;

import com.b.b.fr;

/**
 * Adds no members to fr. ChatMessage2 implements it.
 */
public interface ChatMessageOrBuilder2 extends fr {
}
