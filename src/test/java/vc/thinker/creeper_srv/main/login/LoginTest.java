/*
 * Robolectric tests of the SMS-code login screen, which is opened by starting a process with the
 * welcome flag already consumed. One test walks the full path against the test backend: an invalid
 * number is rejected, the code request starts a countdown, a wrong code fails, and the code the
 * backend recorded succeeds and stores a token. Another points the client at an unresolvable host
 * to get the network-failure toast, and the last opens and closes the user agreement page.
 */
package vc.thinker.creeper_srv.main.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;
import vc.thinker.creeper_srv.AppHost;
import vc.thinker.creeper_srv.AppPrefs;
import vc.thinker.creeper_srv.R;
import vc.thinker.creeper_srv.main.login.completeuserinfo.CompleteUserInfoActivity;
import vc.thinker.weme.client.ClientConfig;

/** Login with an SMS code, its error paths, and the agreement page it opens. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    static final String PHONE = "13822223333";

    @BeforeClass
    public static void startBackend() throws Exception {
        AppHost.startBackend();
    }

    /**
     * Shared by all three tests; every call starts a new process, so each test gets its own login
     * screen.
     */
    static Activity openLogin() throws Exception {
        Application app = AppHost.startProcess();
        AppPrefs.consumeWelcomeFlag(app);
        return AppHost.launch();
    }

    @Test
    public void logsInWithTheSmsCode() throws Exception {
        Activity login = openLogin();
        EditText phone = login.findViewById(R.id.phone);
        EditText code = login.findViewById(R.id.password);
        TextView codeButton = login.findViewById(R.id.tv_gain_verify_code);
        TextView loginButton = login.findViewById(R.id.login);

        // Dropping the first digit leaves a ten-digit number, which must be refused with the
        // invalid-number toast while login stays disabled.
        phone.setText(PHONE.substring(1));
        codeButton.performClick();
        assertEquals(login.getString(R.string.phone_number_is_invalid), ShadowToast.getTextOfLatestToast());
        assertFalse(loginButton.isEnabled());

        phone.setText(PHONE);
        codeButton.performClick();
        assertFalse(codeButton.isEnabled());
        // Waiting for the countdown text to read 59 seconds shows the request was made, and the
        // backend then holds the code it sent for this phone.
        AppHost.await(() -> "重新获取59秒".equals(codeButton.getText().toString()));
        String sent = Backend.state().code(PHONE);

        // Picks a code sure to differ from the real one: 111111 if the sent code is 000000,
        // otherwise 000000. With a valid phone and any code entered, login is enabled.
        code.setText(sent.equals("000000") ? "111111" : "000000");
        assertTrue(loginButton.isEnabled());
        loginButton.performClick();
        AppHost.await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));

        code.setText(sent);
        loginButton.performClick();
        // The right code opens profile completion, stores a non-empty access token, and starts the
        // message service with that token as its "token" extra.
        Intent next = AppHost.nextStarted();
        assertEquals(CompleteUserInfoActivity.class.getName(), next.getComponent().getClassName());
        String token = AppPrefs.getAccessToken(login);
        assertFalse(token.isEmpty());
        assertTrue(shadowOf(login.getApplication()).getAllStartedServices().stream()
                .anyMatch(i -> "action.creeper.message.service".equals(i.getAction()) && token.equals(i.getStringExtra("token"))));
    }

    @Test
    public void anUnreachableServerShowsTheNetworkMessage() throws Exception {
        Activity login = openLogin();
        // The .invalid top-level domain never resolves. The screen is reopened after this change
        // so that the login it sends goes to that host.
        ClientConfig.BASE_URL = "http://server.invalid/";
        login = AppHost.open(new Intent(login, LoginActivity.class));
        ((EditText) login.findViewById(R.id.phone)).setText(PHONE);
        ((EditText) login.findViewById(R.id.password)).setText("123456");
        login.findViewById(R.id.login).performClick();
        AppHost.await(() -> "网络连接失败，请检查网络".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void theAgreementOpensFromLoginAndClosesWithBack() throws Exception {
        openLogin().findViewById(R.id.layout_contract).performClick();
        Activity contract = AppHost.open(AppHost.nextStarted());
        assertEquals(ContractActivity.class, contract.getClass());
        WebView web = contract.findViewById(R.id.wv_web);
        // The agreement page loads html/user_agreement.html under the base URL, and back only
        // finishes it without starting anything.
        assertEquals(ClientConfig.BASE_URL + "html/user_agreement.html", shadowOf(web).getLastLoadedUrl());
        contract.findViewById(R.id.tv_action_bar_back).performClick();
        assertTrue(contract.isFinishing());
        assertNull(AppHost.nextStartedIfAny());
    }
}
