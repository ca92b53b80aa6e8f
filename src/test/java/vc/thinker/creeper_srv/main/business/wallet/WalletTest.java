/*
 * Robolectric tests of the wallet screens. The helpers log in, launch, and tap through the profile
 * to the wallet, and each tap returns the screen it started, so tests chain them. The tests
 * compare the wallet totals and income lists with the backend's staff record, and walk the
 * withdraw form's checks field by field before confirming the balance drops. They also check that
 * a refused withdrawal's reason shows in its row and in its detail. The backend is stopped after
 * the class.
 */
package vc.thinker.creeper_srv.main.business.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;
import backend.State;
import vc.thinker.creeper_srv.AppHost;
import vc.thinker.creeper_srv.R;

/** The wallet, reached from home through the profile: totals, income lists, withdrawing and its records. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        AppHost.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        // Stops the backend that startBackend started for this class.
        Backend.stop();
    }

    /** Taps the view and opens the screen the app starts. */
    static Activity tap(Activity screen, int id) throws Exception {
        // The tap must start a screen, since the started intent is opened at once.
        screen.findViewById(id).performClick();
        return AppHost.open(AppHost.nextStarted());
    }

    static Activity wallet() throws Exception {
        AppHost.loginAs(State.SEEDED_PHONE);
        AppHost.startProcess();
        return tap(tap(AppHost.launch(), R.id.iv_user), R.id.layout_wallet);
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The text of a view in the list's row at this position, once the list has loaded. */
    static String rowText(Activity screen, int position, int id) {
        RecyclerView list = screen.findViewById(R.id.rv_notice);
        // The list must hold more than position + 1 items, since the last adapter position is not
        // a row: position 0 needs at least 2.
        AppHost.await(() -> list.getAdapter().getItemCount() > position + 1);
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void walletShowsTotalsAndIncomeLists() throws Exception {
        Activity wallet = wallet();
        State.Staff staff = Backend.state().staff(State.SEEDED_PHONE);
        // An empty total means the wallet has not loaded yet.
        AppHost.await(() -> !text(wallet, R.id.tv_total_income).isEmpty());
        // Each figure is formatted with two decimals; for example, a balance of 12.5 is expected
        // as 12.50.
        assertEquals(String.format("%.2f %.2f %.2f", staff.balance, staff.anticipated, staff.total), text(wallet, R.id.tv_balance)
                + " " + text(wallet, R.id.tv_anticipated_income) + " " + text(wallet, R.id.tv_total_income));

        Activity gains = tap(wallet, R.id.layout_wallet_gain_record);
        assertEquals("进口车厘子 ￥8.80", rowText(gains, 0, R.id.tv_service_name) + " " + rowText(gains, 0, R.id.tv_amount));
        Activity anticipated = tap(wallet, R.id.layout_wallet_anticipate_income);
        // Keeps the rebates whose sendStatus is false and reduces them to the last one in list
        // order; get() throws if there is none.
        Map<String, Object> newest = staff.rebates.stream().filter(r -> !(Boolean) r.get("sendStatus")).reduce((a, b) -> b).get();
        assertEquals(String.format("预计收益: %s ￥%.2f", newest.get("goodsTitle"), newest.get("rebateAmount")),
                rowText(anticipated, 0, R.id.tv_amount_tag) + rowText(anticipated, 0, R.id.tv_service_name) + " "
                        + rowText(anticipated, 0, R.id.tv_amount));
    }

    @Test
    public void withdrawChecksEachFieldThenLowersTheBalance() throws Exception {
        Activity withdraw = tap(wallet(), R.id.layout_wallet_withdraw);
        double before = Backend.state().staff(State.SEEDED_PHONE).balance;
        int[] fields = {R.id.et_account_name, R.id.et_account_bankcard_no, R.id.et_account_bank, R.id.et_balance};
        String[] values = {"王小明", "6222000011112222", "招商银行", "5"};
        // Five submits for four fields: each submit reports the first empty field, which is then
        // filled, and the fifth reports the amount of 5 as out of range.
        String[] toasts = {"请输入账户名", "请输入银行账号", "请输入开户银行", "请输入提现金额", "提现金额必须大于10元, 小于5000元"};
        for (int i = 0; i < toasts.length; i++) {
            withdraw.findViewById(R.id.tv_submit).performClick();
            assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
            // Guards the fifth round, which has no field left to fill.
            if (i < fields.length) {
                ((EditText) withdraw.findViewById(fields[i])).setText(values[i]);
            }
        }
        ((EditText) withdraw.findViewById(R.id.et_balance)).setText("10");
        withdraw.findViewById(R.id.tv_submit).performClick();
        AppHost.await(withdraw::isFinishing);
        // Compared with a tolerance because the balance is a double.
        assertEquals(before - 10, Backend.state().staff(State.SEEDED_PHONE).balance, 0.001);
    }

    @Test
    public void withdrawRecordsShowARefusalsReasonAndOpenTheDetail() throws Exception {
        Activity records = tap(wallet(), R.id.layout_wallet_withdraw_record);
        RecyclerView list = records.findViewById(R.id.rv_notice);
        AppHost.await(() -> list.getAdapter().getItemCount() > 1);
        View refused = null;
        // No upper bound: the loop ends only when a row in the refused state is found.
        for (int i = 0; refused == null; i++) {
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            refused = ((TextView) row.findViewById(R.id.tv_state)).getText().equals("审核拒绝") ? row : null;
        }
        TextView reason = refused.findViewById(R.id.tv_remarks);
        // The reason starts hidden and is shown by tapping the row's notice icon.
        assertEquals(View.GONE, reason.getVisibility());
        refused.findViewById(R.id.iv_notice).performClick();
        assertTrue(reason.isShown());
        assertEquals("开户银行与账号不符", reason.getText().toString());

        refused.performClick();
        Activity detail = AppHost.open(AppHost.nextStarted());
        // The detail's state, amount, account name, bank, card number and remarks are joined with
        // spaces and compared as one string.
        assertEquals("审核拒绝 20.00 王小明 招商银行 6222000011112222 开户银行与账号不符", text(detail, R.id.tv_state) + " "
                + text(detail, R.id.tv_amount) + " " + text(detail, R.id.tv_account_name) + " " + text(detail, R.id.tv_bank)
                + " " + text(detail, R.id.tv_account_bankcard_no) + " " + text(detail, R.id.tv_remarks));
    }
}
