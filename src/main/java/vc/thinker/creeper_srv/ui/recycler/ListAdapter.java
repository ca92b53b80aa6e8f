/*
 * RecyclerView adapter over a list that it creates on the first add; subclasses bind each row in
 * bindItem, after onBindViewHolder tags the row view with its item. Adds append or insert and
 * redraw all rows with notifyDataSetChanged. setItems keeps the caller's list object itself, so
 * later adds and clear change that same list.
 */
package vc.thinker.creeper_srv.ui.recycler;

import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public abstract class ListAdapter<T> extends RecyclerView.Adapter<ItemHolder> {

    private List<T> items;

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void addItems(int location, List<T> items) {
        if (this.items == null) {
            this.items = new ArrayList<>();
        }
        // location must lie between 0 and the current size; for example, 0 puts the new items on
        // top.
        this.items.addAll(location, items);
        notifyDataSetChanged();
    }

    public void addItem(T item) {
        if (this.items == null) {
            this.items = new ArrayList<>();
        }
        this.items.add(item);
        notifyDataSetChanged();
    }

    public void addItems(List<T> items) {
        if (this.items == null) {
            this.items = new ArrayList<>();
        }
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, final int position) {
        T item = getItem(position);
        View view = holder.getItemView();
        if (view != null) {
            view.setTag(item);
        }
        bindItem(holder, position, item);
    }

    protected abstract void bindItem(ItemHolder holder, final int position, T item);

    public final void setText(ItemHolder holder, int viewId, String text) {
        View view = holder.findView(viewId);
        if (view instanceof TextView) {
            // Null or empty text clears the view, so a reused row does not keep its old text.
            if (TextUtils.isEmpty(text)) {
                ((TextView) view).setText("");
            } else {
                ((TextView) view).setText(text);
            }
        }
    }

    public final void setTextView(ItemHolder holder, int viewId, String text) {
        setText(holder, viewId, text);
    }

    public final void setText(ItemHolder holder, int viewId, Spanned text) {
        View view = holder.findView(viewId);
        // Unlike the String version, null or empty text leaves the view's current text in place.
        if (view instanceof TextView && !TextUtils.isEmpty(text)) {
            ((TextView) view).setText(text);
        }
    }


    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public T getItem(int position) {
        // Positions out of range and a null list give null, which bindItem must accept.
        if (items != null && position >= 0 && position < items.size()) {
            return items.get(position);
        }
        return null;
    }

    public void removeItem(int position) {
        this.items.remove(position);
    }

    public void clear() {
        // With no list, clear does nothing and skips the redraw.
        if (this.items != null) {
            this.items.clear();
            notifyDataSetChanged();
        }
    }

}
