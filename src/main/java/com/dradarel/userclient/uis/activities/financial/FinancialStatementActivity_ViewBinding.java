/*
 * Binds FinancialStatementActivity's views and click handler with ButterKnife. Each id is looked
 * up in a source view, which by default is the window's decor view, and cast to the field's type.
 * Six clickable views get a listener that forwards to target.onClick. unbind clears the fields and
 * listeners and can succeed only once.
 */
package com.dradarel.userclient.uis.activities.financial;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.dradarel.userclient.R;

public class FinancialStatementActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which also makes the null value the marker that the bindings are
     * already cleared.
     */
    private FinancialStatementActivity target;

    /**
     * These click views are kept only so unbind can detach their listeners.
     */
    private View profitSheetView;
    private View cashSheetView;
    private View debtSheetView;
    private View changeUnitView;
    private View contrastView;
    private View emailView;

    @UiThread
    public FinancialStatementActivity_ViewBinding(FinancialStatementActivity target) {
        // Searches the whole window, so the content view must be set before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FinancialStatementActivity_ViewBinding(final FinancialStatementActivity target, View source) {
        this.target = target;

        View view;
        // The lookup fails with an exception naming the field if the id is missing from the layout
        // or has the wrong type.
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.fragment_tab_layout, "field 'mTabLayout'", TabLayout.class);
        view = Utils.findRequiredView(source, R.id.financial_profit_sheet, "field 'profit' and method 'onClick'");
        target.profit = Utils.castView(view, R.id.financial_profit_sheet, "field 'profit'", TextView.class);
        profitSheetView = view;
        // A DebouncingOnClickListener ignores further clicks until the pending one has been
        // handled, so a double tap does not open two screens or two dialogs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.financial_cash_sheet, "field 'cash' and method 'onClick'");
        target.cash = Utils.castView(view, R.id.financial_cash_sheet, "field 'cash'", TextView.class);
        cashSheetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.financial_debt_sheet, "field 'debt' and method 'onClick'");
        target.debt = Utils.castView(view, R.id.financial_debt_sheet, "field 'debt'", TextView.class);
        debtSheetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.financial_change_unit, "field 'unit' and method 'onClick'");
        target.unit = Utils.castView(view, R.id.financial_change_unit, "field 'unit'", TextView.class);
        changeUnitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.company = Utils.findRequiredViewAsType(source, R.id.financial_company, "field 'company'", TextView.class);
        target.upadateTime = Utils.findRequiredViewAsType(source, R.id.financial_update_time, "field 'upadateTime'", TextView.class);
        target.dateView = Utils.findRequiredViewAsType(source, R.id.financial_date, "field 'dateView'", TextView.class);
        // The contrast and email views have no field; they are bound for the click only.
        view = Utils.findRequiredView(source, R.id.financial_contrast, "method 'onClick'");
        contrastView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.financial_email, "method 'onClick'");
        emailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FinancialStatementActivity target = this.target;
        // A second call throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the activity's references to its views.
        target.mTabLayout = null;
        target.profit = null;
        target.cash = null;
        target.debt = null;
        target.unit = null;
        target.company = null;
        target.upadateTime = null;
        target.dateView = null;

        // Detaching the listeners stops the views from holding the activity through target.
        profitSheetView.setOnClickListener(null);
        profitSheetView = null;
        cashSheetView.setOnClickListener(null);
        cashSheetView = null;
        debtSheetView.setOnClickListener(null);
        debtSheetView = null;
        changeUnitView.setOnClickListener(null);
        changeUnitView = null;
        contrastView.setOnClickListener(null);
        contrastView = null;
        emailView.setOnClickListener(null);
        emailView = null;
    }
}
