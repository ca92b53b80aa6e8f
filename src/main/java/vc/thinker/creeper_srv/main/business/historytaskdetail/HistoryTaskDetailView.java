/*
 * Joins the loading view and the user-cache view into one contract, so HistoryTaskDetailPresenter
 * can attach the same view to both.
 */
package vc.thinker.creeper_srv.main.business.historytaskdetail;

import vc.thinker.creeper_srv.main.UserCacheView;
import vc.thinker.creeper_srv.loading.LoadingView;

public interface HistoryTaskDetailView extends LoadingView, UserCacheView {
}
