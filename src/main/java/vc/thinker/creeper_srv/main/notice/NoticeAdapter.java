/*
 * Binds notices to rows of a load-more list, choosing each row's layout by the notice's type. Type
 * 0 inflates a text stub and type 1 an image stub. Any other type gets a bare TextView that
 * binding skips. Each row view is tagged with its notice so a click can read it back, and only
 * type 1 rows open the detail screen.
 */
package vc.thinker.creeper_srv.main.notice;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import vc.thinker.creeper_srv.Navigator;
import vc.thinker.creeper_srv.R;
import vc.thinker.creeper_srv.base.widget.loadmorerecylerview.LoadMoreAdapter;
import vc.thinker.creeper_srv.model.db.dao.Notice;
import vc.thinker.creeper_srv.ui.recycler.ItemHolder;
import vc.thinker.creeper_srv.util.FormatUtils;
import vc.thinker.creeper_srv.util.ImageLoader;
import vc.thinker.creeper_srv.util.ScreenUtils;

class NoticeAdapter extends LoadMoreAdapter {

    final NoticeFragment fragment;

    public NoticeAdapter(NoticeFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    /**
     * The notice is tagged before the type check, so even skipped rows carry it for clicks.
     */
    protected void bindItem(ItemHolder holder, int position, Notice notice) {
        holder.getItemView().setTag(notice);
        int itemType = getItemViewType(position);
        // The bare TextView holder of other types has none of the row's views.
        if (itemType != 0 && itemType != 1) {
            return;
        }
        TextView tvTime = (TextView) holder.findView(R.id.tv_time);
        tvTime.setText(FormatUtils.formatMonthDayTime(notice.getUserId()));
        setText(holder, R.id.tv_time, FormatUtils.formatMonthDayTime(notice.getUserId()));
        setText(holder, R.id.tv_source_desc, notice.getRemark());
        ImageView sourceIcon = (ImageView) holder.findView(R.id.iv_source_icon);
        // Read flag 0 shows the platform icon and 1 the seller icon; other values leave whatever
        // icon the recycled view already had.
        switch (notice.getReadFlag()) {
            case 0:
                sourceIcon.setImageResource(R.drawable.icon_notice_platform);
                break;
            case 1:
                sourceIcon.setImageResource(R.drawable.icon_notice_seller);
                break;
        }
        // Both types set the title. Type 1 also sets the body and loads the source image resized
        // to 326 by 106 dp, converted to pixels for this activity.
        switch (itemType) {
            case 0:
                setText(holder, R.id.tv_title, notice.getTitle());
                break;
            case 1:
                setText(holder, R.id.tv_title, notice.getTitle());
                setText(holder, R.id.tv_content, notice.getBody());
                FragmentActivity activity = this.fragment.getActivity();
                ImageLoader.displayResized(activity, notice.getSourceUrl(), (ImageView) holder.findView(R.id.iv_image),
                        ScreenUtils.dpToPx(activity, 326.0F), ScreenUtils.dpToPx(activity, 106.0F));
                break;
            default:
                break;
        }
    }

    @Override
    protected int getItemBackgroundRes() {
        return 0;
    }

    @Override
    protected void onRowClick(ItemHolder holder, Object extra) {
        // Row clicks arrive with the bound notice as the extra and are passed on as a Notice.
        onItemClick(holder, (Notice) extra);
    }

    protected void onItemClick(ItemHolder holder, Notice notice) {
        // Only notice type 1 opens the detail screen, passing the notice read back from the row's
        // tag.
        if (notice.getNoticeType() == 1) {
            Notice tagged = (Notice) holder.getItemView().getTag();
            Navigator.openNoticeDetail(fragment.getActivity(), tagged);
        }
    }

    @Override
    protected void onBindItemView(ItemHolder holder, int position, Object obj) {
        bindItem(holder, position, (Notice) obj);
    }

    @Override
    protected int getItemType(int position) {
        // The view type is the notice's own type, so createItemViewHolder and bindItem branch on
        // the same value.
        Notice notice = (Notice) getItem(position);
        return notice.getNoticeType();
    }

    @Override
    public ItemHolder createItemViewHolder(ViewGroup parent, int itemType) {
        // Every holder starts from the shared notice layout, and a stub decides which part is
        // added.
        ItemHolder holder = new ItemHolder(fragment.getActivity().getLayoutInflater().inflate(
                R.layout.layout_notice_item, parent, false));
        switch (itemType) {
            case 0:
                ViewStub viewStub = (ViewStub) holder.findView(R.id.view_stub_notice_item_text);
                if (viewStub != null) {
                    viewStub.inflate();
                }
                break;
            case 1:
                viewStub = (ViewStub) holder.findView(R.id.view_stub_notice_item_image);
                if (viewStub != null) {
                    viewStub.inflate();
                }
                break;
            default:
                // Unknown types replace the inflated layout with a plain TextView, which bindItem
                // then leaves empty.
                holder = new ItemHolder(new TextView(fragment.getActivity()));
                break;
        }
        return holder;
    }
}
