/*
 * Builds the screen's content fragment and passes it the launching intent's "type" extra as an
 * argument.
 */
package vc.thinker.creeper_srv.main.guide;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import vc.thinker.creeper_srv.main.base.BaseTaskActivity;

/**
 * Hosts GuideFragment; the "type" extra picks which guide it shows.
 */
public class GuideActivity extends BaseTaskActivity {
    @Override
    protected Fragment createContentFragment() {
        GuideFragment fragment = new GuideFragment();
        Bundle b = new Bundle();
        // A missing extra reads as 0, so the fragment's arguments always hold a "type" key.
        b.putInt("type", getIntent().getIntExtra("type", 0));
        fragment.setArguments(b);
        return fragment;
    }
}
