/*
 * Click handler that asks the activity's Baidu map for a snapshot; SnapshotCallback then saves it
 * and closes the activity.
 */
package vc.thinker.creeper_srv.lbs;

import android.view.View;

class SnapshotClickListener implements View.OnClickListener{
    final GetLocationActivity activity;
    SnapshotClickListener(GetLocationActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.baiduMap.snapshot(new SnapshotCallback(this));
    }
}
