/*
 * RecyclerView holder that caches the child views found in its row by id. Only views that are
 * found are cached, so a missing id is searched again on each call and gives null.
 */
package vc.thinker.creeper_srv.ui.recycler;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;

public class ItemHolder extends RecyclerView.ViewHolder {

    private View rootView;
    private SparseArray<View> views;

    public ItemHolder(View itemView) {
        super(itemView);
        this.rootView = itemView;
        this.views = new SparseArray<>();

    }

    public <T extends View> T findView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            if (view != null) {
                views.put(viewId, view);
            }
        }
        return (T) view;
    }

    public View getItemView() {
        return rootView;
    }
}
