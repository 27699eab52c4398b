/*
 * Drives the home screen of MainActivity, plus the subject screen it leads to, under Robolectric
 * against a local server whose tables a test seeds or edits before starting an activity. A test
 * waits for each list or banner to load, then taps a view and checks the single screen that the
 * tap asked to open. The static helpers are shared with other test classes. fragment walks the
 * fragment tree, screens drains the started intents after idling the main looper, and next asserts
 * that exactly one intent was drained. tap climbs to a view that listens for clicks and idles the
 * looper afterwards. Because screens consumes the queue, a test calls it once before a tap so that
 * next sees only what that tap started.
 */
package com.dradarel.userclient.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dradarel.userclient.JobTestBase;
import com.dradarel.userclient.R;
import com.dradarel.userclient.uis.activities.H5Activity;
import com.dradarel.userclient.uis.activities.MainActivity;
import com.dradarel.userclient.uis.activities.feature.SubjectActivity;
import com.dradarel.userclient.uis.activities.login.LoginActivity;
import com.dradarel.userclient.uis.activities.new_service.CompanyIdentifyListActivity;
import com.dradarel.userclient.uis.activities.new_version.ArticleOfDetailActivity;
import com.dradarel.userclient.uis.activities.shopmall.GoodsServiceListActivity;
import com.dradarel.userclient.uis.activities.shopmall.GoodsdetailActivity;
import com.dradarel.userclient.uis.fragments.home.HomePageFragment;
import com.dradarel.userclient.uis.fragments.home.RecommandArticleFragment;
import com.dradarel.userclient.uis.fragments.home.RecommandCourseFragment;
import com.dradarel.userclient.uis.fragments.home.RecommedProductFragment;
import com.dradarel.userclient.data.ZZSharedPreferences;
import com.dradarel.userclient.server.Server;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The home page, its partner shortcuts, a special subject and its recommended courses. */
public class HomeJobsTest extends JobTestBase {

    @Test
    public void homePageShowsBannerCategoriesMorningPaperCompanyBacklogAndRecommendations() {
        // Logging in is what makes the company card, its to-do rows and the unread count load.
        loginAs(BOSS, BOSS_PASSWORD);
        // Banner 2 gets a URL that already has a query, so the check further down shows the token
        // is joined with "&".
        Server.get().find("banners", 2).addProperty("url", "http://app.taxclient.example/h5/season?from=app");
        MainActivity main = start(MainActivity.class);
        View home = fragment(main, HomePageFragment.class).getView();
        RecyclerView tools = home.findViewById(R.id.rv_tools);
        // count is -1 until an adapter exists, so waiting for exactly 3 cannot pass on a list that
        // has not loaded yet.
        waitUntil("the goods categories", () -> count(tools) == 3);
        assertTrue(texts(tools).contains("财税服务"));
        waitUntil("the company and its open to-dos", () -> count(home.findViewById(R.id.rv_todo)) == 2);
        assertEquals("上海张氏贸易有限公司 >", text(home, R.id.tv_company_name));
        assertTrue(texts(home.findViewById(R.id.rv_todo)).contains("您有1份服务订单待签约"));
        waitUntil("the unread count", () -> "2".equals(text(home, R.id.tv_unread_notify)));
        waitUntil("the morning paper", () -> home.findViewById(R.id.tv_news).getVisibility() == View.VISIBLE);

        // The recommendation lists belong to nested fragments, and their views may not exist yet.
        // list then returns null and count returns -1, so the wait keeps polling.
        waitUntil("recommended goods", () -> count(list(main, RecommedProductFragment.class, R.id.rvList)) == 3);
        waitUntil("recommended courses", () -> count(list(main, RecommandCourseFragment.class, R.id.rv_list)) > 0);
        waitUntil("recommended articles", () -> count(list(main, RecommandArticleFragment.class, R.id.rv_list)) == 4);

        // Drops any screens started while loading, so the next call below sees only the one opened
        // by the tap.
        screens(main);
        home.findViewById(R.id.tv_news).performClick();
        // next fails unless exactly one screen was started, and only then is its extra read.
        assertEquals(6L, next(main, ArticleOfDetailActivity.class).getLongExtra("extra_id", 0));

        // The row is matched by its category name, and the extra carries that category's id as a
        // string.
        tap(row(tools, "财税服务"));
        assertEquals("2", next(main, GoodsServiceListActivity.class).getStringExtra("extra_category"));

        Banner banner = home.findViewById(R.id.home_page_banner);
        waitUntil("the banners", () -> pages(banner).getAdapter() != null && pages(banner).getAdapter().getCount() == 3);
        // Autoplay is stopped and the page is set without animation, then the looper is idled.
        // This lets pageAt find a page whose left edge matches the scroll offset.
        banner.stopAutoPlay();
        pages(banner).setCurrentItem(0, false);
        shadowOf(Looper.getMainLooper()).idle();
        screens(main);
        tap(pageAt(banner, 0));
        // The subject screen is polled for rather than read at once, and its intent is only read
        // once it has been queued.
        waitUntil("the subject", () -> SubjectActivity.class.getName().equals(nextStarted(main)));
        assertEquals(1L, shadowOf(main).getNextStartedActivity().getLongExtra("extra_id", 0));
        pages(banner).setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idle();
        tap(pageAt(banner, 1));
        // The expected URL is the banner URL followed by "&token=" and the token saved at login.
        assertEquals("http://app.taxclient.example/h5/season?from=app&token=" + ZZSharedPreferences.getToken(),
                next(main, H5Activity.class).getStringExtra("url"));

        // This to-do switches MainActivity to its orders tab instead of starting a screen.
        tap(row(home.findViewById(R.id.rv_todo), "您有1份服务订单待签约"));
        waitUntil("the orders tab", () -> fragment(main, com.dradarel.userclient.uis.fragments.order.OrderFragment.class).isVisible());
    }

    @Test
    public void partnerShortcutsOpenOnlyWhatThePhoneCanOpen() {
        // With nobody logged in, the shortcuts still work.
        MainActivity main = start(MainActivity.class);
        View home = fragment(main, HomePageFragment.class).getView();
        screens(main);
        // WeChat is not installed (its stand-in refuses every request): the mini-program shortcuts open nothing
        tap(home.findViewById(R.id.img_csxy));
        tap(home.findViewById(R.id.img_xzss));
        // Neither shortcut started a screen, and the home view is still on display.
        assertTrue(screens(main).isEmpty());
        assertTrue(home.isShown());

        tap(home.findViewById(R.id.img_zzyq));
        Intent web = next(main, H5Activity.class);
        assertEquals("https://www.cloud-engine.example/home", web.getStringExtra("url"));
        assertEquals("众智云擎", web.getStringExtra("title"));
    }

    @Test
    public void subjectShowsItsGoodsAndOpensOne() {
        // The intent built by SubjectActivity.navigate carries subject id 1.
        Activity subject = start(SubjectActivity.class, SubjectActivity.navigate(RuntimeEnvironment.getApplication(), 1));
        RecyclerView goods = subject.findViewById(R.id.rv_list);
        waitUntil("the subject's goods", () -> count(goods) == 2);
        assertEquals("汇算清缴专题", text(subject.getWindow().getDecorView(), R.id.tv_title));
        assertTrue(texts(goods).contains("¥300"));
        tap(row(goods, "个税汇算代办"));
        // The goods id travels as a string extra.
        assertEquals("22", next(subject, GoodsdetailActivity.class).getStringExtra("extra_goods_id"));
    }

    @Test
    public void pullingTheRecommendedCoursesAgainShowsThemOnce() {
        MainActivity main = start(MainActivity.class);
        RecyclerView courses = list(main, RecommandCourseFragment.class, R.id.rv_list);
        // Waiting for all six courses before refreshing gives the later count a fixed baseline.
        waitUntil("recommended courses", () -> count(courses) == 6);
        SmartRefreshLayout pull = fragment(main, RecommandCourseFragment.class).getView().findViewById(R.id.sr_layout);
        // autoRefresh starts a pull-to-refresh, and the wait below lasts until it has finished.
        pull.autoRefresh();
        waitUntil("the refresh", () -> !pull.isRefreshing());
        // The count stays at 6 rather than 12, so the reload replaced the list rather than adding
        // to it.
        assertEquals(6, count(courses));
    }

    // ---- rules of the home page ----

    @Test
    public void loggedOutHomeHasNoCompanyCardAndSendsMemberBannersToLogin() {
        MainActivity main = start(MainActivity.class);
        View home = fragment(main, HomePageFragment.class).getView();
        // Logged out, the company card is gone and its header offers a login instead.
        assertEquals(View.GONE, home.findViewById(R.id.cl_company).getVisibility());
        assertEquals("立即登录", text(home, R.id.tv_company));
        assertEquals(0, count(home.findViewById(R.id.rv_todo)));
        Banner banner = home.findViewById(R.id.home_page_banner);
        waitUntil("the banners", () -> pages(banner).getAdapter() != null && pages(banner).getAdapter().getCount() == 3);
        banner.stopAutoPlay();
        // Banner 2 is the one that asks for a member, so tapping it while logged out leads to the
        // login screen.
        pages(banner).setCurrentItem(2, false);
        shadowOf(Looper.getMainLooper()).idle();
        screens(main);
        tap(pageAt(banner, 2));
        // The login intent carries value_1 set to true.
        assertTrue(next(main, LoginActivity.class).getBooleanExtra("value_1", false));
    }

    @Test
    public void userWithoutAVerifiedCompanyIsOfferedToVerifyOne() {
        loginAs(CLERK, CLERK_PASSWORD);
        MainActivity main = start(MainActivity.class);
        View home = fragment(main, HomePageFragment.class).getView();
        // ll_empty only becomes findable once the no-company card has been inflated.
        waitUntil("the no-company card", () -> home.findViewById(R.id.ll_empty) != null);
        screens(main);
        tap(home.findViewById(R.id.ll_empty));
        next(main, CompanyIdentifyListActivity.class);
    }

    @Test
    public void withoutRecommendedGoodsTheFeatureBannerLeadsToItsSubject() {
        // Every goods row is marked not recommended before the activity starts, so the recommended
        // list comes back empty.
        for (JsonObject g : Server.get().table("goods")) g.addProperty("_recommend", false);
        MainActivity main = start(MainActivity.class);
        View goods = fragment(main, RecommedProductFragment.class).getView();
        Banner feature = goods.findViewById(R.id.banner);
        waitUntil("the feature banner", () -> feature.getVisibility() == View.VISIBLE && pages(feature).getAdapter() != null);
        // The feature banner holds a single page, and that page opens subject 2.
        assertEquals(1, pages(feature).getAdapter().getCount());
        screens(main);
        tap(pageAt(feature, 0));
        waitUntil("the subject", () -> SubjectActivity.class.getName().equals(nextStarted(main)));
        assertEquals(2L, next(main, SubjectActivity.class).getLongExtra("extra_id", 0));
    }

    // ---- helpers ----

    static <F> F fragment(FragmentActivity main, Class<F> type) {
        // Walks the fragment tree breadth-first from the activity's top-level fragments and
        // returns the first of the type. Child managers are read only from fragments that are
        // added. If none is found, the walk fails with an AssertionError.
        List<Fragment> todo = new ArrayList<>(main.getSupportFragmentManager().getFragments());
        while (!todo.isEmpty()) {
            Fragment f = todo.remove(0);
            if (type.isInstance(f)) return type.cast(f);
            if (f.isAdded()) todo.addAll(f.getChildFragmentManager().getFragments());
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    static RecyclerView list(FragmentActivity main, Class<? extends Fragment> type, int id) {
        View v = fragment(main, type).getView();
        // Returns null while the fragment has no view yet.
        return v == null ? null : v.findViewById(id);
    }

    static int count(View list) {
        RecyclerView rv = (RecyclerView) list;
        // Returns -1 for a missing list or a missing adapter, which keeps "not loaded" apart from
        // a loaded but empty list (0).
        return rv == null || rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount();
    }

    static ViewPager pages(Banner banner) {
        // Assumes the banner's first child is its ViewPager.
        return (ViewPager) banner.getChildAt(0);
    }

    static String text(View root, int id) {
        TextView v = root.findViewById(id);
        return v == null ? null : v.getText().toString();
    }

    /** The screens `from` asked to open since the last look (the permission request is not one). */
    static List<Intent> screens(Activity from) {
        // Idling first lets pending activity starts reach the shadow's queue. The loop then drains
        // the whole queue, and intents with no component are dropped.
        shadowOf(Looper.getMainLooper()).idle();
        List<Intent> out = new ArrayList<>();
        for (Intent i; (i = shadowOf(from).getNextStartedActivity()) != null; ) {
            if (i.getComponent() != null) out.add(i);
        }
        return out;
    }

    /** The one screen `from` asked to open, checked to be of the type. */
    static Intent next(Activity from, Class<? extends Activity> type) {
        List<Intent> opened = screens(from);
        // Fails both when nothing was opened and when several screens were.
        assertEquals("screens opened", 1, opened.size());
        assertEquals(type.getName(), opened.get(0).getComponent().getClassName());
        return opened.get(0);
    }

    /** The shown page of the banner at the position (the banner is kept still first). */
    static View pageAt(Banner banner, int position) {
        ViewPager pager = pages(banner);
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            // A page counts as shown when its left edge equals the pager's scroll offset and the
            // pager's current item is the requested position. Anything else ends in an
            // AssertionError.
            if (page.getLeft() == pager.getScrollX() && pager.getCurrentItem() == position) return page;
        }
        throw new AssertionError("no page " + position);
    }

    /** Every text shown under the view. */
    static List<String> texts(View root) {
        // Idles first so that text set by posted work is present. Views are visited breadth-first
        // whatever their visibility, so hidden text is included too.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> out = new ArrayList<>();
        List<View> todo = new ArrayList<>();
        todo.add(root);
        while (!todo.isEmpty()) {
            View v = todo.remove(0);
            if (v instanceof TextView) out.add(((TextView) v).getText().toString());
            if (v instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) todo.add(((ViewGroup) v).getChildAt(i));
            }
        }
        return out;
    }

    /** The row of the list that shows the text. */
    static View row(View list, String text) {
        RecyclerView rv = (RecyclerView) list;
        for (int i = 0; i < rv.getChildCount(); i++) {
            // Only rows that are laid out as children of the RecyclerView are searched, so rows
            // that are scrolled away are not found.
            if (texts(rv.getChildAt(i)).contains(text)) return rv.getChildAt(i);
        }
        throw new AssertionError("no row " + text);
    }

    /** Taps the view, or the nearest parent that listens for taps, as a finger would. */
    static void tap(View v) {
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
        // Idles the looper so the work the click posts has run before the test checks anything.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
