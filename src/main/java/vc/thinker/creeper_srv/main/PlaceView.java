package vc.thinker.creeper_srv.main;

import vc.thinker.creeper_srv.model.db.dao.Member;
import vc.thinker.creeper_srv.loading.LoadingView;

public interface PlaceView extends LoadingView {
    /**
     * Called on the main thread once a place finishes loading from the repository.
     */
    void showPlace(Long key, Member value);
}
