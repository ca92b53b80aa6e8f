/*
 * Clips an ImageView's drawing to a mask drawable's alpha using two offscreen layers. With no mask
 * set, it draws like a plain ImageView.
 */
package vc.thinker.creeper_srv.base;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * ImageView whose picture is cut to the shape of a drawable, such as a chat bubble.
 */
public class ShapeImageView extends ImageView {

    private Drawable shape;
    /**
     * DST_IN keeps what is already drawn only where the drawn source is opaque.
     */
    private Paint maskPaint = new Paint();

    public ShapeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
    }

    public void setDrawable(Drawable drawable) {
        // invalidate redraws with the new mask at once.
        this.shape = drawable;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (shape == null) {
            super.onDraw(canvas);
            return;
        }
        // The first layer isolates the picture, so the mask cuts only the picture and not what
        // lies behind the view.
        int count = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        super.onDraw(canvas);
        // keeps the picture only where the shape is opaque
        canvas.saveLayer(0, 0, getWidth(), getHeight(), maskPaint);
        // The mask is stretched to the view's full size on every draw.
        shape.setBounds(0, 0, getWidth(), getHeight());
        shape.draw(canvas);
        // Pops both layers: the mask layer merges into the picture with DST_IN, then the result
        // merges onto the canvas.
        canvas.restoreToCount(count);
    }
}
