// Stand-in for the Baidu map SDK's map controller: records status and markers, and snapshots its view; draws no tiles.
package com.baidu.mapapi.map;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {
    public interface SnapshotReadyCallback {
        void onSnapshotReady(Bitmap snapshot);
    }

    private final View view;
    private final UiSettings uiSettings = new UiSettings();
    private MapStatus status;
    final List<Marker> overlays = new ArrayList<>();

    BaiduMap(View view, MapStatus status) {
        this.view = view;
        this.status = status;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setMapStatus(MapStatusUpdate update) {
        status = update.applyTo(status);
    }

    /** Nothing is drawn, so the change takes effect at once. */
    public void animateMapStatus(MapStatusUpdate update) {
        setMapStatus(update);
    }

    public Marker addOverlay(OverlayOptions options) {
        // Only MarkerOptions work here; other overlay options throw ClassCastException, whereas
        // the real map also draws polylines, polygons and text.
        Marker marker = new Marker(this, (MarkerOptions) options);
        overlays.add(marker);
        return marker;
    }

    /** The view as drawn now, handed over on the main thread. */
    public void snapshot(final SnapshotReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            view.draw(new Canvas(bitmap));
            callback.onSnapshotReady(bitmap);
        });
    }

    public void clear() {
        overlays.clear();
    }
}
