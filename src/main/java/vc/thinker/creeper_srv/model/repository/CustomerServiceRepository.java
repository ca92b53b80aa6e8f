/*
 * Implements the user repository contract for a customer-service account. Profile reads and the
 * info, sex, avatar and nickname edits go to the store customer-service API. Address, sign-out and
 * feedback calls are delegated to a UserRemoteRepository built from the user API. Each remote call
 * returns an Observable whose response is mapped by a small Func1 mapper that holds this
 * repository as owner; the info and sex mappers go through the inherited toResult.
 */
package vc.thinker.creeper_srv.model.repository;

import android.util.Pair;

import java.util.List;

import rx.Observable;
import vc.thinker.creeper_srv.loading.Direction;
import vc.thinker.creeper_srv.model.entity.OperationResult;
import vc.thinker.creeper_srv.model.entity.OrderItem;
import vc.thinker.creeper_srv.model.db.dao.User;
import vc.thinker.creeper_srv.model.repository2.UserRepository;
import vc.thinker.weme.client.api.StorecustomerservicecontrollerApi;
import vc.thinker.weme.client.api.UsercontrollerApi;
import vc.thinker.weme.client.model.SellerCsEditVO;

public class CustomerServiceRepository extends ModelMapper implements UserRepository {

    /**
     * Built in the constructor from the user API; it receives every delegated address, sign-out
     * and feedback call.
     */
    private UserRemoteRepository userRepo;
    private StorecustomerservicecontrollerApi csApi;

    public CustomerServiceRepository(UsercontrollerApi api,
                                     StorecustomerservicecontrollerApi csApi) {
        this.csApi = csApi;
        userRepo = new UserRemoteRepository(api);
    }

    @Override
    public Observable<OperationResult> updateUserInfo(String storeName, int sex, String storeLogo) {
        SellerCsEditVO sellerCsEditVO = new SellerCsEditVO();
        // Local sex 0 is sent as 1 and any other value as 2, so 1 sends 2.
        sellerCsEditVO.setSex(sex == 0 ? 1 : 2);
        sellerCsEditVO.setName(storeName);// 昵称
        sellerCsEditVO.setHeadImgPath(storeLogo);// 头像

        return csApi.updateInfoUsingPOST(sellerCsEditVO).map(new CustomerInfoResultMapper(this));

    }

    @Override
    public Observable<User> getUserInfo() {
        // The mapper returns null when the response has no item, and the observable then emits
        // that null.
        return csApi.getProfileUsingGET1().map(new CustomerServiceMapper(this));
    }

    @Override
    public Observable<User> getUserProfile(Long uid) {
        return Observable.empty();
    }

    @Override
    public Observable<OperationResult> changePassword(String nickname, String realname) {
        return Observable.empty();
    }

    @Override
    public Observable<OperationResult> updateSex(final int genderId) {
        // Uses the same gender encoding as updateUserInfo, so both paths send the same server value.
        int sex = genderId == 0 ? 1 : 2;
        return csApi.updateSexUsingPOST(sex).map(new SexResultMapper(this));
    }

    @Override
    public Observable<OperationResult> updateAvatar(String avatar) {
        return csApi.updateAvatarUsingPOST(avatar).map(new CsAvatarResultMapper(this));
    }

    @Override
    public Observable sendPhoneVerifyCode(String s) {
        return Observable.empty();
    }

    @Override
    public Observable<OperationResult> updateNickName(String nickName) {
        return csApi.updateNickNameUsingPOST(nickName).map(new CsNickNameResultMapper(this));

    }

    @Override
    public Observable<OrderItem> addAddress(Long cityId, Float lat, Float lng, String location, String street, String detail) {
        // This and the address, sign-out and feedback methods below pass their arguments unchanged
        // to userRepo and return its observable as is.
        return userRepo.addAddress(cityId, lat, lng, location, street, detail);
    }

    @Override
    public Observable<OrderItem> getDefaultAddress(Long cityId) {
        return userRepo.getDefaultAddress(cityId);
    }

    @Override
    public Observable<Pair<List<OrderItem>, Boolean>> listAddresses(Long offset, Long cityId,
                                                               Direction direction, Object options) {
        return userRepo.listAddresses(offset, cityId, direction, options);
    }

    @Override
    public Observable<OperationResult> signOut() {
        return userRepo.signOut();
    }

    @Override
    public Observable<OperationResult> sendFeedback(String key) {
        return userRepo.sendFeedback(key);
    }

    @Override
    public Observable<OperationResult> changePhone(String account, String code) {
        return Observable.empty();
    }
}
