/*
 * View that is told when a refresh begins, before its first page arrives.
 */
package vc.thinker.creeper_srv.loading;

public interface ListViewBase extends LoadingView{
    void onRefreshStart();
}
