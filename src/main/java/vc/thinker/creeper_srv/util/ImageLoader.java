/*
 * Image helpers built on Picasso, plus one local resource decoder. The display overloads fill in
 * defaults and all end in the one taking a size suffix, placeholder and error resource, which
 * builds the final URL and starts the Picasso request. loadBitmap delivers a bitmap to a callback
 * instead of an ImageView.
 */
package vc.thinker.creeper_srv.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

import com.squareup.picasso.Picasso;

import vc.thinker.creeper_srv.R;

public class ImageLoader {


    /**
     * Decodes a raw resource at half width and half height in RGB_565, which uses two bytes per
     * pixel. For example, a 400x300 image becomes 200x150.
     */
    public static Bitmap decodeResource(Context context, int resId) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inPreferredConfig = Bitmap.Config.RGB_565;
        opts.inSampleSize = 2;
        InputStream in = context.getResources().openRawResource(resId);
        Bitmap bitmap = BitmapFactory.decodeStream(in, null, opts);
        try {
            in.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    public static void display(Context context, String path, ImageView imageView) {
        // No size suffix and no placeholder; errors show image_error_place_holder.
        display(context, path, imageView, null);
    }

    public static void display(Context context, String path, ImageView imageView, String sizeStr) {
        display(context, path, imageView, sizeStr, 0, R.drawable.image_error_place_holder);
    }

    public static void display(Context context, String path, ImageView imageView, int size) {
        display(context, path, imageView, size, 0);
    }

    /**
     * Goes through displayResized, which adds image_error_place_holder as the error image.
     */
    public static void display(Context context, String path, ImageView imageView, int size, int phResId) {
        displayResized(context, path, imageView, size, size, phResId);
    }

    /**
     * size is used for both width and height.
     */
    public static void display(Context context, String path, ImageView imageView, int size, int phResId, int errorResId) {
        display(context, path, imageView, size, size, phResId, errorResId);
    }

    /**
     * Builds the size suffix from both sides: 120 and 80 give "_120x80".
     */
    public static void display(Context context, String path, ImageView imageView, int sizeWidth, int sizeHeight, int phResId, int errorResId) {
        String sizeStr = "_" + sizeWidth + "x" + sizeHeight;
        display(context, path, imageView, sizeStr, phResId, errorResId);
    }

    public static void display(Context context, String path, ImageView imageView, String sizeStr, int phResId, int errorResId) {
        // An empty or null path skips Picasso and sets the placeholder resource directly.
        if (TextUtils.isEmpty(path)) {
            imageView.setImageResource(phResId);
        } else {
            StringBuilder pathBuff = new StringBuilder(path);
            // The suffix is added only to paths starting with "http" that don't end in png, jpg or
            // jpeg, and these checks are case-sensitive. For example, a path ending "/a" with
            // "_120x80" ends "/a_120x80", while one ending ".jpg" is left unchanged.
            if (sizeStr != null && path.startsWith("http") && !(path.endsWith("png") || path.endsWith("jpg") || path.endsWith("jpeg"))) {
                pathBuff.append(sizeStr);
            }
            // A placeholder is set only for a positive resource id; 0 means none.
            if (phResId > 0) {
                Picasso.with(context).load(pathBuff.toString()).placeholder(phResId).error(errorResId).into(imageView);
            } else {
                Picasso.with(context).load(pathBuff.toString()).error(errorResId).into(imageView);
            }
        }
    }

    public static void displayResized(Context context, String path, ImageView imageView, int sizeWidth, int sizeHeight) {
        displayResized(context, path, imageView, sizeWidth, sizeHeight, 0);
    }

    public static void displayResized(Context context, String path, ImageView imageView, int sizeWidth, int sizeHeight, int phResId) {
        display(context, path, imageView, sizeWidth, sizeHeight, phResId, R.drawable.image_error_place_holder);
    }


    public static void loadBitmap(Context context, String path, ImageLoadCallback callback) {
        if (callback != null) {
            ImageLoadTarget target = new ImageLoadTarget(callback);
            // Picasso holds targets only weakly, so this static set keeps the target reachable
            // until ImageLoadTarget removes itself in its success or failure callback.
            ImageLoadTarget.loading.add(target);
            Picasso.with(context).load(path).into(target);
        }
    }
}
