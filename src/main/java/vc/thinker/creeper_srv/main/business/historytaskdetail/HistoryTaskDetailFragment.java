/*
 * Shows one past task in detail: the user taken from the presenter's cache, the seller and service
 * fields, optional contact rows and the order count. onViewCreated reads the record from the
 * arguments, stores it on the field and then binds the views. The order count row opens the order
 * list through OrderCountClickListener, and the right-side action opens chatting for the same
 * record.
 */
package vc.thinker.creeper_srv.main.business.historytaskdetail;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import vc.thinker.creeper_srv.Navigator;
import vc.thinker.creeper_srv.R;
import vc.thinker.creeper_srv.base.BaseMvpFragment;
import vc.thinker.creeper_srv.model.db.dao.TaskRecord;
import vc.thinker.creeper_srv.model.db.dao.User;
import vc.thinker.creeper_srv.model.repository2.RepositoryFactory;
import vc.thinker.creeper_srv.model.repository2.UserRepository;
import vc.thinker.creeper_srv.ui.mvp.MvpPresenter;
import vc.thinker.creeper_srv.util.ImageLoader;

public class HistoryTaskDetailFragment extends BaseMvpFragment implements HistoryTaskDetailView {
    /**
     * Null until onViewCreated runs. Both the click listener and onRightTextClick read it.
     */
    TaskRecord taskEntity;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_history_task_detail;
    }


    @Override
    public void showUser(Long cacheId, User entity) {
        setTextView(R.id.tv_nickname, entity.getNickname());
        // An empty or null mobile hides the mobile view instead of showing a blank line.
        if (!TextUtils.isEmpty(entity.getMobile())) {
            setTextView(R.id.tv_mobile, entity.getMobile());
        } else {
            findView(R.id.tv_mobile).setVisibility(View.GONE);
        }
        ImageView view = (ImageView) findView(R.id.iv_avatar);
        // The avatar is loaded square, at the avatar dimension in pixels.
        int res = getResources().getDimensionPixelSize(R.dimen.chatting_avatar_size);
        ImageLoader.displayResized(getActivity(), entity.getAvatarUrl(), view, res, res);
    }

    @Override
    protected void onRightTextClick() {
        // Chatting opens for the stored record with the mode flag set to true.
        Navigator.openChattingWithMode(getActivity(), taskEntity, true);
    }

    public HistoryTaskDetailPresenter createDataSource() {
        UserRepository accountRepository = RepositoryFactory.createAccountRepository(getActivity());
        // Each call builds a new account repository and a new presenter.
        HistoryTaskDetailPresenter presenter = new HistoryTaskDetailPresenter(accountRepository);
        return presenter;
    }

    @Override
    public MvpPresenter createPresenter() {
        return createDataSource();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The record is stored on the field first, because OrderCountClickListener and
        // onRightTextClick read it from the fragment.
        TaskRecord taskEntity = getArguments().getParcelable("task_entity");
        this.taskEntity = taskEntity;
        if (taskEntity != null) {
            // The presenter's cache is queried with the record's getCreateTime value as the key.
            User user = ((HistoryTaskDetailPresenter) presenter).getDetail(taskEntity.getCreateTime());
            // When the cache has no entry, nothing is shown for the user here.
            if (user != null) {
                showUser(user.getId(), user);
            }

            setTextView(R.id.tv_seller_name, taskEntity.getProvince());
            setTextView(R.id.tv_service_name, taskEntity.getAddress());
            int res = getResources().getDimensionPixelSize(R.dimen.chatting_avatar_size);
            ImageLoader.displayResized(getActivity(), taskEntity.getCity(), (ImageView) findView(R.id.iv_seller_logo), res, res);

            String contactName = taskEntity.getDistrict();
            // An empty contact value hides the whole row layout, not just its text. The same rule
            // applies to the mobile and address rows below.
            if (!TextUtils.isEmpty(contactName)) {
                setTextView(R.id.tv_service_contact_name, contactName);
            } else {
                findView(R.id.layout_service_contact_name).setVisibility(View.GONE);
            }


            String contactMobile = taskEntity.getStreet();
            if (!TextUtils.isEmpty(contactMobile)) {
                setTextView(R.id.tv_service_contact_mobile, contactMobile);
            } else {
                findView(R.id.layout_service_contact_mobile).setVisibility(View.GONE);
            }

            String contactAddress = taskEntity.getDetailAddress();
            if (!TextUtils.isEmpty(contactAddress)) {
                setTextView(R.id.tv_service_contact_address, contactAddress);
            } else {
                findView(R.id.layout_service_contact_address).setVisibility(View.GONE);
            }

            setTextView(R.id.tv_summary, taskEntity.getPhotoUrl());

            Integer orderCount = taskEntity.getStatus();
            // A null count is treated as 0.
            if (orderCount == null) {
                orderCount = 0;
            }
            // With 0 orders the arrow is made INVISIBLE, so it keeps its space in the layout. For
            // example, 3 orders shows "3单" with the arrow visible.
            findView(R.id.iv_more).setVisibility(orderCount == 0 ? View.INVISIBLE : View.VISIBLE);
            setTextView(R.id.tv_service_order_count, orderCount + "单");
            // The listener is always attached, but it acts only when the count is above 0.
            findView(R.id.layout_service_order_count).setOnClickListener(new OrderCountClickListener(this, taskEntity));
        }
    }
}
