package vc.thinker.weme.message;

import com.google.protobuf.Internal;

/**
 * An instance is held in Direction.valueMap.
 */
final class DirectionMap implements Internal.EnumLiteMap<Direction>{
	@Override
	public Direction findValueByNumber(int number) {
		return Direction.forNumber(number);
	}
}
