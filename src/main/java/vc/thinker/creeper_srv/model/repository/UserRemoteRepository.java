/*
 * Implements UserRepository on the generated user controller API, where most methods issue one API
 * call and map its Observable through a dedicated Func1 from this package. Several of those
 * mappers call back into this repository, and toUser is the user conversion shared by
 * ProfileMapper and UserProfileMapper.
 */
package vc.thinker.creeper_srv.model.repository;

import android.util.Pair;

import java.util.List;

import rx.Observable;
import vc.thinker.creeper_srv.loading.Direction;
import vc.thinker.creeper_srv.model.repository2.UserRepository;
import vc.thinker.creeper_srv.model.entity.OrderItem;
import vc.thinker.creeper_srv.model.entity.OperationResult;
import vc.thinker.creeper_srv.model.db.dao.User;
import vc.thinker.weme.client.api.UsercontrollerApi;
import vc.thinker.weme.client.model.AddressVO;
import vc.thinker.weme.client.model.SimpleUser;
import vc.thinker.weme.client.model.SingleObjectValueResponseOfSimpleUser;

public class UserRemoteRepository extends ModelMapper implements UserRepository {

    private UsercontrollerApi api;

    public UserRemoteRepository(UsercontrollerApi api) {
        this.api = api;
    }

    /**
     * Returns null when the response failed or carried no user; otherwise it returns a new User
     * with only nickname, avatar and username, so any id must be set by the caller.
     */
    User toUser(SingleObjectValueResponseOfSimpleUser response) {
        if (response.getSuccess()) {
            SimpleUser su = response.getItem();
            if (su != null) {
                User u = new User();
                u.setNickname(su.getNickname());
                u.setAvatar(su.getAvatar());
                u.setUsername(su.getUsername());
                return u;
            }
        }
        return null;
    }

    @Override
    public Observable<OperationResult> signOut() {
        // The reply is a bare integer status, which SignOutResultMapper turns into success only
        // for 200.
        return api.sigoutUsingGET().map(new SignOutResultMapper(this));
    }

    @Override
    public Observable<OperationResult> updateSex(int position) {
        return Observable.empty();
    }

    @Override
    public Observable<OrderItem> addAddress(Long receivingId, Float lon, Float lat, String name, String phone, String address) {
        // receivingId is sent as the owning user's id of the new address.
        Long userId = receivingId;
        AddressVO addressVO = new AddressVO();
        addressVO.setTrueName(name);
        addressVO.setMobile(phone);
        addressVO.setAreaInfo(address);
        addressVO.setLon(lon);
        addressVO.setLat(lat);
        addressVO.setUserId(userId);
        // DefaultAddressMapper emits null when creation fails, so subscribers can receive a null
        // item.
        return api.createAddressUsingPOST(addressVO).map(new DefaultAddressMapper(this));
    }

    @Override
    public Observable<Pair<List<OrderItem>, Boolean>> listAddresses(Long id, Long timestamp, Direction direction, Object arg) {
        Long userId = id;
        // Only the id goes to the API, and the full list comes back as a single page.
        return api.findAddressListUsingGET(userId).map(new AddressPageMapper(this));
    }

    @Override
    public Observable<OperationResult> updateNickName(String nickName) {
        return api.updateNickNameUsingPOST1(nickName).map(new NickNameResultMapper(this));
    }

    @Override
    public Observable<OperationResult> updateUserInfo(String nickName, int friendType, String tagId) {
        return Observable.empty();
    }

    @Override
    public Observable<OperationResult> changePassword(String mobile, String password) {
        // PasswordResultMapper fills the result from the response's own success flag and error
        // description.
        return api.changepasswordUsingGET(mobile, password).map(new PasswordResultMapper(this));
    }

    @Override
    public Observable<User> getUserInfo() {
        return api.getMyProfileUsingGET().map(new ProfileMapper(this));
    }

    @Override
    public Observable<User> getUserProfile(Long id) {
        // A null id ends the stream with onError before any request is made.
        if (id == null) {
            return Observable.error(new Exception("userId is null"));
        }
        // The id also goes to the mapper, because toUser does not copy it from the response.
        return api.getUserProfileUsingGET(id).map(new UserProfileMapper(this, id));
    }

    @Override
    public Observable<OperationResult> updateAvatar(String avatarPath) {
        return api.updateAvatarUsingPOST1(avatarPath).map(new AvatarResultMapper(this));
    }

    @Override
    public Observable<OperationResult> changePhone(String newPhone, String smsCode) {
        return api.changephoneUsingGET(newPhone, smsCode).map(new PhoneResultMapper(this));
    }

    @Override
    public Observable<OrderItem> getDefaultAddress(Long id) {
        Long userId = id;
        // AddressMapper ignores the success flag, and a response without an item emits null.
        return api.findDefaultAddressUsingGET(userId).map(new AddressMapper(this));
    }

    @Override
    public Observable sendPhoneVerifyCode(String mobile) {
        // Emits only the Boolean success flag of the code request, not an OperationResult.
        return api.changePhoneverifycodeUsingGET(mobile).map(new VerifyCodeResultMapper(this));
    }

    @Override
    public Observable<OperationResult> sendFeedback(String feedback) {
        return api.feedbackUsingGET(feedback).map(new FeedbackResultMapper(this));
    }
}
