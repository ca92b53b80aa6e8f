/*
 * Finishes the map-picking activity once a map snapshot is ready. The bitmap is saved as a JPEG in
 * the cache directory, and the saved path and pixel size are returned to the caller as the
 * activity result.
 */
package vc.thinker.creeper_srv.lbs;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import com.baidu.mapapi.map.BaiduMap;

import vc.thinker.creeper_srv.util.FileUtils;

class SnapshotCallback implements BaiduMap.SnapshotReadyCallback {
    final SnapshotClickListener clickListener;
    SnapshotCallback(SnapshotClickListener clickListener){
        this.clickListener = clickListener;
    }

    @Override
    public void onSnapshotReady(Bitmap snapshot) {
        // Naming the file by the millisecond clock gives snapshots taken in different milliseconds
        // distinct names.
        String file = FileUtils.getCacheDir(clickListener.activity) + "/" + System.currentTimeMillis() + ".jpg";
        file = FileUtils.saveBitmap(snapshot, file);
        Intent data = new Intent();
        data.putExtra("map_snapshot", file);
        data.putExtra("map_snapshot_width", snapshot.getWidth());
        data.putExtra("map_snapshot_height", snapshot.getHeight());
        clickListener.activity.setResult(Activity.RESULT_OK, data);
        clickListener.activity.finish();
    }
}
