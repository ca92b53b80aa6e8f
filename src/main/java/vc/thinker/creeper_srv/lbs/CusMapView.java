/*
 * FrameLayout that hosts a Baidu TextureMapView filling the whole view, and keeps markers in a map
 * keyed by tag so each tag has at most one marker. Adding a marker for a tag removes the old one,
 * zooms to level 15 and centres the map on the new point. setCenter recentres the map and moves
 * that tag's marker if there is one. Avatar markers lay the avatar, cropped to a circle, over a
 * pin image. The owner forwards lifecycle through onResume, onPause and destroy, and visibility
 * changes also resume or pause the map.
 */
package vc.thinker.creeper_srv.lbs;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;

import java.util.HashMap;
import java.util.Map;

import vc.thinker.creeper_srv.R;
import vc.thinker.creeper_srv.util.ScreenUtils;

public class CusMapView extends FrameLayout
{

    private TextureMapView mapView;

    private BaiduMap baiduMap;

    /**
     * Last avatar pin built; it is recycled when the view leaves the window.
     */
    private Bitmap pinBitmap;

    private Map<String, Marker> markers = new HashMap<>();

    public CusMapView(Context context)
    {
        super(context);
        this.initMapView(context);
    }

    public CusMapView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        this.initMapView(context);
    }

    public CusMapView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        this.initMapView(context);
    }

    private void initMapView(Context context)
    {
        // All three constructors build the map here, so getBaiduMap works right after
        // construction.
        mapView = new TextureMapView(context);
        this.baiduMap = mapView.getMap();
        this.addView(mapView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public Bitmap createAvatarPin(Bitmap bitmap)
    {
        // The pin image fixes the output size, and the avatar is drawn over it as a circle.
        Bitmap srcBitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.icon_avatar_pin);
        int width = srcBitmap.getWidth();
        pinBitmap = Bitmap.createBitmap(width, srcBitmap.getHeight(), Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(pinBitmap);
        canvas.drawBitmap(srcBitmap, 0, 0, new Paint());
        Paint paint = new Paint();
        Matrix matrix = new Matrix();
        BitmapShader bitmapShader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        // Scales the avatar so its shorter side equals the pin width: a 200x300 avatar on a 100 px
        // pin gets scale 0.5 and becomes 100x150. The shader is anchored at the top-left, so that
        // part of the avatar fills the circle.
        float scale = (width * 1.0f / Math.min(bitmap.getWidth(), bitmap.getHeight()));
        matrix.setScale(scale, scale);
        bitmapShader.setLocalMatrix(matrix);
        paint.setShader(bitmapShader);
        paint.setAntiAlias(true);
        // The circle is centred horizontally at width / 2 (integer division, so 101 gives 50),
        // sits half a dp lower, and has radius width / 2.4, which is about 41.7 px for a 100 px
        // pin.
        canvas.drawCircle(width / 2, width / 2 + ScreenUtils.dpToPx(this.getContext(), 0.5f), (float) (width / 2.4), paint);
        return pinBitmap;
    }

    public BaiduMap getBaiduMap()
    {
        return baiduMap;
    }


    public void setCenter(String tag, float x, float y)
    {

        // LatLng takes latitude first, so y is the latitude and x the longitude.
        LatLng latLng = new LatLng(y, x);
        // The map moves without animation; if tag has no marker, only the view moves.
        baiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(latLng));
        Marker marker = markers.get(tag);
        if (marker != null)
        {
            marker.setPosition(latLng);
        }
    }

    public void addMarker(String tag, float x, float y, float ax, float ay, BitmapDescriptor descriptor)
    {
        // A null or empty tag adds nothing and leaves the map unchanged.
        if (!TextUtils.isEmpty(tag))
        {
            Marker marker = markers.get(tag);
            // The old overlay is removed from the map before the new marker replaces it under the
            // same tag.
            if (marker != null)
                marker.remove();
            // The zoom is animated, while the centre is set directly once the marker has been
            // added.
            MapStatusUpdate u = MapStatusUpdateFactory.zoomTo(15);
            baiduMap.animateMapStatus(u);
            LatLng latLng = new LatLng(y, x);
            OverlayOptions overlayOptions =
                    new MarkerOptions().position(latLng).anchor(ax, ay).icon(descriptor);
            marker = (Marker) baiduMap.addOverlay(overlayOptions);
            markers.put(tag, marker);
            baiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(latLng));
        }
    }

    public void addMarker(String tag, float x, float y, Bitmap bitmap)
    {
        this.addMarker(tag, x, y, BitmapDescriptorFactory.fromBitmap(bitmap));
    }


    public void addMarker(String tag, float x, float y, BitmapDescriptor descriptor)
    {
        addMarker(tag, x, y, 0.5f, 1, descriptor);
    }


    public void onPause()
    {
        this.mapView.onPause();
    }

    public void addAvatarMarker(String tag, float x, float y, Bitmap avatar)
    {
        // Builds a new pin from the avatar on every call; the result is also held in pinBitmap.
        this.addMarker(tag, x, y, this.createAvatarPin(avatar));
    }


    public void onResume()
    {
        mapView.onResume();
    }

    public void destroy()
    {
        // Detaching from the window does not destroy the map, so the owner must call this.
        this.mapView.onDestroy();
    }

    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        // Frees the last avatar pin once the view has left the window.
        if (pinBitmap != null && !pinBitmap.isRecycled())
        {
            pinBitmap.recycle();
            pinBitmap = null;

        }
    }

    @Override
    public void setVisibility(int visibility)
    {
        // Showing the view resumes the map and any other visibility pauses it, both before the
        // view's own visibility changes.
        if (visibility == View.VISIBLE)
            this.mapView.onResume();
        else
            this.mapView.onPause();

        super.setVisibility(visibility);
    }
}
