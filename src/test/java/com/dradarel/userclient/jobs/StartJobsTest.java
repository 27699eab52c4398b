/*
 * Robolectric tests of app start: splash and boot ad, first-run consent and intro pages, login,
 * registration, password recovery, WeChat/QQ login, push-message routing and the update offer, all
 * against the in-process Server and ZZSharedPreferences. Tests change Server tables such as
 * bootPages, staticResources, versions and users before they start a screen, then follow started
 * intents from screen to screen and answer for-result screens by hand with receiveResult.
 * Third-party authorisation results are posted on EventBus as PlatformRequst objects. The helpers
 * insert a version row, find the showing update dialog, check which screen an activity opened by
 * comparing its component and sorted extras, and make a wrong SMS code. Forced-update tests reset
 * the static MainActivity.mForceUpate in finally, since it would otherwise carry into later tests.
 */
package com.dradarel.userclient.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;
import android.os.Looper;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.dradarel.userclient.DeclaredServices;
import com.dradarel.userclient.JobTestBase;
import com.dradarel.userclient.R;
import com.dradarel.userclient.data.ZZSharedPreferences;
import com.dradarel.userclient.entity.PlatformRequst;
import com.dradarel.userclient.entity.PushMessageEntity;
import com.dradarel.userclient.nets.ZZNet;
import com.dradarel.userclient.nets.ZZService;
import com.dradarel.userclient.server.Server;
import com.dradarel.userclient.uis.activities.BannerActivity;
import com.dradarel.userclient.uis.activities.GuideActivity;
import com.dradarel.userclient.uis.activities.H5Activity;
import com.dradarel.userclient.uis.activities.H5ContentActivity;
import com.dradarel.userclient.uis.activities.LoadingActivity;
import com.dradarel.userclient.uis.activities.MainActivity;
import com.dradarel.userclient.uis.activities.StaticResourceActivity;
import com.dradarel.userclient.uis.activities.course.CourseDetailActivity;
import com.dradarel.userclient.uis.activities.login.BindingAccountActivity;
import com.dradarel.userclient.uis.activities.login.FoundPasswordActivity;
import com.dradarel.userclient.uis.activities.login.GuidePermissionActivity;
import com.dradarel.userclient.uis.activities.login.LoginActivity;
import com.dradarel.userclient.uis.activities.login.RegisterActivity;
import com.dradarel.userclient.uis.activities.login.ResetPasswordActivity;
import com.dradarel.userclient.uis.activities.message.MessageCenterActivity;
import com.dradarel.userclient.uis.activities.message.MessageDetailActivity;
import com.dradarel.userclient.uis.activities.mine.ClassificationMessageActivity;
import com.dradarel.userclient.uis.activities.mine.MoreActivity;
import com.dradarel.userclient.uis.activities.mine.OnlineFeedBackActivity;
import com.dradarel.userclient.uis.activities.new_service.NewMyServiceActivity;
import com.dradarel.userclient.uis.activities.new_version.ArticleOfDetailActivity;
import com.dradarel.userclient.uis.activities.real_service.CompanyDebtActivity;
import com.dradarel.userclient.uis.activities.real_service.CompanyStockActivity;
import com.dradarel.userclient.uis.activities.service.ServiceMessageActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.leo.afbaselibrary.utils.download.DownloadApkUtil;
import com.leo.afbaselibrary.utils.download.DownloadProgressDialog;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Launch, first run, login, register, password recovery, WeChat/QQ login, push targets, update check. */
public class StartJobsTest extends JobTestBase {

    /**
     * Application context for building the expected and the launching intents.
     */
    private final Context ctx = RuntimeEnvironment.getApplication();
    @Test
    public void launchShowsBootAdThenMainScreen() {
        // With IS_FIRST_IN false the splash skips the first-run consent path, which opens when the
        // flag was never saved.
        ZZSharedPreferences.saveBoolean("IS_FIRST_IN", false);
        LoadingActivity loading = start(LoadingActivity.class);
        // The splash moves on only after its own delay and requests, so the test waits rather than
        // idling once.
        waitUntil("the splash to move on", () -> nextStarted(loading) != null);
        Activity banner = follow(loading);
        // The seeded bootPages contain an enabled ad, which comes between the splash and the main
        // screen.
        assertTrue("the enabled boot ad is shown", banner instanceof BannerActivity);
        assertTrue(loading.isFinishing());

        waitUntil("the ad to move on", () -> nextStarted(banner) != null);
        Activity main = follow(banner);
        assertTrue(main instanceof MainActivity);
        assertTrue(banner.isFinishing());
        // Lets 20 seconds of time pass so the tabs' requests return, including failing ones; the
        // main screen has to survive their errors.
        runFor(Duration.ofSeconds(20)); // the tabs' calls come back, some with errors
        assertFalse(main.isFinishing());
    }

    @Test
    public void bootAdIsSkippedWhenNoneIsOnAndOpensItsContentWhenTapped() {
        ZZSharedPreferences.saveBoolean("IS_FIRST_IN", false);
        // With every boot page disabled the splash goes straight to the main screen.
        Server.get().table("bootPages").forEach(b -> b.addProperty("_enabled", false));
        LoadingActivity loading = start(LoadingActivity.class);
        waitUntil("the splash to move on", () -> nextStarted(loading) != null);
        assertEquals(MainActivity.class.getName(), shadowOf(loading).getNextStartedActivity().getComponent().getClassName());

        // Only page 2 is turned back on, so the ad shown next is that page's content ad.
        Server.get().find("bootPages", 2).addProperty("_enabled", true);
        LoadingActivity again = start(LoadingActivity.class);
        waitUntil("the splash to move on", () -> nextStarted(again) != null);
        Activity banner = follow(again);
        click(banner, R.id.img_loading);
        // The ad opens its content for a result, so the banner can go on to the main screen when
        // that screen returns.
        Intent content = shadowOf(banner).getNextStartedActivityForResult().intent;
        assertEquals(H5ContentActivity.class.getName(), content.getComponent().getClassName());
        assertEquals("新用户专享", content.getStringExtra("title"));
        assertTrue(content.getStringExtra("content").contains("新用户首单立减"));
        // back from the ad the main screen opens
        shadowOf(banner).receiveResult(content, Activity.RESULT_CANCELED, null);
        assertEquals(MainActivity.class.getName(), nextStarted(banner));
    }


    @Test
    public void urlBootAdAddsTheTokenAfterTheQueryItHas() {
        // Logging in first gives the URL ad a token to append.
        loginAs(BOSS, BOSS_PASSWORD);
        ZZSharedPreferences.saveBoolean("IS_FIRST_IN", false);
        // Page 2 is turned off and page 1 on, so the ad shown is the URL one.
        Server.get().find("bootPages", 2).addProperty("_enabled", false);
        Server.get().find("bootPages", 1).addProperty("_enabled", true);
        Server.get().find("bootPages", 1).addProperty("url", "http://app.taxclient.example/h5/annual-service?from=boot");
        LoadingActivity loading = start(LoadingActivity.class);
        waitUntil("the splash to move on", () -> nextStarted(loading) != null);
        Activity banner = follow(loading);
        click(banner, R.id.img_loading);
        // The URL already has a query, so the token is joined with & rather than ?:
        // "...?from=boot" becomes "...?from=boot&token=" followed by the token.
        assertEquals("http://app.taxclient.example/h5/annual-service?from=boot&token=" + ZZSharedPreferences.getToken(),
                shadowOf(banner).getNextStartedActivityForResult().intent.getStringExtra("url"));
    }

    @Test
    public void firstRunAgreementPrivacyAndIntroPages() {
        // IS_FIRST_IN is never saved in this test, so the splash treats this run as the first one.
        LoadingActivity loading = start(LoadingActivity.class);
        waitUntil("the splash to move on", () -> nextStarted(loading) != null);
        Activity consent = follow(loading);
        assertTrue(consent instanceof GuidePermissionActivity);

        click(consent, R.id.tv_regist);
        Activity agreement = follow(consent);
        assertTrue(agreement instanceof StaticResourceActivity);
        waitUntil("the agreement", () -> "用户注册协议".equals(text(agreement, R.id.pre_tv_title)));
        // Clicks go to the consent screen again, which stays open under the agreement screen it
        // started.
        click(consent, R.id.tv_private);
        Activity privacy = follow(consent);
        waitUntil("the privacy policy", () -> "隐私政策".equals(text(privacy, R.id.pre_tv_title)));

        click(consent, R.id.tv_accept);
        // The default given here is true, so reading false proves that accepting wrote the flag.
        assertFalse(ZZSharedPreferences.getBoolean("IS_FIRST_IN", true));
        Activity guide = follow(consent);
        assertTrue(guide instanceof GuideActivity);
        // The intro has four pages: each of the first three clicks moves to the next page without
        // starting anything, and the fourth opens the main screen.
        for (int page = 0; page < 3; page++) {
            click(guide, R.id.guide_button);
            assertNull("page " + page + " is not the last", nextStarted(guide));
        }
        click(guide, R.id.guide_button);
        assertEquals(MainActivity.class.getName(), nextStarted(guide));
        // The app reports its first start as a firstStartApp row in the statistics table.
        waitUntil("the first start to be reported",
                () -> !Server.get().where("statistics", "event", "firstStartApp").isEmpty());
    }

    /** An agreement that failed to load shows once a retry from the error view succeeds. */
    @Test
    public void agreementShowsWhenTheRetryOfAFailedLoadSucceeds() {
        // Removing the type-4 resource makes the first load fail; the same object is put back
        // before the retry.
        JsonObject agreement = Server.get().where("staticResources", "type", 4).get(0);
        Server.get().table("staticResources").remove(agreement);
        StaticResourceActivity page = start(StaticResourceActivity.class, StaticResourceActivity.navigate(ctx, 4));
        waitUntil("the error view", () -> page.findViewById(R.id.base_state_error).isShown());
        Server.get().table("staticResources").add(agreement);
        // Tapping the error view reloads the resource.
        page.findViewById(R.id.base_state_error).performClick();
        waitUntil("the agreement", () -> "用户注册协议".equals(text(page, R.id.pre_tv_title)));
        assertTrue(page.findViewById(R.id.web_view).isShown());
    }


    @Test
    public void loginWithPhoneAndPassword() {
        // navigate(ctx, true) is the form of the login intent used by every login test here.
        LoginActivity login = start(LoginActivity.class, LoginActivity.navigate(ctx, true));
        type(login, R.id.ed_phone, BOSS);
        type(login, R.id.ed_pwd, BOSS_PASSWORD);
        click(login, R.id.tv_login);
        waitUntil("the login to finish", login::isFinishing);

        // The login screen reports success to whoever opened it with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        assertEquals(BOSS, ZZSharedPreferences.getUserBean().getMobile());
        assertEquals(BOSS, ZZSharedPreferences.getLoginName());
        // later calls carry the kept token
        assertEquals(BOSS, call(ZZService.getInstance().getMyProfileInfo()).getMobile());
    }

    @Test
    public void wrongPasswordShowsServerMessageAndKeepsLoggedOut() {
        LoginActivity login = start(LoginActivity.class, LoginActivity.navigate(ctx, true));
        type(login, R.id.ed_phone, BOSS);
        type(login, R.id.ed_pwd, "wrong1");
        click(login, R.id.tv_login);
        waitUntil("the error", () -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        // A refused login leaves both the network token and the stored user empty.
        assertTrue(ZZNet.getInstance().getToken().isEmpty());
        assertNull(ZZSharedPreferences.getUserBean());
    }

    @Test
    public void rememberedPasswordIsFilledInAfterLogOut() {
        LoginActivity login = start(LoginActivity.class, LoginActivity.navigate(ctx, true));
        type(login, R.id.ed_phone, CLERK);
        type(login, R.id.ed_pwd, CLERK_PASSWORD);
        // tv_note_pwd toggles whether the phone and password are remembered; this click turns it
        // on.
        click(login, R.id.tv_note_pwd);
        click(login, R.id.tv_login);
        waitUntil("the login to finish", login::isFinishing);
        // Logging out through MoreActivity is what a returning user would do before reaching the
        // login screen again.
        logOutFromSettings();

        LoginActivity again = start(LoginActivity.class, LoginActivity.navigate(ctx, true));
        assertTrue(((CheckedTextView) again.findViewById(R.id.tv_note_pwd)).isChecked());
        assertEquals(CLERK, text(again, R.id.ed_phone));
        assertEquals(CLERK_PASSWORD, text(again, R.id.ed_pwd));
        // This click turns remembering off again before the second login, which should then drop
        // the kept phone and password.
        click(again, R.id.tv_note_pwd);
        click(again, R.id.tv_login);
        waitUntil("the login to finish", again::isFinishing);
        assertEquals(CLERK, ZZSharedPreferences.getUserBean().getMobile());
        logOutFromSettings();

        // logged in with the check off: nothing is kept
        LoginActivity third = start(LoginActivity.class, LoginActivity.navigate(ctx, true));
        assertFalse(((CheckedTextView) third.findViewById(R.id.tv_note_pwd)).isChecked());
        assertEquals("", text(third, R.id.ed_phone));
        assertEquals("", text(third, R.id.ed_pwd));
    }


    @Test
    public void registerWithSmsCodeThenLoggedIn() {
        String mobile = "13712340000";
        LoginActivity login = start(LoginActivity.class, LoginActivity.navigate(ctx, true));
        click(login, R.id.tv_register);
        // The register screen is opened for a result; the request is kept so the result can be
        // passed back by hand.
        Intent request = shadowOf(login).peekNextStartedActivityForResult().intent;
        Activity register = follow(login);
        assertTrue(register instanceof RegisterActivity);

        type(register, R.id.et_phone, mobile);
        click(register, R.id.tv_get_code);
        // Server.lastCode gives the code the server sent to that number, or null until a code has
        // been sent.
        waitUntil("the code to be sent", () -> Server.lastCode(mobile) != null);
        type(register, R.id.et_sms, Server.lastCode(mobile));
        type(register, R.id.et_password, "reg2020");
        // The agreement checkbox has to be ticked, as the next test shows by skipping it.
        register.findViewById(R.id.cb_agree).performClick();
        click(register, R.id.btn_register);
        waitUntil("the registration", register::isFinishing);
        assertEquals(1, Server.get().where("users", "mobile", mobile).size());

        // The register screen's result, intent included, is what makes the login screen finish as
        // the new user.
        shadowOf(login).receiveResult(request, shadowOf(register).getResultCode(), shadowOf(register).getResultIntent());
        waitUntil("the login to finish", login::isFinishing);
        assertEquals(mobile, ZZSharedPreferences.getUserBean().getMobile());
    }

    @Test
    public void registrationNeedsTheAgreement() {
        RegisterActivity register = start(RegisterActivity.class);
        type(register, R.id.et_phone, "13712340000");
        type(register, R.id.et_sms, "123456");
        type(register, R.id.et_password, "reg2020");
        click(register, R.id.btn_register);
        // The check runs before any request, so the toast is already there with no wait.
        assertEquals("请先阅读并同意用户注册协议", ShadowToast.getTextOfLatestToast());
    }


    @Test
    public void recoverForgottenPassword() {
        LoginActivity login = start(LoginActivity.class, LoginActivity.navigate(ctx, true));
        click(login, R.id.tv_forget_pwd);
        Activity found = follow(login);
        assertTrue(found instanceof FoundPasswordActivity);
        type(found, R.id.password_change_two_phone, CLERK);
        click(found, R.id.password_change_two_getCode);
        waitUntil("the code to be sent", () -> Server.lastCode(CLERK) != null);
        type(found, R.id.password_change_two_code, Server.lastCode(CLERK));
        click(found, R.id.password_change_two_next);
        // Only a code the server accepts lets the reset screen start.
        waitUntil("the code check", () -> nextStarted(found) != null);

        Activity reset = follow(found);
        assertTrue(reset instanceof ResetPasswordActivity);
        type(reset, R.id.et_password, "newpass9");
        type(reset, R.id.et_password_again, "newpass9");
        click(reset, R.id.btn_ensure);
        waitUntil("the reset", reset::isFinishing);
        assertEquals("密码重置成功，请重新登录", ShadowToast.getTextOfLatestToast());
        // loginAs with the new password returns the CLERK user, which proves the server stored
        // that password.
        assertEquals(CLERK, loginAs(CLERK, "newpass9").getMobile());
    }

    @Test
    public void passwordRecoveryRefusesAWrongCodeAndUnequalPasswords() {
        FoundPasswordActivity found = start(FoundPasswordActivity.class);
        type(found, R.id.password_change_two_phone, CLERK);
        click(found, R.id.password_change_two_getCode);
        waitUntil("the code to be sent", () -> Server.lastCode(CLERK) != null);
        // wrong changes only the first digit, so the code has the right length but does not match.
        type(found, R.id.password_change_two_code, wrong(Server.lastCode(CLERK)));
        click(found, R.id.password_change_two_next);
        waitUntil("the refusal", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(nextStarted(found));
        // A refused code also clears the code field.
        assertEquals("", text(found, R.id.password_change_two_code));

        ResetPasswordActivity reset = start(ResetPasswordActivity.class,
                new Intent(ctx, ResetPasswordActivity.class).putExtra("phone", CLERK));
        type(reset, R.id.et_password, "newpass9");
        type(reset, R.id.et_password_again, "newpass8");
        click(reset, R.id.btn_ensure);
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        // Unequal passwords are refused locally and the screen stays open.
        assertFalse(reset.isFinishing());
    }


    @Test
    public void wechatLoginBindsAPhone() {
        LoginActivity login = start(LoginActivity.class, LoginActivity.navigate(ctx, true));
        click(login, R.id.tv_wechart);
        // Under Robolectric the WeChat authorisation fails, so the toast starts with the
        // unknown-error text and nothing else opens.
        waitUntil("the not-installed hint", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("第三方授权未知错误"));
        assertNull(nextStarted(login));
        assertFalse(login.isFinishing());

        // what a granted authorisation reports (MobLoginUtils)
        EventBus.getDefault().post(platform("WECHAT", "wx-openid-zhangwei", "张老板微信"));
        // This openid has no account yet, so the login screen asks for a phone to bind.
        waitUntil("the bind screen", () -> nextStarted(login) != null);
        Activity bind = follow(login);
        assertTrue(bind instanceof BindingAccountActivity);
        type(bind, R.id.et_phone, BOSS);
        click(bind, R.id.btn_sms);
        waitUntil("the code to be sent", () -> Server.lastCode(BOSS) != null);
        type(bind, R.id.et_sms, Server.lastCode(BOSS));
        click(bind, R.id.btn_ensure);
        waitUntil("the main screen", () -> nextStarted(bind) != null);

        assertEquals(MainActivity.class.getName(), nextStarted(bind));
        assertEquals(BOSS, ZZSharedPreferences.getUserBean().getMobile());
        // Binding by SMS logs in as the owner of that phone and marks WeChat as bound.
        assertTrue(ZZSharedPreferences.getUserBean().getBindWechat());
    }

    @Test
    public void boundQqAccountLogsStraightIn() {
        LoginActivity login = start(LoginActivity.class, LoginActivity.navigate(ctx, true));
        // This QQ openid is already linked to a user in the server data, so login finishes with no
        // bind screen.
        EventBus.getDefault().post(platform("QQ", "qq-openid-zhoumin", "小敏"));
        waitUntil("the login to finish", login::isFinishing);
        assertNull("no bind screen", nextStarted(login));
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        assertEquals("13611110003", ZZSharedPreferences.getUserBean().getMobile());
        assertTrue(ZZSharedPreferences.getUserBean().getBindQQ());
    }


    @Test
    public void pushOpensTheArticleAndTheDeviceIsBound() {
        loginAs(BOSS, BOSS_PASSWORD);
        MainActivity main = start(MainActivity.class,
                new Intent(ctx, MainActivity.class).putExtra("messageType", 9).putExtra("id", 12L));
        assertOpened(ArticleOfDetailActivity.navigateDetail(ctx, 12L, null), main);
        waitUntil("the push id to be bound", () -> {
            // The main screen binds the device's push id for consumer "1" with pushType Android
            // once logged in.
            for (JsonObject b : Server.get().where("pushBindings", "consumerId", "1")) {
                if ("Android".equals(b.get("pushType").getAsString())) return true;
            }
            return false;
        });
    }

    @Test
    public void pushMessageTypesOpenTheirScreens() {
        loginAs(BOSS, BOSS_PASSWORD);
        // The controller is kept so pushes can be delivered to the running activity through
        // newIntent.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        screens.add(controller);
        MainActivity main = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        // Drains what setup started; only intents without a component, such as permission
        // requests, may be there.
        for (Intent i; (i = shadowOf(main).getNextStartedActivity()) != null; ) {
            assertNull("nothing opens without a push", i.getComponent());
        }
        // Type 11 reads the course id from the message's targetId, so a message with targetId 33
        // has to open course 33.
        PushMessageEntity course = new Gson().fromJson("{\"targetId\": 33}", PushMessageEntity.class);
        // Each case is the message type, an optional value, and the intent expected to open. Types
        // 6 and 7 both open CompanyDebtActivity, and only 6 adds value_1 = true.
        Object[][] cases = {
                {1, null, new Intent(ctx, MessageCenterActivity.class)},
                {2, null, new Intent(ctx, OnlineFeedBackActivity.class)},
                {3, null, new Intent(ctx, ServiceMessageActivity.class)},
                {4, null, new Intent(ctx, ClassificationMessageActivity.class).putExtra("type", "QUESTION")},
                {4, 7L, MessageDetailActivity.navigate(ctx, "7")},
                {5, null, new Intent(ctx, NewMyServiceActivity.class)},
                {6, null, new Intent(ctx, CompanyDebtActivity.class).putExtra("value_1", true)},
                {7, null, new Intent(ctx, CompanyDebtActivity.class)},
                {8, null, new Intent(ctx, CompanyStockActivity.class)},
                {11, course, CourseDetailActivity.navigate(ctx, 33)},
        };
        for (Object[] c : cases) {
            Intent push = new Intent(ctx, MainActivity.class).putExtra("messageType", (int) c[0]);
            // A Long value goes in as value_1 and a message entity as message; null adds neither
            // extra.
            if (c[1] instanceof Long) push.putExtra("value_1", (Long) c[1]);
            if (c[1] instanceof PushMessageEntity) push.putExtra("message", (PushMessageEntity) c[1]);
            // newIntent delivers the push to the live main screen, as a second push while the app
            // is open would arrive.
            controller.newIntent(push);
            assertOpened((Intent) c[2], main);
        }
    }

    @Test
    public void pushedWebPageAsksForLoginFirstThenOpens() {
        PushMessageEntity page = new PushMessageEntity();
        page.setTitle("年度汇算清缴提醒");
        page.setUrl("http://app.taxclient.example/h5/notice/annual");
        // No one is logged in, so a web-page push (type 10) sends the user to log in first.
        MainActivity main = start(MainActivity.class,
                new Intent(ctx, MainActivity.class).putExtra("messageType", 10).putExtra("message", page));
        // The login intent the main screen started is launched here by hand.
        LoginActivity login = start(LoginActivity.class, opened(main));
        type(login, R.id.ed_phone, BOSS);
        type(login, R.id.ed_pwd, BOSS_PASSWORD);
        click(login, R.id.tv_login);
        waitUntil("the login to finish", login::isFinishing);
        // After login the main screen opens the pushed page with its URL and title.
        assertOpened(H5Activity.navigate(ctx, page.getUrl(), page.getTitle(), false, true), main);
    }


    @Test
    public void newVersionIsOfferedAndCanBePutOff() {
        // A newer version that is not forced.
        addVersion("4.3.0", false);
        MainActivity main = start(MainActivity.class);
        AlertDialog offer = updateDialog();
        // When the update is not forced, the positive button is the one that puts it off.
        assertEquals("暂不更新", offer.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertTrue(((TextView) offer.findViewById(R.id.version_content)).getText().toString().contains("新增电子发票管理"));
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(offer.isShowing());
        assertFalse(main.isFinishing());
        // The first Back only shows a toast; leaving would take a second Back.
        main.onBackPressed();
        assertFalse("one Back only warns", main.isFinishing());
        assertEquals("再次点击退出", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aVersionEndingInTheInstalledOneIsStillNew() {
        addVersion("14.2.0", false);
        start(MainActivity.class);
        // A version of 14.2.0 must still get the put-off offer.
        assertEquals("暂不更新", updateDialog().getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
    }

    @Test
    public void updateDownloadsTheNewVersionAndStartsItsInstall() throws Exception {
        // DeclaredServices.bind is called on the application before the update starts its
        // download.
        DeclaredServices.bind(RuntimeEnvironment.getApplication());
        // What Android has and Robolectric lacks: the public Download folder lies in the external storage, the app
        // is signed, and the downloaded package (below) reads as the app signed alike.
        ShadowEnvironment.setExternalStorageDirectory(Paths.get(DownloadApkUtil.getApkPath()).getParent().getParent());
        // The installed app's own package info gets a signature so it can be compared with the
        // downloaded archive below.
        PackageInfo app = shadowOf(ctx.getPackageManager()).getInternalMutablePackageInfo(ctx.getPackageName());
        app.signatures = new Signature[]{new Signature("0a0b0c")};
        addVersion("4.3.0", true);
        try {
            MainActivity main = start(MainActivity.class);
            // On a forced offer the negative button is the one that updates.
            updateDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            while (!(ShadowDialog.getLatestDialog() instanceof DownloadProgressDialog)) shadowOf(Looper.getMainLooper()).runOneTask();
            // Tasks run one at a time so the progress dialog is caught while it is still showing,
            // before the download finishes.
            DownloadProgressDialog progress = (DownloadProgressDialog) ShadowDialog.getLatestDialog();
            String file = progress.getDownloadTask().getTargetFilePath();
            // The downloaded file has to read as the same signed app, and this is set before the
            // download ends.
            shadowOf(ctx.getPackageManager()).setPackageArchiveInfo(file, app);
            waitUntil("the download to end", () -> !progress.isShowing());
            // The bar's progress field is read by reflection and must have reached 100 by the time
            // the dialog closes.
            assertEquals(100, (int) ReflectionHelpers.getField(progress.findViewById(R.id.progress_bar), "progress"));
            // The served file's first line names the app and the version that was asked for.
            assertEquals("userclient 4.3.0", Files.readAllLines(Paths.get(file)).get(0));
            Intent install;
            // Skips intents started before the install, such as permission requests, until the
            // ACTION_VIEW one.
            do install = shadowOf(main).getNextStartedActivity(); while (install != null && !Intent.ACTION_VIEW.equals(install.getAction()));
            assertNotNull("the install is started", install);
            assertEquals("application/vnd.android.package-archive", install.getType());
            // The install points at the file's URI as DownloadApkUtil builds it.
            assertEquals(DownloadApkUtil.getUriForFile(ctx, new File(file)), install.getData());
            assertFalse("the chosen update keeps the app", main.isFinishing());
            main.onBackPressed();
            assertTrue("Back still leaves while the update is forced", main.isFinishing());
        } finally {
            // mForceUpate is static and set by the forced offer, so it is cleared even when an
            // assertion fails.
            MainActivity.mForceUpate = false;
        }
    }

    @Test
    public void forcedUpdateClosesTheAppUnlessUpdated() {
        addVersion("4.3.0", true);
        try {
            MainActivity main = start(MainActivity.class);
            AlertDialog offer = updateDialog();
            // When the update is forced, the positive button quits the app.
            assertEquals("退出App", offer.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
            // Back on the forced offer closes the main screen too.
            offer.onBackPressed();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue("Back on the offer leaves the app", main.isFinishing());

            MainActivity next = start(MainActivity.class);
            updateDialog();
            next.onBackPressed();
            // While an update is forced, one Back is enough to leave the main screen, with no
            // warning toast.
            assertTrue("a single Back leaves while an update is forced", next.isFinishing());
        } finally {
            MainActivity.mForceUpate = false;
        }
    }


    /**
     * Inserts a CONSUMER version row with fixed release notes and a relative download URL built
     * from the number.
     */
    private void addVersion(String number, boolean force) {
        JsonObject v = new JsonObject();
        v.addProperty("type", "CONSUMER");
        v.addProperty("versionNumber", number);
        v.addProperty("forceUpate", force);
        v.addProperty("content", "新增电子发票管理");
        v.addProperty("updateTime", 1601481600000L);
        v.addProperty("url", "download/userclient-" + number + ".apk");
        Server.get().insert("versions", v);
    }

    private static AlertDialog updateDialog() {
        // A one-slot array lets the lambda store the dialog it finds.
        AlertDialog[] offer = new AlertDialog[1];
        waitUntil("the update offer", () -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                // Scans every shown dialog and keeps the last AlertDialog that is still showing.
                if (d instanceof AlertDialog && d.isShowing()) offer[0] = (AlertDialog) d;
            }
            return offer[0] != null;
        });
        return offer[0];
    }

    /**
     * Builds the login request an authorised platform would report, with an avatar URL made from
     * the openid.
     */
    private static PlatformRequst platform(String type, String openId, String nickname) {
        PlatformRequst r = new PlatformRequst();
        r.setOpenType(type);
        r.setOpenId(openId);
        r.setNickname(nickname);
        r.setAvatar("http://app.taxclient.example/avatar/" + openId + ".png");
        // unionid is the four-letter text "null", not a Java null.
        r.setUnionid("null");
        return r;
    }

    /** The one screen `from` opened (the permission request MainActivity makes is not a screen). */
    private static Intent opened(Activity from) {
        Intent screen = null;
        // Takes every started intent, skipping those without a component; it fails on a second
        // screen or on none, and leaves the queue empty.
        for (Intent i; (i = shadowOf(from).getNextStartedActivity()) != null; ) {
            if (i.getComponent() == null) continue;
            assertNull("opened two screens", screen);
            screen = i;
        }
        assertNotNull("opened nothing", screen);
        return screen;
    }

    /** `from` opened the target's screen with the same extras. */
    private static void assertOpened(Intent expected, Activity from) {
        Intent next = opened(from);
        assertEquals(expected.getComponent(), next.getComponent());
        // Extras are compared by their text forms, so parcelable values match through toString.
        assertEquals(describe(expected.getExtras()), describe(next.getExtras()));
    }

    private static String describe(Bundle extras) {
        // A null bundle gives "{}" while an empty one gives "", so those two don't compare equal.
        if (extras == null) return "{}";
        StringBuilder out = new StringBuilder();
        // Keys are sorted so the insertion order of extras doesn't matter, e.g.
        // "id=12;messageType=9;".
        extras.keySet().stream().sorted().forEach(k -> out.append(k).append('=').append(String.valueOf(extras.get(k))).append(';'));
        return out.toString();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
        // Idles after setting the text so work posted by text watchers runs before the next step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Logs out the way a user would, from the settings screen, and waits for that screen to close.
     */
    private static void logOutFromSettings() {
        MoreActivity more = start(MoreActivity.class);
        click(more, R.id.more_logout);
        waitUntil("the log-out", more::isFinishing);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String wrong(String code) {
        // Changes only the first digit: 9 becomes 0, any other digit goes up by one, so "123456"
        // gives "223456" and "987654" gives "087654".
        return code.charAt(0) == '9' ? "0" + code.substring(1) : (char) (code.charAt(0) + 1) + code.substring(1);
    }
}
