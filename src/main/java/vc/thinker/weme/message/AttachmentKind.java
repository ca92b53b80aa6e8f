/*
 * Maps the two card kinds to their wire numbers and to the matching values of an enum descriptor
 * in ChatProtos, so protobuf reflection and parsing can convert between numbers, descriptors and
 * constants.
 */
package vc.thinker.weme.message;

import com.google.protobuf.Descriptors.EnumDescriptor;
import com.google.protobuf.Descriptors.EnumValueDescriptor;
import com.google.protobuf.ProtocolMessageEnum;

/**
 * Kind of the card a component message carries (Attachment field 8). forNumber(...) gives null
 * for any other number, and the parser then routes it to unknownFields.
 */
public enum AttachmentKind
		implements
		ProtocolMessageEnum {
	ORDER(0, 0),
	TASK(1, 1),
	;

	private final int index;
	private final int number;
	@Override
	public final int getNumber() {
		return number;
	}
	public static AttachmentKind forNumber(int value) {
		switch (value) {
		case 0: return ORDER;
		case 1: return TASK;
		default: return null;
		}
	}
	/**
	 * values() returns a fresh copy on every call, so the array is cached once for valueOf; its
	 * order must match the descriptor's value order because valueOf indexes it by desc.getIndex().
	 */
	private static final AttachmentKind[] VALUES = values();
	public final EnumValueDescriptor getValueDescriptor() {
		return getDescriptor().getValues().get(index);
	}
	public final EnumDescriptor getDescriptorForType() {
		return getDescriptor();
	}
	public static final EnumDescriptor getDescriptor() {
		return ChatProtos.getDescriptor().getEnumTypes().get(3);
	}
	public static AttachmentKind valueOf(EnumValueDescriptor desc) {
		return VALUES[desc.getIndex()];
	}

	private AttachmentKind(int index, int number) {
		this.index = index;
		this.number = number;
	}
}
