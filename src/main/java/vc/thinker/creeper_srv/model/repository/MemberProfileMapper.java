/*
 * Converts a member profile response into a Member carrying uid, nickname, mobile and head image
 * path, for MemberRepository.loadMemberProfile.
 */
package vc.thinker.creeper_srv.model.repository;

import rx.functions.Func1;
import vc.thinker.creeper_srv.model.db.dao.Member;
import vc.thinker.weme.client.model.MemberBO;
import vc.thinker.weme.client.model.SingleResponseOfMemberBO;

class MemberProfileMapper implements Func1<SingleResponseOfMemberBO, Member> {

    final MemberRepository owner;

    MemberProfileMapper(MemberRepository owner) {
        this.owner = owner;
    }

    @Override public Member call(SingleResponseOfMemberBO response) {
        return this.toMember(response);
    }

    public Member toMember(SingleResponseOfMemberBO response) {
        Member item = null;

        // Only a successful response is converted; otherwise the mapper returns null.
        if (!response.getSuccess()) {
            return item;
        }

        MemberBO memberBO = response.getItem();

        // The Member is created only after the success check, so a failed response never yields a
        // partly filled object.
        item = new Member();
        item.setUid(memberBO.getUid());// uid
        item.setNickname(memberBO.getNickname());// nickname
        item.setMobile(memberBO.getMobile());// mobile
        item.setHeadImgPath(memberBO.getHeadImgPath());// headimgpath

        return item;
    }
}
