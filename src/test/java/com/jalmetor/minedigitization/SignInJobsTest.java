/*
 * Robolectric tests walk the app start, the login screen, saved accounts, language switching,
 * logout and forced re-login against the scripted dispatch server. They check what the app sends,
 * what it saves through SpUtils, and which screen it starts next. Starts are read from the
 * started-activity queue: awaitStart waits for one, nextStarted consumes it and follow moves onto
 * it, so the order of starts within a test matters. Private helpers move the Rx clock while
 * waiting, let running OkHttp calls finish before their effects are read, build NFC tag intents
 * and hand a finished screen's result back to its caller.
 */
package com.jalmetor.minedigitization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Bundle;
import android.provider.Settings;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.example.appupdate.news.dialog.UpdateDialogFragment;
import com.jalmetor.minedigitization.activity.AppStartActivity;
import com.jalmetor.minedigitization.activity.LoginAccountsManageActivity;
import com.jalmetor.minedigitization.activity.LoginActivity;
import com.jalmetor.minedigitization.activity.LoginRecordActivity;
import com.jalmetor.minedigitization.activity.dialogfragment.ConfirmDialogFragment;
import com.jalmetor.minedigitization.activity.dialogfragment.InputPwdLoginDialogFragment;
import com.jalmetor.minedigitization.activity.dialogfragment.StatusSelectDialogFragment;
import com.jalmetor.minedigitization.activity.dialogfragment.SwipeCardLoginDialogFragment;
import com.jalmetor.minedigitization.activity.nfc.NFCActivity;
import com.jalmetor.minedigitization.bean.LoginUserBean;
import com.jalmetor.minedigitization.business.UITemplateBusinessUtil;
import com.jalmetor.minedigitization.net.okhttp.OkHttpUtils;
import com.jalmetor.minedigitization.server.DispatchServer;
import com.jalmetor.minedigitization.ui.reconstruction.activity.common.RzCheckBeforeWorkActivity;
import com.jalmetor.minedigitization.ui.reconstruction.activity.diggle.news.RzDiggleMainActivity;
import com.jalmetor.minedigitization.ui.reconstruction.activity.truck.news.RzTruckMainActivity;
import com.jalmetor.minedigitization.ui.yongzhou.activity.common.MoreFunctionsActivity;
import com.jalmetor.minedigitization.ui.yongzhou.activity.diggle.news.DiggleMainActivity4;
import com.jalmetor.minedigitization.ui.yongzhou.activity.truck.news.TruckMainActivity2;
import com.jalmetor.minedigitization.utils.Constants;
import com.jalmetor.minedigitization.utils.SpUtils;
import com.jalmetor.minedigitization.utils.Utils;
import com.jalmetor.minedigitization.widget.WheelView;

import java.util.Base64;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNfcAdapter;
import org.robolectric.shadows.ShadowToast;

/** Start, sign-in, saved accounts, language, log out and forced re-login. */
public class SignInJobsTest extends JobTest {

    /** Waits until the app starts an activity, its Rx clock moving on meanwhile. */
    private void awaitStart() {
        // Each check first moves the clock 1 s, so delays and timed Rx steps keep advancing until
        // a start appears.
        waitFor(() -> {
            clock.advanceTimeBy(1, TimeUnit.SECONDS);
            return shadowOf(app).peekNextStartedActivity() != null;
        });
    }

    /** The class name of the activity the app starts next (consumed). */
    private String awaitStarted() {
        awaitStart();
        return nextStarted();
    }

    @Test
    public void startGoesToLoginThenWithSavedTokenToTheRoleScreen() {
        // The start screen shows the version, makes the update check, then starts login and
        // finishes itself.
        AppStartActivity start = launch(AppStartActivity.class);
        assertEquals("v2.0.6 版", text(start, R.id.tv_version));
        assertEquals(LoginActivity.class.getName(), awaitStarted());
        assertTrue(start.isFinishing());
        assertEquals("data-info.example", server.calls("releaseRecord/userCheckUpdate").get(0).host);

        // With the check marked done, the driver's first login starts the Yongzhou truck screen.
        server.setCheckDone("D001");
        typeLogin("D001", "123456");
        assertEquals(TruckMainActivity2.class.getName(), awaitStarted());

        // the next app start: MineApplication sets the template from the saved company; the saved token goes on
        UITemplateBusinessUtil.updateUiTemplate();
        // This start skips login on the saved token. The answer now picks the Rz truck screen, and
        // there are two check/returnPage calls in all.
        launch(AppStartActivity.class);
        assertEquals(RzTruckMainActivity.class.getName(), awaitStarted());
        assertEquals(2, server.calls("check/returnPage").size());
    }

    @Test
    public void startGoesOnAfterInstallSettingsAndUpdateDialog() {
        // installs from this source not allowed yet: the settings screen, left without allowing
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(false);
        // 2.0.7 is offered with the second argument false.
        server.setNextVersion("2.0.7", false);
        AppStartActivity start = launch(AppStartActivity.class);
        Intent settings = shadowOf(app).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, settings.getAction());
        // Cancelling the settings screen hands RESULT_CANCELED back to the start screen, which
        // goes on to the update dialog.
        shadowOf(start).receiveResult(settings, Activity.RESULT_CANCELED, null);
        // a newer version: the update dialog tells where to update later and lets the start go on
        UpdateDialogFragment update = dialog(start, "BaseDialogFragment");
        View shown = update.getDialog().getWindow().getDecorView();
        assertNotNull(findText(shown, "版本 2.0.7：问题修复与性能优化"));
        // The ok button is hidden, and cancel continues the start to login.
        assertEquals(View.GONE, shown.findViewById(R.id.tv_ok).getVisibility());
        tapIn(update, R.id.tv_cancel);
        assertEquals(LoginActivity.class.getName(), awaitStarted());
    }

    @Test
    public void companyChosenOnTheWheelSetsTheServerAndOutlivesARefresh() {
        LoginActivity login = launch(LoginActivity.class);
        // Waits until the server URL in use equals SERVER_PATH before reading the company field.
        waitFor(() -> Constants.SERVER_PATH.equals(server.url()));
        assertEquals("东山露天矿", text(login, R.id.id_et_company));
        login.findViewById(R.id.lay_company_select).performClick();
        StatusSelectDialogFragment select = dialog(login, "chooseDate");
        ((WheelView) select.getDialog().findViewById(R.id.wheelView)).setCurrentItem(1);
        tapIn(select, R.id.tv_commit);
        assertEquals("西岭露天矿", text(login, R.id.id_et_company));
        assertEquals(server.url(), Constants.SERVER_PATH);
        assertEquals(Constants.UiTemplate._zhangping_, Constants.uiTemplate);

        click(login, "更新企业信息");
        // settle lets the refresh's second getOrganizeServerInfo call finish, so the field is read
        // after its answer, which keeps the chosen company.
        settle();
        assertEquals(2, server.calls("getOrganizeServerInfo").size());
        assertEquals("西岭露天矿", text(login, R.id.id_et_company));
        // the company shown is the one the next start keeps
        assertEquals("西岭露天矿", text(launch(LoginActivity.class), R.id.id_et_company));
    }

    @Test
    public void loginSendsTheAesPasswordAndImeiSavesTheUserAndRoutesByRole() throws Exception {
        typeLogin("D001", "123456");
        // No check has been done yet, so the check screen comes next.
        assertEquals(RzCheckBeforeWorkActivity.class.getName(), awaitStarted());
        DispatchServer.Call call = server.calls("jwt/login").get(0);
        assertEquals(IMEI, call.param("deviceUniqueNum"));
        // A 16-character key; its UTF-8 bytes are the AES key used below (16 bytes when all ASCII,
        // AES-128).
        assertEquals(16, call.param("sercetKey").length());
        Cipher aes = Cipher.getInstance("AES/ECB/PKCS5Padding");
        aes.init(Cipher.DECRYPT_MODE, new SecretKeySpec(call.param("sercetKey").getBytes("UTF-8"), "AES"));
        // The password is proved by decrypting it with the sent key (ECB, PKCS5 padding). The MIME
        // decoder also accepts Base64 that has line breaks.
        assertEquals("123456", new String(aes.doFinal(Base64.getMimeDecoder().decode(call.param("password"))), "UTF-8"));
        // The login stores the user number, the car id and a record list. Its first entry holds
        // the user's name, company and server URL.
        assertEquals("D001", SpUtils.getString("user_no", ""));
        assertEquals("3001", SpUtils.getString("carId", ""));
        List<LoginUserBean> records = JSON.parseArray(SpUtils.getString("user_login_record", ""), LoginUserBean.class);
        assertEquals("王建国", records.get(0).getUserName());
        assertEquals("东山露天矿", records.get(0).getCompanyName());
        assertEquals(server.url(), records.get(0).getIp());

        // the shift's check done: the role's main screen (first run: the yongzhou family)
        server.setCheckDone("W001");
        typeLogin("W001", "654321");
        assertEquals(DiggleMainActivity4.class.getName(), awaitStarted());
        // A second user adds a second record, and the check-done operator goes straight to the
        // Yongzhou excavator screen.
        assertEquals(2, JSON.parseArray(SpUtils.getString("user_login_record", ""), LoginUserBean.class).size());
    }

    @Test
    public void loginErrorsShowTheMessages() {
        LoginActivity login = typeLogin("D001", "");
        // An empty password is refused with a toast.
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        ((TextView) login.findViewById(R.id.id_et_pwd)).setText("000000");
        click(login, "登录系统");
        settle();
        // With a wrong password the server's message is toasted, no token is saved and no screen
        // is started.
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        assertEquals("", SpUtils.getString("tokenId", ""));
        assertNull(nextStarted());
    }

    @Test
    public void theEyeShowsThePasswordAndHidesItAgain() {
        LoginActivity login = launch(LoginActivity.class);
        TextView pwd = login.findViewById(R.id.id_et_pwd);
        View eye = login.findViewById(R.id.id_iv_pwdSee);
        // The eye toggles the field between plain and masked text.
        eye.performClick();
        assertFalse(pwd.getTransformationMethod() instanceof PasswordTransformationMethod);
        eye.performClick();
        assertTrue(pwd.getTransformationMethod() instanceof PasswordTransformationMethod);
    }

    @Test
    public void cardSwipeLogsInAndAnUnknownCardIsToldBySound() {
        // Enables NFC as a system feature, as hardware and on the default adapter.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        ShadowNfcAdapter.setNfcHardwareExists(true);
        shadowOf(NfcAdapter.getDefaultAdapter(app)).setEnabled(true);
        LoginActivity login = launch(LoginActivity.class);
        waitFor(() -> Constants.SERVER_PATH.equals(server.url()));
        server.setCheckDone("D001");
        // a card no one holds, then (the tag screen still on top) the driver's card
        ActivityController<NFCActivity> nfc = Robolectric.buildActivity(NFCActivity.class, tag(0x01, 0x02, 0x03, 0x04)).setup();
        waitFor(() -> played(R.raw.nfc_card_useless));
        // The known card arrives as a new intent to the same tag screen, still on top, and the
        // swipe dialog opens on the login screen.
        nfc.newIntent(tag(0x04, 0xA1, 0xB2, 0xC3, 0xD4));
        SwipeCardLoginDialogFragment swipe = dialog(login, "swipedialog");
        // The tag screen is torn down before the dialog is read.
        nfc.pause().stop().destroy();
        assertNotNull(findText(swipe.getDialog().getWindow().getDecorView(), "王建国—D001"));
        assertTrue(played(R.raw.nfc_swipecard_login_confirm));
        tapIn(swipe, R.id.id_tv_sure);
        assertEquals(TruckMainActivity2.class.getName(), awaitStarted());
        // The login call marks itself a swipe.
        assertEquals("true", server.calls("jwt/login").get(0).param("isSwipe"));
        assertEquals("D001", SpUtils.getString("user_no", ""));
    }

    @Test
    public void savedAccountsLogInFromTheAccountScreen() {
        typeLogin("W001", "654321");
        awaitStarted();
        typeLogin("D001", "123456");
        awaitStarted();
        // Its started screen is taken off the queue so that later starts are read in order.
        Utils.exitLogin(false); // where every logout ends
        nextStarted();
        // the next start: saved accounts, no token
        UITemplateBusinessUtil.updateUiTemplate();
        launch(AppStartActivity.class);
        awaitStart();
        // With records saved but no token, the start goes to the saved-accounts screen.
        LoginRecordActivity accounts = follow(LoginRecordActivity.class);
        assertNotNull(findText(accounts, "最近登录"));

        // a truck driver: the record's server, cutAccount, then login; the Rz family
        server.setCheckDone("D001");
        // The driver's record switches through one jwt/cutAccount call and logs in. The template
        // saved earlier picks the Rz truck screen.
        click(accounts, "王建国");
        assertEquals(RzTruckMainActivity.class.getName(), awaitStarted());
        assertEquals(1, server.calls("jwt/cutAccount").size());

        // this company asks the excavator operator for the password again
        server.setCheckDone("W001");
        accounts = launch(LoginRecordActivity.class);
        click(accounts, "李明");
        // This record asks for the password in a dialog before logging in.
        InputPwdLoginDialogFragment input = dialog(accounts, "inputPwdLogin");
        ((TextView) input.getDialog().findViewById(R.id.ui_et_input_pwd)).setText("654321");
        tapIn(input, R.id.id_tv_sure);
        assertEquals(RzDiggleMainActivity.class.getName(), awaitStarted());
        assertEquals("W001", SpUtils.getString("user_no", ""));

        // another account: the login screen with its back row
        accounts = launch(LoginRecordActivity.class);
        // Another account opens login with its back row shown.
        click(accounts, "登录其他账号");
        LoginActivity other = follow(LoginActivity.class);
        assertEquals(View.VISIBLE, other.findViewById(R.id.id_lay_login_back).getVisibility());
    }

    @Test
    public void savedAccountWhosePasswordChangedIsDropped() {
        typeLogin("D001", "123456");
        awaitStarted();
        Utils.exitLogin(false);
        // Here exitLogin leads straight to the accounts screen, which follow takes.
        LoginRecordActivity accounts = follow(LoginRecordActivity.class);
        // The server now holds a different password, so the record's login fails. Confirming drops
        // the record, leaving an empty JSON array, and opens login.
        server.setPassword("D001", "222222");
        click(accounts, "王建国");
        ConfirmDialogFragment changed = dialog(accounts, "pwdError");
        assertNotNull(findText(changed.getDialog().getWindow().getDecorView(), "账号密码已修改，请重新登录"));
        tapIn(changed, R.id.id_tv_sure);
        assertEquals(LoginActivity.class.getName(), nextStarted());
        assertEquals("[]", SpUtils.getString("user_login_record", ""));
    }

    @Test
    public void managedAccountsAreDeletedAndTheCountGoesBack() {
        typeLogin("W001", "654321");
        awaitStarted();
        typeLogin("D001", "123456");
        awaitStarted();
        Utils.exitLogin(false);
        LoginRecordActivity accounts = follow(LoginRecordActivity.class);
        click(accounts, "账号管理");
        LoginAccountsManageActivity manage = follow(LoginAccountsManageActivity.class);
        // Deleting removes the row on the manage screen, and once the result is handed back, on
        // the accounts screen too.
        deleteAccount(manage, "李明");
        assertNull(findText(manage, "李明"));
        click(manage, "返回");
        // Robolectric does not deliver a result between activities on its own, so giveResult
        // passes it to the accounts screen.
        giveResult(manage, accounts);
        assertNull(findText(accounts, "李明"));
        assertNotNull(findText(accounts, "王建国"));

        click(accounts, "账号管理");
        manage = follow(LoginAccountsManageActivity.class);
        deleteAccount(manage, "王建国");
        click(manage, "返回");
        giveResult(manage, accounts);
        // With the last record deleted, the accounts screen starts login and finishes itself.
        assertEquals(LoginActivity.class.getName(), nextStarted());
        assertTrue(accounts.isFinishing());
    }

    @Test
    public void loginScreensSwitchBetweenChineseAndIndonesian() {
        LoginActivity login = launch(LoginActivity.class);
        click(login, "印尼语");
        // Each language change finishes the screen and starts it again, so follow takes the new
        // one.
        assertTrue(login.isFinishing());
        login = follow(LoginActivity.class);
        assertNotNull(findText(login, "Sistem Pengiriman Tambang Digital"));
        assertNotNull(findText(login, "Masuk sistem"));
        click(login, "Bahasa Tionghoa");
        login = follow(LoginActivity.class);
        assertNotNull(findText(login, "数字矿山调度系统"));
        assertNotNull(findText(login, "登录系统"));

        // the saved-accounts screen switches the same way
        typeLogin("D001", "123456");
        awaitStarted();
        Utils.exitLogin(false);
        LoginRecordActivity accounts = follow(LoginRecordActivity.class);
        click(accounts, "印尼语");
        accounts = follow(LoginRecordActivity.class);
        assertNotNull(findText(accounts, "Masuk dengan akun lain"));
        assertNotNull(findText(accounts, "Login terakhir"));

        // signed in, the main screen's labels are Indonesian too
        server.setCheckDone("D001");
        click(accounts, "王建国");
        RzTruckMainActivity main = follow(RzTruckMainActivity.class);
        // The Indonesian choice outlives the login into the main screen.
        assertNotNull(findText(main, "Siang/Malam"));
    }

    @Test
    public void logOutFromMoreFunctionsLeadsToTheSavedAccounts() {
        server.setCheckDone("D001");
        typeLogin("D001", "123456");
        TruckMainActivity2 main = follow(TruckMainActivity2.class);
        main.findViewById(R.id.to_more).performClick();
        MoreFunctionsActivity more = follow(MoreFunctionsActivity.class);
        click(more, "退出登录");
        // Confirming the loginOut dialog sends the request; settle waits for it before the started
        // screen and the token are checked.
        tapIn(dialog(more, "loginOut"), R.id.id_tv_sure);
        settle();
        assertEquals(LoginRecordActivity.class.getName(), nextStarted());
        // The logout request carries the device id, as the login did.
        assertEquals(IMEI, server.calls("jwt/loginOut").get(0).param("deviceUniqueNum"));
        assertEquals("", SpUtils.getString("tokenId", ""));
        assertTrue(played(R.raw.exit_login));
        assertTrue(main.isFinishing());

        // the greeting in the header bar logs out the same way
        typeLogin("D001", "123456");
        main = follow(TruckMainActivity2.class);
        // The header greeting is found by its full formatted text and is itself clickable.
        click(main, string(R.string.string_hello_user, "王建国", "东山矿区"));
        tapIn(dialog(main, "loginOut"), R.id.id_tv_sure);
        settle();
        assertEquals(LoginRecordActivity.class.getName(), nextStarted());
        assertEquals(2, server.calls("jwt/loginOut").size());
        assertEquals("", SpUtils.getString("tokenId", ""));
    }

    @Test
    public void expiredTokenAndRepeatLoginForceANewLogin() throws Exception {
        server.setCheckDone("D001");
        typeLogin("D001", "123456");
        TruckMainActivity2 main = follow(TruckMainActivity2.class);
        waitFor(server::socketOpen);
        // A REPEAT_LOGIN push over the socket opens the onDotLogin dialog. Confirming clears the
        // token and opens saved accounts.
        server.push("REPEAT_LOGIN", null);
        ConfirmDialogFragment repeat = dialog(main, "onDotLogin");
        assertNotNull(findText(repeat.getDialog().getWindow().getDecorView(), "您的账号已在其他设备登录"));
        tapIn(repeat, R.id.id_tv_sure);
        assertEquals(LoginRecordActivity.class.getName(), nextStarted());
        assertEquals("", SpUtils.getString("tokenId", ""));

        // logged in again, the token expires: the main screen's next poll answers 401
        typeLogin("D001", "123456");
        main = follow(TruckMainActivity2.class);
        server.expireTokens();
        // After the tokens expire, 60 s on the clock lets the main screen poll again and get the
        // 401.
        clock.advanceTimeBy(60, TimeUnit.SECONDS);
        ConfirmDialogFragment expired = dialog(main, "onDotLogin");
        assertNotNull(findText(expired.getDialog().getWindow().getDecorView(), "token已失效，请重新登录"));
        tapIn(expired, R.id.id_tv_sure);
        assertEquals(LoginRecordActivity.class.getName(), nextStarted());
        assertEquals("", SpUtils.getString("tokenId", ""));
    }

    private static String text(Activity activity, int id) {
        // A plain TextView read, with no RollingTextView case. A missing id throws.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Waits until no request is under way, then runs what the answers posted. */
    private void settle() {
        // Counts only running calls, so a call still queued in the dispatcher is not waited for.
        waitFor(() -> OkHttpUtils.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
        idle();
    }

    /** The intent the system sends for a tag held to the reader. */
    private Intent tag(int... uid) {
        byte[] id = new byte[uid.length];
        // Each int is narrowed to a byte, so 0xA1 becomes -95. The array is the tag's UID.
        for (int i = 0; i < uid.length; i++) id[i] = (byte) uid[i];
        // A mock tag with one technology code, an empty extras bundle for it, and a zero service
        // handle.
        Tag tag = Tag.createMockTag(id, new int[]{1}, new Bundle[]{new Bundle()}, 0L);
        // Addressed explicitly to NFCActivity and carrying the tag extra, like the system's
        // tag-discovered intent.
        return new Intent(NfcAdapter.ACTION_TAG_DISCOVERED).setClass(app, NFCActivity.class).putExtra(NfcAdapter.EXTRA_TAG, tag);
    }

    private void deleteAccount(LoginAccountsManageActivity manage, String name) {
        // Climbs from the name's text to the row that holds a delete button. An unknown name gives
        // null and fails.
        View row = findText(manage, name);
        while (row.findViewById(R.id.id_tv_delete) == null) row = (View) row.getParent();
        row.findViewById(R.id.id_tv_delete).performClick();
        tapIn(dialog(manage, "deleteOneAccount"), R.id.id_tv_sure);
    }

    /** Hands the finished screen's result to the screen that started it for a result. */
    private void giveResult(Activity finished, Activity caller) {
        // The screen must have finished itself before its result is read.
        assertTrue(finished.isFinishing());
        // Replays the finished screen's result code and intent into the caller. The finished
        // screen's own intent stands for the request.
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        idle();
    }
}
