/*
 * Lists the three message directions with their wire numbers and links each constant to its entry
 * in the ChatProtos descriptor.
 */
package vc.thinker.weme.message;

import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

/**
 * getNumber() returns number. forNumber(...) gives null for any other number, and the parser then routes
 * it to unknownFields.
 */
public enum Direction
		implements
		ProtocolMessageEnum {
	SEND(0, 0),
	RECEIVE(1, 1),
	UNAUTHORIZED(2, 2),
	;

	private final int index;
	private final int number;
	@Override
	public final int getNumber() {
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
	private static Internal.EnumLiteMap<Direction>
	valueMap = new DirectionMap();
	private static final Direction[] VALUES = values();
	public final com.google.protobuf.Descriptors.EnumValueDescriptor getValueDescriptor() {
		// index is the constant's position in the descriptor's value list, which here equals its
		// number.
		return getDescriptor().getValues().get(index);
	}
	public final com.google.protobuf.Descriptors.EnumDescriptor getDescriptorForType() {
		return getDescriptor();
	}
	public static final com.google.protobuf.Descriptors.EnumDescriptor getDescriptor() {
		// Direction is the third enum type, at index 2, in the ChatProtos descriptor.
		return ChatProtos.getDescriptor().getEnumTypes().get(2);
	}
	public static Direction valueOf(com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
		// Relies on the constant order matching the descriptor order; an index past the three
		// constants throws ArrayIndexOutOfBoundsException.
		return VALUES[desc.getIndex()];
	}

	private Direction(int index, int number) {
		this.index = index;
		this.number = number;
	}
}
