/*
 * Handles the result of the company identification request for the home page fragment, writing
 * straight into that fragment's views and fields. On success it fills the company name and address
 * line, stores the company id in the fragment's companyId, and starts the to-do request for that
 * id. An error and a null entity take the same path: the company header and to-do list are hidden,
 * and an empty-state view is shown instead, which opens the company identification list when
 * tapped.
 */
package com.dradarel.userclient.uis.fragments.home;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.IdentificationListEntity;
import com.dradarel.userclient.uis.activities.new_service.CompanyIdentifyListActivity;

class CompanyListCallback extends AbsAPICallback<IdentificationListEntity> {
    /**
     * The callback shares state with this fragment: it reads and replaces noCompanyView and
     * companyId, so the fragment sees these values after each response.
     */
    final HomePageFragment fragment;

    CompanyListCallback(HomePageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected void onResultError(ApiException ex) {
        fragment.hideProgress();
        // Only the first failure hides the header and list and inflates mNoCompany; once
        // noCompanyView is set, later failures just make the cached view visible again without
        // inflating twice.
        if (null == fragment.noCompanyView) {
            fragment.mCompanyLine.setVisibility(View.GONE);
            fragment.mRvTodo.setVisibility(View.GONE);
            fragment.noCompanyView = fragment.mNoCompany.inflate();
            fragment.noCompanyView.findViewById(R.id.ll_empty).setOnClickListener((v) -> fragment.startActivity(new Intent(fragment.getContext(), CompanyIdentifyListActivity.class)));
        } else {
            fragment.noCompanyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onNext(IdentificationListEntity entity) {
        fragment.hideProgress();
        if (null != entity) {
            // The numeric id is kept as text, so an id of 42 becomes "42", and this value is then
            // passed to getWaitTodo.
            fragment.companyId = String.valueOf(entity.getCompanyId());
            fragment.tvCompanyName.setText(entity.getCompany() + " >");
            // Region "East" with license "L1" shows "East | L1"; a null or empty region shows only
            // "L1".
            if (TextUtils.isEmpty(entity.getRegionName())) {
                fragment.tvAdress.setText(entity.getLicense());
            } else {
                fragment.tvAdress.setText(entity.getRegionName() + " | " + entity.getLicense());
            }
            fragment.getWaitTodo(fragment.companyId);
            if (null != fragment.noCompanyView) {
                fragment.noCompanyView.setVisibility(View.GONE);
            }
        } else {
            // A null entity is treated exactly like a request error.
            if (null == fragment.noCompanyView) {
                fragment.mCompanyLine.setVisibility(View.GONE);
                fragment.mRvTodo.setVisibility(View.GONE);
                fragment.noCompanyView = fragment.mNoCompany.inflate();
                fragment.noCompanyView.findViewById(R.id.ll_empty).setOnClickListener((v) -> fragment.startActivity(new Intent(fragment.getContext(), CompanyIdentifyListActivity.class)));
            } else {
                fragment.noCompanyView.setVisibility(View.VISIBLE);
            }
        }
    }
}
