/*
 * Error callback for the startup profile fetch: any failure opens login without clearing the
 * stack, then finishes MainActivity so back does not return to it.
 */
package vc.thinker.creeper_srv;

import rx.functions.Action1;

class LaunchErrorAction implements Action1<Throwable> {
    final MainActivity activity;

    LaunchErrorAction(MainActivity activity) {
        this.activity = activity;
    }

    public void onLoadError(Throwable e) {
        Navigator.openLogin(activity, false);
        activity.finish();
    }

    @Override
    public void call(Throwable e) {
        onLoadError(e);
    }
}
