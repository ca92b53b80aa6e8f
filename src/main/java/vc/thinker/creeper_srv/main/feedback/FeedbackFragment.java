/*
 * Feedback screen fragment backed by a FeedbackPresenter built on the account repository. Once its
 * view exists, it attaches a back handler to the action bar and a submit handler that passes the
 * typed text to the presenter. When a submission succeeds, the presenter calls showSubmitSuccess
 * back.
 */
package vc.thinker.creeper_srv.main.feedback;

import android.os.Bundle;
import android.view.View;

import vc.thinker.creeper_srv.R;
import vc.thinker.creeper_srv.base.widget.ActionBarView;
import vc.thinker.creeper_srv.model.repository2.RepositoryFactory;
import vc.thinker.creeper_srv.ui.mvp.MvpPresenter;
import vc.thinker.creeper_srv.loading.RxLoadingFragment;

public class FeedbackFragment extends RxLoadingFragment implements FeedbackView {
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_feedback;
    }

    public FeedbackPresenter createFeedbackPresenter() {
        return new FeedbackPresenter(RepositoryFactory.createAccountRepository(getActivity()));
    }

    @Override
    public MvpPresenter createPresenter() {
        return createFeedbackPresenter();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((ActionBarView) findView(R.id.action_bar_root)).setOnBackClickListener(new FeedbackActionBarListener(this));
        findView(R.id.tv_submit).setOnClickListener(new SubmitClickListener(this));
    }

    @Override
    public void showSubmitSuccess() {
        showToast("提交成功");
        // The activity is finished right after the toast is shown; the toast stays visible after
        // the screen closes.
        getActivity().finish();
    }


}
