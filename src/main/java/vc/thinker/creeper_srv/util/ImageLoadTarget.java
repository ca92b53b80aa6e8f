package vc.thinker.creeper_srv.util;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.util.HashSet;
import java.util.Set;

/**
 * Bridges a Picasso Target to ImageLoadCallback: a loaded bitmap goes to onSuccess, onBitmapFailed
 * goes to onFailure and onPrepareLoad is ignored.
 */
final class ImageLoadTarget implements Target {
    /** Picasso holds a Target only weakly: the ones still loading are held here until called back. */
    static final Set<ImageLoadTarget> loading = new HashSet<>();
    final ImageLoadCallback callback;

    ImageLoadTarget(ImageLoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
        loading.remove(this);
        this.callback.onSuccess(bitmap);
    }

    @Override
    public void onBitmapFailed(Drawable drawable) {
        loading.remove(this);
        this.callback.onFailure();
    }

    @Override
    public void onPrepareLoad(Drawable drawable) {

    }
}
