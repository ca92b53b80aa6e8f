/*
 * Carries a height delta from onLayoutMiddle and, once posted, applies it to the host's panel
 * through setAutoViewHeight.
 */
package vc.thinker.creeper_srv.base.widget.input;

class DelayedHeightTask implements Runnable {
    final KeyboardHostLayout host;
    final int height;

    DelayedHeightTask(KeyboardHostLayout host, int deltaHeight) {
        this.host = host;
        this.height = deltaHeight;
    }

    @Override public void run() {
        host.setAutoViewHeight(height);
    }
}
