/*
 * Shows toasts through one shared Toast held by a WeakReference. The Toast is reused by replacing
 * its text (and, in showToast, its duration), so a new message replaces the visible one instead of
 * queueing behind it. Once the Toast has been garbage-collected, the next show call builds a fresh
 * one.
 */
package com.dradarel.userclient.utils;

import android.content.Context;
import android.widget.Toast;

import com.dradarel.userclient.application.App;

import java.lang.ref.WeakReference;

public class ToastUtil {
    private static WeakReference<Toast> mToastRefrence;

    public static void hide(){
        if(mToastRefrence != null){
            Toast oldToast = mToastRefrence.get();
            if(oldToast != null){
                oldToast.cancel();
            }
        }
    }

    /**
     * Messages longer than eight characters get LENGTH_LONG, shorter ones LENGTH_SHORT; a null
     * message throws at length().
     */
    public static void toast(Context context, String message) {
        int len = message.length();
        int duration = Toast.LENGTH_SHORT;
        if(len > 8){
            duration = Toast.LENGTH_LONG;
        }
        showToast(context,message,duration);
    }

    public static void toast(Context context, int resId) {
        String message = context.getString(resId);
        toast(context,message);
    }

    public static void showToast(Context context, int resId,int duration){
        String message = context.getString(resId);
        showToast(context,message,duration);
    }

    /**
     * The first branch only seeds the reference. The get() that follows reads it back, and a new
     * toast is made only if the stored one was collected.
     */
    public static void showToast(Context context, String message,int duration){
        Toast toast;
        if(mToastRefrence == null){
            toast = Toast.makeText(context, message, duration);
            mToastRefrence = new WeakReference<>(toast);
        }
        toast = mToastRefrence.get();
        if(toast == null){
            toast = Toast.makeText(context, message, duration);
            mToastRefrence = new WeakReference<>(toast);
        }else{
            toast.setText(message);
            toast.setDuration(duration);
        }
        toast.show();
    }

    /**
     * Uses the application context and LENGTH_SHORT for new toasts, but a reused toast keeps
     * whatever duration it last had.
     */
    public static void showMessage(String message){
        Toast toast;
        if(mToastRefrence == null){
            toast = Toast.makeText(App.getInstance().getApplicationContext(), message, Toast.LENGTH_SHORT);
            mToastRefrence = new WeakReference<>(toast);
        }
        toast = mToastRefrence.get();
        if(toast == null){
            toast = Toast.makeText(App.getInstance().getApplicationContext(), message, Toast.LENGTH_SHORT);
            mToastRefrence = new WeakReference<>(toast);
        }
        toast.setText(message);
        toast.show();
    }
}
