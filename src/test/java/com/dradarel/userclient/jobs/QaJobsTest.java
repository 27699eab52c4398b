/*
 * Tests the question-and-answer features end to end on stub data. These are browsing by category
 * with sort and difficulty filter, asking, replying and quoting, rating and praising expert
 * answers, editing, appending to and deleting questions, collecting, and the personal lists.
 * FAQsFragment and FilterDialog keep sort and filter state in static fields, so each test resets
 * them before logging in as BOSS. Screens opened through the local open and next helpers are
 * recorded and destroyed in reverse order after the test. The page helper finds a pager page's
 * list by the fragment tag FragmentPagerAdapter assigns. The texts helper lays a list out tall
 * enough to read every row.
 */
package com.dradarel.userclient.jobs;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dradarel.userclient.JobTestBase;
import com.dradarel.userclient.R;
import com.dradarel.userclient.data.ZZSharedPreferences;
import com.dradarel.userclient.server.Server;
import com.dradarel.userclient.uis.activities.LoadingActivity;
import com.dradarel.userclient.uis.activities.MainActivity;
import com.dradarel.userclient.uis.activities.faqs.AppendDescriptionActivity;
import com.dradarel.userclient.uis.activities.faqs.AskQuestionActivity;
import com.dradarel.userclient.uis.activities.faqs.QuestionDetailActivity;
import com.dradarel.userclient.uis.activities.faqs.UserProfileActivity;
import com.dradarel.userclient.uis.activities.mine.CollectionActivity;
import com.dradarel.userclient.uis.activities.mine.MyAskActivity;
import com.dradarel.userclient.uis.dialog.FilterDialog;
import com.dradarel.userclient.uis.dialog.RatingDialog;
import com.dradarel.userclient.uis.dialog.ShareDialog;
import com.dradarel.userclient.uis.fragments.FAQsFragment;
import com.google.gson.JsonObject;
import com.leo.afbaselibrary.widgets.TabStripView;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Questions and answers. Data: stubs/server/data/server-data/qa.json. */
public class QaJobsTest extends JobTestBase {
    /**
     * Question texts from the stub data; in this data Q1 to Q5 correspond to question ids 1 to 5,
     * which the id assertions rely on.
     */
    private static final String Q1 = "小规模纳税人季度销售额未超过30万元，还需要申报增值税吗？";
    private static final String Q2 = "企业所得税汇算清缴时，超标的业务招待费应当如何做纳税调整？";
    private static final String Q3 = "固定资产可以缩短折旧年限吗？需要满足什么条件？";
    private static final String Q4 = "公司注册地址变更需要准备哪些材料？";
    private static final String Q5 = "员工试用期可以不缴社保吗？";
    /**
     * Controllers from open, kept so closeOpened can destroy every screen the test started.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void freshOrdering() {
        // These static fields survive from one test to the next in the same JVM, so they are reset
        // to time order, no sort direction and no difficulty filter before each test.
        FAQsFragment.orderCondition = FAQsFragment.ORDER_TIME;
        FAQsFragment.timeOrderType = 0;
        FAQsFragment.hotOrderType = 0;
        FilterDialog.sIsDifficult = false;
        loginAs(BOSS, BOSS_PASSWORD);
    }

    /** Closes the screens of the test, so that they leave the event bus. */
    @After
    public void closeOpened() {
        // Screens are torn down newest first, so a screen is destroyed before the one that started
        // it.
        for (int i = opened.size() - 1; i >= 0; i--) opened.get(i).pause().stop().destroy();
    }

    @Test
    public void browseQuestionsByCategorySortedByTimeOrHeatAndFilteredByDifficulty() {
        FragmentActivity host = faqs();
        ViewPager pager = host.findViewById(R.id.view_page);
        waitUntil("the category tabs", () -> pager.getAdapter() != null);
        // The category tabs come in this order, and the filter's tag choice moves the pager by
        // this same order.
        assertEquals(asList("税务", "会计", "工商", "社保", "全部"), titles(pager));
        // Time order, newest first: Q2 is later than Q1 in the 税务 category, and 全部 merges all
        // categories.
        waitUntil("税务, newest first", () -> asList(Q2, Q1).equals(texts(page(host, 0), R.id.question_content)));
        waitUntil("全部, newest first", () -> asList(Q4, Q2, Q3, Q1).equals(texts(page(host, 4), R.id.question_content)));

        click(host, R.id.spinner_hot);
        // Switching to heat order reverses 税务, as Q1 is hotter than Q2.
        waitUntil("税务, hottest first", () -> asList(Q1, Q2).equals(texts(page(host, 0), R.id.question_content)));

        click(host, R.id.filter);
        // The difficulty switch plus the 会计 tag filters to difficult questions and moves the pager
        // to the 会计 page at index 1.
        Dialog filter = ShadowDialog.getLatestDialog();
        ((SwitchCompat) filter.findViewById(R.id.hard_switch)).setChecked(true);
        withText(filter.findViewById(R.id.tag_layout), "会计").performClick();
        filter.findViewById(R.id.confirm).performClick();
        assertEquals(1, pager.getCurrentItem());
        // Only Q2 is marked difficult in 税务, and only Q3 in 会计.
        waitUntil("only difficult ones", () -> asList(Q2).equals(texts(page(host, 0), R.id.question_content)));
        waitUntil("会计", () -> asList(Q3).equals(texts(page(host, 1), R.id.question_content)));

        page(host, 1).getChildAt(0).performClick();
        Intent detail = shadowOf(host).getNextStartedActivity();
        assertEquals(QuestionDetailActivity.class.getName(), detail.getComponent().getClassName());
        // Q3 has question id 3, which the detail screen receives as questionId.
        assertEquals(3L, detail.getLongExtra("questionId", 0));

        ((TabStripView) host.findViewById(R.id.tabBar)).getChildAt(0).performClick();
        // Clicking the first tab of the bar should bring the 首页 fragment back into view.
        assertTrue("首页 again", host.getSupportFragmentManager().findFragmentByTag("首页").isVisible());
    }

    /** The difficulty filter of an earlier questions page does not filter a new one, whose filter is off. */
    @Test
    public void aNewQuestionsPageIsNotFilteredByAnEarlierOne() {
        FragmentActivity earlier = faqs();
        waitUntil("the category tabs", () -> ((ViewPager) earlier.findViewById(R.id.view_page)).getAdapter() != null);
        click(earlier, R.id.filter);
        Dialog filter = ShadowDialog.getLatestDialog();
        ((SwitchCompat) filter.findViewById(R.id.hard_switch)).setChecked(true);
        filter.findViewById(R.id.confirm).performClick();
        waitUntil("only difficult ones", () -> asList(Q2).equals(texts(page(earlier, 0), R.id.question_content)));
        // The earlier page is finished before a new one is opened, and the new one must start
        // unfiltered.
        earlier.finish();

        FragmentActivity host = faqs();
        waitUntil("税务, all of them", () -> asList(Q2, Q1).equals(texts(page(host, 0), R.id.question_content)));
    }

    @Test
    public void askAQuestionFromTheQuestionsPageAndSeeIt() {
        FragmentActivity host = faqs();
        click(host, R.id.comment);
        Activity ask = next(host);
        waitUntil("the categories", () -> withText(ask.findViewById(R.id.category_tag), "工商") != null);
        // Submitting with no category chosen is refused with a toast, and the screen stays open.
        click(ask, R.id.pre_tv_operate);
        assertEquals("请选择问答领域", ShadowToast.getTextOfLatestToast());
        withText(ask.findViewById(R.id.category_tag), "工商").performClick();
        ((EditText) ask.findViewById(R.id.editText)).setText("个体户可以开具增值税专用发票吗？");
        click(ask, R.id.pre_tv_operate);
        waitUntil("the question saved", ask::isFinishing);

        // The new question is appended as the last row of the table. 工商 is stored as category 3,
        // following the tab order, and the question is stored for account 1.
        List<JsonObject> questions = Server.get().table("questions");
        JsonObject added = questions.get(questions.size() - 1);
        assertEquals("个体户可以开具增值税专用发票吗？", added.get("content").getAsString());
        assertEquals(3, added.get("category").getAsInt());
        assertEquals(1, added.get("_accountId").getAsInt());
        // After saving, the questions page opens the new question's detail, identified by its
        // objectId.
        Intent detail = shadowOf(host).getNextStartedActivity();
        assertEquals(QuestionDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(added.get("objectId").getAsLong(), detail.getLongExtra("questionId", 0));
    }

    @Test
    public void readAQuestionAndReplyToItAndToAnAnswer() {
        FragmentActivity host = faqs();
        waitUntil("税务", () -> asList(Q2, Q1).equals(texts(page(host, 0), R.id.question_content)));
        // The second row of 税务 in time order is Q1.
        page(host, 0).getChildAt(1).performClick();
        Activity detail = loaded(next(host));
        assertEquals("李会计", text(detail, R.id.questioner_name));
        assertEquals("121", text(detail, R.id.scan_count));
        // The first detail page lists the ordinary answers; Q1 starts with two.
        waitUntil("the answers", () -> texts(page(detail, 0), R.id.answer_content).size() == 2);

        click(detail, R.id.response_question);
        Activity reply = next(detail);
        assertEquals(Q1, text(reply, R.id.question_content));
        ((EditText) reply.findViewById(R.id.editText)).setText("谢谢刘老师的解答");
        click(reply, R.id.pre_tv_operate);
        waitUntil("the reply saved", reply::isFinishing);
        waitUntil("the reply shown", () -> texts(page(detail, 0), R.id.answer_content).contains("谢谢刘老师的解答"));

        // The 引用 link on the first answer opens a reply that quotes it, with the quoted answerer
        // shown above the input.
        withText(page(detail, 0).getChildAt(0), "引用").performClick();
        Activity quote = next(detail);
        assertTrue(text(quote, R.id.response_ref).contains("刘老师"));
        ((EditText) quote.findViewById(R.id.editText)).setText("零申报需要带哪些资料？");
        click(quote, R.id.pre_tv_operate);
        waitUntil("the quoting reply shown", () -> texts(page(detail, 0), R.id.answer_content).contains("零申报需要带哪些资料？"));
        JsonObject saved = Server.get().where("qaComments", "comment", "零申报需要带哪些资料？").get(0);
        // A quoting reply is stored with parentId set to the quoted answer's id 1, under question
        // 1.
        assertEquals(1, saved.get("parentId").getAsInt());
        assertEquals(1, saved.get("questionId").getAsInt());
        // Only the quoting reply shows a quote line, and it contains a phrase that appears in Q1.
        List<String> quotes = texts(page(detail, 0), R.id.comment_ref);
        assertEquals(1, quotes.size());
        assertTrue(quotes.get(0).contains("季度销售额未超过30万元"));
    }

    /** An expert's tags that end in a comma show the one tag, in the question list and under the answer. */
    @Test
    public void expertTagsEndingInACommaShowTheirOneTag() {
        // The expert's tags are set to "增值税," with a trailing comma. The expected result is one
        // label holding 增值税 and an empty second label, which texts then leaves out because it is
        // not shown.
        Server.get().find("users", 802).getAsJsonObject("_professor").addProperty("tags", "增值税,");
        FragmentActivity host = faqs();
        waitUntil("税务", () -> asList(Q2, Q1).equals(texts(page(host, 0), R.id.question_content)));
        assertTrue(texts(page(host, 0), R.id.expert_label1).contains("增值税"));
        Activity detail = detail(1);
        waitUntil("the answers", () -> texts(page(detail, 0), R.id.answer_content).size() == 2);
        assertEquals(asList("增值税"), texts(page(detail, 0), R.id.expert_label1));
        assertTrue(texts(page(detail, 0), R.id.expert_label2).isEmpty());
    }

    @Test
    public void collectOrUncollectShareAndSeeTheAskersProfile() {
        // In the stub data, question 3 is already in BOSS's collection, so its collect button
        // starts selected.
        Activity detail = detail(3);
        TextView collected = detail.findViewById(R.id.collection_count);
        assertTrue("q3 is in BOSS's collection", collected.isSelected());
        click(detail, R.id.collection_count);
        waitUntil("uncollected", () -> !collected.isSelected());
        assertEquals("0", collected.getText().toString());
        // Uncollecting removes qaLikes record 1; collecting again creates a new record with
        // targetId 3 rather than restoring the old one.
        assertEquals(null, Server.get().find("qaLikes", 1));
        click(detail, R.id.collection_count);
        waitUntil("collected again", collected::isSelected);
        assertEquals(1, Server.get().where("qaLikes", "targetId", 3).size());

        // The title bar's right button opens the share dialog.
        click(detail, R.id.pre_v_right);
        assertTrue(ShadowDialog.getLatestDialog() instanceof ShareDialog && ShadowDialog.getLatestDialog().isShowing());

        click(detail, R.id.questioner_avatar);
        Activity profile = next(detail);
        assertEquals(UserProfileActivity.class, profile.getClass());
        RecyclerView rows = profile.findViewById(R.id.rv_list);
        waitUntil("the profile", () -> texts(rows, R.id.tv_user_name).contains("刘老师"));
        // The authentication line is the joined parts of the profile, including the trailing
        // space.
        assertEquals("立达会计师事务所 高级经理 注册会计师 ", texts(rows, R.id.tv_professor_auth_info).get(0));
        // The profile's activity list shows the user's question and answer in this order.
        assertEquals(asList("发起了提问：" + Q3, "回答了问题：" + Q1), texts(rows, R.id.tv_trend_desc));
    }

    /** The asker rates an expert answer once (1-5 stars) and that solves the question; a praise counts once. */
    @Test
    public void askerRatesAnExpertAnswerOnceAndPraisesAnAnswer() {
        Activity detail = detail(2);
        ((ViewPager) detail.findViewById(R.id.view_page)).setCurrentItem(1);
        waitUntil("the experts' answers", () -> texts(page(detail, 1), R.id.answer_content).size() == 1);
        page(detail, 1).getChildAt(0).findViewById(R.id.score_btn).performClick();
        RatingDialog rating = (RatingDialog) ShadowDialog.getLatestDialog();
        rating.findViewById(R.id.confirm).performClick();
        // Confirming without a star is refused with a toast, and the dialog stays open.
        assertEquals("请选择正确的评分", ShadowToast.getTextOfLatestToast());
        assertTrue(rating.isShowing());
        ((ViewGroup) rating.findViewById(R.id.rating_bar)).getChildAt(3).performClick();
        rating.findViewById(R.id.confirm).performClick();
        waitUntil("the score shown", () -> asList("(4星)").equals(texts(page(detail, 1), R.id.score)));
        // After rating, the score button is hidden, so the asker can rate only once. The rating is
        // stored on comment 3 and marks question 2 as solved.
        assertEquals(View.GONE, page(detail, 1).getChildAt(0).findViewById(R.id.score_btn).getVisibility());
        assertEquals(4, Server.get().find("qaComments", 3).get("score").getAsInt());
        assertTrue(Server.get().find("questions", 2).get("solution").getAsBoolean());

        View like = page(detail, 1).getChildAt(0).findViewById(R.id.like);
        like.performClick();
        waitUntil("the praise counted", () -> "1".equals(((TextView) like).getText().toString()));
        // performClick returns false when no click listener runs, so a praised answer takes no
        // second praise.
        assertFalse("a praised answer takes no second praise", like.performClick());
        assertEquals(1, Server.get().where("qaPraises", "commentId", 3).size());
    }

    /** The asker may edit the question until someone answers it; then only one appended description. */
    @Test
    public void askerEditsAnUnansweredQuestionAndAppendsToAnAnsweredOne() {
        // Question 4 has no answers yet, so its edit button reads 修改 and opens the ask screen
        // filled with the current text.
        Activity detail = detail(4);
        assertEquals("修改", text(detail, R.id.edit_tv));
        click(detail, R.id.edit_tv);
        Activity edit = next(detail);
        assertEquals(AskQuestionActivity.class, edit.getClass());
        assertEquals(Q4, text(edit, R.id.editText));
        ((EditText) edit.findViewById(R.id.editText)).setText("公司注册地址跨区变更需要准备哪些材料？");
        click(edit, R.id.pre_tv_operate);
        waitUntil("the edit shown", () -> "公司注册地址跨区变更需要准备哪些材料？".equals(text(detail, R.id.question_content)));
        // Saving an edit sets contentUpdated on the stored question.
        assertTrue(Server.get().find("questions", 4).get("contentUpdated").getAsBoolean());

        // Question 2 is answered, so its button reads 追述 and opens an append screen instead of the
        // editor.
        Activity answered = detail(2);
        assertEquals("追述", text(answered, R.id.edit_tv));
        click(answered, R.id.edit_tv);
        Activity append = next(answered);
        assertEquals(AppendDescriptionActivity.class, append.getClass());
        ((EditText) append.findViewById(R.id.editText)).setText("招待费超标金额约为8万元。");
        click(append, R.id.pre_tv_operate);
        waitUntil("the appended text shown", () -> "招待费超标金额约为8万元。".equals(text(answered, R.id.append_des_tv)));
        // After one appended description, the button becomes invisible and allows no second one.
        assertEquals(View.INVISIBLE, answered.findViewById(R.id.edit_tv).getVisibility());
    }

    @Test
    public void askerDeletesTheQuestion() {
        Activity detail = detail(4);
        click(detail, R.id.delete_tv);
        // Deleting asks for confirmation; the question is kept in the table and flagged _deleted.
        positive();
        waitUntil("the screen closed", detail::isFinishing);
        assertTrue(Server.get().find("questions", 4).get("_deleted").getAsBoolean());
    }

    @Test
    public void myAskedJoinedAndCollectedQuestions() {
        Activity mine = open(MyAskActivity.class);
        // Page 0 lists the questions BOSS asked, newest first; page 1 lists those BOSS answered.
        waitUntil("my questions", () -> asList(Q4, Q2).equals(texts(page(mine, 0), R.id.ask_join_item_content)));
        waitUntil("joined questions", () -> asList(Q1).equals(texts(page(mine, 1), R.id.ask_join_item_content)));
        page(mine, 0).getChildAt(1).performClick();
        // The second asked question is Q2, id 2.
        assertEquals(2L, shadowOf(mine).getNextStartedActivity().getLongExtra("questionId", 0));

        Activity collected = open(CollectionActivity.class);
        RecyclerView list = page(collected, 0);
        waitUntil("my collection", () -> asList(Q3, Q5).equals(texts(list, R.id.collection_faqs_item_content)));
        // Q5 is deleted, so its row shows the delete icon and tapping it only shows a toast.
        assertEquals(View.VISIBLE, list.getChildAt(1).findViewById(R.id.collection_faqs_item_delete_icon).getVisibility());
        list.getChildAt(1).performClick();
        assertEquals("该问答已被删除", ShadowToast.getTextOfLatestToast());
        // The right-hand text is clicked before and after the first row is tapped. After that, Q3
        // leaves the collection and its qaLikes record 1 is gone.
        click(collected, R.id.pre_right_text);
        list.getChildAt(0).performClick();
        click(collected, R.id.pre_right_text);
        waitUntil("uncollected", () -> asList(Q5).equals(texts(list, R.id.collection_faqs_item_content)));
        assertEquals(null, Server.get().find("qaLikes", 1));
    }

    /** Deleting my only answer to a question takes the question off my joined list. */
    @Test
    public void deletingMyAnswerTakesTheQuestionOffMyJoinedList() {
        Activity mine = open(MyAskActivity.class);
        waitUntil("joined questions", () -> asList(Q1).equals(texts(page(mine, 1), R.id.ask_join_item_content)));
        page(mine, 1).getChildAt(0).performClick();
        Activity detail = loaded(next(mine));
        waitUntil("the answers", () -> texts(page(detail, 0), R.id.answer_content).size() == 2);
        // The second answer is BOSS's own, so it carries a 删除 link.
        withText(page(detail, 0).getChildAt(1), "删除").performClick();
        positive();
        waitUntil("the answer gone", () -> texts(page(detail, 0), R.id.answer_content).size() == 1);
        assertTrue(Server.get().find("qaComments", 2).get("_deleted").getAsBoolean());
        // With its only BOSS answer gone, Q1 leaves the joined list and that page is no longer
        // shown.
        waitUntil("off my joined list", () -> !page(mine, 1).isShown());
    }

    // ---- helpers ----

    /** The 问答 tab of the main screen that the launcher opens. */
    private FragmentActivity faqs() {
        // Clears the first-run flag and disables every boot page before starting the launcher,
        // then waits until the splash starts its next screen and follows it to the main screen.
        ZZSharedPreferences.saveBoolean("IS_FIRST_IN", false);
        Server.get().table("bootPages").forEach(b -> b.addProperty("_enabled", false));
        Activity loading = start(LoadingActivity.class);
        waitUntil("the splash to move on", () -> nextStarted(loading) != null);
        MainActivity main = (MainActivity) follow(loading);
        ((TabStripView) main.findViewById(R.id.tabBar)).getChildAt(3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    private Activity detail(long id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuestionDetailActivity.class).putExtra("questionId", id);
        // loaded waits until the question text has arrived, so callers can read the detail right
        // away.
        return loaded(open(QuestionDetailActivity.class, intent));
    }

    private static Activity loaded(Activity detail) {
        waitUntil("the question", () -> !text(detail, R.id.question_content).isEmpty());
        return detail;
    }

    private <A extends Activity> A open(Class<A> cls) {
        return open(cls, new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    private <A extends Activity> A open(Class<A> cls, Intent intent) {
        // Every screen goes through setup and is recorded in opened for teardown. The looper is
        // idled so that loading posted in onCreate has started.
        ActivityController<A> c = Robolectric.buildActivity(cls, intent).setup();
        opened.add(c);
        shadowOf(Looper.getMainLooper()).idle();
        return c.get();
    }

    @SuppressWarnings("unchecked")
    private Activity next(Activity from) {
        // Takes the last intent the screen started, fails if there is none, and opens that class
        // through open so it is tracked as well. A class name that cannot be resolved becomes an
        // assertion failure.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(from.getClass().getSimpleName() + " started nothing", intent);
        try {
            return open((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The list of pager page i (a fragment of the pager's FragmentPagerAdapter). */
    private static RecyclerView page(Activity a, int i) {
        // On MainActivity the pager lives inside the 问答 fragment, so its child manager holds the
        // pages; other screens hold them directly.
        FragmentManager fm = ((FragmentActivity) a).getSupportFragmentManager();
        if (a instanceof MainActivity) fm = fm.findFragmentByTag("问答").getChildFragmentManager();
        int pager = a.findViewById(R.id.view_page) != null ? R.id.view_page : R.id.my_ask_collec_viewpager;
        // FragmentPagerAdapter tags each page fragment "android:switcher:" plus the pager id and
        // the position, so page i is found without reaching into the adapter.
        Fragment f = fm.findFragmentByTag("android:switcher:" + pager + ":" + i);
        assertNotNull("no page " + i, f);
        View list = f.getView().findViewById(R.id.rv_list);
        // Question pages use rv_list, while the personal lists use lmRv.
        return (RecyclerView) (list != null ? list : f.getView().findViewById(R.id.lmRv));
    }

    private static List<String> titles(ViewPager pager) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < pager.getAdapter().getCount(); i++) out.add(pager.getAdapter().getPageTitle(i).toString());
        return out;
    }

    /** Texts of view `id` in the list's rows, top to bottom, of the rows that show it. */
    private static List<String> texts(RecyclerView list, int id) {
        // Measuring at 1080 by 5000 pixels lays out every row, not only those on a real screen.
        // Views that are hidden do not count, so texts returns only the texts a user would see.
        int exactly = View.MeasureSpec.EXACTLY; // lays all rows out, as on a tall screen
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, exactly), View.MeasureSpec.makeMeasureSpec(5000, exactly));
        list.layout(0, 0, 1080, 5000);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View v = list.getChildAt(i).findViewById(id);
            if (v instanceof TextView && v.isShown()) out.add(((TextView) v).getText().toString());
        }
        return out;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static View withText(View root, String text) {
        // Searches depth first in child order and returns the first TextView with exactly the
        // given text, or null when there is none.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void positive() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
