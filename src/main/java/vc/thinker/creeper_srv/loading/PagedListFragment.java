package vc.thinker.creeper_srv.loading;

import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 显示分页数据的Fragment。
 */
public abstract class PagedListFragment<M extends Cursorable, V extends PagedListView<M>, P extends BasePresenter<M, V>>
    extends LoadMoreFragment<M, V, P>
    implements PagedListView<M> {

  /**
   * Counts refreshes whose result has not yet been shown. Each shown page consumes one, replaces
   * the rows shown so far and restarts load-more.
   */
  private AtomicInteger pendingRequests = new AtomicInteger(0);

  @Override
  public void showError(Throwable error) {
    super.showError(error);
    // An error also shows the no-more-data state.
    showNoMoreData();
  }

  @Override public void showPage(List<M> items, boolean isForward) {
    if (pendingRequests.get() > 0) {
      pendingRequests.decrementAndGet();
      adapter.clear();
      startLoadMore();
    }
    if (items != null && items.size() > 0) {
      // Reverses a copy back into display order and leaves the caller's list untouched. Forward
      // pages go on top, others after the rows shown.
      ArrayList<M> copy = new ArrayList<>(items);
      Collections.reverse(copy);
      if (isForward) {
        addData(0, copy);
      } else {
        showItems(copy);
      }
    } else {
      // A null or empty page means there is no more data.
      showNoMoreData();
    }
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
  }

  public void onRefreshStart() {
    super.onRefreshStart();
    pendingRequests.incrementAndGet();
  }


}
