/*
 * Pager adapter for the welcome guide. The constructor wraps each given bitmap in an ImageView
 * stretched with FIT_XY, once, and the adapter hands those same views to the pager by position.
 * Only the last page gets a click listener; it leads to login through StartClickListener, which
 * reads the activity and context fields.
 */
package vc.thinker.creeper_srv.main.welcome;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

class GuidePagerAdapter extends PagerAdapter {

    final WelcomeActivity activity;
    /**
     * Filled once in the constructor, and its size is the page count, so four bitmaps give
     * positions 0 to 3.
     */
    private List<View> pageViews;
    Context context;
    private Bitmap[] pageBitmaps;


    GuidePagerAdapter( WelcomeActivity activity,Context context, Bitmap[] pageBitmaps )
    {
        super();
        this.pageViews = new ArrayList<View>();

        this.activity = activity;
        this.context = context;
        this.pageBitmaps = pageBitmaps;

        for( int i=0;i<pageBitmaps.length;i++ ) {
            ImageView img = new ImageView(context);
            img.setImageBitmap(pageBitmaps[i]);
            img.setScaleType(ImageView.ScaleType.FIT_XY);
            pageViews.add(img);
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position)
    {
        View view = pageViews.get(position);
        container.addView(view);
        // With four pages only position 3 is clickable; every earlier position is explicitly given
        // a null listener.
        if(position == getCount()-1)
        {
            view.setOnClickListener( new StartClickListener(this));
        }
        else
        {
            view.setOnClickListener(null);
        }
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(pageViews.get(position));
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Works because instantiateItem returns the page view itself as the key object.
        return view == object;
    }
    @Override
    public int getCount() {
        return pageViews.size();
    }
}
