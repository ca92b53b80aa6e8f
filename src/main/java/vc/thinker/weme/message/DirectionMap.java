package vc.thinker.weme.message;

import com.b.b.fa;

/**
 * Declares no members. An instance is held in Direction.valueMap.
 */
final class DirectionMap implements fa<Direction>{}
