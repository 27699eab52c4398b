/*
 * Shows one user's public page as a refreshable, paged list whose first row is the profile header
 * and the rest are the user's actions. Loading page one fetches the account first and only then
 * the actions, so the header is known before the list is rebuilt; later pages fetch actions only
 * and append them. Either request failing shows a toast and ends the refresh with
 * refreshComplete(false).
 */
package com.dradarel.userclient.uis.activities.faqs;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.entities.PageListEntity;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.leo.afbaselibrary.uis.activities.BaseStateRefreshingLoadingActivity;
import com.leo.afbaselibrary.uis.adapters.MultiItemTypeAdapter;
import com.dradarel.userclient.R;
import com.dradarel.userclient.adapter.UserProfileAdapter;
import com.dradarel.userclient.entity.qa.BehaviorEntity;
import com.dradarel.userclient.entity.qa.QuestionAccountEntity;
import com.dradarel.userclient.nets.ZZService;

/**
 * A Q&A user's public page: the profile header as the first row, then the user's trends, paged.
 */
public class UserProfileActivity extends BaseStateRefreshingLoadingActivity<BehaviorEntity> {
    /**
     * Read from the value_1 extra in initViews; 0 if the extra is missing.
     */
    private long userId;
    /**
     * The header row; it holds the account and is put back first whenever page one reloads.
     */
    private BehaviorEntity header;

    public static void start(Context context, long userId) {
        Intent intent = new Intent(context, UserProfileActivity.class);
        // The key must match the one initViews reads.
        intent.putExtra("value_1", userId);
        context.startActivity(intent);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        userId = getIntent().getLongExtra("value_1", 0);
        // userId is set before the base setup runs, so any load that setup starts already has the
        // id.
        super.initViews(savedInstanceState);
    }

    @Override
    protected MultiItemTypeAdapter<BehaviorEntity> getAdapter() {
        // The adapter is given mItems, so the rows the callbacks put into that list are the rows
        // it shows.
        return new UserProfileAdapter(this, mItems);
    }

    @Override
    protected void loadData(int page) {
        // The account is fetched with the first page only; later pages just add trends.
        if (page != FIRST_PAGE) {
            getBehavior(page);
            return;
        }
        ZZService.getInstance().getQuestionAccountBaseInfo(userId)
                .compose(bindLifeCycle())
                .subscribe(new AbsAPICallback<QuestionAccountEntity>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                        showToast(ex.getDisplayMessage());
                        refreshComplete(false);
                    }

                    @Override
                    public void onNext(QuestionAccountEntity account) {
                        // Cleared first so a refresh that returns no account does not keep an old
                        // header.
                        header = null;
                        if (account != null) {
                            header = new BehaviorEntity();
                            header.setQuestionAccountEntity(account);
                        }
                        // page is FIRST_PAGE here, so getBehavior clears the list and puts the
                        // header first.
                        getBehavior(page);
                    }
                });
    }

    private void getBehavior(int page) {
        ZZService.getInstance().userBehavior(userId, page)
                .compose(bindLifeCycle())
                .subscribe(new AbsAPICallback<PageListEntity<BehaviorEntity>>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                        showToast(ex.getDisplayMessage());
                        refreshComplete(false);
                    }

                    @Override
                    public void onNext(PageListEntity<BehaviorEntity> pager) {
                        if (page == FIRST_PAGE) {
                            // Clearing only once the actions arrive keeps the old rows on screen
                            // until a reload succeeds; a failed reload leaves them as they were.
                            mItems.clear();
                            if (header != null) mItems.add(header);
                        }
                        // A null page or null content adds nothing, but the refresh is still
                        // reported as successful.
                        if (pager != null && pager.getContent() != null) {
                            mItems.addAll(pager.getContent());
                        }
                        // Example: page one with a header and 10 actions gives 11 rows; page two
                        // with 10 more gives 21.
                        refreshComplete(true);
                    }
                });
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_user_profile;
    }

    @Override
    protected String getTitleText() {
        return "个人主页";
    }

    @Override
    public String getPageName() {
        return getTitleText();
    }
}
