package vc.thinker.creeper_srv.main.topnewtask;

import vc.thinker.creeper_srv.model.repository2.AddressRepository;
import vc.thinker.creeper_srv.loading.LoadingPresenter;

/**
 * Loading presenter holding an AddressRepository. It adds no behaviour of its own.
 */
public class TaskBasePresenter<V extends TaskBaseView> extends LoadingPresenter<V> {
    private AddressRepository model;

    public TaskBasePresenter(AddressRepository model) {
        this.model = model;
    }
}
