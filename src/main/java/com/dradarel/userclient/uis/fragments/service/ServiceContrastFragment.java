/*
 * Abstract base for contrast list pages. init reads a type, a base title and a big-unit flag from
 * the arguments. It then sets up a vertical RecyclerView with a ServiceContrastAdapter and
 * registers the fragment itself for item clicks and long clicks. Subclasses supply the click
 * handlers and onUnitChange.
 */
package com.dradarel.userclient.uis.fragments.service;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.leo.afbaselibrary.uis.fragments.BaseStateLoadingFragment;
import com.dradarel.userclient.R;
import com.dradarel.userclient.uis.adapter.BaseAdapterWithHF;
import com.dradarel.userclient.uis.adapter.ServiceContrastAdapter;
import com.dradarel.userclient.utils.LeakCanaryUtils;

/**
 * 对比基类
 */
public abstract class ServiceContrastFragment extends BaseStateLoadingFragment
        implements BaseAdapterWithHF.OnItemClickListener, BaseAdapterWithHF.OnItemLongClickListener {
    @BindView(R.id.rv_contrast)
    RecyclerView rvContrast;
    protected ServiceContrastAdapter mAdapter;
    //获取的对比类型
    protected int type;
    //基础标题
    protected String baseTitle;

    @Override
    public int getContentViewId() {
        return R.layout.fragment_service_contrast;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // value_1 is read as an int with default 0, so a String stored under that key yields 0.
        type = getArguments().getInt("value_1", 0);
        baseTitle = getArguments().getString("value_3");
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        rvContrast.setLayoutManager(manager);
        // value_2 decides whether the adapter starts out showing the big unit.
        mAdapter = new ServiceContrastAdapter(getContext(), getArguments().getBoolean("value_2"));
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnItemLongClickListener(this);
        rvContrast.setAdapter(mAdapter);
    }

    @Override
    protected void dealLeackCanary() {
        // This registers the fragment with LeakCanaryUtils for leak watching.
        LeakCanaryUtils.watchLeakCanary(this);
    }

    //点击切换是否显示大单位
    public abstract void onUnitChange(boolean isBigUnit);
}
