/*
 * View contract for the feedback screen: the loading display plus a hook called on success.
 */
package vc.thinker.creeper_srv.main.feedback;

import vc.thinker.creeper_srv.loading.LoadingView;

public interface FeedbackView extends LoadingView {
    void showSubmitSuccess();

}
