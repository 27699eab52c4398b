/*
 * Lists stock-warning entries, each showing a name and a price line. A price of exactly positive
 * infinity marks an entry with no stock: the money text becomes a fixed message and the unit and
 * look views are hidden. Otherwise both views are shown again and the price is joined with the
 * warning count. setBigUnit and setDebt store flags from the owning screen.
 */
package com.dradarel.userclient.uis.activities.real_service.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.RealStockWarning;
import com.dradarel.userclient.uis.adapter.BaseAdapterWithHF;

public class ServiceStockAdapter extends BaseAdapterWithHF<RealStockWarning> {

    /**
     * Starts true, unlike ServiceTaxWarnAdapter, where the same flag starts false.
     */
    private boolean isBigUnit = true;
    private boolean isDebt;

    public ServiceStockAdapter(Context context) {
        super(context);
    }

    public void setBigUnit(boolean bigUnit) {
        // Skips the full rebind when the value did not change.
        if (isBigUnit == bigUnit) {
            return;
        }
        isBigUnit = bigUnit;
        notifyDataSetChanged();
    }

    public void setDebt(boolean debt) {
        isDebt = debt;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_stock_warn, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseAdapterWithHF.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        RealStockWarning data = getItemData(position);
        viewHolder.name.setText(data.getName());
        // Exact comparison with infinity; every other value, NaN included, goes to the else
        // branch.
        if (data.getPrice() == Double.POSITIVE_INFINITY) {
            viewHolder.money.setText("无库存");
            viewHolder.unit.setVisibility(View.GONE);
            viewHolder.look.setVisibility(View.GONE);
        } else {
            // Visibility is restored because a recycled holder may have been hidden by an earlier
            // no-stock row.
            viewHolder.unit.setVisibility(View.VISIBLE);
            viewHolder.look.setVisibility(View.VISIBLE);
            // Plain string concatenation, so a price of 12.5 with a warning count that prints as 3
            // shows "12.5(预警数量3件)".
            viewHolder.money.setText(data.getPrice() + "(预警数量" + data.getWaring() + "件)");
        }
    }

    @Override
    public int getFooterCount() {
        return 0;
    }

    @Override
    public int getHeaderCount() {
        return 0;
    }

    public class ViewHolder extends BaseAdapterWithHF.ViewHolder {
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.money)
        TextView money;
        @BindView(R.id.look)
        TextView look;
        @BindView(R.id.unit)
        TextView unit;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
