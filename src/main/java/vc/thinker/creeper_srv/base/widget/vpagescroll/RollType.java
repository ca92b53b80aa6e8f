/*
 * The page change an animation performs; PageAnimatorListener reads it when the animation ends.
 */
package vc.thinker.creeper_srv.base.widget.vpagescroll;

public enum RollType {
	none, rollback, roll_previous, roll_next;
}
