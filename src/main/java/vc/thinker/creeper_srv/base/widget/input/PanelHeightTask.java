/*
 * Posted by onLayoutFirst with the height delta; when run, it applies that delta to the host's
 * panel through setAutoViewHeight.
 */
package vc.thinker.creeper_srv.base.widget.input;

class PanelHeightTask implements Runnable {
    final KeyboardHostLayout host;
    final int height;

    PanelHeightTask(KeyboardHostLayout host, int height) {
        this.host = host;
        this.height = height;
    }

    @Override public void run() {
        host.setAutoViewHeight(height);
    }
}
