/*
 * View contract that adds showing and hiding a loading indicator to error display.
 */
package vc.thinker.creeper_srv.loading;

public interface LoadingView extends ErrorView {
    public void showLoading();

    public void hideLoading();
}
