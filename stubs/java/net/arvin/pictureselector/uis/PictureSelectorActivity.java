// Stub of the arvin PictureSelector screen: a window-less bridge to the system picker and camera that copies the picks to files.
package net.arvin.pictureselector.uis;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import net.arvin.pictureselector.entities.ImageEntity;
import net.arvin.pictureselector.utils.PSConfigUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Started by PSConfigUtil.showSelector. Answers RESULT_OK with the images as ImageEntity under
 * "key2", or RESULT_CANCELED with no data.
 */
public class PictureSelectorActivity extends Activity {

    public static final String DIR_PICKED = "ps_picked";
    public static final String DIR_CROP = "ps_crop";
    public static final String DIR_PHOTO = "ps_photo";
    private static final int REQUEST_PICK = 1;
    private static final String STATE_PHOTO_URI = "photo_uri";

    private Uri photoUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            photoUri = savedInstanceState.getParcelable(STATE_PHOTO_URI);
            return;
        }
        PSConfigUtil config = PSConfigUtil.getInstance();
        // Picking goes to the system picker through ACTION_GET_CONTENT, while the library shows
        // its own in-app image grid with its own camera entry.
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.setType("image/*");
        pick.addCategory(Intent.CATEGORY_OPENABLE);
        pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, config.getMaxCount() > 1);
        Intent chooser = Intent.createChooser(pick, "选择图片");
        if (config.isCanTakePhoto()) {
            // The photo goes to a new MediaStore entry, which the camera app may write to.
            photoUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
            if (photoUri != null) {
                Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                camera.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{camera});
            }
        }
        startActivityForResult(chooser, REQUEST_PICK);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(STATE_PHOTO_URI, photoUri);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        List<Uri> uris = new ArrayList<>();
        boolean fromCamera = false;
        if (resultCode == RESULT_OK) {
            ClipData clip = data == null ? null : data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    uris.add(clip.getItemAt(i).getUri());
                }
            } else if (data != null && data.getData() != null) {
                uris.add(data.getData());
            } else if (photoUri != null) {
                uris.add(photoUri);
                fromCamera = true;
            }
        }
        if (photoUri != null && !fromCamera) {
            getContentResolver().delete(photoUri, null, null);
        }
        if (uris.isEmpty()) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        final String targetDir = fromCamera ? DIR_PHOTO : DIR_PICKED;
        new Thread(() -> {
            ArrayList<ImageEntity> images = copyAll(uris, targetDir);
            runOnUiThread(() -> {
                if (images.isEmpty()) {
                    setResult(RESULT_CANCELED);
                } else {
                    setResult(RESULT_OK, new Intent().putParcelableArrayListExtra("key2", images));
                }
                finish();
            });
        }).start();
    }

    private ArrayList<ImageEntity> copyAll(List<Uri> uris, String dirName) {
        PSConfigUtil config = PSConfigUtil.getInstance();
        int max = Math.max(1, config.getMaxCount());
        boolean crop = config.isCanCrop() && max == 1;
        ArrayList<ImageEntity> images = new ArrayList<>();
        // The system picker does not enforce the maximum, so picks beyond it are dropped here
        // without notice, whereas the library's grid stops selection at the limit.
        for (int i = 0; i < uris.size() && images.size() < max; i++) {
            try {
                File file = copy(uris.get(i), new File(getCacheDir(), dirName), System.currentTimeMillis() + "_" + i + ".jpg");
                if (crop) {
                    file = cropSquare(file);
                }
                images.add(new ImageEntity(file.getAbsolutePath()));
            } catch (IOException e) {
                // an unreadable pick is left out
            }
        }
        return images;
    }

    private File copy(Uri uri, File dir, String name) throws IOException {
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

    /** Cropping keeps the centred square of the image. */
    private File cropSquare(File src) throws IOException {
        Bitmap bitmap = BitmapFactory.decodeFile(src.getAbsolutePath());
        if (bitmap == null) {
            return src;
        }
        int size = Math.min(bitmap.getWidth(), bitmap.getHeight());
        Bitmap square = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - size) / 2, (bitmap.getHeight() - size) / 2, size, size);
        File dir = new File(getCacheDir(), DIR_CROP);
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        File out = new File(dir, src.getName());
        try (OutputStream stream = new FileOutputStream(out)) {
            square.compress(Bitmap.CompressFormat.JPEG, 90, stream);
        }
        return out;
    }
}
