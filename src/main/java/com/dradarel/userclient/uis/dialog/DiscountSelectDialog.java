package com.dradarel.userclient.uis.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.leo.afbaselibrary.uis.fragments.BaseFragment;
import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.course.DiscountEntity;
import com.dradarel.userclient.uis.adapter.FragmentPagerAdapter;
import com.dradarel.userclient.uis.fragments.course.DiscountFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet with the usable and the unusable coupons of an order in two pages. Ticking a
 * usable coupon posts it on the EventBus (see DiscountAdapter). The pages are added through the
 * activity's FragmentManager, so the activity must find R.id.vp_content in this dialog.
 */
public class DiscountSelectDialog extends Dialog {

    public DiscountSelectDialog(@NonNull Context context, FragmentManager fragmentManager,
                                List<DiscountEntity> canUse, List<DiscountEntity> cannotUse) {
        super(context, R.style.normal_dialog);
        setContentView(R.layout.dialog_discount_select);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            // Sits at the bottom at full width, with the height wrapping its content.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        ViewPager vpContent = findViewById(R.id.vp_content);
        SlidingTabLayout tabLayout = findViewById(R.id.tab_layout);
        // Ensure only closes the sheet; a coupon is posted as soon as it is ticked.
        findViewById(R.id.tv_ensure).setOnClickListener(v -> dismiss());

        List<BaseFragment> fragments = new ArrayList<>();
        // Both lists must be non-null. They are copied into new ArrayLists; the flag is false on
        // the usable page and true on the unusable one.
        fragments.add(DiscountFragment.newInstance(new ArrayList<>(canUse), false));
        fragments.add(DiscountFragment.newInstance(new ArrayList<>(cannotUse), true));
        vpContent.setAdapter(new FragmentPagerAdapter(fragmentManager, fragments));
        // Titles must stay in the same order as the fragments. The counts are taken now, so 3
        // usable and 0 unusable give "可用优惠券(3)" and "不可用优惠券(0)".
        tabLayout.setViewPager(vpContent, new String[]{
                "可用优惠券(" + canUse.size() + ")", "不可用优惠券(" + cannotUse.size() + ")"});
    }
}
