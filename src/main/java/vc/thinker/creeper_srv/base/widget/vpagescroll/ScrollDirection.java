package vc.thinker.creeper_srv.base.widget.vpagescroll;

/**
 * Locked once the first move passes touchSlop, and kept until reset.
 */
enum ScrollDirection {
	/**  还不确定,或没有移动 */
	none,
	/*** 向上移动 */
	up,
	/*** 向下移动 */
	down;
}
