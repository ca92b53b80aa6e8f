/*
 * Runnable that RxLoadingFragment.showLoading posts with a delay; it shows the fragment's loading
 * dialog if the dialog has been created.
 */
package vc.thinker.creeper_srv.loading;

class ShowDialogTask implements Runnable {
    final RxLoadingFragment fragment;

    ShowDialogTask(RxLoadingFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void run() {
        if (fragment.loadingDialog != null) {
            fragment.loadingDialog.show();
        }
    }
}
