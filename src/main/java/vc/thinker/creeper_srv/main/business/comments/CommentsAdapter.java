/*
 * Binds each review row into the list item layout for the reviews screen. The list class it
 * extends asks for a holder from createItemViewHolder and then calls onBindItemView, which casts
 * the row to Comment and hands it to bindCommentItem. The owning fragment provides the activity,
 * which is used both to inflate rows and to load the logo image.
 */
package vc.thinker.creeper_srv.main.business.comments;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import vc.thinker.creeper_srv.R;
import vc.thinker.creeper_srv.base.widget.loadmorerecylerview.LoadMoreAdapter;
import vc.thinker.creeper_srv.model.db.dao.Comment;
import vc.thinker.creeper_srv.ui.recycler.ItemHolder;
import vc.thinker.creeper_srv.util.FormatUtils;
import vc.thinker.creeper_srv.util.ImageLoader;
import vc.thinker.creeper_srv.util.ScreenUtils;

/**
 * Binds review rows (Comment objects) into one layout. Every position uses view type 0.
 */
class CommentsAdapter extends LoadMoreAdapter {

    /**
     * Avatar size in pixels, read once from the dimension resource when the adapter is built.
     */
    private int avatarSize;
    final CommentsFragment fragment;

    public CommentsAdapter(CommentsFragment fragment, Context context) {
        super(context);
        // The fragment must already be attached, since its resources are read here.
        this.avatarSize = fragment.getResources().getDimensionPixelSize(R.dimen.chatting_avatar_size);
        this.fragment = fragment;
    }

    /**
     * Comment getters are mapped to review fields as written. The image URL fills the reviewer
     * label, the cover URL fills the order number and the id fills the date.
     */
    protected void bindCommentItem(ItemHolder viewHolder, int position, final Comment goods) {
        setTextView(viewHolder, R.id.tv_seller_name, goods.getName());
        setTextView(viewHolder, R.id.tv_task_name, goods.getDescription());
        setTextView(viewHolder, R.id.tv_user, "评价人: " + goods.getImageUrl());
        setTextView(viewHolder, R.id.tv_order_no, "订单号: " + goods.getCoverUrl());
        setTextView(viewHolder, R.id.tv_time, FormatUtils.formatChineseDate(goods.getId()));
        // The score text and the stars below both come from getPrice, so the number and the stars
        // always agree.
        setTextView(viewHolder, R.id.tv_score, FormatUtils.formatOneDecimal(goods.getPrice()));
        // The content row is hidden when the text is empty or null. Otherwise it is made visible
        // again, because a recycled holder may still be hidden from an earlier row.
        if (!TextUtils.isEmpty(goods.getDetailUrl())) {
            setTextView(viewHolder, R.id.tv_content, goods.getDetailUrl());
            viewHolder.findView(R.id.tv_content).setVisibility(View.VISIBLE);
        } else {
            viewHolder.findView(R.id.tv_content).setVisibility(View.GONE);
        }


        ImageView logoIv = (ImageView) viewHolder.findView(R.id.iv_seller_logo);
        // The image is requested at half the placeholder size. At density 2, 70 by 52 dp becomes
        // 140 by 104 px, and the request is 70 by 52 px.
        int placeholderWidth = ScreenUtils.dpToPx(fragment.getActivity(), 70);
        int placeholderHeight = ScreenUtils.dpToPx(fragment.getActivity(), 52);
        ImageLoader.displayResized(fragment.getActivity(), goods.getStatus(), logoIv, placeholderWidth / 2, placeholderHeight / 2);

        int[] stars = new int[]{R.id.iv_star_0, R.id.iv_star_1, R.id.iv_star_2, R.id.iv_star_3, R.id.iv_star_4};
        // A star is selected while its index is below the score. A score of 3.0 selects stars 0 to
        // 2. A score of 3.5 also selects star 3, because 3 < 3.5.
        for (int i = 0; i < stars.length; i++) {
            viewHolder.findView(stars[i]).setSelected(i < goods.getPrice());
        }
    }

    @Override
    protected void onBindItemView(ItemHolder viewHolder, int position, Object t) {
        // Every item in this adapter is expected to be a Comment, or the cast fails.
        bindCommentItem(viewHolder, position, (Comment) t);
    }

    @Override
    protected int getItemType(int position) {
        return 0;
    }

    @Override
    protected ItemHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed only for layout parameters. The view is not attached here, because
        // the list adds it itself.
        return new ItemHolder(fragment.getActivity().getLayoutInflater().inflate(R.layout.layout_business_comments_list_item, parent, false));
    }
}
