/*
 * Builds a JSON string with a "mac" field, read from the network interface files under
 * /sys/class/net, and a "device_id" field. The id comes from the telephony device id when
 * READ_PHONE_STATE is granted, then the MAC, then Settings.Secure.ANDROID_ID. Each source is tried
 * only while the previous one is empty. checkPermission gates the telephony call.
 */
package com.dradarel.userclient.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Method;

import org.json.JSONObject;

public class UMengDeviceId {
    /**
     * On API 23 and later it calls Context.checkSelfPermission by reflection and treats any
     * exception as not granted; earlier versions ask PackageManager about this package. Either way
     * the result is true only for PERMISSION_GRANTED.
     */
    public static boolean checkPermission(Context context, String permission) {
        boolean result = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                Class<?> clazz = Class.forName("android.content.Context");
                Method method = clazz.getMethod("checkSelfPermission", String.class);
                int rest = (Integer) method.invoke(context, permission);
                if (rest == PackageManager.PERMISSION_GRANTED) {
                    result = true;
                } else {
                    result = false;
                }
            } catch (Exception e) {
                result = false;
            }
        } else {
            PackageManager pm = context.getPackageManager();
            if (pm.checkPermission(permission, context.getPackageName()) == PackageManager.PERMISSION_GRANTED) {
                result = true;
            }
        }

        return result;
    }

    public static String getDeviceInfo(Context context) {
        try {
            JSONObject json = new JSONObject();
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

            String device_id = null;
            if (checkPermission(context, Manifest.permission.READ_PHONE_STATE)) {
                try {
                    // This can still throw SecurityException; the id then stays null so the
                    // fallbacks below apply.
                    device_id = tm.getDeviceId();
                } catch (SecurityException e) {
                    device_id = null;
                }
            }
            FileReader r = null;
            String mac = null;
            try {
                // Falls back to eth0 when wlan0 is absent; if neither exists, mac stays null.
                r = new FileReader("/sys/class/net/wlan0/address");
            } catch (FileNotFoundException e) {
                try {
                    r = new FileReader("/sys/class/net/eth0/address");
                } catch (FileNotFoundException e2) {
                    r = null;
                }
            }
            BufferedReader br = null;
            // Only the first line is read; an IOException leaves mac null.
            if (r != null) try {
                br = new BufferedReader(r, 1024);
                mac = br.readLine();
            } catch (IOException e) {
            } finally {
                try {
                    // r is non-null here because of the check above.
                    r.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
                if (br != null) {
                    try {
                        br.close();
                    } catch (IOException e1) {
                        e1.printStackTrace();
                    }
                }
            }
            // With org.json, putting a null value removes the key, so "mac" is absent from the
            // output when no address was read.
            json.put("mac", mac);

            if (TextUtils.isEmpty(device_id)) {
                device_id = mac;
            }

            if (TextUtils.isEmpty(device_id)) {
                device_id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            }

            json.put("device_id", device_id);

            // Any exception in the outer block, such as a JSONException from put, is printed and
            // the method returns null instead of a string.
            return json.toString();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
