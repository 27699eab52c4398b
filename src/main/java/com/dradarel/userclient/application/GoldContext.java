package com.dradarel.userclient.application;

import android.app.Activity;

import com.dradarel.userclient.entity.Category;
import com.dradarel.userclient.nets.ZZService;
import com.dradarel.userclient.utils.SharedPreferenceUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

/**
 * App-wide shared state: one Gson and the question categories, fetched once per process and kept
 * (also on disk, which is the fallback when the fetch fails). init, at start, loads the
 * categories ahead of their first use.
 */
public class GoldContext {
    private static final GoldContext INSTANCE = new GoldContext();

    private final Gson gson = new Gson();
    /**
     * Volatile, so a list stored from the background reply is seen by other threads. Null until a
     * fetch succeeds.
     */
    private volatile List<Category> categories;

    public static GoldContext getInstance() {
        return INSTANCE;
    }

    public void init(Activity activity) {
        // Both results are dropped. This only warms the cache, and an error must not crash the
        // caller.
        getCategoryList().subscribe(list -> {
        }, error -> {
        });
    }

    public Gson getGson() {
        return gson;
    }

    /**
     * The categories; emitted on a background thread when they come from the server.
     */
    public Observable<List<Category>> getCategoryList() {
        List<Category> cached = categories;
        if (cached != null) {
            // Returns a copy, so callers may change the list without altering the cache.
            return Observable.just(new ArrayList<>(cached));
        }
        // Calls made before the first reply each start their own fetch. Each success overwrites
        // the cache.
        return ZZService.getInstance().getCategory()
                .doOnNext(list -> {
                    categories = new ArrayList<>(list);
                    SharedPreferenceUtils.saveCategoryList(list);
                })
                .onErrorResumeNext(error -> {
                    List<Category> stored = SharedPreferenceUtils.getCategoryList();
                    // The stored list is used only if it is non-empty, otherwise the original
                    // error passes on. The fallback leaves categories null, so the next call
                    // fetches again.
                    return stored != null && !stored.isEmpty() ? Observable.just(stored) : Observable.error(error);
                });
    }
}
