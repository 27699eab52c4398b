package com.dradarel.userclient.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dradarel.userclient.JobTestBase;
import com.dradarel.userclient.R;
import com.dradarel.userclient.server.Server;
import com.dradarel.userclient.uis.activities.MainActivity;
import com.dradarel.userclient.uis.activities.new_service.BossStatementActivity;
import com.dradarel.userclient.uis.widgets.BossServiceStopDialog;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Helpers of the boss report tests. A tall screen lets the report lists lay out all their rows. */
@Config(qualifiers = "w411dp-h2400dp")
abstract class ReportTestBase extends JobTestBase {

    /** The hub in experience mode on the sample company: Home's 老板报表, then 查看示例 in its dialog. */
    static Activity experience() {
        // The dialog sample choice opens the hub in experience mode, which loads the sample
        // company's report instead of a real one.
        MainActivity main = start(MainActivity.class);
        click(main, R.id.img_lbbb);
        assertTrue(ShadowDialog.getLatestDialog() instanceof BossServiceStopDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_experience).performClick();
        Activity hub = next(main, BossStatementActivity.class);
        // The hub fills the company name only after its data answers, so the check waits rather
        // than reading it at once.
        waitUntil("the sample company", () -> "演示环境示例".equals(text(hub, R.id.statement_company)));
        return hub;
    }

    /** The boss has set the service password (under Mine). */
    static void setServicePassword() {
        // User 1 is changed in place in the server's table, so every later screen of the test sees
        // the password as already set.
        JsonObject boss = Server.get().find("users", 1);
        boss.addProperty("_secondPassword", "135790");
        boss.addProperty("settedSecondPassword", true);
    }

    /** The hub for one company, as 我的服务 opens it. */
    static Activity hub(long companyId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BossStatementActivity.class);
        intent.putExtra("value_1", companyId);
        return start(BossStatementActivity.class, intent);
    }

    /**
     * Types into the password field of whatever dialog now shows it.
     */
    static void enterPassword(String password) {
        ((EditText) dialogWith(R.id.pswView, null).findViewById(R.id.pswView)).setText(password);
        // Idling lets whatever the typed text sets off run before the caller checks the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The screen a push message of the type opens through MainActivity. */
    @SuppressWarnings("unchecked")
    static Activity pushed(int messageType) {
        MainActivity main = start(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("messageType", messageType));
        // Drains every start MainActivity made, skipping intents with no component, and opens the
        // first one that names a class.
        for (Intent i; (i = shadowOf(main).getNextStartedActivity()) != null; ) {
            if (i.getComponent() == null) continue;
            try {
                return start((Class<Activity>) Class.forName(i.getComponent().getClassName()), i);
            } catch (ClassNotFoundException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("the push opened nothing");
    }

    /** The activity that `from` started, which must be of the class. */
    static Activity next(Activity from, Class<? extends Activity> expected) {
        Activity next = follow(from);
        assertEquals(expected, next.getClass());
        return next;
    }

    /** Every text shown under the view (or activity window). */
    static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    static List<String> texts(View root) {
        shadowOf(Looper.getMainLooper()).idle();
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        // A hidden or gone view drops its whole subtree, so texts come only from what is on
        // screen, in depth-first child order.
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    static String text(Activity activity, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The dialog now showing that has the view (by id, or by tag when id is 0). */
    static Dialog dialogWith(int id, String tag) {
        waitUntil("the dialog", () -> {
            Dialog d = ShadowDialog.getLatestDialog();
            // With id 0 the view is looked up by tag instead. A dialog that was dismissed does not
            // count even if it is still the latest.
            return d != null && d.isShowing() && (id != 0 ? d.findViewById(id) : d.getWindow().getDecorView().findViewWithTag(tag)) != null;
        });
        // This is the dialog the wait matched, as long as no other dialog opened in between.
        return ShadowDialog.getLatestDialog();
    }

    /** Picks the row at the position in the option picker now shown and confirms it. */
    static void pick(int position) {
        View picker = dialogWith(0, "options1").getWindow().getDecorView();
        ((NumberPicker) picker.findViewWithTag("options1")).setValue(position);
        picker.findViewWithTag("btnSubmit").performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Confirms the date picker now shown as it opens (this month). */
    static void confirmDate() {
        dialogWith(0, "time0").getWindow().getDecorView().findViewWithTag("btnSubmit").performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the row of the list that shows the text. */
    static void clickRow(View list, String text) {
        RecyclerView rv = (RecyclerView) list;
        // Only rows that are laid out are children, which is why the class asks for a tall screen.
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (texts(rv.getChildAt(i)).contains(text)) {
                rv.getChildAt(i).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        fail("no row " + text);
    }
}
