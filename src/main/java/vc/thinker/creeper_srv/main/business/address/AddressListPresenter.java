/*
 * Supplies address pages for the address list through the user repository, keyed by the user id
 * fixed at construction. Paged loads go to listAddresses with the anchor cursor, direction and
 * load id. The non-paged fetch emits one empty list, and cancel and deliver do nothing.
 */
package vc.thinker.creeper_srv.main.business.address;

import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import vc.thinker.creeper_srv.model.entity.OrderItem;
import vc.thinker.creeper_srv.model.repository2.UserRepository;
import vc.thinker.creeper_srv.loading.BasePresenter;
import vc.thinker.creeper_srv.loading.Cursorable;
import vc.thinker.creeper_srv.loading.Direction;

public class AddressListPresenter extends BasePresenter {

    private UserRepository addressApi;
    private Long uid;

    public AddressListPresenter(Long uid, UserRepository addressApi) {
        this.addressApi = addressApi;
        this.uid = uid;
    }

    @Override
    public Observable<List<OrderItem>> fetch(Long position, Object loadId) {
        List<OrderItem> address = new ArrayList<>();
        return Observable.just(address);
    }

    @Override
    public Observable<Pair<List<OrderItem>, Boolean>> fetchPage(Long anchorCursor, Direction direction, int pageSize, Object loadId) {


        // pageSize is not passed on to the repository.
        return addressApi.listAddresses(uid, anchorCursor, direction, loadId);
    }

    @Override
    public void cancel(Object loadId) {

    }

    @Override
    public void deliver(List data, Object loadId) {

    }

    @Override
    public void loadAfter(Cursorable item) {
        // Throws ClassCastException for any Cursorable that is not an OrderItem.
        OrderItem b = (OrderItem) item;

        clearSelection(b);
    }

    /**
     * Both loadAfter and onItemSelected end up here.
     */
    public void clearSelection(OrderItem item){
        // the view is given an empty list, whatever item was passed
        List<OrderItem> adds = new ArrayList<>();
        ((AddressListView)getView()).showItems(adds);

    }

    @Override
    public void onItemSelected(Object item) {

                clearSelection((OrderItem) item);

    }


}
