/*
 * Handles the morning news response for the home page fragment. When an entity arrives it makes
 * the news text view visible and sets a tap on it to open the article detail screen for that
 * entity's id.
 */
package com.dradarel.userclient.uis.fragments.home;

import android.view.View;

import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.dradarel.userclient.entity.MorningNewsEntity;
import com.dradarel.userclient.uis.activities.new_version.ArticleOfDetailActivity;

class MorningNewsCallback extends AbsAPICallback<MorningNewsEntity> {
    final HomePageFragment fragment;

    MorningNewsCallback(HomePageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNext(MorningNewsEntity entity) {
        // On a null entity, tvNews keeps whatever visibility and click handler it already had.
        if (entity != null) {
            fragment.tvNews.setVisibility(View.VISIBLE);
            fragment.tvNews.setOnClickListener(v -> fragment.startActivity(
                    ArticleOfDetailActivity.navigateDetail(fragment.getActivity(), entity.getId(), null)));
        }
    }

    /**
     * Errors are ignored, and the news view is left as it was.
     */
    @Override
    protected void onResultError(ApiException ex) {

    }
}
