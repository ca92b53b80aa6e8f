/*
 * Shows the details of one order. Once the view is created it reads order_no from its arguments
 * and asks the presenter to load that order. The presenter then calls showOrder, which fills the
 * customer, goods, contact and order rows and hides empty contact rows. It then picks the state
 * text, colour and visible rows from the order's quantity value and applies the price rules last.
 * The action row's cancel and pay buttons call the presenter, whose results come back through
 * hideActionLayout, showPaySuccess or the view's showError.
 */
package vc.thinker.creeper_srv.main.business.orderdetail;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import vc.thinker.creeper_srv.R;
import vc.thinker.creeper_srv.base.BaseMvpFragment;
import vc.thinker.creeper_srv.model.db.dao.Member;
import vc.thinker.creeper_srv.model.db.dao.Order;
import vc.thinker.creeper_srv.model.repository2.MemberProfileRepository;
import vc.thinker.creeper_srv.model.repository2.OrderRepository;
import vc.thinker.creeper_srv.model.repository2.RepositoryFactory;
import vc.thinker.creeper_srv.ui.mvp.MvpPresenter;
import vc.thinker.creeper_srv.util.FormatUtils;
import vc.thinker.creeper_srv.util.ImageLoader;

public class OrderDetailFragment extends BaseMvpFragment implements OrderDetailView {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_business_order_detail;
    }

    @Override
    public void showCustomer(Long id, Member user) {
        setTextView(R.id.tv_user_nickname, user.getIcon());
        setTextView(R.id.tv_user_mobile, user.getName());
        // The avatar is loaded from the member's url and resized to a square of the chatting
        // avatar dimension.
        ImageView imageView = (ImageView) findView(R.id.iv_user_avatar);
        int size = getResources().getDimensionPixelSize(R.dimen.chatting_avatar_size);
        ImageLoader.displayResized(getActivity(), user.getUrl(), imageView, size, size);
    }

    @Override
    public void showOrder(Order order) {
        // The customer comes from the presenter's cache; when the cache has no entry yet, the
        // customer rows are not filled here.
        Member user = ((OrderDetailPresenter) presenter).getCustomer(order.getCustomerId());
        if (user != null) {
            showCustomer(user.getThumb(), user);
        }
        setTextView(R.id.tv_seller_name, order.getGoodsName());
        setTextView(R.id.tv_service_name, order.getSpecification());
        setTextView(R.id.tv_service_anticipated_income_tag, "订单收益");
        setTextView(R.id.tv_service_anticipated_income, "¥" + FormatUtils.formatTwoDecimals(order.getDiscount()));
        ImageView imageView = (ImageView) findView(R.id.iv_service_image);
        // Requests half the view's current size, so a 300 by 200 pixel view asks for 150 by 100;
        // before layout both sizes are 0.
        ImageLoader.displayResized(getActivity(), order.getCouponCode(), imageView, imageView.getWidth() / 2, imageView.getHeight() / 2);
        // Each contact row is filled when its value is non-empty and hidden otherwise;
        // TextUtils.isEmpty treats null and the empty string alike.
        String name = order.getRemark();
        if (!TextUtils.isEmpty(name)) {
            setTextView(R.id.tv_service_contact_name, name);
        } else {
            findView(R.id.layout_service_contact_name).setVisibility(View.GONE);
        }
        String mobile = order.getStatus();
        if (!TextUtils.isEmpty(mobile)) {
            setTextView(R.id.tv_service_contact_mobile, mobile);
        } else {
            findView(R.id.layout_service_contact_mobile).setVisibility(View.GONE);
        }
        String address = order.getPayMethod();
        if (!TextUtils.isEmpty(address)) {
            setTextView(R.id.tv_service_contact_address, address);
        } else {
            findView(R.id.layout_service_contact_address).setVisibility(View.GONE);
        }

        // The whole address block is hidden only when all three values are empty; a single present
        // value keeps the block with just that row showing.
        if (TextUtils.isEmpty(name) &&
                TextUtils.isEmpty(mobile) &&
                TextUtils.isEmpty(address)) {
            findView(R.id.layout_address).setVisibility(View.GONE);
        }
        setTextView(R.id.tv_order_no, order.getOrderNo());
        setTextView(R.id.tv_order_amount, "￥" + FormatUtils.formatTwoDecimals(order.getTotalPrice()));
        setTextView(R.id.tv_order_create_time, FormatUtils.formatDay(order.getCreatedAt()));

        // Every state-dependent row starts hidden and the text empty, so a value outside 0 to 3
        // shows no state text, no action row and no paid rows.
        String stateText = "";
        findView(R.id.layout_paid_mode).setVisibility(View.GONE);
        findView(R.id.layout_paid_time).setVisibility(View.GONE);
        findView(R.id.layout_action).setVisibility(View.GONE);
        TextView stateTextView = (TextView) findView(R.id.tv_state);
        // Case 0 shows the action row with both buttons, cases 1 and 2 show paid mode and paid
        // time in different colours, and case 3 only sets grey cancelled text.
        switch (order.getQuantity()) {
            // NotPaid
            case 0:
                stateTextView.setTextColor(Color.parseColor("#ff712a"));
                findView(R.id.layout_action).setVisibility(View.VISIBLE);
                // A single listener for both buttons, holding this order for the cancel and pay
                // calls.
                OrderActionClickListener actionClickListener = new OrderActionClickListener(this, order);
                findView(R.id.tv_cancel).setOnClickListener(actionClickListener);
                findView(R.id.tv_request_pay).setOnClickListener(actionClickListener);
                stateText = "未支付";
                break;
            // Paid
            case 1:
                stateTextView.setTextColor(Color.parseColor("#06b956"));
                findView(R.id.layout_paid_mode).setVisibility(View.VISIBLE);
                findView(R.id.layout_paid_time).setVisibility(View.VISIBLE);
                setTextView(R.id.tv_paid_mode, order.getTrackingNo());
                setTextView(R.id.tv_paid_time, FormatUtils.formatDay(order.getPayTime()));

                stateText = "已支付";
                break;
            case 2:
                stateTextView.setTextColor(Color.parseColor("#12b7f5"));
                findView(R.id.layout_paid_mode).setVisibility(View.VISIBLE);
                findView(R.id.layout_paid_time).setVisibility(View.VISIBLE);
                setTextView(R.id.tv_paid_mode, order.getTrackingNo());
                setTextView(R.id.tv_paid_time, FormatUtils.formatDay(order.getPayTime()));

                stateText = "已完成";
                break;
            case 3:
                stateText = "已取消";
                stateTextView.setTextColor(Color.parseColor("#acacac"));
                break;
        }
        // Set after the switch, so the state row shows the chosen text, or empty text when no case
        // matched.
        setTextView(R.id.tv_state, stateText);

        Float price = order.getTotalPrice();
        // Checked after the switch, so a free order hides paid mode and paid time even in cases 1
        // and 2; Float.compare ranks -0.0f below 0.0f, so -0.0f takes the priced branch.
        if (price == null || Float.compare(price, 0.0f) == 0) {
            setTextView(R.id.tv_service_price, "免费");
            findView(R.id.layout_paid_mode).setVisibility(View.GONE);
            findView(R.id.layout_paid_time).setVisibility(View.GONE);
        } else {
            setTextView(R.id.tv_service_price, "¥" + FormatUtils.formatTwoDecimals(price));
        }
    }

    /**
     * An OrderRepository from createOrderRepository plus an item repository for the place cache.
     */
    public OrderDetailPresenter buildPresenter() {
        OrderRepository orderRepository = RepositoryFactory.createOrderRepository(getActivity());
        MemberProfileRepository itemRepository = RepositoryFactory.createMemberRepository(getActivity());
        return new OrderDetailPresenter(orderRepository, itemRepository);
    }

    @Override
    public void hideActionLayout() {
        // Called after a successful cancel, which removes the cancel and pay buttons.
        findView(R.id.layout_action).setVisibility(View.GONE);
    }

    @Override
    public void showPaySuccess() {
        // Called by PayResultSubscriber when the pay request succeeds.
        showToast("发送支付请求成功");
    }

    @Override
    public MvpPresenter createPresenter() {
        // The casts to OrderDetailPresenter in this class rely on buildPresenter returning that
        // type.
        return buildPresenter();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The arguments are the activity's intent extras, so the intent must carry extras; a
        // missing key passes a null order number to the presenter.
        String orderNo = getArguments().getString("order_no");
        ((OrderDetailPresenter) presenter).loadOrder(orderNo);
    }
}
