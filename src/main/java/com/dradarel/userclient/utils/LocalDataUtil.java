package com.dradarel.userclient.utils;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads bundled sample data from assets.
 */
public class LocalDataUtil {

    /**
     * The whole asset as UTF-8 text, or "" when it cannot be read.
     */
    public static String getLocalJson(Context context, String fileName) {
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            // Reads until the end of the stream, so the asset size need not be known beforehand.
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            // Decoded once at the end, so multi-byte characters split across chunks stay whole.
            return out.toString("UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            // "" stands both for a missing asset and for an empty one.
            return "";
        }
    }
}
