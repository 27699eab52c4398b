/*
 * Base for search result screens. start opens the QA result screen for SEARCH_TYPE_QA and the
 * article result screen for any other type, passing the keyword as "keyword". init stores that
 * keyword in the keyword field for subclasses to use when loading.
 */
package com.dradarel.userclient.uis.activities.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.leo.afbaselibrary.uis.activities.BaseRefreshLoadingActivity;
import com.dradarel.userclient.R;

/**
 * 搜索结果activity
 */
public abstract class SearchResultActivity<T> extends BaseRefreshLoadingActivity<T> {
    protected String keyword;

    public static void start(Context context, int type, String keyword) {
        Intent intent;
        if (type == SearchActivity.SEARCH_TYPE_QA) {
            intent = new Intent(context, SearchQAResultActivity.class);
        } else {
            intent = new Intent(context, SearchArticleResultActivity.class);
        }
        intent.putExtra("keyword", keyword);
        context.startActivity(intent);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_search_result;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Read before super.init, so keyword is already set while the base class initialises.
        keyword = getIntent().getStringExtra("keyword");
        super.init(savedInstanceState);
    }
}
