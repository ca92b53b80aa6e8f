/*
 * Binds goods rows for the goods list, with an optional selection mode driven by fields on
 * GoodsListFragment. createItemViewHolder inflates a row, and onBindItemView casts the item and
 * fills it through bindGoodsItem. A row click goes to onItemClick. In selection mode, onItemClick
 * returns the clicked item to the calling activity and closes the screen.
 */
package vc.thinker.creeper_srv.main.business.goodslist;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import vc.thinker.creeper_srv.R;
import vc.thinker.creeper_srv.base.widget.loadmorerecylerview.LoadMoreAdapter;
import vc.thinker.creeper_srv.model.db.dao.GoodsItem;
import vc.thinker.creeper_srv.ui.recycler.ItemHolder;
import vc.thinker.creeper_srv.util.FormatUtils;
import vc.thinker.creeper_srv.util.ImageLoader;
import vc.thinker.creeper_srv.util.ScreenUtils;

class GoodsListAdapter extends LoadMoreAdapter {

    /**
     * The fragment's selectionMode and goodsId fields must be set before any row is created or
     * bound.
     */
    final GoodsListFragment fragment;

    public GoodsListAdapter(GoodsListFragment task, Context context) {
        super(context);
        this.fragment = task;
    }

    protected void bindGoodsItem(ItemHolder viewHolder, int position, final GoodsItem task) {
        if (fragment.selectionMode) {
            // The row is marked as chosen when the goods id passed in at launch equals the row's
            // shop id. The comparison uses Long.equals, so it compares values and not references.
            boolean isSelected = fragment.goodsId.equals(task.getShopId());
            viewHolder.findView(R.id.iv_select).setSelected(isSelected);
        }

        // Status 2 hides the selector, even in selection mode, and shows the state icon; any other
        // status shows the selector again in selection mode, as a recycled row may have hidden it.
        if (task.getStatus() == 2) {
            viewHolder.findView(R.id.iv_select).setVisibility(View.GONE);
            viewHolder.findView(R.id.iv_state).setVisibility(View.VISIBLE);
        } else {
            viewHolder.findView(R.id.iv_select).setVisibility(fragment.selectionMode ? View.VISIBLE : View.GONE);
            viewHolder.findView(R.id.iv_state).setVisibility(View.GONE);
        }
        setTextView(viewHolder, R.id.tv_title, task.getName());
        Float costPrice = task.getCostPrice();
        // A null price and a price of exactly 0 both show the free label. For example, 12.5 is
        // shown through formatTwoDecimals after the currency sign.
        if (costPrice == null || Float.compare(costPrice, 0f) == 0) {
            setTextView(viewHolder, R.id.tv_income, "免费");
        } else {
            setTextView(viewHolder, R.id.tv_income, "￥" + FormatUtils.formatTwoDecimals(costPrice));
        }

        // The expected income line is formatted from getDiscount with two decimals.
        setTextView(viewHolder, R.id.tv_anticipated_income, "预期收益: ¥" + FormatUtils.formatTwoDecimals(task.getDiscount()));
        ImageView logoIv = (ImageView) viewHolder.findView(R.id.iv_service_icon);
        // The icon is requested at half the placeholder size, 46 by 34 dp expressed in pixels. Its
        // URL comes from getDescription.
        int placeholderWidth = ScreenUtils.dpToPx(fragment.getActivity(), 92);
        int placeholderHeight = ScreenUtils.dpToPx(fragment.getActivity(), 68);
        ImageLoader.displayResized(fragment.getActivity(), task.getDescription(), (ImageView) viewHolder.findView(R.id.iv_service_icon), placeholderWidth / 2, placeholderHeight / 2);
    }

    @Override
    protected void onRowClick(ItemHolder viewHolder, Object t) {
        // Items are expected to be GoodsItem, as the cast requires.
        onItemClick(viewHolder, (GoodsItem) t);
    }

    protected void onItemClick(ItemHolder viewHolder, GoodsItem item) {
        // The base click handling runs first, before the selection result is set.
        super.onRowClick(viewHolder, item);
        if (fragment.selectionMode) {
            // The chosen item is put in the "goods" extra with RESULT_OK, and then the activity
            // finishes. Outside selection mode, only the base handling runs.
            Intent data = new Intent();
            data.putExtra("goods", item);
            fragment.getActivity().setResult(Activity.RESULT_OK, data);
            fragment.getActivity().finish();
        }
    }

    @Override
    protected void onBindItemView(ItemHolder viewHolder, int position, Object t) {
        bindGoodsItem(viewHolder, position, (GoodsItem) t);
    }

    @Override
    protected int getItemType(int position) {
        // Every row uses view type 0.
        return 0;
    }

    @Override
    protected ItemHolder createItemViewHolder(ViewGroup parent, int viewType) {
        ItemHolder holder = new ItemHolder(fragment.getActivity().getLayoutInflater().inflate(R.layout.layout_business_goods_list_item, parent, false));
        // The selector starts visible in selection mode; each bind sets it again by status.
        holder.findView(R.id.iv_select).setVisibility(fragment.selectionMode ? View.VISIBLE : View.GONE);
        return holder;
    }
}
