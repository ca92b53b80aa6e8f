/*
 * Adds member profile lookup to the user remote repository. The member API's response is mapped to
 * a Member by MemberProfileMapper. The inherited user operations use the user API passed to super.
 */
package vc.thinker.creeper_srv.model.repository;

import rx.Observable;
import vc.thinker.creeper_srv.model.db.dao.Member;
import vc.thinker.creeper_srv.model.repository2.MemberProfileRepository;
import vc.thinker.weme.client.api.MembercontrollerApi;
import vc.thinker.weme.client.api.UsercontrollerApi;

public class MemberRepository extends UserRemoteRepository implements MemberProfileRepository{

    private MembercontrollerApi api;

    public MemberRepository(UsercontrollerApi userApi,
                            MembercontrollerApi api) {
        super(userApi);
        this.api = api;
    }

    @Override
    public Observable<Member> loadMemberProfile(Long id) {
        return api.getMemberProfileUsingGET(id).map(new MemberProfileMapper(this));
    }

}
