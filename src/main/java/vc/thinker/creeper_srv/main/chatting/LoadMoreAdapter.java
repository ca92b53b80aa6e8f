/*
 * Shows a list in a RecyclerView with one load-more header at position 0, followed by the content
 * items. Subclasses supply view types and holders for content indices, which are adapter positions
 * minus one. The header shows its loading layout while hasMore is true, from construction until
 * setHasMore(false).
 */
package vc.thinker.creeper_srv.main.chatting;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import vc.thinker.creeper_srv.R;
import vc.thinker.creeper_srv.ui.recycler.ItemHolder;
import vc.thinker.creeper_srv.ui.recycler.ListAdapter;

public abstract class LoadMoreAdapter<T> extends ListAdapter<T> {
    private boolean hasMore;
    private Context context;

    public LoadMoreAdapter(Context context) {
        this.context = context;
        hasMore = true;
    }

    // one extra item for the load-more header at position 0
    @Override
    public int getItemCount() {
        return super.getItemCount() + 1;
    }

    @Override
    public final int getItemViewType(int position) {
        // -10002 is reserved for the header, so content types must not use it. For example,
        // position 3 asks for content type 2.
        return position==0? -10002:getContentItemType(position-1);
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return this.createHolder(parent, viewType);
    }


    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        bindHolder(holder, position);
    }

    public void bindHolder(ItemHolder holder, int position) {
        if(position == 0) {
            if (hasMore) {
                holder.findView(R.id.layout_loading).setVisibility(View.VISIBLE);
            } else {
                holder.findView(R.id.layout_loading).setVisibility(View.GONE);
            }
        }else {
            bindItem(holder, position-1, getItem(position-1));
        }
    }

    /**
     * Redraws every row, not just the header.
     */
    public void setHasMore(boolean flag) {
        this.hasMore = flag;
        notifyDataSetChanged();
    }

    protected abstract int getContentItemType(int position);

    protected abstract ItemHolder createContentViewHolder(ViewGroup parent, int viewType);

    public final ItemHolder createHolder(ViewGroup parent, int viewType) {
        ItemHolder holder = null;
        if(viewType == -10002) {
            // The context must be an Activity, because the header is inflated with its layout
            // inflater.
            Activity activity = (Activity) context;
            holder = new ItemHolder(activity.getLayoutInflater()
                    .inflate(R.layout.prompt_load_more, parent, false));
        }else {
            holder = createContentViewHolder(parent, viewType);
        }
        return holder;
    }
}
