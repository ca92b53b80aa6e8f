package vc.thinker.creeper_srv.common.presenter;

import vc.thinker.creeper_srv.loading.LoadingView;
import vc.thinker.creeper_srv.loading.RxPresenter;

/**
 * Common base of the loading presenters (LoadingPresenter).
 */
public abstract class BasePresenter<V extends LoadingView> extends RxPresenter<V> {
}
