package com.dradarel.userclient.jobs;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dradarel.userclient.JobTestBase;
import com.dradarel.userclient.R;
import com.dradarel.userclient.server.Server;
import com.dradarel.userclient.uis.widgets.MutipleSelectDialog;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Helpers of the shop and order job tests: texts, typing, list rows, dialogs, multi-level choices, order fields. */
public abstract class ShopTestBase extends JobTestBase {

    /** The view of the fragment shown in the activity's fl_content. */
    protected static View content(Activity a) {
        // Idle the main looper first so pending fragment transactions are committed before the
        // lookup. Without it, a fragment just added is not found yet. Null when fl_content holds
        // no fragment.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment f = ((FragmentActivity) a).getSupportFragmentManager().findFragmentById(R.id.fl_content);
        return f == null ? null : f.getView();
    }

    /** The text of the view, or "" while the view (or the screen part holding it) is not there yet. */
    protected static String text(View v, int id) {
        // Either a missing view or a missing TextView gives "", so waitUntil predicates can poll a
        // screen that is still building without throwing.
        TextView t = v == null ? null : v.findViewById(id);
        return t == null ? "" : t.getText().toString();
    }

    /**
     * Unlike the View overload, this throws if the id is not in the activity.
     */
    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    protected static String text(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    protected static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** A field of a service order on the server. */
    protected static String order(int id, String field) {
        return Server.get().find("serviceOrders", id).get(field).getAsString();
    }

    protected static void clickIn(Dialog d, int id) {
        assertTrue(d.findViewById(id).performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The latest shown dialog once it is of the type. */
    protected static <D extends Dialog> D dialog(Class<D> type) {
        // Both checks are needed: a dismissed dialog stays the latest one until another is shown.
        waitUntil("a " + type.getSimpleName(), () -> type.isInstance(ShadowDialog.getLatestDialog())
                && ShadowDialog.getLatestDialog().isShowing());
        return type.cast(ShadowDialog.getLatestDialog());
    }

    /** Waits until no progress dialog shows any more, i.e. the calls the screen waits for have come back. */
    protected static void loaded(String what) {
        // Passes at once if no progress dialog was ever shown, so call it only after the screen
        // has started its calls.
        waitUntil(what, () -> ShadowDialog.getShownDialogs().stream()
                .noneMatch(d -> d instanceof ProgressDialog && d.isShowing()));
    }

    /** Picks one name per level in a multi-level choice; each level is the page whose list has no pick yet. */
    protected static void pick(MutipleSelectDialog d, String... names) {
        // Each name needs a fresh search, because a pick opens or fills the next level.
        for (String name : names) {
            View level = null;
            // Only rows currently attached to a list are checked. When several lists have no pick,
            // the last one in view order wins.
            for (RecyclerView rv : lists(d.getWindow().getDecorView())) {
                boolean picked = false;
                // Every attached row must hold a tv_name, or this throws.
                for (int i = 0; i < rv.getChildCount(); i++) picked |= rv.getChildAt(i).findViewById(R.id.tv_name).isSelected();
                if (!picked) level = rv;
            }
            assertNotNull("no level for " + name, level);
            row(level, name).performClick();
            // Lets the click's posted work run, so the next level is there before the next name.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * The search stops at a RecyclerView, so lists inside a list's rows are not returned. Order is
     * depth-first, in child order.
     */
    protected static List<RecyclerView> lists(View v) {
        List<RecyclerView> out = new ArrayList<>();
        if (v instanceof RecyclerView) out.add((RecyclerView) v);
        else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(lists(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }

    /** Every text shown in the list's rows, nested lists included. */
    protected static List<String> texts(View root) {
        // Idle first so queued layout and binding have filled the rows before their texts are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    protected static void collect(View v, List<String> out) {
        // EditText and Button extend TextView, so their texts are collected too.
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /** The clickable row (a direct child of some list) that shows the text. */
    protected static View row(View root, String text) {
        View found = findRow(root, text);
        assertNotNull("no row " + text, found);
        return found;
    }

    /**
     * Depth-first over attached children only. A row scrolled out of view is not found.
     */
    protected static View findRow(View v, String text) {
        if (v instanceof RecyclerView) {
            RecyclerView rv = (RecyclerView) v;
            for (int i = 0; i < rv.getChildCount(); i++) {
                View child = rv.getChildAt(i);
                // Nested lists are searched before the row itself, so the innermost matching row
                // wins over the outer row that contains it.
                View deeper = findRow(child, text);
                if (deeper != null) return deeper;
                // texts idles the looper on every row it checks.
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
