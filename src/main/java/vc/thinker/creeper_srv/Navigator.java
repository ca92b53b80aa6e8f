/*
 * Central table of screen transitions: each static helper builds an explicit Intent for one target
 * Activity, attaches extras under string keys that the target must read back with the same names
 * and types, and starts it. Three helpers start for a result with fixed request codes: 10000 for
 * the goods list, 10001 for the address list and 10002 for area selection, so the calling
 * Activity's onActivityResult must match those codes. Only openLogin with clear set adds task
 * flags; every other helper starts its screen in the caller's task.
 */
package vc.thinker.creeper_srv;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.util.ArrayList;

import vc.thinker.creeper_srv.base.ImageBrowserActivity;
import vc.thinker.creeper_srv.lbs.MapActivity;
import vc.thinker.creeper_srv.main.business.address.AddressListActivity;
import vc.thinker.creeper_srv.main.business.address.newaddress.AreaSelectionActivity;
import vc.thinker.creeper_srv.main.business.address.newaddress.NewAddressActivity;
import vc.thinker.creeper_srv.main.business.comments.CommentsListActivity;
import vc.thinker.creeper_srv.main.business.goodslist.GoodsListActivity;
import vc.thinker.creeper_srv.main.business.historytaskdetail.HistoryTaskDetailActivity;
import vc.thinker.creeper_srv.main.business.historytasklist.TaskListActivity;
import vc.thinker.creeper_srv.main.business.joinin.JoinWebActivity;
import vc.thinker.creeper_srv.main.business.orderdetail.OrderDetailActivity;
import vc.thinker.creeper_srv.main.business.ordering.OrderingActivity;
import vc.thinker.creeper_srv.main.business.orderlist.OrderListActivity;
import vc.thinker.creeper_srv.main.business.sellerlist.SellerListActivity;
import vc.thinker.creeper_srv.main.business.taskorderlist.TaskOrderListActivity;
import vc.thinker.creeper_srv.main.business.wallet.WalletActivity;
import vc.thinker.creeper_srv.main.business.wallet.anticipateincome.AnticipateIncomeActivity;
import vc.thinker.creeper_srv.main.business.wallet.gainrecord.GainRecordActivity;
import vc.thinker.creeper_srv.main.business.wallet.withdraw.WithdrawActivity;
import vc.thinker.creeper_srv.main.business.wallet.withdrawrecord.WithdrawDetailActivity;
import vc.thinker.creeper_srv.main.business.wallet.withdrawrecord.WithdrawRecordActivity;
import vc.thinker.creeper_srv.main.chatting.ChattingActivity;
import vc.thinker.creeper_srv.main.feedback.FeedbackActivity;
import vc.thinker.creeper_srv.main.guide.GuideActivity;
import vc.thinker.creeper_srv.main.home.HomeActivity;
import vc.thinker.creeper_srv.main.login.ContractActivity;
import vc.thinker.creeper_srv.main.login.LoginActivity;
import vc.thinker.creeper_srv.main.login.completeuserinfo.CompleteOkActivity;
import vc.thinker.creeper_srv.main.login.completeuserinfo.CompleteUserInfoActivity;
import vc.thinker.creeper_srv.main.notice.NoticeActivity;
import vc.thinker.creeper_srv.main.notice.NoticeDetailActivity;
import vc.thinker.creeper_srv.main.usercenter.UserActivity;
import vc.thinker.creeper_srv.main.welcome.WelcomeActivity;
import vc.thinker.creeper_srv.model.db.dao.Deposit;
import vc.thinker.creeper_srv.model.db.dao.Notice;
import vc.thinker.creeper_srv.model.db.dao.TaskRecord;

public class Navigator {

    public static void openTaskList(Activity activity) {
        Intent intent = new Intent(activity, TaskListActivity.class);
        activity.startActivity(intent);
    }

    public static void openContract(Context context) {
        Intent intent = new Intent(context, ContractActivity.class);
        context.startActivity(intent);
    }

    public static void openJoinWeb(Activity activity) {
        Intent intent = new Intent(activity, JoinWebActivity.class);
        activity.startActivity(intent);
    }

    /**
     * x and y are stored as doubles, so the map screen must read them as doubles; reading them as
     * another numeric type returns that call's default.
     */
    public static void openMap(Context context, double x, double y) {
        Intent intent = new Intent();
        intent.putExtra("x", x);
        intent.putExtra("y", y);
        intent.setClass(context, MapActivity.class);
        context.startActivity(intent);
    }

    /**
     * uid and address_id are boxed Longs and may be null; request code 10001 identifies the
     * returned address in the caller's onActivityResult.
     */
    public static void openAddressList(Activity activity, Long uid, Long address_id) {
        Intent intent = new Intent(activity, AddressListActivity.class);
        intent.putExtra("uid", uid);
        intent.putExtra("address_id", address_id);
        activity.startActivityForResult(intent, 10001);
    }

    /**
     * Opens the goods list in selection mode; openGoodsListBySeller instead passes goods id 0 and
     * turns selection off.
     */
    public static void openGoodsList(Activity activity, Long shopId, Long goodsId) {
        openGoodsListWithMode(activity, shopId, goodsId, true);
    }

    /**
     * Shared by both goods-list helpers; every launch uses request code 10000, so the caller
     * cannot tell the two modes apart by the code alone.
     */
    public static void openGoodsListWithMode(Activity activity, Long shopId, Long goodsId,
            boolean is_selection_mode) {
        Intent intent = new Intent(activity, GoodsListActivity.class);
        intent.putExtra("seller_id", shopId);
        intent.putExtra("goods_id", goodsId);
        intent.putExtra("is_selection_mode", is_selection_mode);
        activity.startActivityForResult(intent, 10000);
    }

    /**
     * Wrapping the value in a Bundle has the same effect as calling putExtra on the Intent: the
     * target reads order_no as a String extra.
     */
    public static void openOrderDetail(Activity activity, String order_no) {
        Intent intent = new Intent(activity, OrderDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("order_no", order_no);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    /**
     * The TaskRecord goes under task_entity, the same key that openHistoryTaskDetail and
     * openChattingWithMode use.
     */
    public static void openOrdering(Activity activity, TaskRecord entity) {
        Intent intent = new Intent(activity, OrderingActivity.class);
        intent.putExtra("task_entity", entity);
        activity.startActivity(intent);
    }

    public static void openOrderList(Activity activity) {
        Intent intent = new Intent(activity, OrderListActivity.class);
        activity.startActivity(intent);
    }

    /**
     * The key here is user_id, while openAddressList sends its id as uid.
     */
    public static void openNewAddress(Activity activity, Long uid) {
        Intent intent = new Intent(activity, NewAddressActivity.class);
        intent.putExtra("user_id", uid);
        activity.startActivity(intent);
    }

    public static void openCommentsList(Activity activity) {
        Intent intent = new Intent(activity, CommentsListActivity.class);
        activity.startActivity(intent);
    }

    public static void openHistoryTaskDetail(Context context, TaskRecord entity) {
        Intent intent = new Intent(context, HistoryTaskDetailActivity.class);
        intent.putExtra("task_entity", entity);
        context.startActivity(intent);
    }

    /**
     * Wraps the single url in a one-element list and sets position 0, so the browser opens on that
     * image with no other image to move to.
     */
    public static void openImageBrowser(Context context, String url) {
        ArrayList<String> array = new ArrayList<>();
        array.add(url);

        Intent intent = new Intent();
        intent.setClass(context, ImageBrowserActivity.class);
        intent.putStringArrayListExtra("photos", array);
        intent.putExtra("position", 0);
        context.startActivity(intent);
    }

    /**
     * Same as openLogin(context, true): login replaces the whole task.
     */
    public static void openLoginCleared(Context context) {
        Navigator.openLogin(context, true);
    }

    /**
     * Request code 10002 identifies the picked area in the caller's onActivityResult.
     */
    public static void openAreaSelection(Activity activity) {
        Intent intent = new Intent(activity, AreaSelectionActivity.class);
        activity.startActivityForResult(intent, 10002);
    }

    /**
     * goodsId is 0L here, boxed to Long, and selection mode is off.
     */
    public static void openGoodsListBySeller(Activity activity, Long shopId) {
        openGoodsListWithMode(activity, shopId, 0l, false);
    }

    /**
     * readonly travels as a boolean extra; openChatting passes false.
     */
    public static void openChattingWithMode(Context context, TaskRecord entity, boolean readOnly) {
        Intent intent = new Intent(context, ChattingActivity.class);
        intent.putExtra("task_entity", entity);
        intent.putExtra("readonly", readOnly);
        context.startActivity(intent);
    }

    public static void openChatting(Context context, TaskRecord entity) {
        Navigator.openChattingWithMode(context, entity, false);
    }

    /**
     * The notice goes under the notice_entity key.
     */
    public static void openNoticeDetail(Context context, Notice entity) {
        Intent intent = new Intent(context, NoticeDetailActivity.class);
        intent.putExtra("notice_entity", entity);
        context.startActivity(intent);
    }

    public static void openWithdrawRecord(Context context) {
        Intent intent = new Intent(context, WithdrawRecordActivity.class);
        context.startActivity(intent);
    }

    /**
     * The Deposit record goes under the deposit key.
     */
    public static void openWithdrawDetail(Context context, Deposit entity) {
        Intent intent = new Intent(context, WithdrawDetailActivity.class);
        intent.putExtra("deposit", entity);
        context.startActivity(intent);
    }

    /**
     * type is an int extra, so the guide screen must read it with getIntExtra.
     */
    public static void openGuide(Context context, int type) {
        Intent intent = new Intent(context, GuideActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * balance is a float extra, so the receiver must use getFloatExtra; reading it with
     * getDoubleExtra returns that call's default instead.
     */
    public static void openWithdraw(Context context, float balance) {
        Intent intent = new Intent(context, WithdrawActivity.class);
        intent.putExtra("balance", balance);
        context.startActivity(intent);
    }

    /**
     * ACTION_CALL places the call at once, without the dialer asking first, and needs the
     * CALL_PHONE permission; without it startActivity throws SecurityException. The number is
     * appended as it is, so 123 becomes tel:123.
     */
    public static void callPhone(Context context, String phone) {
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
        context.startActivity(intent);
    }

    public static void openFeedback(Context context) {
        Intent intent = new Intent(context, FeedbackActivity.class);
        context.startActivity(intent);
    }

    public static void openUser(Context context) {
        Intent intent = new Intent(context, UserActivity.class);
        context.startActivity(intent);
    }

    public static void openCompleteOk(Context context) {
        Intent intent = new Intent(context, CompleteOkActivity.class);
        context.startActivity(intent);
    }

    public static void openSellerList(Context context) {
        Intent intent = new Intent(context, SellerListActivity.class);
        context.startActivity(intent);
    }

    public static void openGainRecord(Context context) {
        Intent intent = new Intent(context, GainRecordActivity.class);
        context.startActivity(intent);
    }

    public static void openAnticipateIncome(Context context) {
        Intent intent = new Intent(context, AnticipateIncomeActivity.class);
        context.startActivity(intent);
    }

    public static void openWallet(Context context) {
        Intent intent = new Intent(context, WalletActivity.class);
        context.startActivity(intent);
    }

    public static void openHome(Context context) {
        Intent intent = new Intent(context, HomeActivity.class);
        context.startActivity(intent);
    }

    public static void openCompleteUserInfo(Context context) {
        Intent intent = new Intent(context, CompleteUserInfoActivity.class);
        context.startActivity(intent);
    }

    public static void openNotice(Context context) {
        Intent intent = new Intent(context, NoticeActivity.class);
        context.startActivity(intent);
    }

    /**
     * Without clear, login is pushed on top of the current stack, so callers such as
     * LaunchErrorAction finish themselves afterwards.
     */
    public static void openLogin(Context context, boolean clear) {
        Intent intent = new Intent(context, LoginActivity.class);

        // 清空任务栈中的所有activity，并放入新的栈
        if (clear) {
            // CLEAR_TASK takes effect only together with NEW_TASK, so both flags are set, and the
            // result is a task that holds only LoginActivity.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void openWelcome(Context context) {
        Intent intent = new Intent(context, WelcomeActivity.class);
        context.startActivity(intent);
    }

    /**
     * task_id is a boxed Long and may be null.
     */
    public static void openTaskOrderList(Activity activity, Long task_id) {
        Intent intent = new Intent(activity, TaskOrderListActivity.class);
        intent.putExtra("task_id", task_id);
        activity.startActivity(intent);
    }

}
