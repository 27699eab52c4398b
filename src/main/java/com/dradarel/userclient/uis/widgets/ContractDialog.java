/*
 * Lists contract parties in a full-width sheet at the bottom of the screen. It forwards the tapped
 * position from the adapter's click stream to one optional listener, closing the dialog first.
 */
package com.dradarel.userclient.uis.widgets;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dradarel.userclient.R;
import com.dradarel.userclient.adapter.ContractAdapter;
import com.dradarel.userclient.entity.shop.ContractEntity;

import java.util.List;

/**
 * Bottom list of contract parties; a tap marks one, reports its position and closes.
 */
public class ContractDialog extends Dialog {

    private OnItemClick mOnItemClick;

    public ContractDialog(@NonNull Context context, List<ContractEntity> data) {
        super(context, R.style.normal_dialog);
        setContentView(R.layout.dialog_contract);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        RecyclerView rvContract = findViewById(R.id.rv_contract);
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        ContractAdapter adapter = new ContractAdapter(data);
        rvContract.setLayoutManager(new LinearLayoutManager(context));
        rvContract.setAdapter(adapter);
        // Each position the adapter emits closes the dialog and is passed on. The listener field
        // is read at tap time, so setOnItemClick may be called after construction.
        adapter.getIdClick().subscribe(position -> {
            dismiss();
            // With no listener set, a tap only closes the dialog.
            if (mOnItemClick != null) {
                mOnItemClick.onItemClick(position);
            }
        });
    }

    /**
     * Replaces any earlier listener; passing null stops forwarding.
     */
    public void setOnItemClick(OnItemClick onItemClick) {
        mOnItemClick = onItemClick;
    }

    public interface OnItemClick {
        void onItemClick(int position);
    }
}
