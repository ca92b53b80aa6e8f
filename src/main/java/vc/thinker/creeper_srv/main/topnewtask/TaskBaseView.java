/*
 * Marker view contract that adds nothing to the loading contract.
 */
package vc.thinker.creeper_srv.main.topnewtask;

import vc.thinker.creeper_srv.loading.LoadingView;

public interface TaskBaseView extends LoadingView {

}
