/*
 * Fills SearchResultActivity's hooks with no title, a null adapter and a load step that fetches
 * nothing; the page name follows getTitleText.
 */
package com.dradarel.userclient.uis.activities.search;

import com.leo.afbaselibrary.uis.adapters.MultiItemTypeAdapter;

public class SearchArticleResultActivity extends SearchResultActivity {
    @Override
    protected String getTitleText() {
        return null;
    }

    @Override
    protected MultiItemTypeAdapter getAdapter() {
        return null;
    }

    @Override
    protected void loadData(int page) {

    }

    @Override
    public String getPageName() {
        return getTitleText();
    }
}
