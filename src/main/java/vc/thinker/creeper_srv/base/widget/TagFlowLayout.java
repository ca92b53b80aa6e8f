/*
 * Lays out tag views left to right and wraps to a new row when the next child would pass the
 * measured width, while keeping at most one TextView child selected at a time. onMeasure adds up
 * row heights for the height it reports, and onLayout places each child with its margins.
 */
package vc.thinker.creeper_srv.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/*
 * 标签流式布局
 */
public class TagFlowLayout extends LinearLayout implements View.OnClickListener{
	
	/**
	 * The one selected tag, or null before the first selection.
	 */
	private TextView selectedView;

	public TagFlowLayout(Context context) {
		super(context);
	}
	
	public TagFlowLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public TagFlowLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	/**
	 * The old selection is cleared before the new one is set, so at most one tag is in the
	 * selected state.
	 */
	private void select(TextView view) {
		if(selectedView != null)
			selectedView.setSelected(false);
		view.setSelected(true);
		selectedView = view;
	}
	
	/**
	 * This runs only for children that have this layout registered as their click listener; clicks
	 * on views that are not TextViews are ignored.
	 */
	@Override
	public void onClick(View v) {
		if(v instanceof TextView) {
			select((TextView)v);
		}
	}
	
	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Rows wrap against getMeasuredWidth(), so onMeasure must run before this.
        int width = getMeasuredWidth();
        int childCount = this.getChildCount();
        
        int currentLineWidth = 0;
        int currentLineTop = 0;
        LayoutParams lastParma = null;
        for (int i = 0; i < childCount; i++) {
        	View child = this.getChildAt(i);
        	LayoutParams lp = (LayoutParams) child.getLayoutParams();
        	int childWidth = child.getMeasuredWidth();
        	int childHight = child.getMeasuredHeight();
        	
        	if(i == 0) {
        		currentLineWidth = lp.leftMargin;
        		currentLineTop = lp.topMargin;
        	}
        	
        	// The margins of the previous child are added before placing this one, which leaves
        	// space between neighbours on the same row.
        	if(lastParma != null) {
        		currentLineWidth += lastParma.leftMargin + lastParma.rightMargin;
        	}
        		
        	// On wrapping, x goes back to this child's left margin and y moves down by this
        	// child's height plus its top margin and the previous child's bottom margin.
        	if (currentLineWidth + childWidth > width) {
        		currentLineWidth = lp.leftMargin;
            	currentLineTop += lp.topMargin + childHight;
            	
            	if(lastParma != null)
            		currentLineTop += lastParma.bottomMargin;
        	}
        	
        	child.layout(currentLineWidth, currentLineTop, 
        			currentLineWidth+childWidth, currentLineTop+childHight);
        	
        	currentLineWidth += childWidth;
        	
        	lastParma = lp;
        }
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Children are measured first so their measured sizes are ready for the row loop.
		this.measureChildren(widthMeasureSpec, heightMeasureSpec);
		
        int width = MeasureSpec.getSize(widthMeasureSpec);

        int currentLineWidth = 0;
        int childCount = this.getChildCount();
        
        int helightResult = 0;
        for (int i = 0; i < childCount; i++) {
        	View child = this.getChildAt(i);
        	LayoutParams lp = (LayoutParams) child.getLayoutParams();
            
        	// Width and height here include margins, unlike in onLayout.
        	int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
        	int childHight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
        	
        	if (i == 0)
            	helightResult = childHight;
        	
        	// For example, at width 300 with children 120, 120 and 100 wide and 40 tall: rows are
        	// 120, then 240, then 340 exceeds 300, so the height grows from 40 to 80.
        	if (currentLineWidth + childWidth > width) {
            	// The new row's height is taken from the child that starts it.
            	helightResult += childHight;
            	currentLineWidth = 0;
        	}
        	
        	currentLineWidth += childWidth;
        }
        
		// The width is always the spec size, whatever the spec mode.
		this.setMeasuredDimension(width, helightResult);
	}
	
}
