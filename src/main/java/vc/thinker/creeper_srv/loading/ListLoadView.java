/*
 * Receives each loaded page together with a flag saying where to place it.
 */
package vc.thinker.creeper_srv.loading;

import java.util.List;

public interface ListLoadView<M> extends LoadingView{
    void showPage(List<M> items, boolean browsePrevious);
}
