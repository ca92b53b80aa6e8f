/*
 * Adapts a list of items to an AdapterView, inflating or reusing one row layout through ViewHolder
 * and leaving subclasses to fill each row in bindItem. getView obtains a holder for the position,
 * binds the item only when the position falls inside getCount, and returns the holder's root view.
 * A null item list counts as empty, and setItems swaps the list and asks attached views to redraw.
 */
package vc.thinker.creeper_srv.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

public abstract class BaseListAdapter<B> extends BaseAdapter {

    //上下文
    protected Context context;
    //LayoutInflater实体
    protected LayoutInflater inflater;
    //Item集合
    protected List<B> items;
    /**
     * Layout resource inflated for every new row, so all rows share it.
     */
    protected final int layoutId;

    public BaseListAdapter(Context context, int layoutId) {
        this(context, null, layoutId);
    }

    public BaseListAdapter(Context context, List<B> items, int layoutId) {
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
        this.items = items;
        this.layoutId = layoutId;
    }

    private ViewHolder obtainHolder(int position, View convertView, ViewGroup parent) {
        return ViewHolder.get(context, convertView, parent, layoutId, position);
    }

    //描述：设置Item集合.
    public void setItems(List<B> items) {
        this.items = items;
        this.notifyDataSetChanged();
    }

    public abstract void bindItem(ViewHolder holder, int position, B item);

    @Override
    public int getCount() {
        // A null list reports zero rows, so the adapter can be attached before any items are set.
        return this.items == null ? 0 : this.items.size();
    }

    @Override
    public B getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = obtainHolder(position, convertView, parent);
        // Positions past the end are not bound, and the holder's view is returned as it is.
        if (position < this.getCount()) {
            bindItem(viewHolder, position, this.getItem(position));
        }
        return viewHolder.getItemView();
    }
}
