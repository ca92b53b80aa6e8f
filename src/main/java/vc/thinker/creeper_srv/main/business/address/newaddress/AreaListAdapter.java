/*
 * Lists area suggestions for AreaSelectionActivity and ends the activity with the tapped one. Rows
 * show each OrderItem's cover and thumbnail. Each row view gets a click listener when it is
 * created. A tap puts the item in the "address" extra with RESULT_OK and finishes the activity;
 * NewAddressFragment reads that same extra key.
 */
package vc.thinker.creeper_srv.main.business.address.newaddress;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import vc.thinker.creeper_srv.R;
import vc.thinker.creeper_srv.model.entity.OrderItem;
import vc.thinker.creeper_srv.ui.recycler.ItemHolder;
import vc.thinker.creeper_srv.ui.recycler.ListAdapter;

class AreaListAdapter extends ListAdapter {
    final AreaSelectionActivity activity;

    /**
     * setResult must come before finish so the result reaches the caller.
     */
    void returnResult( OrderItem info) {
        Intent data = new Intent();
        data.putExtra("address", info);
        activity.setResult(Activity.RESULT_OK, data);
        activity.finish();
    }


    AreaListAdapter(AreaSelectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Delegating here attaches the click listener once per holder rather than on every bind.
        return createItemView(parent,viewType);
    }


    @Override
    protected void bindItem(ItemHolder holder, int position, Object data) {
        OrderItem info = (OrderItem) data;
        bindAddress(holder, position, info);
    }

    protected void bindAddress(ItemHolder holder, int position, OrderItem info) {
        setTextView(holder, R.id.tv_name, info.getCover());
        setTextView(holder, R.id.tv_address, info.getThumbnail());

    }


    public ItemHolder createItemView(ViewGroup parent, int itemType){
        LayoutInflater layoutInflater = activity.getLayoutInflater();

        View view =  layoutInflater.inflate(R.layout.layout_business_address_area_list_item, parent,  false);
        ItemHolder holder = new ItemHolder(view);
        View itemView = holder.getItemView();
        // Only a non-null item view gets a listener; a row without one cannot be tapped.
        if (itemView != null) {
            itemView.setOnClickListener(new AreaItemClickListener(this,itemView));

        }


        return holder;
    }
}
