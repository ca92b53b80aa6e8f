/*
 * Measures a RecyclerView by measuring every adapter item once and sizing the list to fit its
 * content. Along the layout orientation the item sizes are summed; across it, the first item's
 * size is used. measureChild fetches each item view from the recycler, measures it against the
 * parent spec minus padding and item decorations, and writes the decorated size plus margins into
 * the shared measuredSize buffer before recycling the view.
 */
package vc.thinker.creeper_srv.base.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

public class FlowLayoutManager extends LinearLayoutManager{
	
	/**
	 * Reused output buffer for measureChild: index 0 is the width, index 1 is the height, both
	 * including margins and decorations.
	 */
	private int[] measuredSize = new int[2];
	
	public FlowLayoutManager(Context context) {
		super(context);
	}

	private void measureChild(RecyclerView.Recycler recycler, int position, int widthSpec, int heightSpec, int[] measuredDimension){
        View view = recycler.getViewForPosition(position);

        super.measureChildWithMargins(view,0,0);
        if(view != null){
          
            RecyclerView.LayoutParams p = (RecyclerView.LayoutParams) view.getLayoutParams();

            final int childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec,getPaddingLeft() + getPaddingRight()
                    + getLeftDecorationWidth(view) + getRightDecorationWidth(view), p.width);
            final int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec,  getPaddingTop() + getPaddingBottom()
                    + getTopDecorationHeight(view) + getBottomDecorationHeight(view), p.height);
            view.measure(childWidthSpec, childHeightSpec);
 
            // Margins are added here because getDecoratedMeasuredWidth/Height include only
            // decorations, so the caller gets the full space the item takes.
            measuredDimension[0] = getDecoratedMeasuredWidth(view) + p.leftMargin + p.rightMargin;
            measuredDimension[1] = getDecoratedMeasuredHeight(view) + p.bottomMargin + p.topMargin;
            // The view was only borrowed for measuring and goes back to the recycler, so layout
            // can fetch it again.
            recycler.recycleView(view);
        }
    }
	
	@Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {

        final int heightMode = View.MeasureSpec.getMode(heightSpec);
        final int widthMode = View.MeasureSpec.getMode(widthSpec);
        final int sizeHeight = View.MeasureSpec.getSize(heightSpec);
        final int sizeWidth = View.MeasureSpec.getSize(widthSpec);

        int width = 0;
        int height = 0;

        // Each pass overwrites measuredSize, so its values must be read before the next item is
        // measured.
        for(int i = 0;i < getItemCount();i++){
            final int itemWidthSpec = View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED);
            final int itemHeightSpec = View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED);

            measureChild(recycler,i,itemWidthSpec,itemHeightSpec,measuredSize);
            // For example, horizontal items of widths 40, 50 and 60 give a width of 150, and the
            // height is the first item's height.
            if(getOrientation() == HORIZONTAL){

                width += measuredSize[0];
                if(i == 0){
                    height = measuredSize[1];
                }

            }else{

                height += measuredSize[1];
                if(i == 0){
                    width = measuredSize[0];
                }

            }

        }

        // When the content fits inside both spec sizes, an EXACTLY mode on either axis replaces
        // the content size with the spec size.
        if (height < sizeHeight && width < sizeWidth) {
            switch (widthMode) {
                case View.MeasureSpec.EXACTLY:
                    width = sizeWidth;
                    break;
                default:
                    break;
            }

            switch (heightMode) {
                case View.MeasureSpec.EXACTLY:
                    height = sizeHeight;
                    break;
                default:
                    break;
            }

            setMeasuredDimension(width, height);
        }
        setMeasuredDimension(sizeWidth, height);
    }
	
	

}
