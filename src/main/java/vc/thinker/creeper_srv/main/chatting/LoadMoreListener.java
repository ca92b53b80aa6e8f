/*
 * Callback a list calls when it asks for another page to load.
 */
package vc.thinker.creeper_srv.main.chatting;

public interface LoadMoreListener {
    void onLoadMore();
}
