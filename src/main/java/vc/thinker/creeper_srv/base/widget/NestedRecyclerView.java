/*
 * RecyclerView that measures its full content height, so it can sit inside a scrolling parent
 * without scrolling on its own.
 */
package vc.thinker.creeper_srv.base.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * Vertical list placed inside another list's row: it is as tall as all its items.
 */
public class NestedRecyclerView extends RecyclerView {

	public NestedRecyclerView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setNestedAdapter(Adapter adapter) {
		// Installs a new vertical LinearLayoutManager on every call, so callers need not set one.
		setLayoutManager(new LinearLayoutManager(getContext()));
		setAdapter(adapter);
	}

	public Adapter getNestedAdapter() {
		return getAdapter();
	}

	@Override
	protected void onMeasure(int widthSpec, int heightSpec) {
		// AT_MOST with a huge bound lets the list grow to all its rows. Shifting right by 2 gives
		// 536870911, which fits the 30 bits a MeasureSpec holds for size. The width spec passes
		// through unchanged.
		super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
	}
}
