package vc.thinker.weme.message;

import com.b.b.fa;

/**
 * Declares no members. An instance is held in MessageType2.valueMap.
 */
final class MessageTypeMap2 implements fa<MessageType2>{}
