/*
 * Pager adapter that makes one full-size ImageView per visible page and closes the activity on a
 * tap.
 */
package vc.thinker.creeper_srv.base;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

import vc.thinker.creeper_srv.util.ImageLoader;

class ImageBrowserAdapter extends PagerAdapter implements View.OnClickListener {
    final ImageBrowserActivity activity;
    private List<String> photos;

    ImageBrowserAdapter(ImageBrowserActivity activity, List<String> photos) {
        this.activity = activity;
        this.photos = photos;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the pager shows nothing instead of failing.
        return photos == null ? 0 : photos.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // A new view per page. Pages the pager drops are removed in destroyItem, not reused.
        ImageView imageView = new ImageView(activity);
        imageView.setOnClickListener(this);
        // Added to the container before loading starts, filling the page.
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ImageLoader.display(activity, photos.get(position), imageView);
        // The view itself is the page key, which isViewFromObject compares by identity.
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Undoes instantiateItem for pages the pager no longer keeps.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
