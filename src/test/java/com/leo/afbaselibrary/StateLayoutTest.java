package com.leo.afbaselibrary;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.leo.afbaselibrary.widgets.StateLayout;
import com.leo.afbaselibrary.widgets.emptyprovider.FadeViewAnimProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * StateLayout shows exactly one of content, empty, progress and error, with the given or default
 * message; a tap on the empty or error view runs the retry action.
 */
@RunWith(RobolectricTestRunner.class)
public class StateLayoutTest {
    private StateLayout stateLayout;
    private TextView content;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        stateLayout = new StateLayout(context);
        content = new TextView(context);
        // The single added child is the content view; the state views are found by their library
        // ids.
        stateLayout.addView(content);
        // Each assert runs right after a switch, so visibility must be final at once even with
        // this animated provider.
        stateLayout.setViewSwitchAnimProvider(new FadeViewAnimProvider());
    }

    private void assertShown(View shown) {
        // Exactly one of the four is VISIBLE; the others must be GONE, not INVISIBLE.
        View[] all = {content, view(R.id.base_state_empty), view(R.id.base_state_progress), view(R.id.base_state_error)};
        for (View v : all) {
            assertEquals(v == shown ? View.VISIBLE : View.GONE, v.getVisibility());
        }
    }

    private View view(int id) {
        return stateLayout.findViewById(id);
    }

    private String text(int id) {
        return ((TextView) stateLayout.findViewById(id)).getText().toString();
    }

    @Test
    public void switchesBetweenTheFourStates() {
        stateLayout.showProgressView("数据加载中");
        assertShown(view(R.id.base_state_progress));
        assertEquals("数据加载中", text(R.id.base_state_progress_text));

        stateLayout.showContentView();
        assertShown(content);

        stateLayout.showEmptyView("暂无收藏");
        assertShown(view(R.id.base_state_empty));
        assertEquals("暂无收藏", text(R.id.base_state_empty_text));
        // The no-argument form restores the default text and replaces the earlier custom message.
        stateLayout.showEmptyView();
        assertEquals("暂无数据", text(R.id.base_state_empty_text));

        stateLayout.showErrorView("加载失败");
        assertShown(view(R.id.base_state_error));
        assertEquals("加载失败", text(R.id.base_state_error_text));

        // Going back to content from error must hide the error view as well.
        stateLayout.showContentView();
        assertShown(content);
    }

    @Test
    public void tapOnEmptyOrErrorRunsTheAction() {
        final int[] taps = {0};
        // One action serves both the empty and the error view.
        stateLayout.setErrorAndEmptyAction(v -> taps[0]++);
        stateLayout.showErrorView();
        view(R.id.base_state_error).performClick();
        stateLayout.showEmptyView();
        view(R.id.base_state_empty).performClick();
        stateLayout.showProgressView();
        // Progress is not wired to the action, so this tap must not count: the total is 2, not 3.
        view(R.id.base_state_progress).performClick();
        assertEquals(2, taps[0]);
    }
}
