/*
 * Vertical pager that holds full-size child pages. The user drags the current page up or down, and
 * the layout then animates to the next page, the previous page or back into place. Touch events
 * pass through onInterceptTouchEvent and onTouchEvent into handleMove, which picks a direction
 * once the drag passes touchSlop and selects a pending page. The drag distance becomes offset, and
 * onLayout shifts the current page by offset and stacks the pending page above or below it. On
 * release, startOffsetAnimation animates offset, and PageAnimatorListener swaps pages and calls
 * reset when the animation ends.
 */
package vc.thinker.creeper_srv.base.widget.vpagescroll;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 垂直方向翻页交互的容器
 */
public class PageVScrollLayout extends ViewGroup {
	/** 触发滚动的最小移动距离 */
	private int touchSlop = 50;
	/**
	 * Indexed by child position. Children that are not ScrollablePage are removed in initPages,
	 * so the array holds the remaining children in order.
	 */
	private ScrollablePage[] pages;
	/** 当前正在显示的页面 */
	ScrollablePage currentPage;
	/** 将要显示的页面 */
	ScrollablePage pendingPage;
	/** 当前所在页面的序号 */
	protected int currentIndex;
	/** 滚动方向 */
	protected ScrollDirection scrollDirection = ScrollDirection.none;
	/** 是否已准备好下一页面的数据 */
	private boolean nextPrepared = false;
	/** 是否已准备好上一页面的数据 */
	private boolean previousPrepared = false;
	/** 页面偏移 */
	int offset;
	/** 手指按下时的纵坐标 */
	private int downY;
	/** 正在滚动的纵坐标 */
	private int rollStartY;
	/** 上一次点击时的位置 */
	private int lastTouchY;
	/** 是否向上移 */
	private boolean movingUp;
	/** 维护滑动的速度 */
	private VelocityTracker velocityTracker;
	/** 翻页类型 */
	RollType rollType  = RollType.rollback;
	/** 翻页动画时的标志 */
	AtomicBoolean animating = new AtomicBoolean(false);

	public PageVScrollLayout(Context context) {
		super(context);
	}

	public PageVScrollLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public PageVScrollLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * A new animator replaces this one on every startOffsetAnimation call.
	 */
	private ValueAnimator offsetAnimator;

	/**
	 * 开始变更当前页面时的动画处理
	 */
	private void startOffsetAnimation(int start, int end) {
		offsetAnimator = ValueAnimator.ofObject(new IntEvaluator(this), start,
				end);
		offsetAnimator.setDuration(350);
		offsetAnimator.setInterpolator(new DecelerateInterpolator());
		offsetAnimator.addUpdateListener(new OffsetUpdateListener(this));
		offsetAnimator.addListener(new PageAnimatorListener(this));
		// Set before starting so that both touch handlers consume and ignore events until
		// PageAnimatorListener clears the flag.
		animating.set(true);
		offsetAnimator.start();
	}

	private void initTouchSlop(Context context) {
		DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
		// The threshold scales with screen density: at 480 dpi a drag must exceed 96 pixels before
		// a direction is chosen.
		this.touchSlop = displayMetrics.densityDpi / 5;
		// Called from onFinishInflate, so the inflated children are already present when the pages
		// are collected.
		initPages();

	}

	/**
	 * 处理滚动过程中的move事件
	 * 
	 * @param event
	 * @return true 当前详细的操作会交给该View处理,否则交由下级子View处理
	 */
	private boolean handleMove(MotionEvent event) {
		int currentY = (int) event.getY();
		if (this.scrollListener != null) {
			this.scrollListener.onScrolled(this.downY, currentY - this.downY);
		}
		// Direction of the latest movement; on release it must still match the direction the drag
		// started in.
		this.movingUp = currentY < this.lastTouchY;
		this.lastTouchY = currentY;
		if (this.scrollDirection == ScrollDirection.none) {
			this.velocityTracker.addMovement(event);
			if (this.downY == 0) {
				// 正常触摸下downY不会为0
				// 重新触摸时,由于前一次的结束,不能以原有的downY为基数
				return false;
			}
			int moved = currentY - this.downY;
			// Example with touchSlop 96: downY 300 and currentY 410 give moved 110, a downward
			// drag toward the previous page; currentY 190 gives -110, an upward drag toward the
			// next page.
			if (moved > this.touchSlop
					|| this.scrollDirection == ScrollDirection.down) {
				// If the current page refuses, the direction stays none and the move is left to
				// the children.
				if (this.currentPage.canScrollPrevious()) {
					if (this.scrollDirection != ScrollDirection.down) {
						this.scrollDirection = ScrollDirection.down;
						rollType = RollType.roll_previous;
						this.pendingPage = getPreviousPage();
						if (pendingPage != null) {
							pendingPage.getView().setVisibility(View.INVISIBLE);
						}
						// Marks where the page drag starts, so the page moves only by the distance
						// beyond the slop.
						this.rollStartY = currentY;
					}
				}
			} else if (moved < -this.touchSlop
					|| this.scrollDirection == ScrollDirection.up) {
				// 移动超出容许范围
				if (this.currentPage.canScrollNext()) {
					// 正在向上滑动
					if (this.scrollDirection != ScrollDirection.up) {
						this.scrollDirection = ScrollDirection.up;
						rollType = RollType.roll_next;
						this.pendingPage = getNextPage();
						if (pendingPage != null) {
							pendingPage.getView().setVisibility(View.INVISIBLE);
						}
						this.rollStartY = currentY;
					}
				}
			}
		}
		// A nonzero rollStartY means a page drag is in progress; reset sets it back to zero.
		return this.rollStartY != 0;
	}

	/**
	 * 初始化需要的信息
	 */
	private void initPages() {
		// 收集所有的滚动子页面
		int count = getChildCount();
		if (count > 0) {
			pages = new ScrollablePage[count];
			int kept = 0;
			for (int i = 0; i < count; i++) {
				// A removal shifts the later children down, so the next one is at index kept.
				View child = getChildAt(kept);
				if (child instanceof ScrollablePage)
					pages[kept++] = (ScrollablePage) child;
				else
					removeView(child);
			}
			// Trims the array to the kept pages, so its length equals the remaining child count.
			pages = Arrays.copyOf(pages, kept);
		}
		// currentIndex starts at 0, so the first kept page is shown. With no pages, currentPage
		// stays null and onLayout places nothing.
		currentPage = getCurrentPage();
		requestLayout();
	}

	/**
	 * Returns to the idle state after an animation by clearing the offset, the drag start, the
	 * press position and the pending page.
	 */
	final void reset() {
		this.offset = 0;
		this.rollStartY = 0;
		this.downY = 0;
		pendingPage = null;
		this.scrollDirection = ScrollDirection.none;
		requestLayout();
	}

	private void rollback() {
		rollType = RollType.rollback;
		// Sets rollType so that PageAnimatorListener hides the pending page and keeps the current
		// index.
		startOffsetAnimation(offset, 0);
	}

	private void rollToNextPage() {
		// Slides the current page fully off the top, for example from -300 to -800 on an 800-pixel
		// layout.
		startOffsetAnimation(offset, -this.getMeasuredHeight());
	}

	private void rollToPreviousPage() {
		// Slides the current page fully off the bottom while the previous page comes in from
		// above.
		startOffsetAnimation(offset, this.getMeasuredHeight());
	}

	protected ScrollablePage getCurrentPage() {
		return (pages != null && pages.length > 0) ? pages[currentIndex] : null;

	}

	/**
	 * Settled means no pending page was found, so a release can only roll back.
	 */
	protected boolean isSettled() {
		return pendingPage == null;
	}

	protected ScrollablePage getPreviousPage() {
		ScrollablePage page = null;
		if (currentIndex > 0 && pages != null && pages.length > 0) {
			page = pages[currentIndex - 1];
			// An invisible view keeps its layout but is not drawn until onLayout makes it visible.
			page.getView().setVisibility(View.INVISIBLE);
		}
		return page;

	}

	protected ScrollablePage getNextPage() {
		ScrollablePage page = null;
		// Returns null on the last page, which makes the release roll back.
		if (pages != null && currentIndex < pages.length - 1) {
			page = pages[currentIndex + 1];
			page.getView().setVisibility(View.INVISIBLE);
		}
		return page;
	}

	protected ScrollablePage moveToPreviousPage() {
		ScrollablePage page = null;
		if (currentIndex > 0 && pages != null && pages.length > 0) {
			page = pages[--currentIndex];
		}
		return page;

	}

	protected ScrollablePage moveToNextPage() {
		ScrollablePage page = null;
		if (pages != null && currentIndex < pages.length - 1) {
			page = pages[++currentIndex];
		}
		return page;
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		initTouchSlop(getContext());
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		// While an animation runs, every event is intercepted so that the children cannot react.
		if (animating.get()) {
			return true;
		}
		int action = event.getAction();
		switch (action) {
		case MotionEvent.ACTION_DOWN:
			if (velocityTracker == null) {
				velocityTracker = VelocityTracker.obtain();
			} else {
				velocityTracker.clear();
			}
			velocityTracker.addMovement(event);
			this.downY = lastTouchY = (int) event.getY();
			// Clearing both flags lets onTouchEvent choose the pending page again for the new
			// gesture.
			nextPrepared = false;
			previousPrepared = false;
			break;
		case MotionEvent.ACTION_MOVE:
			if (handleMove(event)) {
				// Intercepts once handleMove has chosen a direction, which takes the rest of the
				// gesture away from the child.
				return scrollDirection != ScrollDirection.none;
			}
			break;
		case MotionEvent.ACTION_UP:
			// A release after a direction was chosen is intercepted so that onTouchEvent can
			// finish the page change.
			return scrollDirection != ScrollDirection.none;
		default:
			break;
		}
		return false;
	}

	@Override
	public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
		// Always passes false, so a child cannot stop this layout from intercepting a vertical
		// drag.
		super.requestDisallowInterceptTouchEvent(false);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r,
			int b) {
		if (currentPage != null) {
			// 布局需要显示的页面
			View view = currentPage.getView();
			int left = 0;
			int top = 0;
			int right = left + view.getMeasuredWidth();
			int bottom = top + view.getMeasuredHeight();
			boolean needLayoutNext = false;
			// Both signs shift the current page by offset; the sign only decides on which side the
			// pending page is placed.
			if (offset > 0) {
				needLayoutNext = true;
				top += offset;
				bottom += offset;
			} else if (offset < 0) {
				// 需要显示预备的页面
				needLayoutNext = true;
				top += offset;
				bottom += offset;
			}
			// 当前页面
			view.layout(left, top, right, bottom);
			// 设置将要显示的页面
			if (pendingPage != null) {
				View nextView = pendingPage.getView();
				if (needLayoutNext) {
					left = 0;
					right = left + nextView.getMeasuredWidth();
					int nextHeight = nextView.getMeasuredHeight();
					/* 注意为向上/下移用的是同一个页面,因此计算会不一样 */
					if (offset > 0) {
						// 显示的上一页
						bottom = top;
						// The previous page sits directly above the current one: with offset 300
						// and height 800 it spans -500 to 300.
						top = bottom - nextHeight;
						pendingPage.preparePrevious(); // 即将显示的数据
					} else {
						// 显示的是下一页
						pendingPage.prepareNext(); // 即将显示的数据
						// The next page sits directly below: with offset -300 and height 800, the
						// current page spans -300 to 500 and the next page spans 500 to 1300.
						top = bottom;
						bottom = top + nextHeight;
					}
					nextView.layout(left, top, right, bottom);
					// Makes the pending view lay out its own children again on the next pass,
					// after the prepare call.
					nextView.forceLayout();
					nextView.setVisibility(View.VISIBLE);
				}
			}
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Each child gets the same specs as this layout, so every page is measured at the layout's
		// full size.
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		int count = getChildCount();
		// 所有的页面都是全屏的,因此需要注意在onLayout中的处理瑟
		for (int i = 0; i < count; i++) {
			View view = getChildAt(i);
			view.measure(widthMeasureSpec, heightMeasureSpec);
		}
	}

	/**
	 * 触摸事件响应
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (animating.get()) {
			return true;
		}
		int action = event.getAction();
		int touchY = (int) event.getY();
		switch (action) {
		case MotionEvent.ACTION_DOWN:
			// Consuming ACTION_DOWN keeps the following move and up events coming to this view.
			return true;
		case MotionEvent.ACTION_MOVE:
			if (handleMove(event)) {
				// A positive offset moves the page down; the offset is measured from the point
				// where the direction was chosen.
				this.offset = touchY - this.rollStartY;
				// If the drag crosses back past rollStartY, the pending page switches to the
				// neighbour on the side that is now exposed; the two flags make each switch run
				// once per crossing.
				if (this.scrollDirection == ScrollDirection.down) {
					// 向上移动
					if (this.offset < 0) {
						// 重置上滑的标记
						previousPrepared = false;
						if (!nextPrepared) {
							nextPrepared = true;
							pendingPage = getNextPage();
						}
					} else {
						// 重置下滑的标记
						nextPrepared = false;
						if (!previousPrepared) {
							previousPrepared = true;
							// 做下准备
							pendingPage = getPreviousPage();
						}
					}
				} else if (this.scrollDirection == ScrollDirection.up) {
					// 向下移动
					if (this.offset > 0) {
						previousPrepared = false;
						if (!nextPrepared) {
							nextPrepared = true;
							// 做下准备
							pendingPage = getPreviousPage();
						}
					} else {
						nextPrepared = false;
						if (!previousPrepared) {
							previousPrepared = true;
							// 做下准备
							pendingPage = getNextPage();
						}
					}
				}

			}
			break;
		case MotionEvent.ACTION_UP:
			if (scrollDirection != ScrollDirection.none) {
				velocityTracker.addMovement(event);
				// A unit of 350 gives the velocity in pixels per 350 milliseconds, which is
				// compared below with the layout height.
				velocityTracker.computeCurrentVelocity(350);
				float yVelocity = velocityTracker.getYVelocity();
				if (isSettled()) {
					rollback();
				} else if (Math.abs(offset) > this.getMeasuredHeight() * 0.5
						|| Math.abs(yVelocity) > this.getMeasuredHeight()) {
					if (scrollDirection == ScrollDirection.up && movingUp) {
						rollToNextPage();
					} else if (scrollDirection == ScrollDirection.down
							&& !movingUp) {
						rollToPreviousPage();
					} else {
						rollback();
					}
				} else {
					rollback();
				}
			}
			break;
		default:
			break;
		}
		// Any nonzero offset lays the pages out again so they follow the finger.
		if (this.offset != 0) {
			requestLayout();
		}
		return super.onTouchEvent(event);
	}

	private OnScrollListener scrollListener;

}
