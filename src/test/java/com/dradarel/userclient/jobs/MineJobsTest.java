/*
 * Tests the Mine tab and the screens behind it: the profile, settings, passwords, the ERP binding,
 * account closing, feedback, invitations and the sale center. Each test acts through the UI under
 * Robolectric, then checks three things: the server's tables, the session kept in
 * ZZSharedPreferences, and the latest toast or dialog. Screens started for a result are followed
 * by hand. The test keeps the request intent, sets up the follow-up screen, and feeds its result
 * back with receiveResult. This file has its own text and find helpers but borrows fragment, count
 * and tap from HomeJobsTest. find, unlike HomeJobsTest.texts, skips views that are not visible.
 */
package com.dradarel.userclient.jobs;

import static com.dradarel.userclient.jobs.HomeJobsTest.count;
import static com.dradarel.userclient.jobs.HomeJobsTest.fragment;
import static com.dradarel.userclient.jobs.HomeJobsTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.dradarel.userclient.JobTestBase;
import com.dradarel.userclient.R;
import com.dradarel.userclient.nets.ZZService;
import com.dradarel.userclient.nets.ZZNet;
import com.dradarel.userclient.data.ZZSharedPreferences;
import com.dradarel.userclient.server.Server;
import com.dradarel.userclient.uis.activities.H5Activity;
import com.dradarel.userclient.uis.activities.InputValueActivity;
import com.dradarel.userclient.uis.activities.MainActivity;
import com.dradarel.userclient.uis.activities.PersonalInfoActivity;
import com.dradarel.userclient.uis.activities.mine.CallMeManagerActivity;
import com.dradarel.userclient.uis.activities.mine.FeedbakDetailActivity;
import com.dradarel.userclient.uis.activities.mine.HelpAndFeedbackActivity;
import com.dradarel.userclient.uis.activities.mine.InvitationActivity;
import com.dradarel.userclient.uis.activities.mine.InvitationPersonActivity;
import com.dradarel.userclient.uis.activities.mine.LeaveMessageActivity;
import com.dradarel.userclient.uis.activities.mine.MoreActivity;
import com.dradarel.userclient.uis.activities.mine.PasswordChangeActivity;
import com.dradarel.userclient.uis.activities.mine.PasswordTwoChangeActivity;
import com.dradarel.userclient.uis.activities.salecenter.ApplyAgencySuccessActivity;
import com.dradarel.userclient.uis.activities.salecenter.SaleCenterActivity;
import com.dradarel.userclient.uis.fragments.news.NewsListFragment;
import com.dradarel.userclient.uis.fragments.user.MineFragment;
import com.dradarel.userclient.wxapi.WxCallbackResponse;
import com.google.gson.JsonObject;
import com.leo.afbaselibrary.utils.download.DownloadApkUtil;
import com.leo.afbaselibrary.widgets.TabStripView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.arvin.pictureselector.entities.ImageEntity;
import net.arvin.pictureselector.uis.PictureSelectorActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The Mine tab, profile, settings, help and feedback, invitations, the sale center. */
public class MineJobsTest extends JobTestBase {

    @Test
    public void mineTabShowsTheServersToolGridAndOpensEachKindOfTool() {
        loginAs(BOSS, BOSS_PASSWORD);
        MainActivity main = start(MainActivity.class);
        ((TabStripView) main.findViewById(R.id.tabBar)).getChildAt(4).performClick();
        View mine = fragment(main, MineFragment.class).getView();
        // find matches only visible TextViews whose text is exactly this, so the grid counts as
        // shown once the tool's label appears.
        waitUntil("the tool grid", () -> find(mine, "个税计算器") != null);
        assertNotNull(find(mine, "商务管家"));
        // The server lists 政策日历 as offline, and the grid leaves it out.
        assertNull("an offline tool is not offered", find(mine, "政策日历"));
        waitUntil("the sale statistics", () -> "480.5".equals(text(mine, R.id.tv_earnings)));
        assertEquals("2", text(mine, R.id.tv_request));

        tap(find(mine, "个税计算器"));
        // Reads the queue directly rather than through screens, relying on tap having idled the
        // looper.
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(H5Activity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://app.taxclient.example/h5/tools/income-tax", web.getStringExtra("url"));

        tap(find(mine, "商务管家"));
        // This tool opens its screen through an intent action rather than a component.
        assertEquals("BUSINESS_SERVICE", shadowOf(main).getNextStartedActivity().getAction());

        tap(find(mine, "财税头条"));
        // 财税头条 switches to the news tab rather than starting a screen.
        assertTrue(fragment(main, NewsListFragment.class).isVisible());

        // what MyOrderActivity's Back after a payment and a 4000 answer send open 我的 as well
        for (String extra : new String[] {"value_2", "TO_USERFRAGMENT"}) {
            // Each extra starts a fresh MainActivity, and each one must land on 我的.
            MainActivity to = start(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra(extra, true));
            waitUntil(extra + " opening 我的", () -> ((ViewGroup) to.findViewById(R.id.tabBar)).getChildAt(4).isSelected());
        }
    }

    /** 我的 is opened once for a 4000 answer; coming back to the screen later keeps the tab chosen since. */
    @Test
    public void mineOpenedForA4000AnswerIsNotForcedAgainOnReturn() {
        loginAs(BOSS, BOSS_PASSWORD);
        MainActivity main = start(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("TO_USERFRAGMENT", true));
        ViewGroup tabs = main.findViewById(R.id.tabBar);
        waitUntil("我的", () -> tabs.getChildAt(4).isSelected());
        tabs.getChildAt(0).performClick();
        // Drives the controller of the most recently started screen through pause and stop and
        // back to resume, as when the user returns to it.
        screens.get(screens.size() - 1).pause().stop().restart().start().resume();
        long later = System.currentTimeMillis() + 1500;
        // Waits 1.5 seconds of real time so that any delayed switch back to 我的 would already have
        // happened.
        waitUntil("the time the switch takes", () -> System.currentTimeMillis() > later);
        assertTrue("首页 stays", tabs.getChildAt(0).isSelected());
    }

    @Test
    public void nicknameEditedInTheInputScreenIsSavedOnTheServer() {
        loginAs(BOSS, BOSS_PASSWORD);
        PersonalInfoActivity info = start(PersonalInfoActivity.class);
        waitUntil("the profile", () -> "张老板".equals(text(info, R.id.personal_nick)));
        assertEquals("1984-04-01", text(info, R.id.personal_birthday));
        click(info, R.id.personal_nikename_layout);
        // peek leaves the request queued so follow can start it, and its intent is kept to route
        // the result back.
        Intent asked = shadowOf(info).peekNextStartedActivityForResult().intent;
        InputValueActivity input = (InputValueActivity) follow(info);
        assertEquals("张老板", ((EditText) input.findViewById(R.id.input_value)).getText().toString());
        ((EditText) input.findViewById(R.id.input_value)).setText("张总");
        click(input, R.id.pre_tv_operate);
        assertTrue(input.isFinishing());
        // The result is handed back to the profile screen by hand, as the platform would when the
        // input screen closes.
        shadowOf(info).receiveResult(asked, Activity.RESULT_OK, shadowOf(input).getResultIntent());
        waitUntil("the saved profile", () -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        // The new name is now both on the server (user 1) and in the locally saved user.
        assertEquals("张总", Server.get().find("users", 1).get("nickName").getAsString());
        assertEquals("张总", ZZSharedPreferences.getUserBean().getNickName());

        // an emptied nickname is refused and the saved one stays
        click(info, R.id.personal_nikename_layout);
        asked = shadowOf(info).peekNextStartedActivityForResult().intent;
        input = (InputValueActivity) follow(info);
        ((EditText) input.findViewById(R.id.input_value)).setText("");
        click(input, R.id.pre_tv_operate);
        shadowOf(info).receiveResult(asked, Activity.RESULT_OK, shadowOf(input).getResultIntent());
        // An empty name is rejected with this toast, and the server value stays "张总".
        waitUntil("the refusal", () -> "昵称须为1-10个字".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("张总", Server.get().find("users", 1).get("nickName").getAsString());
    }

    @Test
    public void regionPickedInTheProfileIsSaved() {
        loginAs(BOSS, BOSS_PASSWORD);
        PersonalInfoActivity info = start(PersonalInfoActivity.class);
        waitUntil("the profile", () -> "上海市浦东新区".equals(text(info, R.id.personal_region)));
        click(info, R.id.personal_layout_region);
        waitUntil("the region picker", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The picker opens at its first entries rather than at the saved 上海 region, so submitting
        // it unchanged saves 北京市朝阳区.
        assertEquals("朝阳区", ((NumberPicker) picker.findViewWithTag("options3")).getDisplayedValues()[0]);
        picker.findViewWithTag("btnSubmit").performClick();
        waitUntil("the saved profile", () -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("北京市朝阳区", Server.get().find("users", 1).getAsJsonObject("region").get("address").getAsString());
    }

    @Test
    public void pickedAvatarIsUploadedAndBecomesTheHead() throws Exception {
        loginAs(BOSS, BOSS_PASSWORD);
        // With both permissions granted up front, the head click goes straight to the picture
        // selector.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        PersonalInfoActivity info = start(PersonalInfoActivity.class);
        click(info, R.id.personal_head_img_layout);
        Intent picker = shadowOf(info).peekNextStartedActivityForResult().intent;
        assertEquals(PictureSelectorActivity.class.getName(), picker.getComponent().getClassName());
        File photo = File.createTempFile("head", ".png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // Writes an 8×8 PNG so that the upload has a real image file to send.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<ImageEntity> picked = new ArrayList<>();
        picked.add(new ImageEntity(photo.getPath()));
        // key2 is the extra in which the selector returns its picked images.
        shadowOf(info).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("key2", picked));
        waitUntil("the new head", () -> "头像更新成功".equals(ShadowToast.getTextOfLatestToast()));
        // The uploaded attachment is found by the temp file's name, and its stored path must
        // become the head URL on both the server and the device.
        JsonObject file = Server.get().where("attachments", "_name", photo.getName()).get(0);
        String url = Server.get().find("users", 1).getAsJsonObject("head").get("url").getAsString();
        assertEquals(file.get("path").getAsString(), url);
        assertEquals(url, ZZSharedPreferences.getUserBean().getHead().getUrl());
    }

    @Test
    public void logOutFromSettingsClearsTheSession() {
        loginAs(BOSS, BOSS_PASSWORD);
        String token = ZZSharedPreferences.getToken();
        MoreActivity more = start(MoreActivity.class);
        click(more, R.id.more_logout);
        waitUntil("the log-out", more::isFinishing);
        assertEquals("注销成功", ShadowToast.getTextOfLatestToast());
        // Logging out leaves an empty token in local storage.
        assertEquals("", ZZSharedPreferences.getToken());
        // the server has ended the session: the old token logs no one in
        ZZNet.getInstance().setToken(token);
        AssertionError refused = assertThrows(AssertionError.class, () -> call(ZZService.getInstance().getMyProfileInfo()));
        assertTrue(refused.getMessage().startsWith("server error"));
    }

    @Test
    public void clearingTheCacheDeletesADownloadedUpdate() throws Exception {
        // A random name keeps this file apart from any other download, and the only thing checked
        // is that the cache clear deletes it.
        File apk = new File(DownloadApkUtil.getApkPath(), UUID.randomUUID() + "_4.3.0.apk");
        apk.getParentFile().mkdirs();
        assertTrue(apk.createNewFile());
        click(start(MoreActivity.class), R.id.more_clear_cache);
        waitUntil("the downloaded update to be deleted", () -> !apk.exists());
    }

    @Test
    public void passwordsChangeOnlyWithTheirProof() {
        loginAs(BOSS, BOSS_PASSWORD);
        PasswordChangeActivity login = start(PasswordChangeActivity.class);
        type(login, R.id.password_change_old, "wrong1");
        type(login, R.id.password_change_new, "newpass9");
        type(login, R.id.password_change_new_again, "newpass9");
        click(login, R.id.password_change_ok);
        waitUntil("the refusal", () -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // Only the old-password field is corrected, and both new-password fields keep "newpass9"
        // from the first try.
        type(login, R.id.password_change_old, BOSS_PASSWORD);
        click(login, R.id.password_change_ok);
        waitUntil("the change", login::isFinishing);
        // Logging in with the new password proves the change reached the server.
        loginAs(BOSS, "newpass9");

        PasswordTwoChangeActivity service = start(PasswordTwoChangeActivity.class);
        click(service, R.id.password_change_two_getCode);
        waitUntil("the code", () -> Server.lastCode(BOSS) != null);
        type(service, R.id.password_change_two_pw, "135790");
        type(service, R.id.password_change_two_pw_again, "135790");
        // Whatever the real code is, this picks a six-digit code that differs from it.
        type(service, R.id.password_change_two_code, "000000".equals(Server.lastCode(BOSS)) ? "111111" : "000000");
        click(service, R.id.password_change_two_next);
        waitUntil("the refusal", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        type(service, R.id.password_change_two_code, Server.lastCode(BOSS));
        click(service, R.id.password_change_two_next);
        waitUntil("the change", service::isFinishing);
        // The second password is stored on the server, and the local user is flagged as having
        // one.
        assertEquals("135790", Server.get().find("users", 1).get("_secondPassword").getAsString());
        assertTrue(ZZSharedPreferences.getUserBean().isSettedSecondPassword());
    }

    @Test
    public void erpAccountBindsOnlyWhenTheErpKnowsTheMobile() {
        loginAs(BOSS, BOSS_PASSWORD);
        CallMeManagerActivity boss = start(CallMeManagerActivity.class);
        waitUntil("the status", () -> "绑定>".equals(text(boss, R.id.tv_erp_status)));
        click(boss, R.id.tv_erp_status);
        waitUntil("the bind", () -> "解绑>".equals(text(boss, R.id.tv_erp_status)));
        assertEquals("上海张氏贸易有限公司-ERP", text(boss, R.id.tv_erp_name));

        loginAs(CLERK, CLERK_PASSWORD);
        CallMeManagerActivity clerk = start(CallMeManagerActivity.class);
        waitUntil("the status", () -> "绑定>".equals(text(clerk, R.id.tv_erp_status)));
        click(clerk, R.id.tv_erp_status);
        // valueOf guards the check while no toast has been shown yet.
        waitUntil("the refusal", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("未找到"));
        assertEquals("绑定>", text(clerk, R.id.tv_erp_status));
    }

    @Test
    public void accountCloseAppearsOnlyAfterEightQuickTaps() {
        loginAs(CLERK, CLERK_PASSWORD);
        MoreActivity more = start(MoreActivity.class);
        // Seven clicks with no time passing between them still leave the close link invisible, and
        // the eighth makes it appear.
        for (int i = 0; i < 7; i++) click(more, R.id.tv_cancel_confirm);
        assertEquals(View.INVISIBLE, more.findViewById(R.id.tv_cancel).getVisibility());
        click(more, R.id.tv_cancel_confirm);
        assertEquals(View.VISIBLE, more.findViewById(R.id.tv_cancel).getVisibility());
        click(more, R.id.tv_cancel);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        waitUntil("the account closed", more::isFinishing);
        // The clerk is user 2, and that row is gone after the account is closed.
        assertNull(Server.get().find("users", 2));
        assertEquals("", ZZSharedPreferences.getToken());
    }

    @Test
    public void leftFeedbackIsListedAndItsReplyCanBeRead() {
        loginAs(BOSS, BOSS_PASSWORD);
        HelpAndFeedbackActivity help = start(HelpAndFeedbackActivity.class);
        waitUntil("the feedback list", () -> find(help.findViewById(R.id.rv_feedback), "希望增加发票导出功能") != null);
        click(help, R.id.tv_feedback);
        Intent asked = shadowOf(help).peekNextStartedActivityForResult().intent;
        LeaveMessageActivity leave = (LeaveMessageActivity) follow(help);
        type(leave, R.id.et_message, "导出报表时能否选择月份");
        click(leave, R.id.pre_tv_operate);
        waitUntil("the feedback sent", leave::isFinishing);
        // The new feedback is saved on the server as row 4.
        assertEquals("导出报表时能否选择月份", Server.get().find("feedbacks", 4).get("content").getAsString());
        // The result is sent with no data, and the list reloads with the new entry first.
        shadowOf(help).receiveResult(asked, Activity.RESULT_OK, null);
        waitUntil("the new entry on top", () -> "导出报表时能否选择月份".equals(
                text(((ViewGroup) help.findViewById(R.id.rv_feedback)).getChildAt(0), R.id.tv_content)));

        tap(find(help.findViewById(R.id.rv_feedback), "报表页面加载有点慢"));
        FeedbakDetailActivity detail = (FeedbakDetailActivity) follow(help);
        // The detail screen shows the reply and the submission time of the tapped entry.
        waitUntil("the reply", () -> "您好，已优化报表加载速度，感谢您的反馈。".equals(text(detail, R.id.tv_feedback)));
        assertEquals("2020-04-02 09:15", text(detail, R.id.tv_commit_time));
    }

    @Test
    public void invitationShowsTheCodeAndTheInvitedPeople() {
        loginAs(BOSS, BOSS_PASSWORD);
        InvitationActivity invite = start(InvitationActivity.class);
        waitUntil("the code and count", () -> "ZX7K2M".equals(text(invite, R.id.invitation_code))
                && "已邀请2人加入".equals(text(invite, R.id.invitation_persons)));
        click(invite, R.id.invitation_persons);
        InvitationPersonActivity people = (InvitationPersonActivity) follow(invite);
        assertEquals("2", text(people, R.id.invite_count));
        View list = people.findViewById(R.id.rv_list);
        // Mobiles are shown masked, with their middle four digits hidden.
        waitUntil("the invitees", () -> find(list, "136****5432") != null);
        assertNotNull(find(list, "137****5678"));
        assertNotNull(find(list, "被邀请人"));
    }

    @Test
    public void aSecondPageOfInvitedPeopleAddsNoBlankRow() {
        loginAs(BOSS, BOSS_PASSWORD);
        // Adds 14 invitees of user 1 (ids 600–613), making 16 with the existing two.
        for (int i = 0; i < 14; i++) {
            JsonObject u = new JsonObject();
            u.addProperty("objectId", 600 + i);
            u.addProperty("mobile", "135000010" + (10 + i));
            u.addProperty("registerDate", 1590969600000L);
            u.addProperty("_invitedBy", 1);
            Server.get().table("users").add(u);
        }
        InvitationPersonActivity people = start(InvitationPersonActivity.class);
        View list = people.findViewById(R.id.rv_list);
        // the header row and the first 15 of the 16 invitees
        waitUntil("the first page", () -> count(list) == 16);
        list.scrollBy(0, 100000);
        waitUntil("the second page", () -> count(list) > 16);
        // 17 = the header + all 16 invitees, so loading the second page added exactly one row.
        assertEquals(17, count(list));
    }

    @Test
    public void applyingForAgencyMakesTheUserAnAgent() {
        loginAs(CLERK, CLERK_PASSWORD);
        SaleCenterActivity center = start(SaleCenterActivity.class);
        click(center, R.id.tv_auth);
        TextView mobile = ShadowDialog.getLatestDialog().findViewById(R.id.tv_mobile);
        assertEquals("申请账号：" + CLERK, mobile.getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_apply).performClick();
        waitUntil("the application", center::isFinishing);
        // Exactly one agent row now exists for consumer 2.
        assertEquals(1, Server.get().where("agents", "consumerId", 2).size());
        ApplyAgencySuccessActivity done = (ApplyAgencySuccessActivity) follow(center);
        assertEquals("139****0002", text(done, R.id.tv_reg_phone));
    }

    @Test
    public void aRefusedMessageSubscriptionTakesTheWaitDialogDown() {
        loginAs(CLERK, CLERK_PASSWORD);
        start(ApplyAgencySuccessActivity.class);
        // An empty callback is posted on the event bus. The wait dialog is up at once and comes
        // down when the server refuses it.
        EventBus.getDefault().post(new WxCallbackResponse(""));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        waitUntil("the refusal", () -> "缺少参数 openid".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    // ---- helpers ----

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * Searches the activity's whole window through its decor view.
     */
    static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    static String text(View root, int id) {
        // A null root, for example a list row that is missing, gives null rather than an
        // exception.
        TextView v = root == null ? null : root.findViewById(id);
        return v == null ? null : v.getText().toString();
    }

    /** The shown TextView with exactly this text, or null. */
    static TextView find(View root, String text) {
        List<View> todo = new ArrayList<>();
        todo.add(root);
        while (!todo.isEmpty()) {
            View v = todo.remove(0);
            // Breadth-first. An invisible or gone view is skipped together with everything under
            // it, and the first match is returned.
            if (v.getVisibility() != View.VISIBLE) continue;
            if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return (TextView) v;
            if (v instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) todo.add(((ViewGroup) v).getChildAt(i));
            }
        }
        return null;
    }
}
