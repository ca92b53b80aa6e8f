/*
 * Clears the drawable's loadingComplete flag, so partial pulls show the plain pull text again.
 */
package vc.thinker.creeper_srv.base.widget.refreshdrawable;

class StopRunnable implements Runnable {
    final RefreshDrawable drawable;

    StopRunnable(RefreshDrawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public void run() {
        drawable.loadingComplete = false;
    }
}
