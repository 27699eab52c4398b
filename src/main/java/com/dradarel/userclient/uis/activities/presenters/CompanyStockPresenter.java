/*
 * Fetches a company's stock make-up for a phase from ZZService and passes it to CompanyStockView,
 * then chains a second request for the stock warnings of the first inventory entry's type. Both
 * requests take the company id from ZZSharedPreferences. Any failure hides the activity's progress
 * indicator and shows the exception's display message as a toast. getStockWarningData is public,
 * so it can also be called directly with another type and phase.
 */
package com.dradarel.userclient.uis.activities.presenters;

import com.leo.afbaselibrary.mvp.presenters.BasePresenter;
import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.leo.afbaselibrary.uis.activities.BaseActivity;
import com.dradarel.userclient.data.ZZSharedPreferences;
import com.dradarel.userclient.entity.RealStockWarning;
import com.dradarel.userclient.entity.stocks.StockAll;
import com.dradarel.userclient.nets.ZZService;
import com.dradarel.userclient.uis.activities.views.CompanyStockView;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the company stock screen: the stock make-up of a phase and the stock warnings of one
 * stock type. Requests end when the activity is destroyed.
 */
public class CompanyStockPresenter extends BasePresenter {

    /**
     * Used both for its lifecycle binding and for hiding progress on errors; view receives every
     * result.
     */
    private final BaseActivity activity;
    private final CompanyStockView view;

    public CompanyStockPresenter(BaseActivity activity, CompanyStockView view) {
        super(activity);
        this.activity = activity;
        this.view = view;
    }

    /**
     * The stock make-up of phase, then the warnings of its first stock type (the tab selected
     * first).
     */
    public void getAllData(final String phase) {
        // The company id is read at call time, so a change in ZZSharedPreferences applies to the
        // next request.
        ZZService.getInstance().getcompanyStock(ZZSharedPreferences.getCompanyId(), phase)
                .compose(activity.<StockAll>bindLifeCycle())
                .subscribe(new AbsAPICallback<StockAll>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                        activity.hideProgress();
                        view.showToast(ex.getDisplayMessage());
                    }

                    @Override
                    public void onNext(StockAll stockAll) {
                        // A null body or null inventory is turned into empty values, so the view
                        // and the code below never see null.
                        if (stockAll == null) {
                            stockAll = new StockAll();
                        }
                        if (stockAll.getInventory() == null) {
                            stockAll.setInventory(new ArrayList<>());
                        }
                        // The top part is filled before any warning request, so it shows even if
                        // the warning request fails.
                        view.initTopStockData(stockAll, phase);
                        // With no stock types there is no type to ask about, so the bottom list is
                        // cleared without a second request.
                        if (stockAll.getInventory().isEmpty()) {
                            view.initButtomWarnData(new ArrayList<>());
                        } else {
                            // For example, an inventory of three types loads the warnings of the
                            // first one only; the others need their own getStockWarningData call.
                            getStockWarningData(phase, stockAll.getInventory().get(0).getType());
                        }
                    }
                });
    }

    /**
     * The stock warnings of one stock type in phase.
     */
    public void getStockWarningData(String phase, String type) {
        ZZService.getInstance().companyStockWarning(ZZSharedPreferences.getCompanyId(), phase, type)
                .compose(activity.<List<RealStockWarning>>bindLifeCycle())
                .subscribe(new AbsAPICallback<List<RealStockWarning>>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                        activity.hideProgress();
                        view.showToast(ex.getDisplayMessage());
                    }

                    @Override
                    public void onNext(List<RealStockWarning> warnings) {
                        // A null list is shown as empty, so the bottom part is always refreshed,
                        // even when nothing comes back.
                        view.initButtomWarnData(warnings == null ? new ArrayList<>() : warnings);
                    }
                });
    }
}
