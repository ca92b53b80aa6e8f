/*
 * Advances the refreshing animation by 0.01 every 20ms while the drawable runs, wrapping to 0 past
 * 1, so one cycle takes about two seconds. It stops rescheduling once running is false.
 */
package vc.thinker.creeper_srv.base.widget.refreshdrawable;

class RefreshRunnable implements Runnable {
    final RefreshDrawable drawable;

    RefreshRunnable(RefreshDrawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public void run() {
        if (drawable.isRunning()) {
            drawable.currentFrames = RefreshDrawable.refreshFrames;
            drawable.invalidateSelf();
            drawable.frameProgress = drawable.frameProgress + 0.01f;
            if (drawable.frameProgress > 1.0f) {
                drawable.frameProgress = 0.0f;
            }
            drawable.handler.postDelayed(this, 20l);
        }
    }
}
