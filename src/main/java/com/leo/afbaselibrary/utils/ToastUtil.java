/*
 * Shows toasts through one Toast kept behind a static weak reference. Each show call reuses that
 * Toast by replacing its text and duration, so a new message replaces the visible one instead of
 * queuing behind it, and hide cancels it. The resource-id overloads resolve the string before
 * delegating.
 */
package com.leo.afbaselibrary.utils;

import android.content.Context;
import android.widget.Toast;

import java.lang.ref.WeakReference;

/**
 * <Pre>
 *     Toast统一管理类
 * </Pre>
 */
public class ToastUtil {
    private static WeakReference<Toast> mToastRefrence;

    /**
     * 隐藏弹出窗
     */
    public static void hide() {
        if (mToastRefrence != null) {
            Toast toast = mToastRefrence.get();
            if (toast != null) {
                toast.cancel();
            }
        }
    }

    public static void toast(Context context, String text) {
        // Text longer than eight characters is shown long: a five-character text is short and a
        // nine-character one is long. The text must not be null.
        showToast(context, text, text.length() > 8 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
    }

    public static void toast(Context context, int resId) {
        CharSequence text = context.getString(resId);
        toast(context, text.toString());
    }

    public static void showToast(Context context, int resId, int duration) {
        CharSequence text = context.getString(resId);
        showToast(context, text.toString(), duration);
    }

    public static void showToast(Context context, String text, int duration) {
        Toast toast;
        // A new Toast is built, with this call's context, only when none is held yet or the held
        // one has been garbage collected.
        if (mToastRefrence == null) {
            toast = Toast.makeText(context, text, duration);
            mToastRefrence = new WeakReference<>(toast);
        }
        toast = mToastRefrence.get();
        if (toast == null) {
            toast = Toast.makeText(context, text, duration);
            mToastRefrence = new WeakReference<>(toast);
        } else {
            toast.setText(text);
            toast.setDuration(duration);
        }
        toast.show();
    }
}
