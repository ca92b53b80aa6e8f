/*
 * Extends UserRepository with one more call that emits a Member profile for a given id.
 */
package vc.thinker.creeper_srv.model.repository2;

import vc.thinker.creeper_srv.model.db.dao.Member;

/**
 * Provides every UserRepository operation plus loadMemberProfile by id.
 */
public interface MemberProfileRepository extends UserRepository {

    rx.Observable<Member> loadMemberProfile(Long id);
}
