/*
 * Lists tax choices as text rows whose chosen state toggles on tap. The adapter is its own click
 * listener: each holder routes taps on its text view through the base onClick, which passes the
 * position and row data here. The entity's flag is flipped and every row redrawn, and binding
 * turns the flag into the text view's selected state.
 */
package com.dradarel.userclient.uis.adapter.tax;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.tax.TaxChoosedEntity;

/**
 * Rows of TaxChooseDialog: every entry can be ticked or unticked with a tap; the entity itself
 * keeps the state, so the caller reads the ticked ones back when the dialog closes.
 */
public class TaxChooseDialogAdaper extends BaseAdapterWithHF<TaxChoosedEntity>
        implements BaseAdapterWithHF.OnItemClickListener<TaxChoosedEntity> {

    public TaxChooseDialogAdaper(Context context) {
        super(context);
        // Without this call the base onClick finds no listener, and taps do nothing.
        setOnItemClickListener(this);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.dialog_tax_choose_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(BaseAdapterWithHF.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        TaxChoosedEntity entity = getItemData(position);
        viewHolder.tvContent.setText(entity.getContent());
        // The selected state carries the tick for the layout to draw; it is reset on every bind so
        // recycled rows don't keep an old state.
        viewHolder.tvContent.setSelected(entity.isChoosed());
    }

    @Override
    public void onItemClick(View view, int pos, TaxChoosedEntity bean, BaseAdapterWithHF<TaxChoosedEntity> adapter) {
        // bean is null when the position has no data row, since getItemData returns null out of
        // range; then nothing changes.
        if (bean != null) {
            bean.setChoosed(!bean.isChoosed());
            // Redraws every row, although only the tapped one changed.
            notifyDataSetChanged();
        }
    }

    public class ViewHolder extends BaseAdapterWithHF.ViewHolder {
        TextView tvContent;

        ViewHolder(View itemView) {
            super(itemView);
            tvContent = itemView.findViewById(R.id.tv_content);
            // Only the text view reports taps, so touches elsewhere in the row don't toggle.
            tvContent.setOnClickListener(this);
        }
    }

    @Override
    public int getHeaderCount() {
        // With zero headers, getItemData maps an adapter position straight to the list index.
        return 0;
    }

    @Override
    public int getFooterCount() {
        return 0;
    }
}
