/*
 * Presenter that sends feedback text through the user repository while the view shows a loading
 * state.
 */
package vc.thinker.creeper_srv.main.feedback;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import vc.thinker.creeper_srv.model.repository2.UserRepository;
import vc.thinker.creeper_srv.loading.LoadingPresenter;

public class FeedbackPresenter extends LoadingPresenter<FeedbackView> {
    private UserRepository model;

    public FeedbackPresenter(UserRepository model) {
        this.model = model;
    }

    /**
     * startLoading runs before the request. A success result goes to FeedbackCallback, which ends
     * loading, and errors go to the inherited error action. The work runs on the io scheduler and
     * results arrive on the Android main thread, so the callbacks can touch views.
     */
    public void submitFeedback(String content) {
        startLoading();
        model.sendFeedback(content)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FeedbackCallback(this), getErrorAction());

    }

    @Override
    public void attachView(FeedbackView view) {
        super.attachView(view);
    }

    @Override
    public void setRetainInstance(boolean retain) {
        super.setRetainInstance(retain);
    }
}
