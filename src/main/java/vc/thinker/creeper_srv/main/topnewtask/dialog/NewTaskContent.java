/*
 * First page of the task dialog. It shows fields and an image from the task and controls the swipe
 * to the next page. A finger-down on the map indicator sets touched through ContentTouchListener,
 * and canScrollNext returns that flag. So the next page opens only after the indicator has been
 * touched, and the flag is never reset. Scrolling back is always refused.
 */
package vc.thinker.creeper_srv.main.topnewtask.dialog;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import vc.thinker.creeper_srv.R;
import vc.thinker.creeper_srv.base.widget.vpagescroll.ScrollablePage;
import vc.thinker.creeper_srv.model.db.dao.GoodsItem;
import vc.thinker.creeper_srv.model.db.dao.TaskRecord;
import vc.thinker.creeper_srv.util.FormatUtils;
import vc.thinker.creeper_srv.util.ImageLoader;

public class NewTaskContent extends RelativeLayout implements ScrollablePage {
    /**
     * Public so that ContentTouchListener can set it; it stays false until the first touch.
     */
    public boolean touched = false;

    public NewTaskContent(Context context) {
        super(context);
        initView(context);
    }

    public NewTaskContent(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        inflate(context, R.layout.layout_new_task_content, this);
        findViewById(R.id.tv_map_indicator).setOnTouchListener(new ContentTouchListener(this));
    }

    private void hideSlider() {
        findViewById(R.id.layout_slider).setVisibility(View.GONE);
    }

    @Override
    public View getView() {
        return this;
    }

    public void bindTask(TaskRecord task, GoodsItem goods) {
        TextView tagView = (TextView) findViewById(R.id.tv_tag);
        TextView nameView = (TextView) findViewById(R.id.tv_content);
        TextView timeView = (TextView) findViewById(R.id.tv_task_date);
        TextView titleView = (TextView) findViewById(R.id.tv_title);

        // The labels are filled straight from the task getters, and the end time is formatted by
        // FormatUtils.
        tagView.setText(task.getContactPhone());
        nameView.setText(task.getContactName());
        timeView.setText(FormatUtils.formatDateTime(task.getEndTime()));
        titleView.setText(task.getProvince());

        int photoSize = getResources().getDimensionPixelSize(R.dimen.chatting_avatar_size);
        // task.getCity() is passed as the image source, along with the avatar dimension in pixels
        // and the default avatar drawable for the last two arguments.
        ImageLoader.display(getContext(), task.getCity(), (ImageView) findViewById(R.id.iv_cus_logo), photoSize, R.drawable.default_avatar, R.drawable.default_avatar);

        // The slider is hidden when either coordinate is missing or not positive; for example, a
        // latitude of 0.0 hides it even with a valid longitude.
        if (task.getLatitude() == null ||
                task.getLongitude() == null ||
                task.getLatitude() <= 0 || task.getLongitude() <= 0) {
            hideSlider();
        }
    }

    @Override
    public void prepareNext() {
    }

    @Override
    public void preparePrevious() {

    }

    @Override
    public boolean canScrollPrevious() {
        return false;
    }

    @Override
    public boolean canScrollNext() {
        return touched;
    }
}
