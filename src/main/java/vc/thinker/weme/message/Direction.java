package vc.thinker.weme.message;

import com.b.b.fa;
import com.b.b.fz;

/**
 * a() returns number. forNumber(...) gives null for any other number, and the parser then routes
 * it to unknownFields.
 */
public enum Direction
		implements
		fz {
	SEND(0, 0),
	RECEIVE(1, 1),
	UNAUTHORIZED(2, 2),
	;

	private final int index;
	private final int number;
	@Override
	public final int a() {
		return number;
	}
	public static Direction forNumber(int value) {
		switch (value) {
		case 0: return SEND;
		case 1: return RECEIVE;
		case 2: return UNAUTHORIZED;
		default: return null;
		}
	}
	private static fa<Direction>
	valueMap = new DirectionMap();
	private static final Direction[] VALUES = values();

	private Direction(int index, int number) {
		this.index = index;
		this.number = number;
	}
}
