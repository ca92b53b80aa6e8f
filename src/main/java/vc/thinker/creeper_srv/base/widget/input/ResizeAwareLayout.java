/*
 * RelativeLayout that keeps its first laid-out height and reports how the height offered by its
 * parent changes between layouts. Each onMeasure records the offered height but measures at the
 * kept height. onLayout then compares the first and last recorded values with the kept height and
 * calls onLayoutFirst, onLayoutLast or onLayoutMiddle. Each call gets the kept height minus the
 * last recorded value.
 */
package vc.thinker.creeper_srv.base.widget.input;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import java.util.ArrayList;

public class ResizeAwareLayout extends RelativeLayout {
    /**
     * Set once, from the first nonzero size reported to onSizeChanged.
     */
    private int layoutHeight = 0;
    private ArrayList<Integer> measuredHeights = new ArrayList<>();
    private ResizeListener listener;
    private Context context;

    public ResizeAwareLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    /**
     * An UNSPECIFIED spec gives 0, so such a pass matches the kept height only while that height
     * is still 0.
     */
    private int resolveSpecSize(int measureSpec) {
        int wm = MeasureSpec.getMode(measureSpec);
        int wvalue = MeasureSpec.getSize(measureSpec);
        switch (wm) {
            case MeasureSpec.AT_MOST:
            case MeasureSpec.EXACTLY:
                wvalue = wvalue;
                break;
            case MeasureSpec.UNSPECIFIED:
            default:
                wvalue = 0;
                break;
        }

        return wvalue;
    }

    protected void onLayoutFirst(int deltaH) {
    }

    protected void onLayoutLast(int deltaH) {
    }

    protected void onLayoutMiddle(int deltaH) {
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Needs at least two measure passes since the last layout. For example, with a kept 1800,
        // [1800, 1100] gives onLayoutFirst(700), [1100, 1800] gives onLayoutLast(0) and [1100,
        // 1200] gives onLayoutMiddle(600).
        if (measuredHeights.size() >= 2) {
            int firstHeight = measuredHeights.get(0);
            int lastHeight = measuredHeights.get(measuredHeights.size() - 1);

            int hdelta = layoutHeight - lastHeight;
            if (firstHeight == layoutHeight) {
                onLayoutFirst(hdelta);
                if (listener != null) {
                    listener.onLayoutFirst(hdelta);
                }
            } else if (lastHeight == layoutHeight) {
                onLayoutLast(hdelta);
                if (listener != null) {
                    listener.onLayoutLast(hdelta);
                }
            } else {
                onLayoutMiddle(hdelta);
                if (listener != null) {
                    listener.onLayoutMiddle(hdelta);
                }
            }

            measuredHeights.clear();
        } else {
            // The list is cleared on both branches, so each layout compares only the passes made
            // since the previous one.
            measuredHeights.clear();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int h = resolveSpecSize(heightMeasureSpec);
        measuredHeights.add(h);
        // Once the height is known, it is imposed with the parent's mode, so the view keeps its
        // height even when the parent offers less.
        if (layoutHeight != 0) {
            int hm = MeasureSpec.getMode(heightMeasureSpec);
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(layoutHeight, hm));
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (layoutHeight == 0) {
            layoutHeight = h;
        }
    }
}
