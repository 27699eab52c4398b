/*
 * Opens system apps for a phone number: the dialer with the number filled in but not dialled, a
 * message compose screen, or a new-contact form. Each method builds an implicit intent and passes
 * it to start. For a context that is not an Activity, start adds a new-task flag. When no app can
 * handle the intent, start shows a toast instead of throwing.
 */
package com.leo.afbaselibrary.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * Hands a phone number to the dialer, the messaging app or the contacts app.
 */
public class AFUtil {

    public static void toCall(Context context, String phone) {
        // A null or empty number shows a toast and launches nothing.
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showToast(context, "暂无电话号码", Toast.LENGTH_SHORT);
            return;
        }
        start(context, new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }

    public static void sendMessage(Context context, String phone) {
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showToast(context, "暂无电话号码", Toast.LENGTH_SHORT);
            return;
        }
        start(context, new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + phone)));
    }

    public static void savePhone(Context context, String name, String phone) {
        // This method has no empty check; the form opens with whatever name and phone are given.
        Intent intent = new Intent(Intent.ACTION_INSERT, ContactsContract.Contacts.CONTENT_URI);
        intent.putExtra(ContactsContract.Intents.Insert.NAME, name);
        intent.putExtra(ContactsContract.Intents.Insert.PHONE, phone);
        start(context, intent);
    }

    private static void start(Context context, Intent intent) {
        if (!(context instanceof android.app.Activity)) {
            // Starting an activity from a non-Activity context, such as the Application, needs a
            // new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showToast(context, "没有可以处理的应用", Toast.LENGTH_SHORT);
        }
    }
}
