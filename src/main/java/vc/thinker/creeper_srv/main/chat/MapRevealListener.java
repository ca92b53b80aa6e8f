/*
 * Reveals the map for a task row on click. On the first tap it inflates the map stub, keeps the
 * map invisible and turns off scroll and zoom gestures. It then asks the adapter to animate the
 * map in for the task stored as the row's tag.
 */
package vc.thinker.creeper_srv.main.chat;

import android.view.View;
import android.view.ViewStub;

import com.baidu.mapapi.map.UiSettings;

import vc.thinker.creeper_srv.R;
import vc.thinker.creeper_srv.ui.recycler.ItemHolder;
import vc.thinker.creeper_srv.lbs.CusMapView;
import vc.thinker.creeper_srv.model.db.dao.TaskRecord;

class MapRevealListener implements View.OnClickListener {

    final TaskAdapter adapter;
    final View itemView;
    final ItemHolder holder;

    MapRevealListener(TaskAdapter adapter, View itemView, ItemHolder holder) {
        this.adapter = adapter;
        this.itemView = itemView;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        TaskRecord task = (TaskRecord) itemView.getTag();
        ViewStub mapViewStub = (ViewStub) itemView.findViewById(R.id.view_stub_task_item_map_view);
        // Once inflated, the stub leaves the view tree, so later taps find null here and go
        // straight to the animation.
        if (mapViewStub != null) {
            View lastView = mapViewStub.inflate();
            CusMapView mapView = (CusMapView) lastView.findViewById(R.id.view_map);
            mapView.setVisibility(View.INVISIBLE);
            UiSettings settings = mapView.getBaiduMap().getUiSettings();
            settings.setScrollGesturesEnabled(false);
            settings.setZoomGesturesEnabled(false);
        }
        adapter.animateMap(holder, task, true);
    }
}
