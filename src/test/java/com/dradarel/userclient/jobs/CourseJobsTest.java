package com.dradarel.userclient.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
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
import com.dradarel.userclient.server.Server;
import com.dradarel.userclient.uis.activities.course.ChapterDetailActivity;
import com.dradarel.userclient.uis.activities.course.CourseBuyActivity;
import com.dradarel.userclient.uis.activities.course.CourseDetailActivity;
import com.dradarel.userclient.uis.fragments.course.CommendCourseFragment;
import com.dradarel.userclient.uis.fragments.course.CourseCatalogueFragment;
import com.dradarel.userclient.uis.fragments.course.CourseListFragment;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** J17-J26: courses, their orders, invoices, membership, vouchers and the course sales center. */
public class CourseJobsTest extends JobTestBase {

    // ---- J18 catalogue ----

    @Test
    public void j18_browseCatalogueByTypeAndOpenACourse() {
        FragmentActivity host = host(CourseListFragment.getInstance(false));
        RecyclerView list = host.findViewById(R.id.recycle_view);
        waitUntil("the catalogue", () -> count(list) == 6);

        click(host, R.id.tv_type);
        choose(3); // 免费课
        waitUntil("the free courses", () -> count(list) == 2);
        assertEquals("免费课", text(host, R.id.tv_type));
        assertEquals("免费", text(row(list, 0), R.id.tv_price));

        row(list, 1).performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(CourseDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(4, next.getIntExtra(CourseDetailActivity.EXTRA_ID, 0));
    }

    // ---- J19 course detail ----

    @Test
    public void j19_viewCourseCollectItAndShare() {
        loginAs(BOSS, BOSS_PASSWORD);
        CourseDetailActivity detail = start(CourseDetailActivity.class, CourseDetailActivity.navigate(ctx(), 1));
        ViewPager pages = detail.findViewById(R.id.vp_content);
        waitUntil("the course", () -> pages.getAdapter().getCount() == 3);
        idle();
        assertEquals("a paid course not bought shows the buy bar", View.VISIBLE, detail.findViewById(R.id.ll_bug).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.tv_learn).getVisibility());
        assertEquals("企业所得税汇算清缴实务", text(detail, R.id.tv_title));

        assertEquals(3, count(page(detail, CourseCatalogueFragment.class).findViewById(R.id.rv_list)));
        pages.setCurrentItem(2);
        waitUntil("the reviews", () -> count(page(detail, CommendCourseFragment.class).findViewById(R.id.rv_list)) == 1);

        click(detail, R.id.tv_select);
        waitUntil("the collection", () -> collects(1).contains("1"));
        assertTrue(detail.findViewById(R.id.tv_select).isSelected());
        assertEquals("收藏课程成功", ShadowToast.getTextOfLatestToast());

        click(detail, R.id.img_share);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    // ---- helpers ----

    private static android.content.Context ctx() {
        return RuntimeEnvironment.getApplication();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Hosts an entry fragment the way its tab page does. */
    private static FragmentActivity host(Fragment fragment) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        idle();
        return host;
    }

    private static int count(RecyclerView list) {
        return list == null || list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** The row view of position i, laid out as on screen. */
    private static View row(RecyclerView list, int i) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
        assertNotNull("no row " + i, holder);
        return holder.itemView;
    }

    /** The view of the page (fragment) of that class in the activity. */
    private static View page(FragmentActivity a, Class<? extends Fragment> cls) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) return f.getView();
        }
        throw new AssertionError("no page " + cls.getSimpleName());
    }

    /** Taps choice i of the choice dialog on screen. */
    private static void choose(int i) {
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        ViewGroup choices = d.findViewById(R.id.ll_choices);
        assertTrue(choices.getChildAt(i).performClick());
        idle();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static List<String> collects(long user) {
        java.util.ArrayList<String> ids = new java.util.ArrayList<>();
        for (JsonObject row : Server.get().where("courseCollects", "consumerId", user)) ids.add(row.get("courseId").getAsString());
        return ids;
    }
}
