/*
 * Runs the chat screen for one task. onViewCreated reads the "task_entity" and "readonly"
 * arguments, builds the message list and input bar, and asks the presenter for the first page. The
 * ChattingPresenter from buildPresenter answers through the ChattingView callbacks here, which
 * update the MessageListAdapter, the title and the load-more state. Outgoing images and map
 * snapshots pass through sendMessage, which gives the presenter the task id, title, access token
 * and the app-wide pointX/pointY. The map, info card and task description panel slide over the
 * chat, and isCacheEnabled closes them one at a time. The instance is retained, so the network
 * monitor and marker icons outlive each view, while the map follows the view's lifecycle.
 */
package vc.thinker.creeper_srv.main.chatting;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewStub;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import vc.thinker.creeper_srv.AppPrefs;
import vc.thinker.creeper_srv.Navigator;
import vc.thinker.creeper_srv.R;
import vc.thinker.creeper_srv.WemeSrvApplication;
import vc.thinker.creeper_srv.base.ImagePickerFragment;
import vc.thinker.creeper_srv.base.widget.ActionBarView;
import vc.thinker.creeper_srv.base.widget.MessageDialog;
import vc.thinker.creeper_srv.base.widget.input.InputLayout;
import vc.thinker.creeper_srv.base.widget.input.RecordingLayout;
import vc.thinker.creeper_srv.common.presenter.BasePresenter;
import vc.thinker.creeper_srv.lbs.CusMapView;
import vc.thinker.creeper_srv.lbs.LocationHelper;
import vc.thinker.creeper_srv.main.base.ConnectionState;
import vc.thinker.creeper_srv.main.base.MessageListAdapter;
import vc.thinker.creeper_srv.main.base.NetworkStatusListener;
import vc.thinker.creeper_srv.main.base.NetworkStatusMonitor;
import vc.thinker.creeper_srv.model.db.dao.MessageRecord;
import vc.thinker.creeper_srv.model.db.dao.TaskRecord;
import vc.thinker.creeper_srv.model.db.dao.User;
import vc.thinker.creeper_srv.model.entity.ShopLocation;
import vc.thinker.creeper_srv.model.repository2.TaskDataRepository;
import vc.thinker.creeper_srv.model.repository2.ImageUploadRepository;
import vc.thinker.creeper_srv.model.repository2.MessageListRepository;
import vc.thinker.creeper_srv.model.repository2.RepositoryFactory;
import vc.thinker.creeper_srv.model.repository2.UserRepository;
import vc.thinker.creeper_srv.util.FileUtils;
import vc.thinker.creeper_srv.util.FormatUtils;
import vc.thinker.creeper_srv.util.ImageLoader;

public abstract class BaseChattingFragment extends ImagePickerFragment implements NetworkStatusListener, ChattingView {
    private InputLayout inputLayout;
    RecordingLayout recordingLayout;
    private ChattingRecyclerView recyclerView;
    MessageListAdapter adapter;
    /**
     * Mirrors the auto-play preference. The action bar custom view's selected state is kept as its
     * inverse, so "selected" means muted.
     */
    protected boolean soundEnabled = true;
    /**
     * Holds only the most recent typing-dots subscription; showChatMessage ends it while it is
     * still running.
     */
    private Subscription typingSubscription;
    /**
     * Set from the "readonly" argument; when true, onLeftClick does nothing.
     */
    private boolean readonly = false;
    /**
     * Assigned in onViewCreated from the arguments. Nearly every method dereferences it, so they
     * assume the view was created with a task.
     */
    protected TaskRecord task;
    private NetworkStatusMonitor<BaseChattingFragment> networkMonitor;
    /**
     * Created once per fragment instance and shared by every map this fragment inflates; both
     * icons are recycled in onDestroy.
     */
    private BitmapDescriptor pinIcon = BitmapDescriptorFactory.fromResource(R.drawable.icon_pin);
    private BitmapDescriptor selfLocationIcon = BitmapDescriptorFactory.fromResource(R.drawable.chatting_icon_self_location);
    /**
     * Null until showMap first inflates the stub, and null again after onDestroyView.
     */
    private CusMapView mapView;


    /**
     * A null or empty param returns before any presenter call. Channel 2 sends an image and
     * channel 3 a location snapshot; any other channel leaves created null, so nothing is added.
     * The record the presenter returns goes into the adapter at once, and the list scrolls to the
     * bottom.
     */
    private void sendMessage(int channel, String param, int width, int height) {
        if(TextUtils.isEmpty(param)) {
            return;
        }

        MessageRecord created = null;
        switch (channel) {
            case 2:
                created = ((ChattingPresenter)presenter)
                        .sendImageMessage(getActivity().getApplicationContext(), param, width, height, task.getTaskId(), task.getTitle(), AppPrefs.getAccessToken(getActivity()), WemeSrvApplication.pointX, WemeSrvApplication.pointY);
                break;
            case 3:
                created = ((ChattingPresenter)presenter)
                        .sendLocationMessage(getActivity().getApplicationContext(), param, width, height, task.getTaskId(), task.getTitle(), AppPrefs.getAccessToken(getActivity()), WemeSrvApplication.pointX, WemeSrvApplication.pointY);
                break;
        }
        if(created != null) {
            adapter.updateMessage(created);
            scrollToBottom();
        }
    }


    /**
     * Goes out on channel 3, the location channel, and carries the map snapshot path from
     * onActivityResult.
     */
    private void sendMapSnapshot(String content, int width, int height) {
        sendMessage(3, content, width, height);
    }

    /**
     * The stub is found only until its first inflate, so the map and its two markers are created
     * once per view. Both markers start at 0,0 until centred below.
     */
    void showMap(boolean displayMap, ShopLocation shopLocation) {
        ViewStub stub = (ViewStub) findView(R.id.view_stub_map);
        if( stub != null) {
            stub.inflate();
            mapView = (CusMapView) findView(R.id.view_map);
            mapView.addMarker("user", 0, 0, pinIcon);
            mapView.addMarker("self", 0, 0, 0.5f, 0.5f, selfLocationIcon);
        }

        // Looked up by id on every call, so it also resolves when the stub was inflated on an
        // earlier call.
        final CusMapView mapView = (CusMapView) findView(R.id.view_map);
        if(displayMap && shopLocation != null) {
            float longitude = shopLocation.longitude;
            float latitude = shopLocation.latitude;
            // The markers are centred only when both coordinates are positive; otherwise they stay
            // where they were.
            if(longitude > 0 && latitude > 0) {
                mapView.setCenter("self", (float) WemeSrvApplication.pointX, (float) WemeSrvApplication.pointY);
                mapView.setCenter("user", longitude, latitude);
            }

            // The task's create time is the id passed to the user lookup, as it is elsewhere in
            // this class.
            User user = findUser(task.getCreateTime());
            if(user != null) {
                // The avatar URL gets a size suffix of half the avatar dimension. For a 96 px
                // avatar the radius is 48, so the URL ends in "_48x48".
                int radius = getResources().getDimensionPixelSize(R.dimen.chatting_avatar_size)/2;
                String imageUrl = user.getAvatarUrl() + "_"+radius + "x"+radius;
                ImageLoader.loadBitmap(getActivity(), imageUrl,
                        new UserMarkerCallback(this, mapView,
                                longitude, latitude));
            }
        }

        View rootLayout = findView(R.id.layout_root);

        // The cover tag appears only with the map. It is brought to the front so that it receives
        // taps made over the map.
        findView(R.id.v_cover_tag).setVisibility(displayMap? View.VISIBLE:View.GONE);
        if(displayMap) {
            findView(R.id.v_cover_tag).bringToFront();
            findView(R.id.v_cover_tag).setOnClickListener(new MapViewClickListener(this,
                    mapView));
        }

        // With a map height of 300 px, showing moves the map's y from -300 to 0 and the root's y
        // from 0 to 300. Hiding swaps each pair, and both animations run for 300 ms with
        // deceleration.
        int y = getResources().getDimensionPixelSize(R.dimen.chatting_map_height);
        int minusY = -y;

        float mapFromY = minusY;
        float mapToY = 0;

        float rootFromY = 0;
        float rootToY = y;
        if(!displayMap) {
            rootFromY = y;
            rootToY = 0;
            mapToY = minusY;
            mapFromY = 0;
        }

        ObjectAnimator mapY = ObjectAnimator.ofFloat(mapView, "y", mapFromY, mapToY).setDuration(300);
        ObjectAnimator rootY = ObjectAnimator.ofFloat(rootLayout, "y", rootFromY, rootToY).setDuration(300);
        mapY.setInterpolator(new DecelerateInterpolator());
        rootY.setInterpolator(new DecelerateInterpolator());
        mapY.start();
        rootY.start();
        // Visibility changes here only when showing, so the map is visible while it slides in. On
        // hide, the listener added to rootY receives displayMap.
        if(displayMap) {
            mapView.setVisibility(View.VISIBLE);
        }
        rootY.addListener(new MapAnimationListener(this, displayMap,
                mapView));


    }

    /**
     * flag is a View visibility constant, and nothing happens when the card already has it.
     * Showing slides the card down from one card height above its place. Hiding sets GONE first
     * and then starts the upward slide.
     */
    void toggleInfoCard(int flag) {
        if(findView(R.id.layout_info_card).getVisibility() != flag) {
            if(flag == View.VISIBLE) {
                TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1, Animation.RELATIVE_TO_SELF, 0);
                findView(R.id.layout_info_card).setVisibility(View.VISIBLE);
                translateAnimation.setDuration(300);
                findView(R.id.layout_info_card).startAnimation(translateAnimation);
            } else {
                TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1);
                findView(R.id.layout_info_card).setVisibility(View.GONE);
                translateAnimation.setDuration(300);
                findView(R.id.layout_info_card).startAnimation(translateAnimation);
            }
        }
    }

    /**
     * Passes endTime unchanged to syncMessages, along with the task id.
     */
    void loadEarlier(Long endTime) {
        ((ChattingPresenter)presenter).syncMessages(task.getTaskId(), endTime);
    }



    /**
     * Requires task to be set. An empty address falls back to a fixed label. The card shows the
     * task's province as the seller name and uses the task's city value as the logo image URL.
     */
    private void initViews(View fragmentView) {
        recyclerView = (ChattingRecyclerView) fragmentView.findViewById(R.id.rv_chatting_session);
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(llm);
        adapter = createAdapter();
        recyclerView.setAdapter(adapter);
        // Load-more requests from the list are handled by FirstMessageCallback, and touches on the
        // list by ScrollHideListener.
        recyclerView.setLoadMoreListener(new FirstMessageCallback(this));
        recyclerView.setOnTouchListener(new ScrollHideListener(this));

        final View infoCard = findView(R.id.layout_info_card);
        infoCard.setOnClickListener(new TaskDetailClickListener(this));
        String address = task.getAddress();
        if(TextUtils.isEmpty(address)) {
            address = "咨询";
        }

        ((TextView)infoCard.findViewById(R.id.tv_info_card_seller_name)).setText(task.getProvince());
        ((TextView)infoCard.findViewById(R.id.tv_info_card_service_name)).setText(address);
        int avatarSize = getResources().getDimensionPixelSize(R.dimen.chatting_avatar_size);
        ImageLoader.display(getActivity(), task.getCity(), (ImageView) fragmentView.findViewById(R.id.iv_info_card_seller_logo), avatarSize);
    }


    /**
     * The old row is removed before the presenter's returned record is added, so the message is
     * not listed twice.
     */
    protected void resendMessage(MessageRecord msg) {
        adapter.removeMessage(msg);
        MessageRecord resent = ((ChattingPresenter) presenter)
                .resendMessage(getActivity(), msg, task.getTitle(), AppPrefs.getAccessToken(getActivity()), WemeSrvApplication.pointX, WemeSrvApplication.pointY);
        adapter.updateMessage(resent);
        scrollToBottom();
    }



    private void initInputLayout(View fragmentView) {
        recordingLayout = (RecordingLayout) fragmentView.findViewById(R.id.layout_recording);
        inputLayout = (InputLayout) fragmentView.findViewById(R.id.layout_input);
        // The recording layout receives the input bar's state changes, while input events go to
        // ChattingInputCallback.
        inputLayout.setStateListener(recordingLayout);
        inputLayout.setListener(new ChattingInputCallback(this));
    }

    /**
     * Ignores a null message and calls made before the adapter exists. Only records whose content
     * equals the task title are updated.
     */
    private void refreshMessage(MessageRecord msg) {
        if(msg != null) {
            if(adapter != null && task.getTitle().equals(msg.getContent())) {
                adapter.updateMessage(msg);
            }
        }
    }

    /**
     * Both views are set GONE in the same call that starts their exit animations; no end listener
     * is attached.
     */
    final void hideTaskDesc() {
        final View taskDescLayout = findView(R.id.layout_dd);
        Animation anim = AnimationUtils.loadAnimation(getActivity(), R.anim.task_desc_out);
        taskDescLayout.startAnimation(anim);

        AlphaAnimation alpha = new AlphaAnimation(1, 0);
        alpha.setDuration(400);
        findView(R.id.v_cover).startAnimation(alpha);

        taskDescLayout.setVisibility(View.GONE);
        findView(R.id.v_cover).setVisibility(View.GONE);
    }

    /**
     * Hides the keyboard and shows the cover and the panel. The rows are then filled from task
     * fields: a null or zero price shows a fixed free label, a null or zero income hides its row,
     * and each empty text field hides its row.
     */
    private void showTaskDesc() {
        inputLayout.hideKeyboard();
        findView(R.id.v_cover).setVisibility(View.VISIBLE);
        final View taskDescLayout = findView(R.id.layout_dd);
        taskDescLayout.setVisibility(View.VISIBLE);

        // fill data
        String address = task.getAddress();
        if(TextUtils.isEmpty(address)) {
            address = "咨询";
        }

        setTextView(R.id.tv_task_name, address);
        setTextView(R.id.tv_seller_name, task.getProvince());
        // The order count row shows the task's status number.
        setTextView(R.id.tv_order_count, String.valueOf(task.getStatus()));
        Float price = task.getDistance();
        Float income = task.getProgress();
        String serviceDesc = task.getPhotoUrl();
        String contactName = task.getDistrict();
        String location = task.getDetailAddress();
        String contactMobile = task.getStreet();

        if(price == null || Float.compare(0, price) == 0) {
            setTextView(R.id.tv_service_price, "免费");
        }else {
            setTextView(R.id.tv_service_price, FormatUtils.formatTwoDecimals(price));
        }

        if (income == null || Float.compare(0, income) == 0) {
            findView(R.id.layout_service_anticipated_income).setVisibility(View.GONE);
        } else {
            findView(R.id.layout_service_anticipated_income).setVisibility(View.VISIBLE);
            setTextView(R.id.tv_service_anticipated_income, FormatUtils.formatTwoDecimals(income));
        }

        if(!TextUtils.isEmpty(serviceDesc)) {
            findView(R.id.layout_service_desc).setVisibility(View.VISIBLE);
            setTextView(R.id.tv_service_desc, serviceDesc);
        } else {
            findView(R.id.layout_service_desc).setVisibility(View.GONE);
        }

        if(!TextUtils.isEmpty(contactName)) {
            findView(R.id.layout_service_contact_name).setVisibility(View.VISIBLE);
            setTextView(R.id.tv_service_contact_name, contactName);
        } else {
            findView(R.id.layout_service_contact_name).setVisibility(View.GONE);
        }

        if(!TextUtils.isEmpty(contactMobile)) {
            findView(R.id.layout_service_contact_mobile).setVisibility(View.VISIBLE);
            setTextView(R.id.tv_service_contact_mobile, contactMobile);
        } else {
            findView(R.id.layout_service_contact_mobile).setVisibility(View.GONE);
        }

        if(!TextUtils.isEmpty(location)) {
            findView(R.id.layout_service_contact_address).setVisibility(View.VISIBLE);
            setTextView(R.id.tv_service_contact_address, location);
        } else {
            findView(R.id.layout_service_contact_address).setVisibility(View.GONE);
        }

        User user = findUser(task.getCreateTime());
        if(user != null) {
            int avatarSize = getResources().getDimensionPixelSize(R.dimen.chatting_avatar_size);

            ImageLoader.display(getActivity(), user.getAvatarUrl(),
                    (ImageView)taskDescLayout.findViewById(R.id.iv_avatar), avatarSize);
        }

        AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
        alphaAnimation.setDuration(200);
        findView(R.id.v_cover).startAnimation(alphaAnimation);

        Animation anim = AnimationUtils.loadAnimation(getActivity(), R.anim.task_desc_in);
        taskDescLayout.startAnimation(anim);


        // One listener serves the cover, the order count row, the close button and the contact
        // rows, and it carries the contact number read above.
        ContactClickListener listener = new ContactClickListener(this, taskDescLayout, contactMobile);
        findView(R.id.v_cover).setOnClickListener(listener);
        taskDescLayout.findViewById(R.id.layout_order_count).setOnClickListener(listener);
        taskDescLayout.findViewById(R.id.tv_service_contact_mobile).setOnClickListener(listener);
        taskDescLayout.findViewById(R.id.tv_service_contact_address).setOnClickListener(listener);
        taskDescLayout.findViewById(R.id.iv_close).setOnClickListener(listener);
    }


    /**
     * Shows the loading indicator first. The result of locating goes to LocationResultCallback.
     */
    final void requestLocation() {
        showLoading();
        LocationHelper helper = new LocationHelper();
        helper.setListener(new LocationResultCallback(this));
        helper.startLocating(getActivity());
    }




    final void scrollToBottom() {
        recyclerView.scrollToBottom();
    }


    /**
     * Called once per view from initViews. The adapter it returns is the one every list update in
     * this class goes through.
     */
    protected abstract MessageListAdapter createAdapter();

    /**
     * The adapter is cleared before the presenter reloads, so the new messages are not appended to
     * the old ones.
     */
    private void refreshChatList() {
        adapter.clear();
        ((ChattingPresenter)presenter).refreshMessages(task.getTaskId());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_chatting;
    }

    protected User findUser(Long userId) {
        return ((ChattingPresenter)presenter).getUser(userId);
    }

    /**
     * Only request code 10003 with a result intent is handled. A missing width or height reads as
     * 0, and a missing path is dropped by the empty check in sendMessage.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == 10003 && data != null) {
            String path = data.getStringExtra("map_snapshot");
            sendMapSnapshot(path, data.getIntExtra("map_snapshot_width", 0),
                    data.getIntExtra("map_snapshot_height", 0));
        }
    }

    /**
     * Saves the bitmap under the cache directory, named by the current time in milliseconds. The
     * path that saveBitmap returns is what gets sent, together with the bitmap's pixel size.
     */
    @Override
    protected void onImageSelected(Bitmap bmp, Uri uri) {
        String path = FileUtils.getCacheDir(getActivity()) + "/" + System.currentTimeMillis() + ".jpg";
        path = FileUtils.saveBitmap(bmp, path);
        sendMessage(2, path, bmp.getWidth(), bmp.getHeight());
    }

    @Override
    public void showError(Throwable e) {
        // Clearing the load-more state after an error lets the list stop showing its loading
        // state.
        super.showError(e);
        recyclerView.setLoadMoreState(false);
    }

    /**
     * Every row is redrawn so that the new user data appears. The title changes only when the id
     * equals the task's create time.
     */
    @Override
    public void showUser(Long addressId, User user) {
        adapter.notifyDataSetChanged();
        if(task != null) {
            if(addressId.equals(task.getCreateTime())) {
                setTitle(user.getName());
            }
        }
    }

    /**
     * A null or empty page turns load-more off. With scrollToBottom, the page is appended and the
     * list scrolls down. Otherwise the page is inserted at the top and the view stays put: a child
     * at position 1 moves to n+1 after n items are inserted. For example, with 20 older messages
     * the list scrolls to position 21 with that child's old top offset.
     */
    @Override
    public void showPage(List<MessageRecord> messages, boolean scrollToBottom) {
        Log.d("BaseChattingFragment", "showDatas:" + (messages != null ? messages.size() : 0) + " " + scrollToBottom);

        boolean more = messages != null && messages.size() > 0;
        if(more) {
            if(scrollToBottom) {
                adapter.addItems(messages);
                scrollToBottom();
            } else {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                adapter.addItems(0, messages);
                if(layoutManager.getChildCount() > 1) {
                    View view = layoutManager.getChildAt(1);
                    layoutManager.scrollToPositionWithOffset(messages.size() + 1, view.getTop());
                }else {
                    scrollToBottom();
                }
            }
        }
        recyclerView.setLoadMoreState(more);
    }

    /**
     * This screen shows no system messages.
     */
    @Override
    public void showSystemMessage(MessageRecord placeDetail) {
    }

    @Override
    public void showBehaviour(MessageRecord behaviour) {
        // Label "30001" switches the title to the typing text. The subscription is kept in a field
        // so showChatMessage can end it.
        if("30001".equals(behaviour.getLabel())) {
            setTitle("正在输入中.");
            // Ticks once a second on the io scheduler and is delivered on the main thread. take(3)
            // ends it after three ticks.
            typingSubscription = Observable
                    .interval(1, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .take(3)
                    .subscribe(new TypingDotsSubscriber(this));
        }
    }

    /**
     * A response on channel 3 opens a MessageDialog with a fixed text and a FinishListener. Any
     * other response refreshes its row.
     */
    @Override
    public void showSendResponse(MessageRecord response) {
        if(3 == response.getChannel().intValue()) {
            MessageDialog dialog = new MessageDialog(getActivity(), "任务已被平台客服拉回", new FinishListener(this));
            dialog.show();
        } else {
            refreshMessage(response);
        }

    }

    /**
     * Only messages whose content equals the task title are starred and listed. Any incoming
     * message still stops the typing animation and resets the title.
     */
    @Override
    public void showChatMessage(MessageRecord message) {
        if(adapter != null && message.getContent().equals(task.getTitle())) {
            message.starred = true;
            adapter.updateMessage(message);
            scrollToBottom();
        }
        if(typingSubscription != null) {
            if(!typingSubscription.isUnsubscribed()) {
                typingSubscription.unsubscribe();
            }
        }
        setTitle("任务进行中");
    }

    @Override
    public void showSendFailed(MessageRecord message) {
        refreshMessage(message);
    }

    /**
     * The presenter has already stored state 2; the row shows the failed icon, which resends.
     */
    @Override
    public void onSendFailed(MessageRecord message) {
        adapter.updateMessage(message);
    }

    /**
     * Each disconnect shows the notice and attaches a new ReconnectClickListener. States other
     * than connected and disconnected leave the notice as it is.
     */
    @Override
    public void onStatusChanged(ConnectionState connectionState) {
        switch (connectionState) {
            case connected:
                findView(R.id.layout_net_notice).setVisibility(View.GONE);
                break;
            case disconnected:
                View noticeLayout = findView(R.id.layout_net_notice);
                noticeLayout.setVisibility(View.VISIBLE);
                noticeLayout.setOnClickListener(new ReconnectClickListener(this));
                break;
            default:
                break;
        }
    }

    @Override
    public void showLocation(ShopLocation shopLocation) {
        showMap(true, shopLocation);
    }

    /**
     * The new soundEnabled equals the old selected state. For example, a selected (muted) view
     * becomes unselected and sound turns on. The value is saved as the auto-play preference and
     * passed to the adapter.
     */
    @Override
    protected void onRightClick(View v) {
        boolean flag = v.isSelected();
        v.setSelected(!flag);
        soundEnabled = flag;
        AppPrefs.saveAutoPlay(getActivity(), soundEnabled);
        adapter.setEnabled(soundEnabled);
    }

    /**
     * In read-only mode the presenter is never asked for a location.
     */
    @Override
    protected void onLeftClick() {
        if(!readonly) {
            ((ChattingPresenter)presenter).loadLocation(task.getTaskId());
        }
    }

    protected void openOrdering() {
        Navigator.openOrdering(getActivity(), task);
    }

    /**
     * Copies status, progress and distance into the held task, because showTaskDesc reads these
     * fields. It then swaps the info card for the full panel.
     */
    @Override
    public void onTaskChanged(TaskRecord taskRecord) {
        task.setStatus(taskRecord.getStatus());
        task.setProgress(taskRecord.getProgress());
        task.setDistance(taskRecord.getDistance());
        toggleInfoCard(View.GONE);
        showTaskDesc();
    }


    @Override
    public BasePresenter createPresenter() {
        return this.buildPresenter();
    }


    /**
     * Each call closes at most one overlay, checked in order: task panel, input panel, then map.
     * It returns true when it closed one, and returns the superclass result only when none is
     * open.
     */
    @Override
    public boolean isCacheEnabled() {
        View taskDesc = findView(R.id.layout_dd);
        View map = findView(R.id.view_map);
        if(taskDesc != null && taskDesc.getVisibility() == View.VISIBLE) {
            hideTaskDesc();
        } else if(inputLayout.isPanelVisible()){
            inputLayout.hidePanel();
        }else if(map != null && map.getVisibility() == View.VISIBLE) {
            showMap(false, null);
        }else{
            return super.isCacheEnabled();
        }
        return true;
    }

    /**
     * While the task panel is open, this closes the panel instead of toggling the info card.
     */
    @Override
    protected void onRightTextClick() {
        View taskDesc = findView(R.id.layout_dd);
        if(taskDesc == null || taskDesc.getVisibility() != View.VISIBLE) {
            toggleInfoCard(findView(R.id.layout_info_card).getVisibility() != View.VISIBLE?
                    View.VISIBLE:View.GONE);
        } else {
            hideTaskDesc();
        }
    }

    /**
     * Each call builds new repositories and loads the current user from preferences.
     */
    public ChattingPresenter buildPresenter() {
        ImageUploadRepository imgRepo = RepositoryFactory.createImageRepository(getActivity());
        MessageListRepository mRepo = RepositoryFactory.createTaskMessageRepository(getActivity());
        UserRepository uRepo = RepositoryFactory.createAccountRepository(getActivity());
        TaskDataRepository aRepo = RepositoryFactory.createTaskRepository(getActivity());
        return new ChattingPresenter(
                AppPrefs.loadUser(getActivity()), aRepo, uRepo, imgRepo, mRepo);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The retained fragment gets a new view, and with it a new map, after a configuration
        // change, so the destroyed map is dropped here.
        if(mapView != null) {
            mapView.destroy();
            mapView = null;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A retained instance keeps the task and this monitor across configuration changes. The
        // monitor is registered once here and unregistered in onDestroy.
        setRetainInstance(true);
        networkMonitor = new NetworkStatusMonitor<>(getActivity(), this);
        networkMonitor.register();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        networkMonitor.unregister();
        // The icons live as long as the fragment, so a map shown in a later view still has them.
        pinIcon.recycle();
        selfLocationIcon.recycle();
    }

    /**
     * The map exists only after showMap has inflated it, so these lifecycle calls are forwarded
     * only when it exists.
     */
    @Override
    public void onPause() {
        super.onPause();
        if(mapView != null) {
            mapView.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if(mapView != null) {
            mapView.onResume();
        }
    }

    /**
     * Missing arguments or a missing task finish the host activity. Read-only mode hides the input
     * bar and the action bar loading indicator and sets a fixed title.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle args = getArguments();
        if(args == null) {
            Log.e("BaseChattingFragment", "getArguments return null");
            getActivity().finish();
            return;
        }

        task = args.getParcelable("task_entity");
        if(task == null) {
            Log.e("BaseChattingFragment", "task_entity is null");
            getActivity().finish();
        } else {
            User user = findUser(task.getCreateTime());
            if(user != null) {
                setTitle(user.getName());
            }
            initViews(view);
            initInputLayout(view);

            if(args.getBoolean("readonly")) {
                inputLayout.hideBar();
                readonly = true;
                hideActionBarLoading();
                ((ActionBarView) findView(R.id.action_bar_root)).setReadOnly();
                setTitle("聊天记录");
            }

            this.soundEnabled = AppPrefs.isAutoPlay(getActivity());
            adapter.setEnabled(soundEnabled);
            // The selected state is the inverse of soundEnabled, which matches how onRightClick
            // reads it.
            getActionBarCustomView().setSelected(!soundEnabled);

            // Clears and reloads the list. The scroll runs right away, before any page has
            // arrived.
            refreshChatList();
            scrollToBottom();
        }
    }
}
