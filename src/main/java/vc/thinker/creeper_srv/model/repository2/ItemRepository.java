package vc.thinker.creeper_srv.model.repository2;

import vc.thinker.creeper_srv.model.db.dao.Component2;

/**
 * Provides every UserRepository operation plus loadMemberProfile by id.
 */
public interface ItemRepository extends UserRepository {

    rx.Observable<Component2> loadMemberProfile(Long id);
}
