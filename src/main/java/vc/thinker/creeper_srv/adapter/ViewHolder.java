/*
 * Holds one inflated row view and caches the child views looked up in it. When no recycled view is
 * offered, get inflates a new row and stores the holder in the view's tag; otherwise it returns
 * the holder found in that tag.
 */
package vc.thinker.creeper_srv.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ViewHolder {
    private final SparseArray<View> views;
    private View itemView;
    private Context context;
    private int position;

    private ViewHolder(Context context, ViewGroup parent, int layoutId, int position) {
        this.context = context;
        this.position = position;
        this.views = new SparseArray<View>();
        itemView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        // get reads this tag back when the view is recycled, so any convertView passed in must
        // have been made here.
        itemView.setTag(this);
    }

    public static ViewHolder get(Context context, View convertView, ViewGroup parent, int layoutId, int position) {
        if (convertView == null) {
            return new ViewHolder(context, parent, layoutId, position);
        }
        return (ViewHolder) convertView.getTag();
    }

    public View getItemView() {
        return itemView;
    }

    public <T extends View> T findView(int viewId) {
        // Each id is looked up in the row once, and later calls read the cache.
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

}
