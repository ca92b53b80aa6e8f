/*
 * Binds order records to rows of a load-more list and routes taps on the rows and their buttons.
 * Each row shows the order's text fields, its price, its creation date, its goods image and a
 * state icon chosen from the order's quantity value. Only state 0 shows the action area. Tapping a
 * row opens the order detail by order number. The cancel and pay buttons go through one shared
 * click listener back to the abstract cancelOrder and requestPay, which subclasses implement.
 */
package vc.thinker.creeper_srv.main.chat;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import vc.thinker.creeper_srv.Navigator;
import vc.thinker.creeper_srv.R;
import vc.thinker.creeper_srv.base.widget.loadmorerecylerview.LoadMoreAdapter;
import vc.thinker.creeper_srv.ui.recycler.ItemHolder;
import vc.thinker.creeper_srv.util.FormatUtils;
import vc.thinker.creeper_srv.util.ImageLoader;
import vc.thinker.creeper_srv.model.db.dao.Order;

public abstract class BusinessOrderAdapter extends LoadMoreAdapter {

    private Activity activity;
    /**
     * Avatar size in pixels, read once in the constructor and reused for every image load in
     * bindOrder.
     */
    private int avatarSize;

    public BusinessOrderAdapter(Activity activity) {
        super(activity);
        this.activity = activity;
        this.avatarSize = this.activity.getResources().getDimensionPixelSize(R.dimen.chatting_avatar_size);
    }

    protected void bindOrder(ItemHolder holder, int position, Order order) {
        setText(holder, R.id.tv_service_name, order.getSpecification());
        setText(holder, R.id.tv_seller_name, order.getGoodsName());
        Float fee = order.getTotalPrice();
        // A null or exactly zero total shows the fixed free label instead of a price. For example,
        // both null and 0.0 take this branch, while 0.01 is formatted with two decimals.
        if (fee == null || Float.compare(fee, 0) == 0) {
            setText(holder, R.id.tv_order_amount, "免费");
        } else {
            setText(holder, R.id.tv_order_amount, "￥" + FormatUtils.formatTwoDecimals(fee));
        }
        setText(holder, R.id.tv_order_anticipated_income, "￥" + FormatUtils.formatTwoDecimals(order.getDiscount()));
        setText(holder, R.id.tv_order_no, "订单编号: " + order.getOrderNo());
        setText(holder, R.id.tv_time, FormatUtils.formatChineseDate(order.getCreatedAt()));

        ImageLoader.display(activity, order.getGoodsImage(), (ImageView) holder.findView(R.id.iv_seller_logo), avatarSize, R.drawable.default_avatar, R.drawable.default_avatar);

        ImageView orderStateView = (ImageView) holder.findView(R.id.iv_order_state);
        // The action area is hidden first so a recycled row from an unpaid order does not keep its
        // buttons; only case 0 makes it visible again.
        holder.findView(R.id.layout_action).setVisibility(View.GONE);
        int resId;
        switch (order.getQuantity()) {
            case 0:
                holder.findView(R.id.layout_action).setVisibility(View.VISIBLE);
                resId = R.drawable.icon_order_state_unpaid;
                break;
            case 1:
                resId = R.drawable.icon_order_state_paid;
                break;
            case 2:
                resId = R.drawable.icon_order_state_finish;
                break;
            case 3:
                resId = R.drawable.icon_order_state_canceled;
                break;
            // Unknown quantity values fall back to the unpaid icon but, unlike case 0, leave the
            // action area hidden.
            default:
                resId = R.drawable.icon_order_state_unpaid;
        }
        orderStateView.setImageResource(resId);
    }

    @Override
    protected void onRowClick(ItemHolder itemHolder, Object item) {
        openOrder(itemHolder, (Order) item);
    }

    protected void openOrder(ItemHolder itemHolder, Order order) {
        Navigator.openOrderDetail(activity, order.getOrderNo());
    }

    protected abstract void cancelOrder(String orderNo);

    @Override
    protected void onBindItemView(ItemHolder holder, int position, Object item) {
        bindOrder(holder, position, (Order) item);
    }

    @Override
    protected int getItemType(int position) {
        // Every row uses the same view type, so createItemViewHolder does not branch on its type
        // argument.
        return 0;
    }

    protected abstract void requestPay(String orderNo);

    @Override
    protected ItemHolder createItemViewHolder(ViewGroup parent, int type) {
        View itemView = activity.getLayoutInflater().inflate(R.layout.layout_business_order_list_item, parent, false);
        ItemHolder holder = new ItemHolder(itemView);
        // One listener serves both buttons and reads the row's record at click time, so a recycled
        // holder acts on whichever order it currently shows.
        BusinessOrderClickListener listener = new BusinessOrderClickListener(this, holder);
        holder.findView(R.id.tv_cancel).setOnClickListener(listener);
        holder.findView(R.id.tv_request_pay).setOnClickListener(listener);
        return holder;
    }

}
