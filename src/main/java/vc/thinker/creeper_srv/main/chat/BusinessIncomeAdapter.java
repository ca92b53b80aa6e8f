/*
 * Shows income records as rows of a load-more list that uses a single view type.
 * createItemViewHolder inflates one row layout, and onBindItemView casts each item to Income and
 * passes it to bindIncomeItem. bindIncomeItem fills the logo, time, status, seller, amount and
 * order-number views from the record's getters.
 */
package vc.thinker.creeper_srv.main.chat;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.ImageView;

import vc.thinker.creeper_srv.AppPrefs;
import vc.thinker.creeper_srv.R;
import vc.thinker.creeper_srv.base.widget.loadmorerecylerview.LoadMoreAdapter;
import vc.thinker.creeper_srv.ui.recycler.ItemHolder;
import vc.thinker.creeper_srv.util.FormatUtils;
import vc.thinker.creeper_srv.util.ImageLoader;
import vc.thinker.creeper_srv.model.db.dao.Income;
import vc.thinker.creeper_srv.model.db.dao.User;

public class BusinessIncomeAdapter extends LoadMoreAdapter {
    private Activity activity;
    private User user;
    /**
     * Pixel size of the logo image, read once from the chat avatar dimension so binding does not
     * look it up for every row.
     */
    private int avatarSize;

    public BusinessIncomeAdapter(Activity activity) {
        super(activity);
        this.activity = activity;
        this.user = AppPrefs.loadUser(activity);
        avatarSize = activity.getResources().getDimensionPixelSize(
                R.dimen.chatting_avatar_size);
    }

    /**
     * The labels do not follow the getter names: the logo URL comes from getNote, the time from
     * getId, the seller text from getTradeNo and the order number from getPayerName. The default
     * avatar is both the placeholder and the error image.
     */
    protected void bindIncomeItem(ItemHolder holder, int position, Income income) {
        ImageLoader.display(activity, income.getNote(), (ImageView) holder
                        .findView(R.id.iv_seller_logo), avatarSize, R.drawable.default_avatar,
                R.drawable.default_avatar);
        setText(holder, R.id.tv_time, FormatUtils.formatDateTime(income.getId()));
        setText(holder, R.id.tv_service_name, income.getStatus());
        setText(holder, R.id.tv_seller_name, income.getTradeNo());
        // The amount gets a yuan sign and two decimals, so an amount of 12.5 shows as ￥12.50.
        setText(holder, R.id.tv_amount, "￥" + FormatUtils.formatTwoDecimals(income.getAmount()));
        setText(holder, R.id.tv_order_no, "订单编号: " + income.getPayerName());
    }

    @Override
    protected void onBindItemView(ItemHolder holder, int position, Object item) {
        // Every item in this list must be an Income, or the cast throws ClassCastException.
        bindIncomeItem(holder, position, (Income) item);
    }

    @Override
    protected int getItemType(int position) {
        // Only one row kind exists, so every position reports view type 0.
        return 0;
    }

    @Override
    protected ItemHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(
                activity.getLayoutInflater().inflate(
                        R.layout.layout_business_income_list_item, parent, false));
    }
}
