/*
 * Mic image that draws only its lower part, in proportion to the volume from setVolume, by
 * clipping the canvas from clipTop down.
 */
package vc.thinker.creeper_srv.base.widget.input;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.ImageView;

public class MicView extends ImageView {
    public MicView(Context context) {
        super(context);
    }

    public MicView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MicView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private int clipTop;

    @Override protected void onDraw(Canvas canvas) {
        canvas.clipRect(0,clipTop,getRight(),getBottom());
        super.onDraw(canvas);
    }

    @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Each measure resets the clip to the full height, which hides the image until the next
        // setVolume.
        clipTop = getMeasuredHeight();
    }

    public void setVolume(float v){
        int height = getMeasuredHeight();
        // Example: a height of 200 and v of 0.25 give clipTop 150, so the bottom 50 px are drawn.
        clipTop = (int) (height - (float)height * v);
        invalidate();
    }
}
