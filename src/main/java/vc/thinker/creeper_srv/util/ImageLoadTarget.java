package vc.thinker.creeper_srv.util;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

/**
 * Bridges a Picasso Target to ImageLoadCallback: a loaded bitmap goes to onSuccess, onBitmapFailed
 * goes to onFailure and onPrepareLoad is ignored.
 */
final class ImageLoadTarget implements Target {
    final ImageLoadCallback callback;

    ImageLoadTarget(ImageLoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
        this.callback.onSuccess(bitmap);
    }

    @Override
    public void onBitmapFailed(Drawable drawable) {
        this.callback.onFailure();
    }

    @Override
    public void onPrepareLoad(Drawable drawable) {

    }
}
