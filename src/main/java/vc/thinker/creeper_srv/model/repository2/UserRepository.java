/*
 * Account operations for the current user, each returning an rx Observable: sign-out, updates to
 * password, sex, nickname, profile and avatar, feedback, phone verification and phone change, user
 * lookups, and addresses. Most updates emit OperationResult, which the usercenter subscribers
 * check with isSuccess.
 */
package vc.thinker.creeper_srv.model.repository2;

import android.util.Pair;

import java.util.List;

import vc.thinker.creeper_srv.model.db.dao.User;
import vc.thinker.creeper_srv.model.entity.OperationResult;
import vc.thinker.creeper_srv.model.entity.OrderItem;
import vc.thinker.creeper_srv.loading.Direction;

public interface UserRepository {

    rx.Observable<OperationResult> signOut();

    rx.Observable<OperationResult> changePassword(String oldPassword, String newPassword);
    rx.Observable<OperationResult> updateSex(int newSex);
    rx.Observable<OperationResult> updateNickName(String nickname);
    rx.Observable<OperationResult> updateUserInfo(String nickname, int sex, String interestedIn);

    rx.Observable<OperationResult> updateAvatar(String imageKey);

    rx.Observable<OperationResult> sendFeedback(String content);

    /**
     * A raw Observable with no element type, so callers get nothing typed from it.
     */
    rx.Observable sendPhoneVerifyCode( String phone );

    rx.Observable<OperationResult> changePhone( String phone, String verifyCode );

    rx.Observable<User> getUserInfo();
    rx.Observable<User> getUserProfile(Long userId);

    rx.Observable<OrderItem> addAddress( Long id,Float latitude, Float longitude, String province, String city, String detailAddress );
    /**
     * Paged like the other list methods: each emission is a list of OrderItem with a Boolean flag,
     * and a Direction selects which page.
     */
    rx.Observable<Pair<List<OrderItem>,Boolean>> listAddresses(Long id, Long streetId, Direction direction, Object param );
    rx.Observable<OrderItem> getDefaultAddress(Long id);


}
