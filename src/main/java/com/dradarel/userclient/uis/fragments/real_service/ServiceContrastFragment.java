/*
 * Abstract base for deprecated list screens that show comparison rows. It reads its arguments,
 * sets up a vertical list with a ServiceContrastAdapter, and sends item clicks and long clicks to
 * the subclass. The subclass must also handle unit switches through onUnitChange.
 */
package com.dradarel.userclient.uis.fragments.real_service;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.leo.afbaselibrary.uis.fragments.BaseStateLoadingFragment;
import com.dradarel.userclient.R;
import com.dradarel.userclient.uis.adapter.BaseAdapterWithHF;
import com.dradarel.userclient.uis.activities.real_service.adapter.ServiceContrastAdapter;
import com.dradarel.userclient.utils.LeakCanaryUtils;

/**
 * 对比类型的Fragment
 */
@Deprecated
public abstract class ServiceContrastFragment extends BaseStateLoadingFragment
        implements BaseAdapterWithHF.OnItemClickListener, BaseAdapterWithHF.OnItemLongClickListener {
    @BindView(R.id.rv_contrast)
    RecyclerView rvContrast;
    protected ServiceContrastAdapter mAdapter;
    /**
     * Taken from argument "value_1" in init; null if the key is absent.
     */
    protected String dates;
    protected String baseTitle;

    @Override
    public int getContentViewId() {
        return R.layout.fragment_service_contrast;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // getArguments() must be non-null here, so the fragment has to be created with a Bundle; a
        // missing one throws a NullPointerException.
        dates = getArguments().getString("value_1");
        baseTitle = getArguments().getString("value_3");
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        rvContrast.setLayoutManager(layoutManager);
        // The boolean under "value_2" goes straight to the adapter's constructor and defaults to
        // false when the key is absent.
        mAdapter = new ServiceContrastAdapter(getContext(), getArguments().getBoolean("value_2"));
        // This class implements both listener interfaces, so concrete subclasses must supply
        // onItemClick and onItemLongClick.
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnItemLongClickListener(this);
        rvContrast.setAdapter(mAdapter);
    }

    @Override
    protected void dealLeackCanary() {
        LeakCanaryUtils.watchLeakCanary(this);
    }

    /**
     * Subclasses redraw their figures when the unit is switched, with the boolean passed as given.
     */
    public abstract void onUnitChange(boolean isWan);
}
