// Stub of the LuckSiege PictureSelector screen: a window-less bridge to the system picker that copies the picks to files.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.MimeTypeMap;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.Luban;

/**
 * Answers RESULT_OK with the earlier selection plus the new picks (no path twice, at most
 * maxSelectNum), or RESULT_CANCELED with no data.
 */
public class PictureSelectorActivity extends Activity {

    private static final int REQUEST_PICK = 1;
    private static final String CACHE_DIR = "picture_selector";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        int kind = getIntent().getIntExtra(PictureSelectionModel.EXTRA_MIME_TYPE, PictureMimeType.ofImage());
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.setType(kind == PictureMimeType.ofVideo() ? "video/*" : kind == PictureMimeType.ofAudio() ? "audio/*" : "image/*");
        pick.addCategory(Intent.CATEGORY_OPENABLE);
        pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, getIntent().getIntExtra(PictureSelectionModel.EXTRA_MAX_NUM, 1) > 1);
        startActivityForResult(pick, REQUEST_PICK);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        final List<Uri> uris = new ArrayList<>();
        if (resultCode == RESULT_OK && data != null) {
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    uris.add(clip.getItemAt(i).getUri());
                }
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
        }
        if (uris.isEmpty()) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        new Thread(() -> {
            ArrayList<LocalMedia> result = collect(uris);
            runOnUiThread(() -> {
                setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(PictureSelector.EXTRA_RESULT_SELECTION, result));
                finish();
            });
        }).start();
    }

    private ArrayList<LocalMedia> collect(List<Uri> uris) {
        Intent in = getIntent();
        int max = Math.max(1, in.getIntExtra(PictureSelectionModel.EXTRA_MAX_NUM, 1));
        long maxDuration = in.getIntExtra(PictureSelectionModel.EXTRA_VIDEO_MAX_SECOND, 0) * 1000L;
        boolean compress = in.getBooleanExtra(PictureSelectionModel.EXTRA_COMPRESS, false);
        ArrayList<LocalMedia> result = new ArrayList<>();
        List<LocalMedia> selection = in.getParcelableArrayListExtra(PictureSelectionModel.EXTRA_SELECTION);
        if (selection != null) {
            result.addAll(selection);
        }
        for (Uri uri : uris) {
            // Picks beyond maxSelectNum are dropped without notice; the library's own gallery
            // screen stops the user at the limit with a message.
            if (result.size() >= max) {
                break;
            }
            try {
                LocalMedia media = toMedia(uri, compress);
                if (media.getMimeType() == PictureMimeType.ofVideo() && maxDuration > 0 && media.getDuration() > maxDuration) {
                    continue;
                }
                if (!contains(result, media.getPath())) {
                    result.add(media);
                }
            } catch (IOException e) {
                // an unreadable pick is left out
            }
        }
        return result;
    }

    private static boolean contains(List<LocalMedia> list, String path) {
        for (LocalMedia media : list) {
            if (media.getPath().equals(path)) {
                return true;
            }
        }
        return false;
    }

    private LocalMedia toMedia(Uri uri, boolean compress) throws IOException {
        String type = getContentResolver().getType(uri);
        if (type == null) {
            type = "image/jpeg";
        }
        int kind = PictureMimeType.isPictureType(type);
        String ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(type);
        // The same picked item always lands in the same file, so picking it again gives the same path.
        File file = copy(uri, "m" + Integer.toHexString(uri.toString().hashCode()) + (ext == null ? "" : "." + ext));
        long duration = 0;
        if (kind == PictureMimeType.ofImage()) {
            if (compress) {
                // The compressed file takes the place of the path itself; in PictureSelector
                // getPath keeps the original and getCompressPath gives the compressed file.
                file = Luban.with(this).load(file).get().get(0);
            }
        } else {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(file.getAbsolutePath());
                String value = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                duration = value == null ? 0 : Long.parseLong(value);
            } catch (RuntimeException e) {
                duration = 0;
            } finally {
                retriever.release();
            }
        }
        return new LocalMedia(file.getAbsolutePath(), duration, kind, type);
    }

    private File copy(Uri uri, String name) throws IOException {
        // The paths returned point to copies in the app's cache directory, while PictureSelector
        // returns the paths of the media files themselves.
        File dir = new File(getCacheDir(), CACHE_DIR);
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        File file = new File(dir, name);
        try (InputStream in = getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                throw new IOException("cannot open " + uri);
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
        return file;
    }
}
