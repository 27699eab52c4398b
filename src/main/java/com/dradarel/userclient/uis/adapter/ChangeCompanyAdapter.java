/*
 * Lists companies in a base adapter that supports headers and footers, with both counts set to
 * zero here. The default company gets a suffix on its label. Unless the check mark is turned off,
 * the selected company is drawn in blue with its mark visible. The flag set through
 * setNotShowCheck is read on every bind and the setter does not refresh, so set it before data is
 * shown or refresh afterwards.
 */
package com.dradarel.userclient.uis.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.IdentificationListEntity;
import com.dradarel.userclient.uis.adapter.BaseAdapterWithHF;

public class ChangeCompanyAdapter extends BaseAdapterWithHF<IdentificationListEntity> {

    @Override
    public int getFooterCount() {
        return 0;
    }

    @Override
    public int getHeaderCount() {
        return 0;
    }

    public ChangeCompanyAdapter(Context context) {
        super(context);
    }

    /**
     * When true, every row hides its check mark, and bind leaves the text colour as it already is.
     */
    private boolean notShowCheck;

    public void setNotShowCheck(boolean notShowCheck) {
        this.notShowCheck = notShowCheck;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.change_company_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseAdapterWithHF.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates this subclass.
        ViewHolder holder1 = (ViewHolder) holder;
        IdentificationListEntity entity = getItemData(position);
        if (entity.isDefaultSetting()) {
            holder1.tvContent.setText(entity.getCompany() + "(默认）");
        } else {
            holder1.tvContent.setText(entity.getCompany());
        }
        if (notShowCheck) {
            holder1.isDefault.setVisibility(View.GONE);
        } else {
            // Selected rows get blue text and a visible mark, and all other rows are reset to dark
            // text with the mark hidden, so a recycled row does not keep the look of an earlier
            // bind.
            if (entity.isSelect()) {
                holder1.tvContent.setTextColor(Color.parseColor("#3176FF"));
                holder1.isDefault.setVisibility(View.VISIBLE);
            } else {
                holder1.tvContent.setTextColor(Color.parseColor("#2D2D2D"));
                holder1.isDefault.setVisibility(View.GONE);
            }
        }
    }

    public class ViewHolder extends BaseAdapterWithHF.ViewHolder {
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.is_default)
        ImageView isDefault;


        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
