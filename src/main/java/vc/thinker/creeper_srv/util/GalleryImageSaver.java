/*
 * Callback for ImageLoader.loadBitmap that saves the loaded bitmap as a JPEG in the cache
 * directory. It then registers the file with the MediaStore image collection and a media-scan
 * broadcast, and reports the cache path. A load failure and a FileNotFoundException from the
 * MediaStore insert both end in callback.onFailure.
 */
package vc.thinker.creeper_srv.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;

final class GalleryImageSaver implements ImageLoadCallback {
    final Context context;
    final SaveResultCallback callback;

    GalleryImageSaver(Context context, SaveResultCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onFailure() {
        callback.onFailure();
    }

    @Override
    public void onSuccess(Bitmap bitmap) {
        // The name comes from the current time in milliseconds, so successive saves get distinct
        // files unless two fall in the same millisecond.
        String path = FileUtils.getCacheDir(context) + "/" + System.currentTimeMillis() + ".jpg";
        File file = new File(path);
        FileUtils.saveBitmap(bitmap, path);
        try {
            //需要插入媒体库，否则在相册里看不到
            MediaStore.Images.Media.insertImage(context.getContentResolver(),
                    file.getAbsolutePath(), path, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            // The file was not saved, so nothing reached the gallery.
            callback.onFailure();
            return;
        }
        // 最后通知图库更新
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                Uri.parse("file://" + file.getAbsolutePath())));
        // Reports the cache-directory file path, not a MediaStore URI.
        callback.onSuccess(path);
    }

}
