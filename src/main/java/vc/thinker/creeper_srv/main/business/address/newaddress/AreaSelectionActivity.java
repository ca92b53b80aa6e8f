/*
 * Lets the user pick an area: a suggestion search field feeds a recycler list, and tapping an
 * entry returns it to the caller. The activity sets its own layout instead of supplying a content
 * fragment. It wires the action-bar back button to finish and connects the search callback to the
 * adapter.
 */
package vc.thinker.creeper_srv.main.business.address.newaddress;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import vc.thinker.creeper_srv.R;
import vc.thinker.creeper_srv.base.widget.ActionBarView;
import vc.thinker.creeper_srv.lbs.SuggestionSearchEditText;
import vc.thinker.creeper_srv.main.base.BaseTaskActivity;

public class AreaSelectionActivity extends BaseTaskActivity {
    AreaListAdapter adapter;
    @Override
    protected Fragment createContentFragment() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.layout_area_selection);
        ActionBarView actionBarView = (ActionBarView) findViewById(R.id.action_bar_root2);
        if (actionBarView != null) {
            actionBarView.setOnBackClickListener(new AreaBackListener(this));
        }

        SuggestionSearchEditText inputKeyword = (SuggestionSearchEditText) findViewById(R.id.ssv_address);
        inputKeyword.setSuggestionCallback(new AreaSearchListener(this));


        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.rcv_area);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Assigned after the search callback is registered; AreaSearchListener reads this field
        // only when suggestions arrive.
        adapter = new AreaListAdapter(this);
        recyclerView.setAdapter(adapter);

    }
}
