/*
 * Covers the in-app web page screen, help videos and sharing. H5Activity is opened on a fixed page
 * to check that a logged-in user's token is appended to the URL. The test feeds URLs straight into
 * the page's WebViewClient to check which links the client intercepts and what each one starts.
 * Other tests open a help video in the player page and send the share and invite sheets to WeChat,
 * which is not installed in the test environment, so the expected outcome is a toast.
 */
package com.dradarel.userclient.jobs;

import static com.dradarel.userclient.jobs.HomeJobsTest.tap;
import static com.dradarel.userclient.jobs.MineJobsTest.find;
import static com.dradarel.userclient.jobs.MineJobsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dradarel.userclient.JobTestBase;
import com.dradarel.userclient.R;
import com.dradarel.userclient.data.ZZSharedPreferences;
import com.dradarel.userclient.uis.VideoActivity;
import com.dradarel.userclient.uis.activities.H5Activity;
import com.dradarel.userclient.uis.activities.mine.HelpAndFeedbackActivity;
import com.dradarel.userclient.uis.activities.mine.InvitationActivity;
import com.dradarel.userclient.uis.activities.shopmall.OrderDetailActivity;
import com.dradarel.userclient.uis.dialog.InvitFriendDialog;
import com.dradarel.userclient.uis.dialog.ShareNewDialog;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** In-app web pages, help videos, sharing. */
public class MineWebJobsTest extends JobTestBase {
    /**
     * The page that both web-page tests load; it has no query of its own, so the token is appended
     * with a question mark.
     */
    private static final String PAGE = "http://app.taxclient.example/h5/tools/income-tax";

    @Test
    public void webPageCarriesTheTokenAndSharesItsTemplate() {
        loginAs(BOSS, BOSS_PASSWORD);
        H5Activity h5 = start(H5Activity.class, H5Activity.navigate(RuntimeEnvironment.getApplication(), PAGE, "个税计算器", false, false));
        WebView web = h5.findViewById(R.id.pre_web);
        // The loaded URL is the page plus "?token=" and the stored token, so the page receives the
        // logged-in session.
        assertEquals(PAGE + "?token=" + ZZSharedPreferences.getToken(), shadowOf(web).getLastLoadedUrl());
        assertEquals("个税计算器", text(h5, R.id.pre_tv_title));

        // The shadow WebView never follows links by itself, so the template-detail URL is handed
        // to the client directly; this is what makes the share button appear.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web,
                "http://app.taxclient.example/h5/template/detail?userId=1&templateId=7&from=app");
        View share = h5.findViewById(R.id.img_right);
        assertEquals(View.VISIBLE, share.getVisibility());
        // The click is repeated inside the wait, because the share sheet may only open once the
        // share data has arrived.
        waitUntil("the share sheet", () -> {
            share.performClick();
            return ShadowDialog.getLatestDialog() instanceof ShareNewDialog;
        });
        ShadowDialog.getLatestDialog().findViewById(R.id.share_wechat).performClick();
        waitUntil("the answer of the share", () -> "未安装微信客户端".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void webPageHandsAppLinksToNativeScreens() {
        // No login here and a different set of flags, so the page loads bare, with no token query.
        H5Activity h5 = start(H5Activity.class, H5Activity.navigate(RuntimeEnvironment.getApplication(), PAGE, "网页", false, false, false, true));
        WebView web = h5.findViewById(R.id.pre_web);
        assertEquals(PAGE, shadowOf(web).getLastLoadedUrl());
        WebViewClient client = shadowOf(web).getWebViewClient();

        // A tel: link is intercepted and turned into a dial intent carrying the same URI.
        assertTrue(client.shouldOverrideUrlLoading(web, "tel:4008001234"));
        Intent dial = shadowOf(h5).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4008001234", dial.getDataString());

        // An order-detail link is intercepted, and its orderId query value 12 is passed as the
        // long extra_id of OrderDetailActivity.
        assertTrue(client.shouldOverrideUrlLoading(web, "http://app.taxclient.example/rest/order/toOrderDetail?orderId=12"));
        Intent order = shadowOf(h5).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), order.getComponent().getClassName());
        assertEquals(12L, order.getLongExtra("extra_id", 0));

        // The service index link is intercepted by closing the web page rather than by starting
        // anything.
        assertTrue(client.shouldOverrideUrlLoading(web, "http://app.taxclient.example/app/service/index"));
        assertTrue(h5.isFinishing());
    }

    @Test
    public void helpVideoOpensInThePlayerPage() {
        loginAs(BOSS, BOSS_PASSWORD);
        HelpAndFeedbackActivity help = start(HelpAndFeedbackActivity.class);
        View intro = help.findViewById(R.id.rv_introduce);
        waitUntil("the videos", () -> find(intro, "如何上传票据") != null);
        // The stub data also holds an offline video, and it must not show up among the introduced
        // videos.
        assertNull("an offline video is not listed", find(intro, "旧版功能介绍"));
        tap(find(intro, "如何上传票据"));
        // follow returns the screen the help page started, here the player, which loads the video
        // URL in its own WebView.
        VideoActivity video = (VideoActivity) follow(help);
        assertEquals("http://app.taxclient.example/video/upload-bills.mp4",
                shadowOf((WebView) video.findViewById(R.id.pre_web)).getLastLoadedUrl());
        assertEquals("如何上传票据", text(video, R.id.pre_tv_title));
    }

    @Test
    public void invitingThroughWeChatTellsThatWeChatIsMissing() {
        loginAs(BOSS, BOSS_PASSWORD);
        // Storage permissions are granted up front, so that no permission request stands between
        // the invite button and the share sheet.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        InvitationActivity invite = start(InvitationActivity.class);
        click(invite, R.id.goto_invite);
        // A progress dialog shows first while the share info loads.
        waitUntil("the share sheet", () -> ShadowDialog.getLatestDialog() instanceof InvitFriendDialog
                && ShadowDialog.getLatestDialog().isShowing());
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.share_wechat).performClick();
        waitUntil("the answer of the share", () -> "未安装微信客户端".equals(ShadowToast.getTextOfLatestToast()));
        // After the share attempt fails, the sheet has already been dismissed.
        assertFalse(sheet.isShowing());
    }
}
