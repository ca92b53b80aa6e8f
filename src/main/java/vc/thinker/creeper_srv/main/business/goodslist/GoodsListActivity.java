/*
 * Opens the goods list and copies its launch extras into the fragment's arguments.
 * GoodsListFragment reads them later when it builds its data source.
 */
package vc.thinker.creeper_srv.main.business.goodslist;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import vc.thinker.creeper_srv.main.base.BaseTaskActivity;

public class GoodsListActivity extends BaseTaskActivity {
    @Override
    protected Fragment createContentFragment() {
        GoodsListFragment taskFragment = new GoodsListFragment();
        Intent intent = this.getIntent();
        // Arguments are set only when an intent exists.
        if (intent != null) {
            Bundle arguments = new Bundle();
            // A missing seller or goods id becomes 0, and a missing selection flag becomes false.
            arguments.putLong("seller_id", intent.getLongExtra("seller_id", 0));
            arguments.putLong("goods_id", intent.getLongExtra("goods_id", 0));
            arguments.putBoolean("is_selection_mode", intent.getBooleanExtra("is_selection_mode", false));
            taskFragment.setArguments(arguments);
        }
        return taskFragment;
    }
}
