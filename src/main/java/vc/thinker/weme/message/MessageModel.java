/*
 * Defines the three MessageModel constants and converts between each constant, its wire number and
 * its descriptor. Each constant's index is the same as its ordinal, so descriptor positions and
 * the VALUES array line up.
 */
package vc.thinker.weme.message;

import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

/**
 * getNumber() returns number. forNumber(...) gives null for any other number, and the parser then routes
 * it to unknownFields.
 */
public enum MessageModel
		implements
		ProtocolMessageEnum {
	SYSTEM(0, 0),
	CHAT(1, 1),
	BEHAVIOUR(2, 2),
	;

	private final int index;
	private final int number;
	@Override
	public final int getNumber() {
		return number;
	}
	public static MessageModel forNumber(int value) {
		switch (value) {
		case 0: return SYSTEM;
		case 1: return CHAT;
		case 2: return BEHAVIOUR;
		default: return null;
		}
	}
	private static Internal.EnumLiteMap<MessageModel>
	valueMap = new MessageModelMap();
	private static final MessageModel[] VALUES = values();
	public final com.google.protobuf.Descriptors.EnumValueDescriptor getValueDescriptor() {
		// The index selects this constant's entry in the descriptor's value list. For example,
		// CHAT has index 1 and gets the second value.
		return getDescriptor().getValues().get(index);
	}
	public final com.google.protobuf.Descriptors.EnumDescriptor getDescriptorForType() {
		return getDescriptor();
	}
	public static final com.google.protobuf.Descriptors.EnumDescriptor getDescriptor() {
		// MessageModel is always taken from position 1 of the enum types in ChatProtos' file
		// descriptor.
		return ChatProtos.getDescriptor().getEnumTypes().get(1);
	}
	public static MessageModel valueOf(com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
		// Looks up VALUES by descriptor position. This is correct only while each constant's index
		// equals its ordinal.
		return VALUES[desc.getIndex()];
	}

	private MessageModel(int index, int number) {
		this.index = index;
		this.number = number;
	}
}
