/*
 * Result contract for an asynchronous bitmap load: the bitmap on success, no argument on failure.
 */
package vc.thinker.creeper_srv.util;

import android.graphics.Bitmap;

public interface ImageLoadCallback {
    public void onSuccess(Bitmap bitmap);

    public void onFailure();
}
