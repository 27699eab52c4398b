package com.dradarel.userclient.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.regex.Pattern;

/**
 * Small helpers shared by many screens: text of inputs, number formats, phone/email checks and
 * one app-wide progress dialog.
 */
public class CommonUtil {

    /**
     * Static, so any screen can close the dialog through hideProgress. The dialog keeps its
     * context until it is hidden.
     */
    private static ProgressDialog sProgressDialog;

    /**
     * Trimmed text of the view; never null.
     */
    public static String getEditText(TextView textView) {
        return StringUtils.getText(textView);
    }

    /**
     * Thousands separated with two decimals, e.g. 1234567.891 gives "1,234,567.89".
     */
    public static String getMoneyFormat(double money) {
        // DecimalFormat rounds half-even and uses the default locale's signs. For example, 0.125
        // gives "0.12".
        return new DecimalFormat("#,##0.00").format(money);
    }

    /**
     * Two decimals without separators, so the text can be parsed back, e.g. 3.14159 gives "3.14".
     */
    public static String saveTwoFloat(double value) {
        return scale(value, 2);
    }

    public static String saveOneFloat(double value) {
        return scale(value, 1);
    }

    public static String saveNoFloat(double value) {
        return scale(value, 0);
    }

    private static String scale(double value, int digits) {
        // BigDecimal.valueOf would throw on NaN or infinity, so such values are shown as 0.
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            value = 0;
        }
        // valueOf goes through Double.toString, so 2.675 gives "2.68" under HALF_UP.
        return BigDecimal.valueOf(value).setScale(digits, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * Share of part in total, in percent; 0 when total is 0.
     */
    public static float calculatePercent(double part, double total) {
        // Stops a division by zero, which for doubles would give infinity or NaN.
        if (total == 0) {
            return 0f;
        }
        return (float) (part * 100 / total);
    }

    public static boolean isMobile(String mobile) {
        // Needs exactly 11 digits: first 1, second 3-9. Spaces, dashes or a country prefix fail.
        return !TextUtils.isEmpty(mobile) && Pattern.matches("^1[3-9]\\d{9}$", mobile);
    }

    public static boolean isEmail(String email) {
        // Only the trimmed copy is checked. The domain needs at least one dot after the "@".
        return !TextUtils.isEmpty(email)
                && Pattern.matches("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$", email.trim());
    }

    /**
     * Hides the soft keyboard when it is open for the focused view.
     */
    public static void hideAndShowInputMethod(Activity activity) {
        View focus = activity.getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Without a focused view there is no window token to hide from, so nothing happens.
        if (imm != null && focus != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    /**
     * One progress dialog at a time; a new call replaces the one still showing.
     */
    public static void showProgressDialog(String message, Context context) {
        // The previous dialog is closed first, so it is not left showing with no reference to
        // close it.
        hideProgress();
        sProgressDialog = new ProgressDialog(context);
        sProgressDialog.setMessage(message);
        // Not cancelable, so only hideProgress closes it.
        sProgressDialog.setCancelable(false);
        sProgressDialog.show();
    }

    public static void hideProgress() {
        if (sProgressDialog != null) {
            if (sProgressDialog.isShowing()) {
                try {
                    sProgressDialog.dismiss();
                } catch (IllegalArgumentException ignored) {
                    // the window of its activity is already gone
                }
            }
            // Cleared even when the dialog was no longer showing, so the old context is let go.
            sProgressDialog = null;
        }
    }
}
