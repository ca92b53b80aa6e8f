/*
 * Hosts a PagedListFragment subclass whose presenter serves a cursor-paged list made in memory,
 * and checks paging, refresh and empty handling. The presenter counts cursors down from total, 20
 * to a page. The adapter always shows one row beyond the items, so 20 items give 21 rows, 30 give
 * 31 and none give 1. Loads run off the main thread, so waitFor alternates idling the paused main
 * looper with short sleeps until the expected count appears.
 */
package vc.thinker.creeper_srv.loading;

import android.content.Context;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import rx.Observable;
import vc.thinker.creeper_srv.R;
import vc.thinker.creeper_srv.base.widget.loadmorerecylerview.LoadMoreAdapter;
import vc.thinker.creeper_srv.base.widget.loadmorerecylerview.LoadMoreRecyclerView;
import vc.thinker.creeper_srv.base.widget.refreshdrawable.PullRefreshLayout;
import vc.thinker.creeper_srv.ui.recycler.ItemHolder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PagedListFragmentTest {

    @Test
    public void loadsTheFirstPageThenMoreAtTheEnd() throws Exception {
        // With a total of 30, the first page holds cursors 30 down to 11, which gives 21 rows.
        final ItemsFragment fragment = start(30);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return fragment.adapter.getItemCount() == 21;
            }
        });
        // Newest first, so row 0 holds the cursor equal to total.
        assertEquals(30L, (long) fragment.adapter.getItem(0).getCursor());
        assertEquals(View.GONE, fragment.findView(R.id.layout_no_data).getVisibility());

        RecyclerView list = fragment.findView(R.id.rv_notice);
        // Scrolling to row 20, the row after the 20 items, brings the next page, which starts
        // below the last cursor shown (11) and returns 10 down to 1.
        list.smoothScrollToPosition(20);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return fragment.adapter.getItemCount() == 31;
            }
        });
        // Rows 20 to 29 hold cursors 10 to 1, and the count of 31 shows that nothing was
        // duplicated.
        assertEquals(10L, (long) fragment.adapter.getItem(20).getCursor());
        assertEquals(1L, (long) fragment.adapter.getItem(29).getCursor());
    }

    /** A screen that refreshes again on resume while the first load is under way. */
    @Test
    public void aRefreshReplacesTheRowsShown() throws Exception {
        final ItemsFragment fragment = start(5);
        // A second refresh is started while the first load is still under way; after both land
        // there must be 6 rows, not 11.
        fragment.presenter.refresh();
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return fragment.adapter.getItemCount() == 6;
            }
        });
        // Extra looper time and a real sleep give a late result time to arrive, so a page appended
        // instead of replaced would show in the final count.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(6, fragment.adapter.getItemCount());
    }

    /** An empty page, and a failed one that carries no list, show the empty view and no error. */
    @Test
    public void showsTheEmptyViewWhenThereIsNothing() throws Exception {
        // A total of 0 gives an empty page, and -1 makes fetchPage return a null list.
        for (int total : new int[]{0, -1}) {
            final ItemsFragment fragment = start(total);
            waitFor(new Callable<Boolean>() {
                public Boolean call() {
                    // pagesShown counts showPage calls, so it turns positive even when the page is
                    // empty or null.
                    return fragment.pagesShown > 0;
                }
            });
            assertEquals(View.VISIBLE, fragment.findView(R.id.layout_no_data).getVisibility());
            // Only the extra row remains.
            assertEquals(1, fragment.adapter.getItemCount());
        }
        // The toast count covers both passes, so neither the empty nor the null page may show one.
        assertEquals(0, ShadowToast.shownToastCount());
    }

    private static ItemsFragment start(int total) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ItemsFragment fragment = new ItemsFragment();
        fragment.total = total;
        // commitNow runs the transaction synchronously, so the fragment has reached the activity's
        // state when start returns.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    /** Runs the main looper while the io thread works, until the condition holds. */
    private static void waitFor(Callable<Boolean> condition) throws Exception {
        // Each pass moves the looper clock 50 ms and sleeps 10 ms of real time, for up to 10 s,
        // and then the condition is asserted.
        long deadline = System.currentTimeMillis() + 10000;
        while (!condition.call() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(10);
        }
        assertTrue(condition.call());
    }

    /**
     * Minimal Cursorable whose cursor is its only data.
     */
    static class Item implements Cursorable {
        final long cursor;

        Item(long cursor) {
            this.cursor = cursor;
        }

        @Override
        public Long getCursor() {
            return cursor;
        }
    }

    public static class ItemsFragment extends PagedListFragment<Item, ItemsFragment, ItemsPresenter> {
        int total;
        /**
         * Incremented after the base class has handled the page, so a wait on it sees that page's
         * rows already applied.
         */
        int pagesShown;

        @Override
        public void showPage(List<Item> items, boolean isForward) {
            super.showPage(items, isForward);
            pagesShown++;
        }

        @Override
        protected int getLayoutId() {
            return R.layout.fragment_base_cachable_recylerview;
        }

        @Override
        protected PullRefreshLayout getRefreshLayout() {
            return findView(R.id.contentView);
        }

        @Override
        protected View getEmptyView() {
            return findView(R.id.layout_no_data);
        }

        @Override
        protected LoadMoreRecyclerView<Item> getRecyclerView() {
            return findView(R.id.rv_notice);
        }

        @Override
        protected LoadMoreAdapter<Item> getAdapter() {
            return new ItemsAdapter(getActivity());
        }

        @Override
        public ItemsPresenter createPresenter() {
            // total is set by start() before the fragment is added, so the presenter made here
            // receives it.
            return new ItemsPresenter(total);
        }
    }

    /** The server's side: cursors total down to 1, newest first, 20 to a page; no list for a negative total. */
    static class ItemsPresenter extends PagedPresenter<Item, ItemsFragment> {
        final int total;

        ItemsPresenter(int total) {
            this.total = total;
        }

        @Override
        public Observable<List<Item>> fetch(Long cursor, Object tag) {
            // fetch always yields an empty list; only fetchPage serves rows here.
            return Observable.<List<Item>>just(new ArrayList<Item>());
        }

        @Override
        public Observable<Pair<List<Item>, Boolean>> fetchPage(Long cursor, Direction direction, int pageIndex, Object tag) {
            List<Item> page = new ArrayList<>();
            // A null cursor starts at total, and any other cursor starts one below it; the loop
            // stops at 1 or after 20 rows. With a total of 30, this gives 30..11 and then, from
            // cursor 11, 10..1. The direction and pageIndex are ignored.
            for (long c = cursor == null ? total : cursor - 1; c > 0 && page.size() < 20; c--) {
                page.add(new Item(c));
            }
            // The Boolean is always false; a negative total sends a null list with it.
            return Observable.just(new Pair<List<Item>, Boolean>(total < 0 ? null : page, false));
        }

        @Override
        public void cancel(Object tag) {
        }

        @Override
        public void deliver(List<Item> items, Object tag) {
        }
    }

    static class ItemsAdapter extends LoadMoreAdapter<Item> {
        ItemsAdapter(Context context) {
            super(context);
        }

        @Override
        protected void onBindItemView(ItemHolder holder, int position, Item item) {
            ((TextView) holder.getItemView()).setText("item " + item.getCursor());
        }

        @Override
        protected int getItemType(int position) {
            return 0;
        }

        @Override
        protected ItemHolder createItemViewHolder(ViewGroup parent, int viewType) {
            TextView view = new TextView(parent.getContext());
            // Rows have a fixed height of 100 px so that the list has a measurable height to
            // scroll.
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
            return new ItemHolder(view);
        }
    }
}
