package com.dradarel.userclient.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dradarel.userclient.JobTestBase;
import com.dradarel.userclient.R;
import com.dradarel.userclient.uis.activities.shopmall.GoodsServiceListActivity;
import com.dradarel.userclient.uis.activities.shopmall.GoodsdetailActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** J32-J35: browse goods by category, goods detail and choice, sign an order, pay its installments. */
public class ShopJobsTest extends JobTestBase {

    private final Context ctx = RuntimeEnvironment.getApplication();

    // ---- J32 browse by category ----

    @Test
    public void j32_browseGoodsByCategory() {
        // the home page's category icon passes the category id only
        Activity list = start(GoodsServiceListActivity.class, GoodsServiceListActivity.navegate(ctx, "2", null));
        RecyclerView left = list.findViewById(R.id.rv_service);
        RecyclerView right = list.findViewById(R.id.rv_content);
        waitUntil("the categories", () -> left.getAdapter().getItemCount() == 3);
        waitUntil("the goods of 财税服务", () -> texts(right).contains("代理记账"));
        assertEquals(3, right.getAdapter().getItemCount());
        assertTrue(left.getChildAt(1).findViewById(R.id.tv_name).isSelected());

        row(left, "知识产权").performClick();
        waitUntil("the goods of 知识产权", () -> texts(right).contains("商标注册"));
        assertEquals(1, right.getAdapter().getItemCount());

        row(right, "商标注册").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(GoodsdetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("31", next.getStringExtra("extra_goods_id"));
    }

    // ---- helpers ----

    /** Every text shown in the list's rows, nested lists included. */
    private static List<String> texts(View root) {
        shadowOf(Looper.getMainLooper()).idle();
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /** The clickable row (a direct child of some list) that shows the text. */
    private static View row(View root, String text) {
        View found = findRow(root, text);
        assertNotNull("no row " + text, found);
        return found;
    }

    private static View findRow(View v, String text) {
        if (v instanceof RecyclerView) {
            RecyclerView rv = (RecyclerView) v;
            for (int i = 0; i < rv.getChildCount(); i++) {
                View child = rv.getChildAt(i);
                View deeper = findRow(child, text);
                if (deeper != null) return deeper;
                if (texts(child).contains(text)) return child;
            }
            return null;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = findRow(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }
}
