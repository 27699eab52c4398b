/*
 * Exercises the news tab of MainActivity and the screens reached from it. These are the exclusive
 * columns, the headline feed and its followed-region filter, news categories, the shown publish
 * date, reading history and the home-page search for goods and articles. Tests seed or edit rows
 * in the stub Server before opening screens, then wait for lists filled asynchronously. Screens
 * the app starts are captured as intents through HomeJobsTest.next and, where needed, started by
 * hand with those intents. The newsTab helper opens the main screen and selects its third tab, and
 * every test here relies on it except the search test.
 */
package com.dradarel.userclient.jobs;

import static com.dradarel.userclient.jobs.HomeJobsTest.count;
import static com.dradarel.userclient.jobs.HomeJobsTest.fragment;
import static com.dradarel.userclient.jobs.HomeJobsTest.next;
import static com.dradarel.userclient.jobs.HomeJobsTest.row;
import static com.dradarel.userclient.jobs.HomeJobsTest.screens;
import static com.dradarel.userclient.jobs.HomeJobsTest.tap;
import static com.dradarel.userclient.jobs.HomeJobsTest.text;
import static com.dradarel.userclient.jobs.HomeJobsTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dradarel.userclient.JobTestBase;
import com.dradarel.userclient.R;
import com.dradarel.userclient.data.ZZSharedPreferences;
import com.dradarel.userclient.server.Server;
import com.dradarel.userclient.uis.activities.ArticleSearchActivity;
import com.dradarel.userclient.uis.activities.MainActivity;
import com.dradarel.userclient.uis.activities.new_version.ArticleOfDetailActivity;
import com.dradarel.userclient.uis.activities.search.SearchActivity;
import com.dradarel.userclient.uis.activities.shopmall.ShopSearchActivity;
import com.dradarel.userclient.uis.fragments.home.HomePageFragment;
import com.dradarel.userclient.uis.activities.news.NewsListActivity;
import com.dradarel.userclient.uis.fragments.MyHeadFragment;
import com.dradarel.userclient.uis.fragments.academy.ArticleListFragment;
import com.dradarel.userclient.uis.fragments.news.ExclusiveFragemnt;
import com.dradarel.userclient.uis.fragments.news.InformationFragment;
import com.dradarel.userclient.uis.fragments.news.NewsListFragment;
import com.dradarel.userclient.utils.TimeUtil;
import com.google.gson.JsonObject;
import com.leo.afbaselibrary.widgets.TabStripView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The headline feed and exclusive columns, news by category, reading history. */
public class NewsJobsTest extends JobTestBase {

    /**
     * Application context used to build navigation intents outside any screen.
     */
    private final Context ctx = RuntimeEnvironment.getApplication();

    @Test
    public void exclusiveColumnsThenTheHeadlineFeedNarrowedToFollowedRegions() {
        loginAs(BOSS, BOSS_PASSWORD);
        MainActivity main = newsTab();
        ViewPager tabs = fragment(main, NewsListFragment.class).getView().findViewById(R.id.pre_pager);
        // Once opened, the news pager moves to the exclusive page at index 1 by itself, so the
        // test waits for that before reading it.
        waitUntil("the exclusive tab", () -> tabs.getCurrentItem() == 1);
        View exclusive = fragment(main, ExclusiveFragemnt.class).getView();
        RecyclerView columns = exclusive.findViewById(R.id.rv_list);
        // The exclusive page fills two lists independently: two columns with their articles and,
        // separately, three authors.
        waitUntil("the columns with articles and the authors",
                () -> count(columns) == 2 && count(exclusive.findViewById(R.id.rv_author)) == 3);
        screens(main);
        // Each column row nests its own rv_list of articles, so the article is looked up inside
        // the column's row.
        tap(row(row(columns, "老会计说税").findViewById(R.id.rv_list), "会员专享：ERP数据下的月度经营分析"));
        // The article detail is asked for by long extra_id, here 8 for that column article.
        assertEquals(8L, next(main, ArticleOfDetailActivity.class).getLongExtra("extra_id", 0));

        tabs.setCurrentItem(0);
        View head = fragment(main, MyHeadFragment.class).getView();
        RecyclerView feed = head.findViewById(R.id.rv_list);
        // Page 0 is the headline feed, which shows all nine seeded articles before any filter.
        waitUntil("the whole feed", () -> count(feed) == 9);
        // The focus toggle narrows the feed to the followed region's news, and the switch is kept
        // in preferences.
        tap(head.findViewById(R.id.my_headline_focus));
        waitUntil("the followed region's news", () -> count(feed) == 1);
        assertTrue(ZZSharedPreferences.getFocusDistric());
        tap(row(feed, "浦东新区小微企业扶持资金申报指南"));
        assertEquals(4L, next(main, ArticleOfDetailActivity.class).getLongExtra("extra_id", 0));
    }

    @Test
    public void loggedOutReadersGetTwoPagesOfHeadlinesThenAreAskedToLogIn() {
        // Adds forty copies of the nine base articles, cycling through them with ids 100 to 139.
        // For example, i = 10 copies article 2 as id 110. This gives the feed more than two pages.
        for (int i = 0; i < 40; i++) {
            JsonObject copy = Server.get().find("articles", 1 + i % 9).deepCopy();
            copy.addProperty("id", 100 + i);
            Server.get().table("articles").add(copy);
        }
        MainActivity main = newsTab();
        // Jumps straight to the headline page instead of waiting for the automatic switch to the
        // exclusive page.
        fragment(main, NewsListFragment.class).toPage(0);
        RecyclerView feed = fragment(main, MyHeadFragment.class).getView().findViewById(R.id.rv_list);
        // Pages hold fifteen articles each, so the first load shows 15 and the second 30.
        waitUntil("the first page", () -> count(feed) == 15);
        // Scrolling far past the end makes the feed ask for its next page.
        feed.scrollBy(0, 100000);
        waitUntil("the second page", () -> count(feed) == 30);
        // A third page is refused for a logged-out reader; a toast asks them to log in and the
        // count stays at 30.
        feed.scrollBy(0, 100000);
        waitUntil("the ask to log in", () -> "查看更多，请先登录".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(30, count(feed));
    }

    @Test
    public void newsCategoryOpensItsListOnThatCategory() {
        MainActivity main = newsTab();
        ViewPager tabs = fragment(main, NewsListFragment.class).getView().findViewById(R.id.pre_pager);
        waitUntil("the first tab switch", () -> tabs.getCurrentItem() == 1);
        // Index 3 of the news pager is the information page with categories and recommendations.
        tabs.setCurrentItem(3);
        View info = fragment(main, InformationFragment.class).getView();
        waitUntil("the categories and recommendations",
                () -> count(info.findViewById(R.id.rv_list)) == 4 && count(info.findViewById(R.id.rv_recommend)) == 4);
        screens(main);
        tap(row(info.findViewById(R.id.rv_list), "会计实务"));
        Intent open = next(main, NewsListActivity.class);
        // 会计实务 is the second category, so the list screen is asked to open on position 1.
        assertEquals(1, open.getIntExtra("extr_position", -1));

        // The captured intent is started by hand, so the list opens exactly as the information
        // page asked.
        NewsListActivity list = (NewsListActivity) start(NewsListActivity.class, open);
        ViewPager pages = list.findViewById(R.id.pre_pager);
        waitUntil("the category tabs", () -> pages.getAdapter() != null && pages.getAdapter().getCount() == 4);
        assertEquals(1, pages.getCurrentItem());
        // The pager's fragments are scanned for the article list whose page name is the category,
        // because the fragment manager does not order them by position.
        ArticleListFragment shown = null;
        for (Object f : list.getSupportFragmentManager().getFragments()) {
            if (f instanceof ArticleListFragment && "会计实务".equals(((ArticleListFragment) f).getPageName())) {
                shown = (ArticleListFragment) f;
            }
        }
        RecyclerView articles = shown.getView().findViewById(R.id.rv_list);
        waitUntil("the category's articles", () -> count(articles) == 2);
        tap(row(articles, "个人所得税专项附加扣除填报要点"));
        assertEquals(5L, next(list, ArticleOfDetailActivity.class).getLongExtra("extra_id", 0));
    }

    /** Past three days an article shows the day it was published, not the day it was written. */
    @Test
    public void olderArticlesShowTheDayTheyWerePublished() {
        String title = "2026年增值税小规模纳税人减免政策解读";
        // The publish time is four days back and the creation time thirty days before that, so the
        // two give different dates. Past three days, a list would show a date rather than a
        // relative time, and the assertion can tell which one it shows.
        long pub = System.currentTimeMillis() - 4 * 24 * 3600_000L;
        Server.get().find("articles", 1).addProperty("create_time", pub - 30 * 24 * 3600_000L);
        Server.get().find("articles", 1).addProperty("pub_time", pub);
        // The expected text comes from the same TimeUtil formatter the list is checked against,
        // not from a hand-written date.
        String published = TimeUtil.getAllTimeNoSecond(pub);
        MainActivity main = newsTab();
        ViewPager tabs = fragment(main, NewsListFragment.class).getView().findViewById(R.id.pre_pager);
        waitUntil("the first tab switch", () -> tabs.getCurrentItem() == 1);
        tabs.setCurrentItem(3);
        View recommend = fragment(main, InformationFragment.class).getView().findViewById(R.id.rv_recommend);
        waitUntil("the recommendations", () -> count(recommend) == 4);
        assertEquals(published, text(row(recommend, title), R.id.article_list_item_time));

        // Category 0 is opened because the policy category 财税政策 holds the edited article.
        NewsListActivity list = start(NewsListActivity.class, NewsListActivity.navegate(ctx, 0));
        ViewPager pages = list.findViewById(R.id.pre_pager);
        waitUntil("the category tabs", () -> pages.getAdapter() != null && pages.getAdapter().getCount() == 4);
        View articles = null;
        for (Object f : list.getSupportFragmentManager().getFragments()) {
            if (f instanceof ArticleListFragment && "财税政策".equals(((ArticleListFragment) f).getPageName())) {
                articles = ((ArticleListFragment) f).getView().findViewById(R.id.rv_list);
            }
        }
        // The lambda below needs an effectively final variable, so the fragment's list is copied
        // into one.
        View policy = articles;
        waitUntil("the category's articles", () -> count(policy) > 0);
        assertEquals(published, text(row(policy, title), R.id.article_list_item_time));
    }

    @Test
    public void readingAnArticlePutsItFirstInTheReadingHistory() {
        loginAs(BOSS, BOSS_PASSWORD);
        // The article is built through a controller so the test can pause and stop it; leaving the
        // article is what records a reading time.
        org.robolectric.android.controller.ActivityController<ArticleOfDetailActivity> read =
                org.robolectric.Robolectric.buildActivity(ArticleOfDetailActivity.class,
                        ArticleOfDetailActivity.navigateDetail(ctx, 5, null)).setup();
        screens.add(read);
        waitUntil("the article", () -> "个人所得税专项附加扣除填报要点".equals(text(
                read.get().getWindow().getDecorView(), R.id.article_detail_title)));
        read.pause().stop();
        // One readRecords row for article 5 confirms the visit was saved before the history is
        // opened.
        waitUntil("the reading time", () -> Server.get().where("readRecords", "articleId", 5).size() == 1);

        MainActivity main = newsTab();
        screens(main);
        tap(fragment(main, NewsListFragment.class).getView().findViewById(R.id.tv_history));
        Intent open = next(main, ArticleSearchActivity.class);
        // value_1 set to true makes the article search screen show reading history instead of
        // search results.
        assertTrue(open.getBooleanExtra("value_1", false));
        Activity history = start(ArticleSearchActivity.class, open);
        RecyclerView list = history.findViewById(R.id.rv_list);
        waitUntil("the history", () -> count(list) == 3);
        // History is newest first, so the article just read heads the list, ahead of earlier
        // entries from the stub data.
        assertEquals("个人所得税专项附加扣除填报要点", text(list.getChildAt(0), R.id.tv_title));
        assertEquals("企业所得税汇算清缴常见问题", text(list.getChildAt(1), R.id.tv_title));
        assertEquals("我的足迹", text(history.getWindow().getDecorView(), R.id.pre_tv_title));
    }

    @Test
    public void searchGoodsFromTheHomePageThenArticlesKeepingGoodsHistory() {
        MainActivity main = start(MainActivity.class);
        screens(main);
        // The home page search opens the search screen, with goods as the default search type.
        tap(fragment(main, HomePageFragment.class).getView().findViewById(R.id.tv_search));
        SearchActivity search = (SearchActivity) start(SearchActivity.class, next(main, SearchActivity.class));
        View root = search.getWindow().getDecorView();
        assertEquals("商品", text(root, R.id.tv_search_type));
        ((EditText) search.findViewById(R.id.search_edt)).setText("注册");
        tap(search.findViewById(R.id.pre_tv_operate));
        // Goods search is started for a result, and the keyword travels as value_1.
        Intent goods = shadowOf(search).getNextStartedActivityForResult().intent;
        assertEquals("注册", goods.getStringExtra("value_1"));
        Activity found = start(ShopSearchActivity.class, goods);
        RecyclerView list = found.findViewById(R.id.rv_list);
        waitUntil("the goods", () -> count(list) == 2);
        assertTrue(texts(list).contains("商标注册"));
        // Returning a canceled result to the search screen makes it refresh its history list.
        shadowOf(search).receiveResult(goods, Activity.RESULT_CANCELED, null);
        RecyclerView history = search.findViewById(R.id.search_history_rv);
        waitUntil("the history", () -> history.getChildCount() > 0);
        // History entries are prefixed with their search type in brackets.
        assertEquals("[商品]注册", text(history.getChildAt(0), R.id.history_keyword));

        tap(search.findViewById(R.id.tv_search_type));
        // The type switch is a popup window; its qa item switches the search to articles.
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.qa));
        assertEquals("资讯", text(root, R.id.tv_search_type));
        ((EditText) search.findViewById(R.id.search_edt)).setText("增值税");
        tap(search.findViewById(R.id.pre_tv_operate));
        Intent articles = shadowOf(search).getNextStartedActivityForResult().intent;
        Activity read = start(ArticleSearchActivity.class, articles);
        waitUntil("the articles", () -> count(read.findViewById(R.id.rv_list)) == 2);
        assertEquals("资讯搜索结果", text(read.getWindow().getDecorView(), R.id.pre_tv_title));
        shadowOf(search).receiveResult(articles, Activity.RESULT_CANCELED, null);
        // Only goods searches are kept, so the article keyword never enters the history.
        assertFalse("goods history only", texts(history).contains("[资讯]增值税"));
    }

    // ---- helpers ----

    /** The app's main screen on its 看点 tab. */
    private static MainActivity newsTab() {
        // The third child of the tab bar is the news tab. Idling the looper lets its fragment
        // attach before the caller looks for it.
        MainActivity main = start(MainActivity.class);
        ((TabStripView) main.findViewById(R.id.tabBar)).getChildAt(2).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return main;
    }
}
