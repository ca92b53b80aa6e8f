/*
 * First step of a ListLoader chain: it reverses the fetched list in place, shows it when it is
 * non-empty, and decides whether a further page is fetched.
 */
package vc.thinker.creeper_srv.loading;

import java.util.Collections;
import java.util.List;

import rx.functions.Func1;

class ReverseFilter implements Func1 {
    final ListLoader loader;
    final boolean append;

    ReverseFilter(ListLoader loader, boolean append) {
        this.loader = loader;
        this.append = append;
    }

    public Boolean reverseAndNotify(List as) {
        if (as != null) {
            Collections.reverse(as);
        }
        if (as != null && as.size() > 0) {
            if (loader.view != null) {
                loader.view.showPage(as, append);
            }
        }
        // The list passes when appending or when fewer than 15 items came back. For example, 15
        // items on a load that does not append stop the chain.
        return append || (as == null || as.size() < 15);
    }

    @Override
    public Object call(Object o) {
        return reverseAndNotify((List) o);
    }
}
