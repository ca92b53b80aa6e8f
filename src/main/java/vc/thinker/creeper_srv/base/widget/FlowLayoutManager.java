package vc.thinker.creeper_srv.base.widget;

import android.content.Context;
import android.support.v7.widget.cj;
import android.support.v7.widget.dz;
import android.support.v7.widget.ee;
import android.support.v7.widget.el;
import android.view.View;
import android.view.ViewGroup;

public class FlowLayoutManager extends cj{
	
	private int[] measuredSize = new int[2];
	
	public FlowLayoutManager(Context context) {
		super(context);
	}

	private void measureChild(ee recycler, int position, int widthSpec, int heightSpec, int[] measuredDimension){
        View view = recycler.b(position);

        super.a(view,0,0);
        if(view != null){
          
            dz p = (dz) view.getLayoutParams();

            final int childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec,u() + w()
                    + g(view) + i(view), p.width);
            final int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec,  v() + x()
                    + x() + j(view), p.height);
            view.measure(childWidthSpec, childHeightSpec);
 
            measuredDimension[0] = e(view) + p.leftMargin + p.rightMargin;
            measuredDimension[1] = f(view) + p.bottomMargin + p.topMargin;
            recycler.a(view);
        }
    }
	
	@Override
    public void a(ee recycler, el state, int widthSpec, int heightSpec) {

        final int heightMode = View.MeasureSpec.getMode(heightSpec);
        final int widthMode = View.MeasureSpec.getMode(widthSpec);
        final int sizeHeight = View.MeasureSpec.getSize(heightSpec);
        final int sizeWidth = View.MeasureSpec.getSize(widthSpec);

        int width = 0;
        int height = 0;

        for(int i = 0;i < z();i++){
            final int widthSpec1 = View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED);
            final int heightSpec1 = View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED);

            measureChild(recycler,i,widthSpec1,heightSpec1,measuredSize);
            // orientation 0 is horizontal
            if(e() == 0){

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

            c(width, height);
        }
        c(sizeWidth, height);
    }
	
	

}
