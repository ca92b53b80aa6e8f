package vc.thinker.creeper_srv.model.repository2;

import android.util.Pair;

import java.util.List;

import vc.thinker.creeper_srv.model.db.dao.User;
import vc.thinker.creeper_srv.model.entity.OperationResult;
import vc.thinker.creeper_srv.model.entity.OrderItem;
import vc.thinker.creeper_srv.loading.Direction;

/**
 * Account operations: sign-out, profile edits, phone change, feedback and addresses.
 */
public interface UserRepository {

    rx.a_2<OperationResult> signOut();

    rx.a_2<OperationResult> changePassword(String oldPassword, String newPassword);
    rx.a_2<OperationResult> updateSex(int newSex);
    rx.a_2<OperationResult> updateNickName(String nickname);
    rx.a_2<OperationResult> updateInfo(String nickname, int sex, String interestedIn);

    rx.a_2<OperationResult> updateAvatar(String imageKey);

    rx.a_2<OperationResult> sendFeedback(String content);

    /**
     * Declared with a raw type, so unlike the other methods no emitted type is fixed here.
     */
    rx.a_2 sendPhoneVerifyCode( String phone );

    /**
     * Pairs with sendPhoneVerifyCode on the phone change screen.
     */
    rx.a_2<OperationResult> changePhone( String phone, String verifyCode );

    rx.a_2<User> getProfile();
    rx.a_2<User> getUserProfile(Long userId);

    rx.a_2<OrderItem> addAddress( Long id,Float latitude, Float longitude, String province, String city, String detailAddress );
    rx.a_2<Pair<List<OrderItem>,Boolean>> listAddresses(Long id, Long streetId, Direction direction, Object param );
    rx.a_2<OrderItem> getDefaultAddress(Long id);


}
