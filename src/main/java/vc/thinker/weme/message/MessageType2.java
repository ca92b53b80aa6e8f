package vc.thinker.weme.message;

import com.b.b.fa;
import com.b.b.fz;

/**
 * a() returns number. forNumber(...) gives null for any other number, and the parser then routes
 * it to unknownFields.
 */
public enum MessageType2
		implements
		fz {
	SYSTEM(0, 0),
	CHAT(1, 1),
	BEHAVIOUR(2, 2),
	;

	private final int index;
	private final int number;
	@Override
	public final int a() {
		return number;
	}
	public static MessageType2 forNumber(int value) {
		switch (value) {
		case 0: return SYSTEM;
		case 1: return CHAT;
		case 2: return BEHAVIOUR;
		default: return null;
		}
	}
	private static fa<MessageType2>
	valueMap = new MessageTypeMap2();
	private static final MessageType2[] VALUES = values();

	private MessageType2(int index, int number) {
		this.index = index;
		this.number = number;
	}
}
