/*
 * Hosts a content view above a bottom panel and resizes that panel to follow the soft keyboard
 * height changes that ResizeAwareLayout detects. The layout callbacks post height or hide tasks
 * that run after the current pass, while showPanel and hidePanel drive the panel directly. All of
 * these share panelView, panelState and pendingShow. Any height above zero that reaches
 * setAutoViewHeight is remembered through KeyboardUtils.
 */
package vc.thinker.creeper_srv.base.widget.input;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public class KeyboardHostLayout extends ResizeAwareLayout {
    protected Context context;

    protected static final int STATE_NORMAL = 100;
    protected static final int STATE_LAYOUT_LAST = 102;
    protected static final int STATE_LAYOUT_MIDDLE = 103;
    /**
     * showPanel moves NORMAL to LAST and any other state to MIDDLE. onLayoutFirst sets MIDDLE,
     * onLayoutLast turns MIDDLE into LAST and anything else into NORMAL, and hidePanel sets
     * NORMAL.
     */
    protected int panelState = STATE_NORMAL;
    /**
     * Set by showPanel and cleared by onLayoutFirst; while it is set, onLayoutLast keeps the panel
     * visible.
     */
    boolean pendingShow;
    protected View panelView;
    protected int panelViewId;
    protected int keyboardHeight;

    public KeyboardHostLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.context = context;

        keyboardHeight = KeyboardUtils.getKeyboardHeight(this.context);
    }

    @Override public void onLayoutFirst(int deltaH) {
        pendingShow = false;
        panelState = STATE_LAYOUT_MIDDLE;
        // Posting delays the height change until the current layout pass has finished.
        post(new PanelHeightTask(this, deltaH));
    }

    public void setPanelView(View view) {
        this.panelView = view;
    }

    public boolean isPanelVisible() {
        return panelView.getVisibility() == VISIBLE;
    }

    @Override public void addView(View child, int index, ViewGroup.LayoutParams params) {

        int childCount = getChildCount();
        // The count is read before the add, so a third child is refused.
        if (getChildCount() > 1) {
            throw new IllegalStateException("can host only one direct child");
        }

        super.addView(child, index, params);

        if (childCount == 0) {
            panelViewId = child.getId();
            // A child with no id (a negative value) gets id 1, so the second child can be anchored
            // above it.
            if (panelViewId < 0) {
                child.setId(1);
                panelViewId = 1;
            }

            // The cast needs RelativeLayout.LayoutParams; the first child is pinned to the bottom
            // and the second is placed above it.
            RelativeLayout.LayoutParams lp =
                (RelativeLayout.LayoutParams) child.getLayoutParams();
            lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

            child.setLayoutParams(lp);

        } else if (childCount == 1) {
            RelativeLayout.LayoutParams lp =
                (RelativeLayout.LayoutParams) child.getLayoutParams();
            lp.addRule(RelativeLayout.ABOVE, panelViewId);
            child.setLayoutParams(lp);
        }
    }

    public void hidePanel() {
        post(new HideKeyboardTask(this));
        panelState = STATE_NORMAL;
    }

    @Override public void onLayoutLast(int deltaH) {
        if (!pendingShow) {
            post(new HidePanelViewTask(this));
        }

        panelState = panelState == STATE_LAYOUT_MIDDLE ? STATE_LAYOUT_LAST : STATE_NORMAL;
    }

    public void showPanel() {
        pendingShow = true;
        if (panelView != null) {
            panelView.setVisibility(VISIBLE);
            setAutoViewHeight(RelativeLayout.LayoutParams.WRAP_CONTENT);
        }
        panelState = panelState == STATE_NORMAL ? STATE_LAYOUT_LAST : STATE_LAYOUT_MIDDLE;
    }

    @Override public void onLayoutMiddle(int deltaH) {
        post(new DelayedHeightTask(this, deltaH));
    }

    public void setAutoViewHeight(int newHeight) {
        // Example: 600 at density 2.0 becomes 300. WRAP_CONTENT (-2) or 0 becomes 0 or less and is
        // not stored.
        int convertedHeight = KeyboardUtils.dpToPx(this.context, newHeight);

        if (convertedHeight > 0 && convertedHeight != this.keyboardHeight) {
            this.keyboardHeight = convertedHeight;
            KeyboardUtils.setKeyboardHeight(this.context, keyboardHeight);
        }

        if (panelView != null) {
            panelView.setVisibility(VISIBLE);

            LinearLayout.LayoutParams lp =
                (LinearLayout.LayoutParams) panelView.getLayoutParams();
            lp.height = newHeight;
            panelView.setLayoutParams(lp);
        }
    }

}
