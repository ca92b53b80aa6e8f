/*
 * Search callback that replaces the area list's items with each batch of suggestions, reading the
 * activity's adapter field when they arrive.
 */
package vc.thinker.creeper_srv.main.business.address.newaddress;

import java.util.List;

import vc.thinker.creeper_srv.lbs.SuggestionCallback;
import vc.thinker.creeper_srv.model.entity.OrderItem;

class AreaSearchListener implements SuggestionCallback {
    final AreaSelectionActivity activity;

    AreaSearchListener(AreaSelectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuggestions(List<OrderItem> items) {
        activity.adapter.setItems(items);
    }
}
