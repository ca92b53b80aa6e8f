/*
 * Density conversions and thumbnail sizing based on the display metrics of the given context.
 */
package vc.thinker.creeper_srv.util;

import android.content.Context;
import android.util.DisplayMetrics;

public class ScreenUtils {
    public static int dpToPx(Context context, float dp) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // densityDpi/160 gives pixels per dp. For example, 480 dpi and 10 dp give 30 px, with any
        // fraction truncated.
        return (int) (dm.densityDpi / 160f * dp);
    }

    /**
     * Keeps the aspect ratio and scales only when the shorter side exceeds 100 dp in pixels, so
     * that the shorter side becomes exactly that size.
     */
    public static ImageSize computeScaledSize(Context ctx, int width, int height) {
        //如果尺寸未知, 先赋值为一个小的数 ，要不然就乱了
        if (width == 0) {
            width = 100;
        }
        if (height == 0) {
            height = 100;
        }

        ImageSize res = new ImageSize(width, height);
        //获取缩略尺寸
        int thumbSize = ScreenUtils.dpToPx(ctx, 100);
        //检测宽或高是否超出缩略图大小
        int outsideDimen = Math.min(width, height);
        boolean isLongisDimen = width > height;
        //判断最短的边是否需要缩放
        if (outsideDimen > thumbSize) {
            //设置默认为最小的端缩放比例
            float tempScale =  (float)thumbSize / width;
            // The scale divides by the shorter side: height when width is larger, otherwise width,
            // including when both are equal. For example, with a 200 px thumb size, 800x400 scales
            // by 200/400 to 400x200, while 150x900 stays unchanged.
            if (isLongisDimen) {
                //如果长的边在宽, 则用高来计算
                tempScale = (float)thumbSize / height;
            }
            int suitH = (int) (height * tempScale);
            int suitW = (int) (width * tempScale);
            res.width = suitW;
            res.height = suitH;
        }
        return res;
    }
    /**
     * scaledDensity includes the user's font scale, and adding 0.5 before the cast rounds to the
     * nearest pixel.
     */
    public static int spToPx(Context ctx, float Value){
        DisplayMetrics metrics = ctx.getResources().getDisplayMetrics();
        return (int) (metrics.scaledDensity * Value + 0.5f);
    }
}
