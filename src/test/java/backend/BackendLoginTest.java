package backend;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import vc.thinker.creeper_srv.api.ApiProvider;
import vc.thinker.creeper_srv.api.EnvConfig;
import vc.thinker.weme.client.ClientConfig;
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

    /** oauth/token as a form; answers the HTTP status and the access token (null when refused). */
    static Response login(String phone, String code) throws Exception {
        return new OkHttpClient().newCall(new Request.Builder().url(ClientConfig.BASE_URL + "oauth/token")
                .post(new FormEncodingBuilder().add("grant_type", "password").add("username", phone)
                        .add("password", code).build()).build()).execute();
    }

    @Test
    public void logsInWithTheSmsCodeAndReadsTheProfile() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        EnvConfig.init(context);
        ApiProvider api = ApiProvider.getInstance();

        api.getUserApi(context).loginVerifycodeUsingGET(PHONE).toBlocking().single();
        String code = Backend.state().code(PHONE);
        assertEquals(400, login(PHONE, code.equals("000000") ? "111111" : "000000").code());
        String token = new JSONObject(login(PHONE, code).body().string()).getString("access_token");
        // where AppPrefs.saveAccessToken keeps it
        context.getSharedPreferences("user2", Context.MODE_PRIVATE).edit().putString("access_token", token).commit();

        SellerCustomerServiceBO profile = api.getStoreCustomerServiceApi(context).getProfileUsingGET1()
                .toBlocking().single().getItem();
        assertEquals(PHONE, profile.getMobile());
    }
}
