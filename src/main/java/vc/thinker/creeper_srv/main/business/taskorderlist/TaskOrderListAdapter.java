/*
 * Binds Order records into task order rows and sends row taps to the order detail screen. Each row
 * shows the specification, the total price and discount to two decimals, the order number, the
 * creation day and a colored state label. The cancel and pay buttons share one listener per view
 * holder, set when the holder is created. Their actions pass through cancelOrder and requestPay to
 * the fragment's presenter.
 */
package vc.thinker.creeper_srv.main.business.taskorderlist;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import vc.thinker.creeper_srv.R;
import vc.thinker.creeper_srv.base.widget.loadmorerecylerview.LoadMoreAdapter;
import vc.thinker.creeper_srv.model.db.dao.Order;
import vc.thinker.creeper_srv.ui.recycler.ItemHolder;
import vc.thinker.creeper_srv.util.FormatUtils;

class TaskOrderListAdapter extends LoadMoreAdapter {
    final TaskOrderListFragment fragment;
    private Activity activity;

    public TaskOrderListAdapter(TaskOrderListFragment fragment, Activity activity) {
        super(activity);
        this.fragment = fragment;
        this.activity = activity;
    }

    void cancelOrder(String orderNo) {
        // Reached from CancelOrderCallback after confirmation. The presenter subscribes to the
        // request and reports back through CancelOrderSubscriber.
        fragment.presenter.cancelOrder(orderNo);
    }

    void requestPay(String orderNo) {
        fragment.presenter.requestPay(orderNo);
    }

    protected void bindOrderItem(ItemHolder holder, int position, Order order) {
        this.setTextView(holder, R.id.tv_title, order.getSpecification());
        this.setTextView(holder, R.id.tv_order_price, "订单金额: " + FormatUtils.formatTwoDecimals(order.getTotalPrice()));
        this.setTextView(holder, R.id.tv_order_anticipated_income, "订单收益: " + FormatUtils.formatTwoDecimals(order.getDiscount()));
        this.setTextView(holder, R.id.tv_order_no, "订单编号: " + order.getOrderNo());
        this.setTextView(holder, R.id.tv_order_create_time, "创建时间: " + FormatUtils.formatDay(order.getCreatedAt()));
        // Hidden first on every bind, so a recycled row that last showed an unpaid order does not
        // keep its buttons. Only state 0 shows them again.
        holder.findView(R.id.layout_action).setVisibility(View.GONE);
        TextView orderStateTv = (TextView) holder.findView(R.id.tv_state);
        String orderStateName = "";
        // The state comes from getQuantity(). For example, 2 gives 已完成 in #12b7f5. Values outside
        // 0 to 3 leave the label empty and keep the text color from the previous bind.
        switch (order.getQuantity()) {
            case (0):
                orderStateName = "未支付";
                holder.findView(R.id.layout_action).setVisibility(View.VISIBLE);
                orderStateTv.setTextColor(Color.parseColor("#ff712a"));
                break;
            case (1):
                orderStateName = "已支付";
                orderStateTv.setTextColor(Color.parseColor("#06b956"));
                break;
            case (2):
                orderStateName = "已完成";
                orderStateTv.setTextColor(Color.parseColor("#12b7f5"));
                break;
            case (3):
                orderStateName = "已取消";
                orderStateTv.setTextColor(Color.parseColor("#acacac"));
                break;
        }
        orderStateTv.setText(orderStateName);
    }

    @Override
    protected void onRowClick(ItemHolder holder, Object data) {
        bindOrder(holder, (Order) data);
    }

    protected void bindOrder(ItemHolder holder, final Order order) {
        // Base click handling runs, then the order detail screen opens, for every order state.
        super.onRowClick(holder, order);
        vc.thinker.creeper_srv.Navigator.openOrderDetail(activity, order.getOrderNo());
    }

    @Override
    protected void onBindItemView(ItemHolder holder, int position, Object data) {
        this.bindOrderItem(holder, position, (Order) data);
    }

    @Override
    protected int getItemType(int position) {
        return 0;
    }

    @Override
    protected ItemHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View contentView = activity.getLayoutInflater().inflate(R.layout.layout_business_task_order_list_item, parent, false);
        ItemHolder holder = new ItemHolder(contentView);
        // One listener per holder. It reads the order from the item view tag at click time, so it
        // follows whatever order the holder is rebound to.
        CancelOrPayClickListener listener = new CancelOrPayClickListener(this, holder);
        holder.findView(R.id.tv_cancel).setOnClickListener(listener);
        holder.findView(R.id.tv_request_pay).setOnClickListener(listener);
        return holder;
    }

}
