package com.dradarel.userclient.utils;

import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Temporary image files on external storage, e.g. the local icon a share sends.
 */
public class FileUtils {

    /**
     * Read once when the class loads. It ends in a slash, so file names are appended directly.
     */
    public static final String SDPATH = Environment.getExternalStorageDirectory().getPath() + "/userclient/";

    /**
     * Writes the bitmap as PNG under SDPATH and returns its full path, or null when it cannot be
     * written. The index keeps files of different callers apart.
     */
    public static String saveBitmap(Bitmap bitmap, int index) {
        if (bitmap == null) {
            return null;
        }
        File dir = new File(SDPATH);
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        // Calling again with the same index overwrites the earlier file.
        File file = new File(dir, "share_" + index + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            return file.getPath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Deletes SDPATH + fileName when it exists.
     */
    public static void delFile(String fileName) {
        // fileName is relative to SDPATH and needs no leading slash.
        File file = new File(SDPATH + fileName);
        if (file.isFile()) {
            file.delete();
        }
    }
}
