package com.dradarel.userclient.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Saves a picture into the public pictures folder and tells the gallery about it.
 */
public class SavePhoto {

    private final Context mContext;

    public SavePhoto(Context context) {
        mContext = context;
    }

    /**
     * Writes fileName.jpg and shows the outcome as a toast.
     */
    public void saveBitmap(Bitmap bitmap, String fileName) {
        if (bitmap == null) {
            Toast.makeText(mContext, "保存失败", Toast.LENGTH_SHORT).show();
            return;
        }
        // The public pictures folder, so the gallery can list the file.
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        if (!dir.exists() && !dir.mkdirs()) {
            Toast.makeText(mContext, "保存失败", Toast.LENGTH_SHORT).show();
            return;
        }
        // Saving again with the same name overwrites the earlier picture.
        File file = new File(dir, fileName + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // JPEG keeps no transparency.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(mContext, "保存失败", Toast.LENGTH_SHORT).show();
            return;
        }
        // Sent only after the file is closed. It asks the media scanner to add the new file, so
        // the gallery lists it.
        mContext.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        Toast.makeText(mContext, "图片已保存至" + file.getPath(), Toast.LENGTH_SHORT).show();
    }
}
