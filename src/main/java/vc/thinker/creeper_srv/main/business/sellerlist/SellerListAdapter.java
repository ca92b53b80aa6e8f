/*
 * Renders MessageSession records as seller rows in a load-more list and handles row taps. Each row
 * shows the session title, the unread count with a 个 suffix, a join date formatted from the
 * session id, a status badge, and a logo loaded from the session's last message field. Status 0
 * shows the more arrow, and tapping that row opens the seller's goods list. Statuses 1 and 2 hide
 * the arrow and show an expired or frozen badge instead.
 */
package vc.thinker.creeper_srv.main.business.sellerlist;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import vc.thinker.creeper_srv.R;
import vc.thinker.creeper_srv.base.widget.loadmorerecylerview.LoadMoreAdapter;
import vc.thinker.creeper_srv.model.db.dao.MessageSession;
import vc.thinker.creeper_srv.ui.recycler.ItemHolder;
import vc.thinker.creeper_srv.util.FormatUtils;
import vc.thinker.creeper_srv.util.ImageLoader;

class SellerListAdapter extends LoadMoreAdapter {
    final SellerListFragment fragment;
    /**
     * Target size for the logo load in bindSellerItem, read once when the adapter is built.
     */
    private int avatarSize;

    public SellerListAdapter(SellerListFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
        // dp在不同分辨率的手机上对应的px值不同，转化为对应的px值
        avatarSize = fragment.getResources().getDimensionPixelSize(R.dimen.chatting_avatar_size);
    }

    protected void bindSellerItem(ItemHolder holder, int position, MessageSession session) {
        this.setTextView(holder, R.id.tv_seller_name, session.getTitle());
        this.setTextView(holder, R.id.tv_service_count, session.getUnreadCount() + "个");
        this.setTextView(holder, R.id.tv_time, "加入时间: " + FormatUtils.formatDay(session.getSessionId()));
        // A status outside 0 to 2 matches no case, so the arrow and badge keep whatever visibility
        // the recycled view had from its previous bind.
        switch (session.getStatus()) {
            case (0):
                holder.findView(R.id.iv_more).setVisibility(View.VISIBLE);
                holder.findView(R.id.iv_seller_state).setVisibility(View.GONE);
                break;
            case (1):
                holder.findView(R.id.iv_more).setVisibility(View.GONE);
                holder.findView(R.id.iv_seller_state).setVisibility(View.VISIBLE);
                ((ImageView) holder.findView(R.id.iv_seller_state)).setImageResource(R.drawable.seller_state_expired);
                break;
            case (2):
                holder.findView(R.id.iv_more).setVisibility(View.GONE);
                holder.findView(R.id.iv_seller_state).setVisibility(View.VISIBLE);
                ((ImageView) holder.findView(R.id.iv_seller_state)).setImageResource(R.drawable.seller_state_freeze);
                break;
        }
        ImageView logoView = (ImageView) holder.findView(R.id.iv_seller_logo);
        // The last-message field is passed as the image source and loaded at avatarSize.
        ImageLoader.display(fragment.getContext(),session.getLastMessage(),logoView,avatarSize,R.drawable.default_avatar,R.drawable.default_avatar);

    }

    @Override
    protected void onRowClick(ItemHolder holder, Object data) {
        bindSeller(holder, (MessageSession) data);
    }

    /**
     * Base row-click handling always runs first. Only status 0 sessions then navigate, passing
     * getCreateTime() to openGoodsListBySeller. Rows with status 1 or 2 get no navigation.
     */
    protected void bindSeller(ItemHolder holder, final MessageSession session) {
        super.onRowClick(holder, session);
        if(session.getStatus()==0)
            vc.thinker.creeper_srv.Navigator.openGoodsListBySeller(fragment.getActivity(), session.getCreateTime());
    }

    @Override
    protected void onBindItemView(ItemHolder holder, int position, Object data) {
        this.bindSellerItem(holder, position, (MessageSession) data);
    }

    @Override
    protected int getItemType(int position) {
        // There is a single row type, so createItemViewHolder ignores viewType.
        return 0;
    }

    @Override
    protected ItemHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot set to false, which lets the RecyclerView attach the row
        // itself.
        View contentView = fragment.getActivity().getLayoutInflater().inflate(
                R.layout.layout_business_seller_list_item, parent, false);
        final ItemHolder holder = new ItemHolder(contentView);
        return holder;
    }

}
