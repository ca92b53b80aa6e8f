/*
 * Binds task records to rows of a load-more list, building each row's layout from view stubs
 * chosen by view type, and runs each row's map panel and action buttons. getItemType packs the
 * task state into the low byte and the content section into the high byte. createItemViewHolder
 * inflates the matching stubs and wires listeners once per holder, and bindTask fills them on
 * every bind. Small listener classes call back into this adapter's package-level methods and the
 * abstract hooks that subclasses implement. A map reveal for a task with no location yet is kept
 * in pendingTaskId and replayed on that task's next bind.
 */
package vc.thinker.creeper_srv.main.chat;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.AlphaAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.mapapi.map.BitmapDescriptorFactory;

import java.util.List;

import vc.thinker.creeper_srv.Navigator;
import vc.thinker.creeper_srv.R;
import vc.thinker.creeper_srv.base.widget.NestedRecyclerView;
import vc.thinker.creeper_srv.base.widget.loadmorerecylerview.LoadMoreAdapter;
import vc.thinker.creeper_srv.ui.recycler.ItemHolder;
import vc.thinker.creeper_srv.util.FormatUtils;
import vc.thinker.creeper_srv.util.ImageLoader;
import vc.thinker.creeper_srv.lbs.CusMapView;
import vc.thinker.creeper_srv.main.home.AcceptTaskButton;
import vc.thinker.creeper_srv.model.db.dao.Member;
import vc.thinker.creeper_srv.model.db.dao.MessageRecord;
import vc.thinker.creeper_srv.model.db.dao.TaskRecord;
import vc.thinker.creeper_srv.model.db.dao.User;
import vc.thinker.creeper_srv.model.entity.ShopLocation;

public abstract class TaskAdapter extends LoadMoreAdapter {
    /**
     * Also read by TaskBottomActionListener, which passes it to its confirm dialogs.
     */
    Activity activity;

    // Task whose map is opened on the next bind, once its location is available
    private Long pendingTaskId;

    /**
     * Slides the map in over the task info area (show) or back out (hide) for one holder, and does
     * nothing unless both views are present. Showing needs a task with a known location. A null
     * task returns at once. A missing location stores the task id in pendingTaskId and returns
     * without animating.
     */
    void animateMap(ItemHolder holder, TaskRecord task, boolean show) {
        CusMapView mapView = (CusMapView) holder.findView(R.id.view_map);
        View taskInfoView = holder.findView(R.id.layout_task_info);
        if (mapView != null && taskInfoView != null) {
            if (show) {
                if (task == null) {
                    return;
                }
                ShopLocation location = findLocation(task.getTaskId());
                if (location == null) {
                    pendingTaskId = task.getTaskId();
                    return;
                }
                float lng = location.longitude;
                float lat = location.latitude;
                // A marker is added only when both coordinates are positive; a location at 0,0
                // still reveals the map, just without a pin.
                if (lng > 0 && lat > 0) {
                    mapView.addMarker("user", lng, lat, BitmapDescriptorFactory.fromResource(R.drawable.icon_pin));
                }
            }
            // On show, the map moves up from the info view's height to its place while the info
            // view moves up by the map's height; hide runs both the other way. For example, with a
            // 200px map and 150px info, show animates the map from 150 to 0 and the info from 0 to
            // -200.
            int yOffset = show ? taskInfoView.getHeight() : 0;
            int yTarget = show ? 0 : mapView.getHeight();

            int infoYOffset = show ? 0 : -taskInfoView.getHeight();
            int infoYTarget = show ? -mapView.getHeight() : 0;

            TranslateAnimation animation = new TranslateAnimation(0, 0, yOffset, yTarget);
            TranslateAnimation infoAnim = new TranslateAnimation(0, 0, infoYOffset, infoYTarget);
            animation.setDuration(300);
            infoAnim.setDuration(300);
            mapView.setVisibility(show ? View.VISIBLE : View.INVISIBLE);

            View closeView = holder.findView(R.id.iv_close_map);
            if (show) {
                closeView.setVisibility(View.VISIBLE);
                AlphaAnimation alphaAnim = new AlphaAnimation(0, 1);
                alphaAnim.setDuration(200);
                closeView.startAnimation(alphaAnim);
                // A new close listener is attached on each show; hiding leaves the previous one on
                // the now gone icon.
                closeView.setOnClickListener(new MapCloseListener(this, holder));
            } else {
                closeView.setVisibility(View.GONE);
                AlphaAnimation alphaAnim = new AlphaAnimation(1, 0);
                alphaAnim.setDuration(200);
                closeView.startAnimation(alphaAnim);
            }

            mapView.startAnimation(animation);
            taskInfoView.startAnimation(infoAnim);
        }
    }

    /**
     * Shows or hides a working row's return and finish buttons, using the return button's
     * visibility as the current state. A request that matches that state returns early, so
     * repeated calls do nothing and hiding an already hidden pair starts no animation.
     */
    private void animateActions(ItemHolder holder, boolean show, boolean animate) {
        View selectBtn = holder.findView(R.id.iv_select);
        View returnBtn = holder.findView(R.id.iv_return);
        View finishBtn = holder.findView(R.id.iv_finish);

        if (returnBtn.getVisibility() == View.VISIBLE && show) {
            return;
        }

        if (returnBtn.getVisibility() != View.VISIBLE && !show) {
            return;
        }

        // Keeps the select button drawn above the other two so they appear to slide out from under
        // it.
        selectBtn.bringToFront();

        returnBtn.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
        finishBtn.setVisibility(show ? View.VISIBLE : View.INVISIBLE);

        if (animate) {

            // Offsets are measured from the select button's edges. The return button starts (show)
            // or ends (hide) at select.left - return.left, and the finish button at select.right -
            // finish.right. For example, select left 300 and return left 100 give a show slide
            // from +200 to 0.
            int returnOffset = show ? selectBtn.getLeft() - returnBtn.getLeft() : 0;
            int returnTarget = show ? 0 : selectBtn.getLeft() - returnBtn.getLeft();

            int finishOffset = show ? selectBtn.getRight() - finishBtn.getRight() : 0;
            int finishTarget = !show ? selectBtn.getRight() - finishBtn.getRight() : 0;

            TranslateAnimation returnAnim = new TranslateAnimation(returnOffset, returnTarget, 0, 0);
            TranslateAnimation finishAnim = new TranslateAnimation(finishOffset, finishTarget, 0, 0);

            returnAnim.setDuration(300);
            finishAnim.setDuration(300);

            returnBtn.startAnimation(returnAnim);
            finishBtn.startAnimation(finishAnim);
        }
    }

    void toggleActions(ItemHolder holder, boolean show) {
        animateActions(holder, show, true);
    }

    /**
     * When set, every row uses the order-summary section 0x0300 and getItemType skips the message
     * check.
     */
    private boolean compact;

    public TaskAdapter(Activity activity) {
        this(activity, false);
    }

    public TaskAdapter(Activity activity, boolean compact) {
        super(activity);
        this.activity = activity;
        this.compact = compact;
    }

    protected abstract void acceptTask(TaskRecord task);

    /**
     * Returns display text for the task's coordinates; an empty result makes bindTask show the
     * fixed current-address label.
     */
    protected abstract String reverseGeocode(Double lat, Double lng);

    /**
     * Called in bindTask with the task's getCreateTime value; a null result leaves the nickname,
     * mobile and avatar views as they were.
     */
    protected abstract Member findCustomer(Long userId);

    /**
     * Fills one row for the holder's view type. The map is handled first: a pending reveal for
     * this task is replayed, and otherwise any open map is closed so a recycled holder does not
     * keep a map from its previous task.
     */
    protected void bindTask(ItemHolder holder, int position, TaskRecord task) {
        if (task.getTaskId().equals(pendingTaskId)) {
            // Cleared so the pending reveal is replayed only once for this task.
            pendingTaskId = -1L;
            animateMap(holder, task, true);
        } else {
            hideMap(holder, true);
        }
        int type = getItemType(position);
        // This switch has only a default branch, so the block runs for every type.
        switch (type & 0xFF) {
            default:
                TextView locationView = (TextView) holder.findView(R.id.tv_user_location);
                String geocode = reverseGeocode(task.getLatitude(), task.getLongitude());
                // This text, the geocode or the fallback label when empty, may be replaced further
                // down by the task's detail address.
                locationView.setText(TextUtils.isEmpty(geocode) ? "当前地址" : geocode);
                if (TextUtils.isEmpty(task.getPhotoUrl())) {
                    holder.findView(R.id.layout_task_desc).setVisibility(View.GONE);
                } else {
                    holder.findView(R.id.layout_task_desc).setVisibility(View.VISIBLE);
                    setText(holder, R.id.tv_task_desc, task.getPhotoUrl());
                }
                // The high byte picks the content section, matching the stub that
                // createItemViewHolder inflated for this type.
                switch (0xFF00 & type) {
                    case 0x0100:
                        // The price and income rows are hidden when their value is exactly zero
                        // and shown with two decimals otherwise.
                        if (Float.compare(0, task.getDistance()) == 0) {
                            holder.findView(R.id.layout_service_price).setVisibility(View.GONE);
                        } else {
                            holder.findView(R.id.layout_service_price).setVisibility(View.VISIBLE);
                            setText(holder, R.id.tv_service_price, FormatUtils.formatTwoDecimals(task.getDistance()));
                        }
                        if (Float.compare(0, task.getProgress()) == 0) {
                            holder.findView(R.id.layout_service_anticipated_income).setVisibility(View.GONE);
                        } else {
                            holder.findView(R.id.layout_service_anticipated_income).setVisibility(View.VISIBLE);
                            setText(holder, R.id.tv_service_anticipated_income, FormatUtils.formatTwoDecimals(task.getProgress()));
                        }
                        break;
                    case 0x0200:
                        NestedRecyclerView messageListView = (NestedRecyclerView) holder.findView(R.id.rv_message_list);
                        // The nested adapter was set when the holder was created, so only its
                        // message items change here.
                        ChatMessageAdapter adapter = (ChatMessageAdapter) messageListView.getNestedAdapter();
                        adapter.setItems(task.getMessages());
                        break;
                    case 0x0300:
                        // Compact summary: the paid and completed counts get a count suffix, and
                        // the two incomes get two decimals plus a currency suffix.
                        setText(holder, R.id.tv_order_paid_count, task.getType() + "单");
                        setText(holder, R.id.tv_order_anticipated_income, FormatUtils.formatTwoDecimals(task.getWeight()) + "元");
                        setText(holder, R.id.tv_order_completed_count, task.getReward() + "单");
                        setText(holder, R.id.tv_order_completed_income, FormatUtils.formatTwoDecimals(task.getRating()) + "元");
                        break;
                }
                int dimenSize = activity.getResources().getDimensionPixelSize(R.dimen.chatting_avatar_size);
                Member user = findCustomer(task.getCreateTime());
                if (user != null) {
                    setText(holder, R.id.tv_nickname, user.getIcon());
                    setText(holder, R.id.tv_mobile, user.getName());
                    ImageView avatarView = (ImageView) holder.findView(R.id.iv_avatar);
                    ImageLoader.display(activity, user.getUrl(), avatarView, dimenSize, R.drawable.default_avatar, R.drawable.default_avatar);
                }
                // A null start time leaves the previous time text in place.
                Long startTime = task.getStartTime();
                if (startTime != null) {
                    setText(holder, R.id.tv_task_time, FormatUtils.formatMonthDayTime(startTime));
                }
                setText(holder, R.id.tv_task_name, task.getAddress());
                setText(holder, R.id.tv_seller_name, task.getProvince());
                ImageView sellerLogoView = (ImageView) holder.findView(R.id.iv_seller_logo);
                ImageLoader.display(activity, task.getCity(), sellerLogoView, dimenSize, R.drawable.default_avatar, R.drawable.default_avatar);
                // A detail address, when present, overrides the geocoded text set above.
                if (!TextUtils.isEmpty(task.getDetailAddress())) {
                    setText(holder, R.id.tv_user_location, task.getDetailAddress());
                }
                // Priority sets the state label. Any other value, or none, leaves the label unchanged.
                switch (FormatUtils.toIntOrDefault(task.getPriority())) {
                    case 1:
                        setText(holder, R.id.tv_task_state, "新任务");
                        AcceptTaskButton acceptBtn = (AcceptTaskButton) holder.findView(R.id.atb_accept);
                        acceptBtn.setOnCountdownFinishedListener(new AcceptCountdownListener(this, task));
                        // Passes the whole seconds between now and the task's getEndTime value;
                        // for example, values 90,000 ms apart give 90.
                        acceptBtn.updateCountdown((System.currentTimeMillis() - task.getEndTime()) / 1000);
                        break;
                    case 2:
                        setText(holder, R.id.tv_task_state, "已拒接");
                        break;
                    case 3:
                        // Priority 3 rows get type low byte 2, so their working action bar with
                        // these buttons exists. Binding collapses the buttons if open and clears
                        // the select flag, so a recycled row starts closed.
                        animateActions(holder, false, true);
                        holder.findView(R.id.iv_select).setSelected(false);
                        setText(holder, R.id.tv_task_state, "进行中");
                        break;
                    case 4:
                        setText(holder, R.id.tv_task_state, "已转回");
                        break;
                    case 5:
                        setText(holder, R.id.tv_task_state, "已完成");
                        break;
                    case 6:
                        setText(holder, R.id.tv_task_state, "已拉回");
                        break;
                }
                break;
        }
    }

    @Override
    protected void onRowClick(ItemHolder holder, Object item) {
        onTaskClick(holder, (TaskRecord) item);
    }

    /**
     * A tap on a row whose map is open only closes the map. Otherwise the priority decides: a null
     * priority or 1 does nothing, 3 opens the chat screen, and any other value calls openTask.
     */
    protected void onTaskClick(ItemHolder holder, TaskRecord task) {
        boolean hideMap = hideMap(holder, true);
        if (hideMap) {
            return;
        }
        Integer priority = task.getPriority();
        if (priority == null) {
            return;
        }
        switch (priority) {
            case 1:
                break;
            case 3:
                Navigator.openChatting(activity, task);
                break;
            default:
                openTask(task.getTaskId());
        }
    }

    protected abstract void openTask(Long taskId);

    /**
     * Returns true when it closed a visible map, and false when there is no map or the map is
     * already hidden. Without animation it sets the map and the close icon to GONE directly.
     */
    protected boolean hideMap(ItemHolder holder, boolean animate) {
        View mapView = holder.findView(R.id.view_map);
        if (mapView == null) {
            return false;
        }
        if (mapView.getVisibility() == View.VISIBLE) {
            if (animate) {
                animateMap(holder, null, false);
            } else {
                mapView.setVisibility(View.GONE);
                holder.findView(R.id.iv_close_map).setVisibility(View.GONE);
            }
            return true;
        }
        return false;
    }

    /**
     * Serves user lookups for the nested message lists through TaskMessageAdapter.
     */
    protected abstract User findUser(Long userId);

    @Override
    protected void onBindItemView(ItemHolder holder, int position, Object item) {
        bindTask(holder, position, (TaskRecord) item);
    }

    protected abstract void rejectTask(TaskRecord task);

    // Low byte selects the action bar, high byte the content section of the item
    @Override
    protected int getItemType(int position) {
        TaskRecord task = (TaskRecord) getItem(position);
        // Priority 1 maps to 1 and priority 3 maps to 2; every other result of
        // FormatUtils.toIntOrDefault leaves 0. For example, priority 3 with two messages in a
        // non-compact adapter gives 2 | 0x0200 = 0x0202.
        int priority = 0;
        switch (FormatUtils.toIntOrDefault(task.getPriority())) {
            case 1:
                priority = 1;
                break;
            case 3:
                priority = 2;
                break;
        }
        if (!compact) {
            List<MessageRecord> msgList = task.getMessages();
            // A null or empty message list selects the service-info section.
            if (msgList == null || msgList.size() <= 0) {
                return priority | 0x0100;
            }
            return priority | 0x0200;
        } else {
            return priority | 0x0300;
        }
    }

    @Override
    protected int getItemBackgroundRes() {
        return 0;
    }

    protected abstract void returnTask(TaskRecord task);

    /**
     * Builds a holder for one view type by inflating the item layout and then its stubs. Low byte
     * 1 adds the accept and reject bar, low byte 2 adds the working bar with select, return and
     * finish, and low byte 0 adds no bar. Each stub is inflated once here, so bindTask can rely on
     * those views for rows of the same type.
     */
    @Override
    public ItemHolder createItemViewHolder(ViewGroup parent, int type) {
        ItemHolder itemHolder = new ItemHolder(activity.getLayoutInflater().inflate(R.layout.layout_home_task_item, parent, false));
        View itemView = itemHolder.getItemView();
        ViewStub bottomActionView;
        switch (type & 0xFF) {
            case 1:
                bottomActionView = (ViewStub) itemView.findViewById(R.id.view_stub_task_item_action_new_task);
                View inflatedView = bottomActionView.inflate();
                // The listeners hold the item view and read its tag when clicked, so they act on
                // the current task after the holder is rebound.
                TaskActionListener listener = new TaskActionListener(this, itemView);
                inflatedView.findViewById(R.id.iv_reject).setOnClickListener(listener);
                inflatedView.findViewById(R.id.iv_accept).setOnClickListener(listener);
                break;
            case 2:
                bottomActionView = (ViewStub) itemView.findViewById(R.id.view_stub_task_item_action_working);
                View inflatedViewWorking = bottomActionView.inflate();
                inflatedViewWorking.findViewById(R.id.iv_select).setOnClickListener(new SelectToggleListener(this, itemHolder));
                TaskBottomActionListener bottomActionListener = new TaskBottomActionListener(this, itemView);
                inflatedViewWorking.findViewById(R.id.iv_return).setOnClickListener(bottomActionListener);
                inflatedViewWorking.findViewById(R.id.iv_finish).setOnClickListener(bottomActionListener);
                break;
        }
        switch (0xFF00 & type) {
            case 0x0100:
                bottomActionView = (ViewStub) itemView.findViewById(R.id.view_stub_task_item_service_info);
                bottomActionView.inflate();
                break;
            case 0x0200:
                bottomActionView = (ViewStub) itemView.findViewById(R.id.view_stub_task_item_message_list);
                View inflatedView = bottomActionView.inflate();
                NestedRecyclerView messageListView = (NestedRecyclerView) inflatedView.findViewById(R.id.rv_message_list);
                // Created without a task; bindTask supplies the messages on each bind.
                ChatMessageAdapter messageAdapter = new TaskMessageAdapter(this, activity, null);
                messageAdapter.setHasMore(false);
                messageListView.setNestedAdapter(messageAdapter);
                break;
            case 0x0300:
                bottomActionView = (ViewStub) itemView.findViewById(R.id.view_stub_task_item_order_info);
                bottomActionView.inflate();
                // Compact rows drop the divider lines and the user info block.
                itemView.findViewById(R.id.v_bottom_line).setVisibility(View.GONE);
                itemView.findViewById(R.id.v_summary_line).setVisibility(View.GONE);
                itemView.findViewById(R.id.layout_user_info).setVisibility(View.GONE);
                break;
        }
        // If a subclass makes isMapEnabled return false, the location area gets no listener, so
        // tapping it does not reveal a map.
        if (isMapEnabled()) {
            itemHolder.findView(R.id.layout_location).setOnClickListener(new MapRevealListener(this, itemView, itemHolder));
        }
        return itemHolder;
    }

    /**
     * A null result makes animateMap defer the reveal through pendingTaskId.
     */
    protected abstract ShopLocation findLocation(Long taskId);

    protected abstract void finishTask(TaskRecord task);

    protected boolean isMapEnabled() {
        return true;
    }

}
