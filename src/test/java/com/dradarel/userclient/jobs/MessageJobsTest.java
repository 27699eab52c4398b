/*
 * Drives the message screens end to end against the stub Server, logged in as BOSS. It covers the
 * message center summary, the system and push lists opened from it, the question list, the
 * per-company service list and the project-group chat entry. Each test starts a screen and waits
 * for rows that load asynchronously. It then taps through with helpers shared from CompanyJobsTest
 * and HomeJobsTest, and checks the screen that opens next or the records stored in Server.
 */
package com.dradarel.userclient.jobs;

import static com.dradarel.userclient.jobs.CompanyJobsTest.open;
import static com.dradarel.userclient.jobs.CompanyJobsTest.text;
import static com.dradarel.userclient.jobs.HomeJobsTest.count;
import static com.dradarel.userclient.jobs.HomeJobsTest.row;
import static com.dradarel.userclient.jobs.HomeJobsTest.tap;
import static com.dradarel.userclient.jobs.HomeJobsTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.dradarel.userclient.JobTestBase;
import com.dradarel.userclient.R;
import com.dradarel.userclient.server.Server;
import com.dradarel.userclient.uis.activities.H5Activity;
import com.dradarel.userclient.uis.activities.message.ImChatActivity;
import com.dradarel.userclient.uis.activities.message.MessageCenterActivity;
import com.dradarel.userclient.uis.activities.message.MessageDetailActivity;
import com.dradarel.userclient.uis.activities.message.MessageListActivity;
import com.dradarel.userclient.uis.activities.mine.ClassificationMessageActivity;
import com.dradarel.userclient.uis.activities.service.ServiceMessageActivity;
import com.dradarel.userclient.uis.fragments.message.ChatFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The message center, its messages and read state, and the project group chat. */
public class MessageJobsTest extends JobTestBase {

    @Test
    public void systemMessagesAreMarkedReadAndAPushMessageOpens() {
        loginAs(BOSS, BOSS_PASSWORD);
        // The center is built through a controller rather than start, because the test later
        // pauses and resumes this same instance to make it show the new read state.
        ActivityController<MessageCenterActivity> controller = Robolectric.buildActivity(MessageCenterActivity.class).setup();
        screens.add(controller);
        MessageCenterActivity center = controller.get();
        // Both parts of the summary arrive asynchronously, so the wait needs the latest system
        // text and the service count before any assertion runs.
        waitUntil("the summary", () -> "服务订单已创建".equals(text(center, R.id.tv_system_content))
                && "1".equals(text(center, R.id.tv_service_count)));
        assertEquals("1", text(center, R.id.tv_system_count));
        assertEquals("个税汇算办理开始了", text(center, R.id.tv_push_content));
        // With one unread system message, the expected state shows the system badge as 1 and hides
        // the push badge entirely.
        assertEquals(View.GONE, center.findViewById(R.id.tv_push_count).getVisibility());

        center.findViewById(R.id.ll_system).performClick();
        MessageListActivity system = open(center, MessageListActivity.class);
        RecyclerView rows = system.findViewById(R.id.rv_list);
        waitUntil("the system messages", () -> count(rows) == 3);
        // An unread row's text carries two leading spaces. After everything is marked read, the
        // later wait looks for the same text without them, and that difference is how the read
        // state is observed.
        assertTrue(texts(rows).contains("  服务订单已创建"));
        // Runs the pending main-looper work, so the list screen's operate button is wired up
        // before it is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        // The operate button asks for confirmation, and clicking the dialog's positive button
        // confirms marking the messages as read.
        system.findViewById(R.id.pre_tv_operate).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitUntil("the read list", () -> texts(rows).contains("服务订单已创建"));
        assertTrue(Server.get().find("messages", 1).get("read").getAsBoolean());
        // Pausing and resuming the center makes it show the new unread count; without this the
        // system badge would keep its old value and the wait would time out.
        controller.pause().resume();
        waitUntil("no unread system message", () -> center.findViewById(R.id.tv_system_count).getVisibility() == View.GONE);

        center.findViewById(R.id.ll_push).performClick();
        MessageListActivity push = open(center, MessageListActivity.class);
        RecyclerView pushed = push.findViewById(R.id.rv_list);
        waitUntil("the push messages", () -> count(pushed) == 1);
        // Taps the detail link inside the matching row, not the row itself, to open the push
        // message's detail.
        tap(row(pushed, "年度个人所得税综合所得汇算已开始，点此查看办理指南。").findViewById(R.id.tv_to_detail));
        MessageDetailActivity detail = open(push, MessageDetailActivity.class);
        waitUntil("the message", () -> "个税汇算办理开始了".equals(text(detail, R.id.tv_title)));
        assertEquals("推送消息", text(detail, R.id.tv_type));
    }

    @Test
    public void aQuestionMessageOpensItsOwnDetail() {
        loginAs(BOSS, BOSS_PASSWORD);
        // The type extra set to QUESTION makes the classification screen list question messages
        // only.
        Activity list = start(ClassificationMessageActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ClassificationMessageActivity.class).putExtra("type", "QUESTION"));
        RecyclerView rows = list.findViewById(R.id.rv_list);
        waitUntil("the question messages", () -> count(rows) == 1);
        tap(row(rows, "您的提问有了新回答"));
        MessageDetailActivity detail = open(list, MessageDetailActivity.class);
        waitUntil("the message", () -> "您的提问有了新回答".equals(text(detail, R.id.tv_title)));
    }

    @Test
    public void serviceMessagesArePerCompanyAndOpenThatCompanysMessages() {
        loginAs(BOSS, BOSS_PASSWORD);
        Activity service = start(ServiceMessageActivity.class);
        RecyclerView rows = service.findViewById(R.id.rv_list);
        waitUntil("the companies", () -> count(rows) == 2);
        // Each company row carries its own summary: one shows a pending count, the other its
        // latest message.
        assertTrue(texts(row(rows, "上海张氏贸易有限公司")).contains("[1待处理]"));
        assertTrue(texts(row(rows, "上海伟业科技有限公司")).contains("伟业科技5月账务已完成"));
        tap(row(rows, "上海张氏贸易有限公司"));
        // Tapping a company opens a web page rather than a native list, so the check is on the
        // URL's customerId query value, 101 for the tapped company.
        Intent web = CompanyJobsTest.started(service, H5Activity.class);
        assertTrue(web.getStringExtra("url"), web.getStringExtra("url").endsWith("/app/h5/serviceMessages?customerId=101"));
    }

    @Test
    public void aProjectGroupOpensItsChat() {
        loginAs(BOSS, BOSS_PASSWORD);
        // The center's rv_list holds the project groups of the logged-in user.
        MessageCenterActivity center = start(MessageCenterActivity.class);
        RecyclerView groups = center.findViewById(R.id.rv_list);
        waitUntil("my project groups", () -> count(groups) == 1);
        // The empty placeholder stays hidden as long as at least one group is listed.
        assertEquals(View.GONE, center.findViewById(R.id.fl_empty).getVisibility());
        View group = row(groups, "有限公司注册服务群");
        // The group row shows the latest message prefixed by its sender, plus the text 2.
        assertTrue(texts(group).containsAll(java.util.List.of("陈静：核名已通过，请确认", "2")));
        tap(group);
        ImChatActivity chat = open(center, ImChatActivity.class);
        // The chat screen gets the group id under ChatFragment's extra key, not under a key of its
        // own.
        assertEquals("@TGS#2SO202301150002", chat.getIntent().getStringExtra(ChatFragment.EXTR_GROUP_ID));
    }
}
