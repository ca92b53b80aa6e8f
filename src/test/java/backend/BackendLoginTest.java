/*
 * Runs the app's own login path under Robolectric against the test backend: ask for an SMS code,
 * read it from the backend state, check a wrong code is refused, log in with the right one, store
 * the token and read the profile, whose mobile must be the phone used.
 */
package backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.content.Context;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import vc.thinker.creeper_srv.AppPrefs;
import vc.thinker.creeper_srv.api.ApiProvider;
import vc.thinker.creeper_srv.api.EnvConfig;
import vc.thinker.creeper_srv.api.auth.AuthService;
import vc.thinker.creeper_srv.api.auth.AuthServiceImpl;
import vc.thinker.creeper_srv.api.auth.LoginRequest;
import vc.thinker.weme.client.model.SellerCustomerServiceBO;

@RunWith(RobolectricTestRunner.class)
public class BackendLoginTest {

    static final String PHONE = "13912345678";

    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    @AfterClass
    public static void stopBackend() {
        Backend.stop();
    }

    @Test
    public void logsInWithTheSmsCodeAndReadsTheProfile() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // EnvConfig is initialised with the Robolectric application before any service object is
        // made.
        EnvConfig.init(context);
        AuthService auth = new AuthServiceImpl();

        auth.loginVerifyCode(PHONE).toBlocking().single();
        String code = Backend.state().code(PHONE);
        try {
            // The wrong code always differs from the real one: a real "000000" gives "111111",
            // anything else gives "000000".
            auth.login(new LoginRequest(PHONE, code.equals("000000") ? "111111" : "000000")).toBlocking().single();
            fail("a wrong code logged in");
        } catch (RuntimeException refused) {
            // The refusal reaches the test as a RuntimeException from the blocking call, and the
            // backend's text is expected on its cause.
            assertEquals("验证码错误", refused.getCause().getMessage());
        }
        // The token is saved under the same context the profile request is later built with.
        AppPrefs.saveAccessToken(context, auth.login(new LoginRequest(PHONE, code)).toBlocking().single());

        SellerCustomerServiceBO profile = ApiProvider.getInstance().getStoreCustomerServiceApi(context).getProfileUsingGET1()
                .toBlocking().single().getItem();
        assertEquals(PHONE, profile.getMobile());
    }
}
