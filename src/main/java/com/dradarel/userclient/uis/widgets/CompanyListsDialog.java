/*
 * Shows the given companies in a full-width list pinned to the bottom of the screen. A tap
 * rewrites the select flag of every entry in the passed list so that only the tapped one is set.
 * It then turns check marks back on, closes, and emits the position and after that the company id.
 * HindTop and setNotShowCheck only change how the list looks and can be called any time after
 * construction.
 */
package com.dradarel.userclient.uis.widgets;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.IdentificationListEntity;
import com.dradarel.userclient.uis.adapter.BaseAdapterWithHF;
import com.dradarel.userclient.uis.adapter.ChangeCompanyAdapter;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

/**
 * Bottom list of the user's companies. A tap marks the company, emits its id on itemClick and its
 * position on positionClick, and closes.
 */
public class CompanyListsDialog extends Dialog {

    private final View llTop;
    private final ChangeCompanyAdapter mAdapter;
    private final PublishSubject<Integer> itemClick = PublishSubject.create();
    private final PublishSubject<Integer> positionClick = PublishSubject.create();

    public CompanyListsDialog(@NonNull Context context, List<IdentificationListEntity> companys) {
        super(context, R.style.normal_dialog);
        setContentView(R.layout.dialog_company_lists);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        llTop = findViewById(R.id.ll_top);
        RecyclerView rvCompany = findViewById(R.id.rv_company);
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        rvCompany.setLayoutManager(new LinearLayoutManager(context));
        mAdapter = new ChangeCompanyAdapter(context);
        rvCompany.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseAdapterWithHF.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Clears every other entry so only one company is marked; with three entries and
                // position 1 the flags become false, true, false.
                for (int i = 0; i < companys.size(); i++) {
                    companys.get(i).setSelect(i == position);
                }
                // Re-enables check marks that setNotShowCheck may have hidden, so the new choice
                // is visible.
                mAdapter.setNotShowCheck(false);
                mAdapter.notifyDataSetChanged();
                dismiss();
                // positionClick fires before itemClick, so a subscriber to both sees the position
                // first. Both reach only observers subscribed before the tap.
                positionClick.onNext(position);
                itemClick.onNext(companys.get(position).getCompanyId());
            }
        });
        mAdapter.refreshDatas(companys);
    }

    /**
     * Hides the title bar above the list.
     */
    public void HindTop() {
        llTop.setVisibility(View.GONE);
    }

    /**
     * Shows no company as chosen, e.g. while a new company is being typed in.
     */
    public void setNotShowCheck() {
        // Stays in effect until the next tap, which turns check marks back on.
        mAdapter.setNotShowCheck(true);
        mAdapter.notifyDataSetChanged();
    }

    public PublishSubject<Integer> getItemClick() {
        return itemClick;
    }

    public PublishSubject<Integer> getPositionClick() {
        return positionClick;
    }
}
