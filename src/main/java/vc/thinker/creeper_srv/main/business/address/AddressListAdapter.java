/*
 * Binds address rows (OrderItem) into a load-more list for AddressListFragment and turns a row tap
 * into the activity's result. Each row shows the item's cover as the name and its thumbnail as the
 * address. Its status icon is selected by matching the fragment's addressId or, failing that, the
 * item's own flag. A tap returns the item under the "address" extra with RESULT_OK and finishes
 * the host activity.
 */
package vc.thinker.creeper_srv.main.business.address;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import vc.thinker.creeper_srv.R;
import vc.thinker.creeper_srv.base.widget.loadmorerecylerview.LoadMoreAdapter;
import vc.thinker.creeper_srv.model.entity.OrderItem;
import vc.thinker.creeper_srv.ui.recycler.ItemHolder;

class AddressListAdapter extends LoadMoreAdapter {
    final AddressListFragment fragment;

    public AddressListAdapter(AddressListFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }


    protected void bindAddress(ItemHolder holder, int position, OrderItem info) {
        setTextView(holder, R.id.tv_name, info.getCover());
        setTextView(holder, R.id.tv_address, info.getThumbnail());
        holder.findView(R.id.iv_status).setSelected(false);


        // a preselected address id takes precedence over the item's own flag
        boolean selected;
        // Example: addressId 7 selects only the row whose order id is 7; addressId 0 or -1 (no
        // address_id given) falls back to getSelected().
        if(fragment.addressId != null && fragment.addressId > 0){
            selected = fragment.addressId.equals(info.getOrderId());
        }else{
            selected = info.getSelected();
        }
        holder.findView(R.id.iv_status).setSelected(selected);

    }

    @Override
    protected void onRowClick(ItemHolder holder, Object data) {
        OrderItem info = (OrderItem) data;

        selectAddress(holder, info);
    }

    protected  void selectAddress(ItemHolder holder, OrderItem info){
        // The base row-click handling runs first, before the result is set and the activity is
        // finished.
        super.onRowClick(holder, info);
        // hand the chosen address back to the calling activity
        Intent data = new Intent();
        data.putExtra("address",info);
        fragment.getActivity().setResult(Activity.RESULT_OK, data);
        fragment.getActivity().finish();
    }

    @Override
    protected void onBindItemView(ItemHolder holder, int position, Object data) {
        bindAddress(holder, position, (OrderItem) data);
    }

    @Override
    protected int getItemType(int position) {
        return 0;
    }

    @Override
    protected ItemHolder createItemViewHolder(ViewGroup parent, int itemType) {
        LayoutInflater layoutInflater = fragment.getActivity().getLayoutInflater();

        // attachToRoot is false because the RecyclerView attaches the row itself.
        View view =  layoutInflater.inflate(R.layout.layout_business_address_list_item, parent,  false);

        return new ItemHolder(view);
    }
}
