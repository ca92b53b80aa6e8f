/*
 * Shows the URLs from the "photos" extra in a swipeable pager, starting at the "position" extra.
 */
package vc.thinker.creeper_srv.base;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.ViewPager;

import java.util.ArrayList;

import vc.thinker.creeper_srv.R;

/**
 * Full-screen pager over the "photos" URLs, opened at "position"; a tap closes it.
 */
public class ImageBrowserActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_browser);
        // A missing extra gives null, and the adapter then shows no pages.
        ArrayList<String> photos = getIntent().getStringArrayListExtra("photos");
        ViewPager pager = (ViewPager) findViewById(R.id.vp_photos);
        pager.setAdapter(new ImageBrowserAdapter(this, photos));
        // Defaults to the first page. ViewPager clamps a position outside the list to the nearest
        // page.
        pager.setCurrentItem(getIntent().getIntExtra("position", 0));
    }
}
