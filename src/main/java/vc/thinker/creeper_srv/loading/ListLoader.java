/*
 * Runs one page load as an RxJava chain. The source's fetch runs on the io scheduler.
 * ReverseFilter then reverses the list on the main thread, shows it and decides whether the chain
 * goes on. Back on io, PageLoader fetches a further page. ListResultAction shows that result on
 * the main thread. Errors at any step go to errorHandler, and a null fetch starts nothing.
 */
package vc.thinker.creeper_srv.loading;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ListLoader<M extends Cursorable, V extends ListLoadView<M>> {

    V view;
    private Action1<Throwable> errorHandler;

    public ListLoader(V view, Action1<Throwable> errorHandler) {
        this.view = view;
        this.errorHandler = errorHandler;
    }

    public void loadPage(PageSource<M> source, Long cursor, boolean append, int pageIndex, Object tag) {
        Observable<List<M>> items = source.fetch(cursor, tag);
        if (items != null) {
            items.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .filter(new ReverseFilter(this, append))
                    .observeOn(Schedulers.io())
                    .flatMap(new PageLoader(this, cursor, append, source, pageIndex, tag))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ListResultAction(this), errorHandler);
        }
    }
}
