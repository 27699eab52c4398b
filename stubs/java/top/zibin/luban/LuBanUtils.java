// Stub of the author's Luban helper: compresses images with Luban and builds the multipart upload map.
package top.zibin.luban;

import android.content.Context;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * No scheduler is set here: the compression runs on the thread that subscribes.
 */
public class LuBanUtils {

    /** Each compressed image becomes one part, keyed so the header carries the file name. */
    public static Observable<HashMap<String, RequestBody>> compressImagesToRequestBody(final Context context, final List<File> files) {
        return compressImages(context, files).map(compressed -> {
            HashMap<String, RequestBody> map = new HashMap<>();
            for (File file : compressed) {
                map.put("file\";fileName=\"" + file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
            }
            return map;
        });
    }

    public static Observable<List<File>> compressImage(final Context context, final File file) {
        return Observable.fromCallable(() -> Luban.with(context).load(file).get());
    }

    private static Observable<List<File>> compressImages(final Context context, final List<File> files) {
        return Observable.fromCallable(() -> {
            Luban luban = Luban.with(context);
            for (File file : files) {
                luban.load(file);
            }
            return luban.get();
        });
    }

    /** Deletes the compressed copies; runs on the calling thread. The listener may be null. */
    public static void clear(Context context, ClearListener listener) {
        boolean success = true;
        File[] files = Luban.cacheDir(context).listFiles();
        if (files != null) {
            for (File file : files) {
                success &= file.delete();
            }
        }
        if (listener != null) {
            listener.deleted(success);
        }
    }

    public interface ClearListener {
        void deleted(boolean success);
    }
}
