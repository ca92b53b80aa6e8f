/*
 * A TagFlowLayout whose children act as single-choice options. Selecting a child by index clears
 * the previous child's selected state, marks the new child as selected, and reports the Long
 * stored as that child's tag to the listener.
 */
package vc.thinker.creeper_srv.main.business.ordering;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import vc.thinker.creeper_srv.base.widget.TagFlowLayout;

public class SkuPropertyLayout extends TagFlowLayout {
    private SkuSelectListener listener;
    private View selectedView;


    public SkuPropertyLayout(Context context) {
        super(context);
    }

    public SkuPropertyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SkuPropertyLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setSelectedIndex(int index){
        // An out-of-range index is ignored and leaves the current selection unchanged; with no
        // children, every index is out of range.
        if(index < 0 || index >= getChildCount())return;
        if(selectedView!=null) {
            selectedView.setSelected(false);
        }
        selectedView = getChildAt(index);
        selectedView.setSelected(true);
        if(listener!=null){
            listener.onSkuSelected(this,(Long)selectedView.getTag());
        }
    }
}
