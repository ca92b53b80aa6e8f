/*
 * Drives the phone-change flow. sendVerifyCode forwards a number to the repository. updateMobile
 * shows loading and runs changePhone on the io scheduler; the result is handed to
 * UpdateMobileSubscriber on the main thread, and errors go to getErrorAction.
 */
package vc.thinker.creeper_srv.main.usercenter;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import vc.thinker.creeper_srv.model.repository2.UserRepository;
import vc.thinker.creeper_srv.loading.LoadingPresenter;

public class UpdateMobilePresenter extends LoadingPresenter<UpdateMobileView> {

    private UserRepository repository;

    public UpdateMobilePresenter(UserRepository repository)
    {
        this.repository = repository;
    }

    /**
     * Nothing is stored; this only calls sendPhoneVerifyCode for the given
     * number.
     */
    public void sendVerifyCode(String phone)
    {
        repository.sendPhoneVerifyCode(phone);
    }

    /**
     * Both values reach changePhone as given; ResetClickListener checks the phone before calling,
     * but nothing checks the code.
     */
    public void updateMobile(String phone,String verifyCode)
    {
        startLoading();
        addSubscription(
            repository.changePhone(phone,verifyCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new UpdateMobileSubscriber(this),getErrorAction())
        );
    }
}
