/*
 * Lays a header image under one scrollable child and moves that child down as the user drags from
 * its top, then slides it either to a resting offset for a refresh or back to zero. Touch
 * handling, setRefreshing and both animations all move the child through setTargetOffsetTop, which
 * keeps currentOffset equal to the child's real top so onLayout can place it again without losing
 * the pull. animate snapshots the offset and the header percent before each animation so later
 * steps can scale from them. The header is added in the constructor, so the layout needs at least
 * one other child to act as the list.
 */
package vc.thinker.creeper_srv.base.widget.refreshdrawable;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import vc.thinker.creeper_srv.util.ScreenUtils;

/**
 * Pull-to-refresh container for one list. Dragging the list down past the limit and releasing
 * starts a refresh: the list rests at endOffset with the header running until
 * setRefreshing(false) slides it back.
 */
public class PullRefreshLayout extends ViewGroup {

	/**
	 * The list moves half as far as the finger: a 200 px drag puts its top at 100 px.
	 */
	private static final float DRAG_RATE = .5f;
	/**
	 * Length in milliseconds of both the slide to endOffset and the slide back.
	 */
	private static final int ANIMATION_DURATION = 400;

	View refreshTarget;
	ImageView circleView;
	BaseRefreshDrawable refreshDrawable;
	OnRefreshListener refreshListener;
	boolean refreshing;
	/**
	 * Set from setRefreshing's notify argument before the start animation runs; only a released
	 * drag passes true.
	 */
	boolean notifyRefresh;
	/** Top of the list, as last moved. */
	int currentOffset;
	/** Top of the list when the running animation began. */
	int startOffset;
	/** Top of the list while refreshing; also the drag needed to start a refresh. */
	int endOffset;
	/**
	 * Header progress from 0 to 1; dragging caps it at 1 and a refresh sets it to 1.
	 */
	private float dragPercent;
	/**
	 * dragPercent as captured by animate, which moveToStart scales down toward 0.
	 */
	private float startDragPercent;
	private int touchSlop;
	private float initialMotionY;
	/**
	 * True once a downward move past touchSlop is seen; from then on onTouchEvent handles the
	 * gesture.
	 */
	private boolean beingDragged;
	/**
	 * Both animations are created once and reused; animate resets each one before starting it.
	 */
	private Animation offsetAnimation = new OffsetAnimation(this);
	private Animation pullAnimation = new PullAnimation(this);

	public PullRefreshLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Smallest movement the platform counts as a drag, so small moves are left to the list as
		// taps.
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
		endOffset = ScreenUtils.dpToPx(context, 64);
		refreshDrawable = new RefreshDrawable(context, this);
		circleView = new ImageView(context);
		circleView.setImageDrawable(refreshDrawable);
		circleView.setVisibility(View.GONE);
		// index 0, so the list is drawn over the header and uncovers it as it moves down
		addView(circleView, 0);
	}

	public void setOnRefreshListener(OnRefreshListener listener) {
		this.refreshListener = listener;
	}

	/**
	 * Shows the running header without calling the listener.
	 */
	public void autoRefresh() {
		setRefreshing(true, false);
	}

	public void setRefreshing(boolean refreshing) {
		setRefreshing(refreshing, false);
	}

	private void setRefreshing(boolean refreshing, boolean notify) {
		// A call with the current state does nothing, so a second setRefreshing(false) during the
		// slide back does not restart it.
		if (this.refreshing != refreshing) {
			ensureTarget();
			this.notifyRefresh = notify;
			this.refreshing = refreshing;
			if (refreshing) {
				// The header is shown at full progress at once, since a refresh started from code
				// has no drag to grow it.
				setPercent(1f);
				circleView.setVisibility(View.VISIBLE);
				animate(offsetAnimation, new RefreshStartListener(this));
			} else {
				animate(pullAnimation, new ResetAnimationListener(this));
			}
		}
	}

	private void animate(Animation animation, Animation.AnimationListener listener) {
		// Snapshot taken before the animation starts; moveToStart interpolates from these values,
		// so they must match where the list is now.
		startOffset = currentOffset;
		startDragPercent = dragPercent;
		animation.reset();
		animation.setDuration(ANIMATION_DURATION);
		animation.setInterpolator(new DecelerateInterpolator(2f));
		animation.setAnimationListener(listener);
		// Cancels whichever animation was still running on the header, so a refresh start and a
		// slide back never run together.
		circleView.clearAnimation();
		circleView.startAnimation(animation);
	}

	/**
	 * One step of the slide back to the top; t runs from 0 to 1.
	 */
	void moveToStart(float t) {
		// Absolute top for this step: with startOffset 128 and t 0.5 it is 64, and at t 1 it is 0.
		int targetTop = startOffset - (int) (startOffset * t);
		setPercent(startDragPercent * (1f - t));
		// setTargetOffsetTop takes a change, not a position, so the current top is subtracted: at
		// top 80 aiming for 64 the list moves by -16.
		setTargetOffsetTop(targetTop - refreshTarget.getTop(), false);
	}

	void reset() {
		refreshDrawable.reset();
		setPercent(0f);
		// Moves the list by minus its top, putting it back at 0 whatever the last animation step
		// left.
		setTargetOffsetTop(-refreshTarget.getTop(), true);
	}

	void setTargetOffsetTop(int offset, boolean requiresUpdate) {
		refreshTarget.offsetTopAndBottom(offset);
		// The drawable moves by the same amount so the header stays in step with the list's edge.
		refreshDrawable.offsetBy(offset);
		// Read back from the view rather than summed, so currentOffset cannot drift from the real
		// top.
		currentOffset = refreshTarget.getTop();
		if (requiresUpdate) {
			invalidate();
		}
	}

	private void setPercent(float percent) {
		dragPercent = percent;
		refreshDrawable.setPercent(percent);
	}

	private void ensureTarget() {
		if (refreshTarget == null) {
			// Takes the last child other than the header; with no other child refreshTarget stays
			// null.
			for (int i = 0; i < getChildCount(); i++) {
				if (getChildAt(i) != circleView) {
					refreshTarget = getChildAt(i);
				}
			}
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		ensureTarget();
		// Both children get exactly this layout's measured size, whatever their own layout params
		// say.
		int width = MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY);
		int height = MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY);
		refreshTarget.measure(width, height);
		circleView.measure(width, height);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		int width = getMeasuredWidth();
		int height = getMeasuredHeight();
		// Placed at currentOffset so a relayout during a drag or a refresh keeps the list where it
		// was moved.
		refreshTarget.layout(0, currentOffset, width, currentOffset + height);
		circleView.layout(0, 0, width, height);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		ensureTarget();
		// While refreshing, while disabled, or while the list can still scroll up, the gesture
		// belongs to the list.
		if (!isEnabled() || refreshing || refreshTarget.canScrollVertically(-1)) {
			return false;
		}
		switch (ev.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				initialMotionY = ev.getY();
				beingDragged = false;
				break;
			case MotionEvent.ACTION_MOVE:
				// Only downward movement counts; an upward move never starts a pull.
				if (ev.getY() - initialMotionY > touchSlop) {
					beingDragged = true;
				}
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				beingDragged = false;
				break;
		}
		return beingDragged;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (!beingDragged) {
			return super.onTouchEvent(ev);
		}
		// Distance from the down point, halved. With endOffset 128 px, a finger 200 px down gives
		// 100, so the percent is 100/128 and the list top is 100.
		float overscrollTop = (ev.getY() - initialMotionY) * DRAG_RATE;
		switch (ev.getActionMasked()) {
			case MotionEvent.ACTION_MOVE:
				// Finger back above the down point: this move is ignored and the list keeps its
				// last offset.
				if (overscrollTop < 0) {
					return false;
				}
				circleView.setVisibility(View.VISIBLE);
				setPercent(Math.min(1f, overscrollTop / endOffset));
				// Change from the current top, so the list ends exactly at overscrollTop: from 40
				// to 100 it moves by 60.
				setTargetOffsetTop((int) overscrollTop - currentOffset, true);
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				beingDragged = false;
				// overscrollTop must pass endOffset, so the finger has to travel more than twice
				// endOffset to start a refresh.
				if (overscrollTop > endOffset) {
					setRefreshing(true, true);
				} else {
					animate(pullAnimation, new ResetAnimationListener(this));
				}
				return false;
		}
		return true;
	}
}
