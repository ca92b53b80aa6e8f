/*
 * Adds one footer row after the subclass's data rows that shows a loading text. View types, holder
 * creation and binding go either to the footer code here or to the subclass's getItemType,
 * createItemViewHolder and onBindItemView. setLoadingText and startLoading rebind all rows only
 * when the text changes; stopLoading always rebinds. Data rows get a background drawable and a
 * click listener that ends in onRowClick.
 */
package vc.thinker.creeper_srv.base.widget.loadmorerecylerview;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import vc.thinker.creeper_srv.R;
import vc.thinker.creeper_srv.ui.recycler.ItemHolder;
import vc.thinker.creeper_srv.ui.recycler.ListAdapter;
import vc.thinker.creeper_srv.util.ScreenUtils;

public abstract class LoadMoreAdapter<T> extends ListAdapter<T> {
    // view type of the "loading more" footer that follows the data items
    private static final int LOAD_MORE = -10220;
    /**
     * Footer text; an empty or null value hides the footer with INVISIBLE, so its height stays in
     * the layout.
     */
    private String loadingText = "正在加载更多数据";
    private Context context;

    public LoadMoreAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // One more than the data count, for the footer: with 5 data items this returns 6, and the
        // footer sits at position 5.
        return super.getItemCount() + 1;
    }

    @Override
    public final int getItemViewType(int position) {
        // The position equal to the data count is the footer. getItemType must never return the
        // LOAD_MORE value, or a data row would be built and bound as a footer.
        if (position == super.getItemCount()) {
            return LOAD_MORE;
        } else {
            return getItemType(position);
        }
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public void setLoadingText(String text) {
        // Skips the full rebind when the text is unchanged, so repeated startLoading calls do
        // nothing after the first.
        if (!TextUtils.equals(this.loadingText, text)) {
            this.loadingText = text;
            notifyDataSetChanged();
        }
    }

    /**
     * Shows the footer's loading text again.
     */
    public void startLoading() {
        setLoadingText("正在加载更多数据");
    }

    /**
     * Hides the footer's text and rebinds every row, so details loaded for the rows since they were
     * bound show.
     */
    public void stopLoading() {
        loadingText = "";
        notifyDataSetChanged();
    }

    @Override
    protected final void bindItem(ItemHolder holder, int position, T item) {
        // The type comes from the position rather than from the item, because the footer row has
        // no data of its own.
        int type = getItemViewType(position);
        if (type == LOAD_MORE) {
            TextView loadingView = (TextView) holder.getItemView();
            if (TextUtils.isEmpty(loadingText)) {
                loadingView.setVisibility(View.INVISIBLE);
            } else {
                loadingView.setText(loadingText);
                loadingView.setVisibility(View.VISIBLE);
            }
        } else {
            onBindItemView(holder, position, item);
        }
    }

    /**
     * Receives the clicked view's tag as the item; does nothing unless a subclass overrides it.
     */
    protected void onRowClick(ItemHolder holder, T item) {

    }

    protected abstract void onBindItemView(ItemHolder holder, int position, T item);

    protected abstract int getItemType(int position);

    /**
     * The footer is a centered, full-width TextView built in code with 10dp padding. Other types
     * come from createItemViewHolder; if that returns null, null is returned unchanged and no
     * listener is attached.
     */
    public final ItemHolder createHolder(ViewGroup parent, int viewType) {
        ItemHolder holder;
        if (viewType == LOAD_MORE) {
            TextView footerView = new TextView(context);
            footerView.setGravity(Gravity.CENTER);
            footerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            int padding = ScreenUtils.dpToPx(context, 10.0F);
            footerView.setPadding(padding, padding, padding, padding);

            holder = new ItemHolder(footerView);
        } else {
            holder = createItemViewHolder(parent, viewType);
            if (holder != null) {
                View itemView = holder.getItemView();
                if (itemView != null) {
                    int bgRes = getItemBackgroundRes();
                    // A value of 0 or below from getItemBackgroundRes leaves the row's own
                    // background in place.
                    if (bgRes > 0) {
                        itemView.setBackgroundResource(bgRes);
                    }
                    itemView.setOnClickListener(new ItemClickListener(this, holder));
                }
            }
        }
        return holder;
    }

    protected abstract ItemHolder createItemViewHolder(ViewGroup parent, int viewType);

    /**
     * True when the footer is the only row, that is, when there are no data rows.
     */
    public boolean isEmpty() {
        return getItemCount() == 1;
    }

    protected int getItemBackgroundRes() {
        return R.drawable.selector_click_def;
    }
}
