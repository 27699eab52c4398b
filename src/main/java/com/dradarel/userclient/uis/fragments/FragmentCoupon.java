/*
 * Shows one tab of the user's coupon list, chosen by a title string given at creation, and loads
 * that tab's coupons page by page from ZZService into one of two row layouts. newInstance stores
 * the title, and init turns it into the state code that loadData sends with every page request
 * before handing over to the base class. Rows on the unused tab are coloured by send way, and
 * their two buttons route to a shop list, a multi-goods list or a goods detail page. Rows on the
 * used and expired tabs are grey, and used rows open their order detail. A bottom dialog takes a
 * redeem code, sends it to exchangeCoupon, and on success calls autoRefresh so the list reloads
 * with the new coupon.
 */
package com.dradarel.userclient.uis.fragments;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.entities.PageListEntity;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.leo.afbaselibrary.uis.adapters.BaseAdapter;
import com.leo.afbaselibrary.uis.adapters.MultiItemTypeAdapter;
import com.leo.afbaselibrary.uis.adapters.holders.CommonHolder;
import com.leo.afbaselibrary.uis.fragments.BaseRefreshLoadingFragment;
import com.leo.afbaselibrary.utils.ScreenUtil;
import com.leo.afbaselibrary.widgets.StateLayout;
import com.leo.afbaselibrary.widgets.emptyprovider.FadeViewAnimProvider;
import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.CouponEntity;
import com.dradarel.userclient.nets.ZZService;
import com.dradarel.userclient.uis.activities.mine.CouponGoodsListActivity;
import com.dradarel.userclient.uis.activities.mine.WaitPayDetailActivity;
import com.dradarel.userclient.uis.activities.shopmall.GoodsdetailActivity;
import com.dradarel.userclient.uis.activities.shopmall.ShopListActivity;
import com.dradarel.userclient.utils.CommonUtil;
import com.dradarel.userclient.utils.TimeUtil;

import java.util.List;

/**
 * FragmentCoupon
 * 优惠券
 */

public class FragmentCoupon extends BaseRefreshLoadingFragment<CouponEntity> {


    /**
     * Switches between progress, error, empty and content views; init sets its retry action and
     * loadData picks which view to show after each response.
     */
    @BindView(R.id.stateLayout)
    StateLayout mStateLayout;

    /**
     * Tab title read from the arguments; it is compared with the literals "未使用", "已使用" and "已过期"
     * to pick the state code, the adapter layout, the button text and the empty message, so it
     * must match one of them exactly.
     */
    private String mTitle;
    /**
     * Status code passed to getCouponList: "NO", "YES" or "PAST" for the three known titles; any
     * other title leaves it null.
     */
    private String state;

    @Override
    protected boolean isShowDivider() {
        return false;
    }

    /**
     * Stores the title under "value_2", the same key that init and getTitle read back; for
     * example, newInstance("已过期") leads init to set state "PAST".
     */
    public static FragmentCoupon newInstance(String title) {
        Bundle bundle = new Bundle();
        FragmentCoupon coupon = new FragmentCoupon();
        bundle.putString("value_2", title);
        coupon.setArguments(bundle);
        return coupon;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Assumes the fragment came from newInstance; without arguments getArguments() returns
        // null and this line throws.
        mTitle = getArguments().getString("value_2");
        // The three checks are separate ifs on exact strings, so at most one of them assigns
        // state.
        if ("未使用".equals(mTitle)) {
            state = "NO";
        }
        if ("已使用".equals(mTitle)) {
            state = "YES";
        }
        if ("已过期".equals(mTitle)) {
            state = "PAST";
        }
        mStateLayout.setViewSwitchAnimProvider(new FadeViewAnimProvider());
        // The error and empty views share one retry action: show progress with "加载中" (loading) and
        // reload mCurrPage, the page number kept by the base class, rather than restarting from
        // the first page.
        mStateLayout.setErrorAndEmptyAction(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mStateLayout.showProgressView("加载中");
                loadData(mCurrPage);
            }
        });
        mStateLayout.showProgressView();
        // Runs after state and the StateLayout are set up, so any load the base class starts
        // already carries this tab's state code.
        super.init(savedInstanceState);
    }

    @Override
    protected void dealLeackCanary() {

    }


    /**
     * Bound by ButterKnife to coupon_convert and also overriding the base handler; super.onClick
     * runs first so the base class still handles its own ids, and only coupon_convert opens the
     * redeem dialog.
     */
    @Override
    @OnClick(R.id.coupon_convert)
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.coupon_convert) {
            showConvertCoupon();
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_coupon;
    }

    /**
     * The unused tab gets item_coupon with coloured cards and working use buttons; every other
     * title, including used and expired, falls to the grey item_coupon1 layout.
     */
    @Override
    protected MultiItemTypeAdapter<CouponEntity> getAdapter() {
        if ("未使用".equals(mTitle)) {
            return new BaseAdapter<CouponEntity>(getContext(), R.layout.item_coupon, mItems) {
                @Override
                protected void convert(CommonHolder holder, final CouponEntity item, int position) {
                    /**LINE_DOWN
                     * 线下优惠券
                     * ON_LINE
                     * 线上优惠券
                     * RECOMMEND
                     * 推荐优惠券
                     * REGISTER
                     * 注册优惠券*/
                    switch (item.getSendWay()) {
                        // The send way picks one colour for the amount, the unit and the use
                        // button, plus a card background; a send way outside these four cases sets
                        // none of them, so the row keeps the colours and background it already
                        // has.
                        case "LINE_DOWN":
                            holder.setTextColor(R.id.item_coupon_money, Color.parseColor("#FD6E6F"));
                            holder.setTextColor(R.id.unit, Color.parseColor("#FD6E6F"));
                            holder.itemView.setBackgroundResource(R.mipmap.bg_coupon_2);
                            // Two equal colours in a left-to-right gradient give a solid fill;
                            // GradientDrawable is used so the button gets 12dp rounded corners,
                            // converted to pixels by ScreenUtil.dp2px.
                            int[] colors1 = {Color.parseColor("#FD6E6F"), Color.parseColor("#FD6E6F")};
                            GradientDrawable gradientDrawable1 = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors1);
                            gradientDrawable1.setCornerRadius(ScreenUtil.dp2px(12));
                            View view1 = holder.getView(R.id.item_coupon_use);
                            // View.setBackground exists only from API 16 (JELLY_BEAN); older
                            // devices fall back to the deprecated setBackgroundDrawable.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                view1.setBackground(gradientDrawable1);
                            } else {
                                view1.setBackgroundDrawable(gradientDrawable1);
                            }
                            break;
                        case "ON_LINE":
                            holder.setTextColor(R.id.item_coupon_money, Color.parseColor("#FC8E18"));
                            holder.setTextColor(R.id.unit, Color.parseColor("#FC8E18"));
                            holder.itemView.setBackgroundResource(R.mipmap.bg_coupon_3);
                            int[] colors2 = {Color.parseColor("#FC8E18"), Color.parseColor("#FC8E18")};
                            GradientDrawable gradientDrawable2 = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors2);
                            gradientDrawable2.setCornerRadius(ScreenUtil.dp2px(12));
                            View view2 = holder.getView(R.id.item_coupon_use);
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                view2.setBackground(gradientDrawable2);
                            } else {
                                view2.setBackgroundDrawable(gradientDrawable2);
                            }
                            break;
                        // RECOMMEND and REGISTER fall through to the same styling.
                        case "RECOMMEND":
                        case "REGISTER":

                            holder.setTextColor(R.id.item_coupon_money, Color.parseColor("#7395FD"));
                            holder.setTextColor(R.id.unit, Color.parseColor("#7395FD"));
                            holder.itemView.setBackgroundResource(R.mipmap.bg_coupon_1);
                            int[] colors = {Color.parseColor("#7395FD"), Color.parseColor("#7395FD")};
                            GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
                            gradientDrawable.setCornerRadius(ScreenUtil.dp2px(12));

                            View view = holder.getView(R.id.item_coupon_use);
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                view.setBackground(gradientDrawable);
                            } else {
                                view.setBackgroundDrawable(gradientDrawable);
                            }
                            break;
                    }

                    // Concatenating with "" turns the amount into text before it is passed to
                    // setText.
                    holder.setText(R.id.item_coupon_money, "" + item.getDeductionMoney());
                    int limitMoney = item.getLimitMoney();
                    // A limit of 0 shows "无金额限制" (no minimum spend); otherwise a limit of 100
                    // shows "满100可用" (usable once spending reaches 100).
                    if (limitMoney == 0) {
                        holder.setText(R.id.item_coupon_limit, "无金额限制");
                    } else {
                        holder.setText(R.id.item_coupon_limit, "满" + limitMoney + "可用");
                    }
                    holder.setText(R.id.item_coupon_name, item.getName());
                    holder.setText(R.id.item_coupon_code, "券码：" + item.getRedeemCode());
                    // Both ends of the validity range go through TimeUtil.getYmdWithDot and are
                    // joined with "-" after the "使用期限：" label.
                    holder.setText(R.id.item_coupon_use_range, "使用期限：" + TimeUtil.getYmdWithDot(item.getEffectiveDate()) + "-" + TimeUtil.getYmdWithDot(item.getExpiryDate()));

                    // Category coupons list category names and other coupons list goods names. An
                    // empty name shows "全部商品" (all goods). A name longer than 15 characters keeps
                    // its first 16 characters plus "...", so a 20-character name becomes 16
                    // characters and "...". A name of up to 15 characters loses one trailing "、"
                    // separator, so "A、B、" becomes "A、B".
                    if ("GOODS_CATEGORY".equals(item.getUsageType())) {
                        String goodsTypeName = item.getGoodsTypeName();
                        if (TextUtils.isEmpty(goodsTypeName)) {
                            holder.setText(R.id.item_coupon_type, "使用商品：" + "全部商品");
                        } else {
                            if (goodsTypeName.length() > 15) {
                                holder.setText(R.id.item_coupon_type, "使用商品：" + goodsTypeName.substring(0, 16) + "...");
                            } else {
                                if (goodsTypeName.endsWith("、")) {
                                    holder.setText(R.id.item_coupon_type, "使用商品：" + goodsTypeName.substring(0, goodsTypeName.length() - 1));
                                } else {
                                    holder.setText(R.id.item_coupon_type, "使用商品：" + goodsTypeName);
                                }
                            }
                        }
                    } else {
                        String goodsName = item.getGoodsName();
                        if (TextUtils.isEmpty(goodsName)) {
                            holder.setText(R.id.item_coupon_type, "使用商品：" + "全部商品");
                        } else {
                            if (goodsName.length() > 15) {
                                holder.setText(R.id.item_coupon_type, "使用商品：" + goodsName.substring(0, 16) + "...");
                            } else {
                                if (goodsName.endsWith("、")) {
                                    holder.setText(R.id.item_coupon_type, "使用商品：" + goodsName.substring(0, goodsName.length() - 1));
                                } else {
                                    holder.setText(R.id.item_coupon_type, "使用商品：" + goodsName);
                                }
                            }
                        }
                    }
                    // The use button routes by usage type; this routing is copied exactly in the
                    // look-all listener below, so a change to one must be repeated in the other.
                    holder.setOnClickListener(R.id.item_coupon_use, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String usageType = item.getUsageType();
                            // A non-empty usage type other than GOODS_CATEGORY or GOODS matches no
                            // branch, so the click does nothing; only an empty usage type falls
                            // through to the plain shop list.
                            if (!TextUtils.isEmpty(usageType)) {
                                if ("GOODS_CATEGORY".equals(usageType)) {
                                    List<CouponEntity.GoodsTypesBean> goodsTypes = item.getGoodsTypes();
                                    // Only the first category is passed on, as its id under
                                    // "value_1" and its name under "value_2"; with no categories
                                    // the shop list opens without filters.
                                    if (goodsTypes != null && goodsTypes.size() > 0) {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("value_1", goodsTypes.get(0).getId() + "");
                                        bundle.putString("value_2", goodsTypes.get(0).getName());
                                        startActivity(ShopListActivity.class, bundle);
                                    } else {
                                        startActivity(ShopListActivity.class);
                                    }
                                } else if ("GOODS".equals(usageType)) {
                                    // ids is a comma-separated list. "12,34" opens
                                    // CouponGoodsListActivity with the whole string, "12" opens
                                    // the goods detail for 12 through
                                    // GoodsdetailActivity.navegate, and "abc" fails to parse and
                                    // shows "无法获取到商品信息" (cannot get goods info).
                                    String ids = item.getIds();
                                    if (!TextUtils.isEmpty(ids)) {
                                        Bundle bundle = new Bundle();
                                        String[] split = ids.split(",");
                                        if (split.length > 1) {
                                            bundle.putString("value_1", item.getIds());
                                            startActivity(CouponGoodsListActivity.class, bundle);
                                        } else {
                                            try {
                                                long i = Long.parseLong(split[0]);
                                                startActivity(GoodsdetailActivity.navegate(getActivity(), i + ""));
                                            } catch (NumberFormatException e) {
                                                showToast("无法获取到商品信息");
                                            }
                                        }


                                    } else {
                                        startActivity(ShopListActivity.class);
                                    }
                                }
                            } else {
                                startActivity(ShopListActivity.class);
                            }
                        }
                    });
                    // The look-all link repeats the use button's routing case by case: categories,
                    // single or multiple goods ids, and the empty-type fallback.
                    holder.setOnClickListener(R.id.item_coupon_look_all, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String usageType = item.getUsageType();

                            if (!TextUtils.isEmpty(usageType)) {
                                if ("GOODS_CATEGORY".equals(usageType)) {
                                    List<CouponEntity.GoodsTypesBean> goodsTypes = item.getGoodsTypes();

                                    if (goodsTypes != null && goodsTypes.size() > 0) {

                                        Bundle bundle = new Bundle();
                                        bundle.putString("value_1", goodsTypes.get(0).getId() + "");
                                        bundle.putString("value_2", goodsTypes.get(0).getName());
                                        startActivity(ShopListActivity.class, bundle);
                                    } else {
                                        startActivity(ShopListActivity.class);
                                    }

                                } else if ("GOODS".equals(usageType)) {
                                    String ids = item.getIds();
                                    if (!TextUtils.isEmpty(ids)) {
                                        Bundle bundle = new Bundle();


                                        String[] split = ids.split(",");
                                        if (split.length > 1) {
                                            bundle.putString("value_1", item.getIds());
                                            startActivity(CouponGoodsListActivity.class, bundle);
                                        } else {
                                            try {
                                                long i = Long.parseLong(split[0]);
                                                startActivity(GoodsdetailActivity.navegate(getActivity(), i + ""));
                                            } catch (NumberFormatException e) {
                                                showToast("无法获取到商品信息");
                                            }

                                        }
                                    } else {
                                        startActivity(ShopListActivity.class);
                                    }
                                }
                            } else {
                                startActivity(ShopListActivity.class);
                            }
                        }
                    });
                }
            };
        } else {
            // Shared by the used and expired tabs and any unknown title: grey styling, and no
            // navigation except the order link on the used tab.
            return new BaseAdapter<CouponEntity>(getContext(), R.layout.item_coupon1, mItems) {
                @Override
                protected void convert(CommonHolder holder, final CouponEntity item, int position) {
                    holder.setText(R.id.item_coupon_money, "" + item.getDeductionMoney());
                    int limitMoney = item.getLimitMoney();
                    if (limitMoney == 0) {
                        holder.setText(R.id.item_coupon_limit, "无金额限制");
                    } else {
                        holder.setText(R.id.item_coupon_limit, "满" + limitMoney + "可用");
                    }
                    holder.setText(R.id.item_coupon_name, item.getName());
                    // Unlike the unused layout, the redeem code is shown here without the "券码："
                    // prefix.
                    holder.setText(R.id.item_coupon_code, item.getRedeemCode());
                    holder.setText(R.id.item_coupon_use_range, "使用期限：" + TimeUtil.getYmdWithDot(item.getEffectiveDate()) + "-" + TimeUtil.getYmdWithDot(item.getExpiryDate()));
                    // Placeholder label that the usage-type block below always overwrites.
                    holder.setText(R.id.item_coupon_type, "使用商品：");
                    // Any title other than "已使用" labels the button "已过期" (expired).
                    if ("已使用".equals(mTitle)) {
                        holder.setText(R.id.item_coupon_use, "已使用");
                    } else {
                        holder.setText(R.id.item_coupon_use, "已过期");
                    }
                    // A single solid grey fill with the same 12dp rounded corners replaces the
                    // coloured gradient of the unused layout.
                    GradientDrawable gradientDrawable = new GradientDrawable();
                    gradientDrawable.setCornerRadius(ScreenUtil.dp2px(12));
                    gradientDrawable.setColor(Color.parseColor("#BFBFBF"));


                    View view = holder.getView(R.id.item_coupon_use);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        view.setBackground(gradientDrawable);
                    } else {
                        view.setBackgroundDrawable(gradientDrawable);
                    }


                    // Same product-label rules as in the unused layout: "全部商品" when empty, 16
                    // characters plus "..." when longer than 15, otherwise one trailing "、"
                    // removed.
                    if ("GOODS_CATEGORY".equals(item.getUsageType())) {
                        String goodsTypeName = item.getGoodsTypeName();
                        if (TextUtils.isEmpty(goodsTypeName)) {
                            holder.setText(R.id.item_coupon_type, "使用商品：" + "全部商品");
                        } else {
                            if (goodsTypeName.length() > 15) {
                                holder.setText(R.id.item_coupon_type, "使用商品：" + goodsTypeName.substring(0, 16) + "...");
                            } else {
                                if (goodsTypeName.endsWith("、")) {
                                    holder.setText(R.id.item_coupon_type, "使用商品：" + goodsTypeName.substring(0, goodsTypeName.length() - 1));
                                } else {
                                    holder.setText(R.id.item_coupon_type, "使用商品：" + goodsTypeName);
                                }
                            }
                        }
                    } else {
                        String goodsName = item.getGoodsName();
                        if (TextUtils.isEmpty(goodsName)) {
                            holder.setText(R.id.item_coupon_type, "使用商品：" + "全部商品");
                        } else {
                            if (goodsName.length() > 15) {
                                holder.setText(R.id.item_coupon_type, "使用商品：" + goodsName.substring(0, 16) + "...");
                            } else {
                                if (goodsName.endsWith("、")) {
                                    holder.setText(R.id.item_coupon_type, "使用商品：" + goodsName.substring(0, goodsName.length() - 1));
                                } else {
                                    holder.setText(R.id.item_coupon_type, "使用商品：" + goodsName);
                                }
                            }
                        }
                    }
                    // Only used coupons get a click on look_alls; it opens WaitPayDetailActivity
                    // with "value_2" set to "已完成" (completed) and the coupon's order id under
                    // "id". Expired rows get no listener here.
                    if ("已使用".equals(mTitle)) {
                        holder.setOnClickListener(R.id.item_coupon_look_alls, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(getContext(), WaitPayDetailActivity.class);
                                intent.putExtra("value_2", "已完成");
                                intent.putExtra("id", item.getOrderId());
                                startActivity(intent);
                            }
                        });
                    }

                }
            };
        }
    }

    /**
     * Built once on first use and then reused, so the code field and its listeners survive between
     * openings.
     */
    private Dialog mDialog;

    /**
     * Builds the redeem dialog on the first call and shows it on every call.
     */
    private void showConvertCoupon() {
        if (null == mDialog) {
            mDialog = new Dialog(getContext());
            View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_convert_view, null);
            // Kept in a field because exchangeCoupon's callbacks clear it after the request
            // finishes.
            codeView = (EditText) view.findViewById(R.id.coupon_code);
            // The tips link opens the info dialog on top of this one.
            view.findViewById(R.id.coupon_tips).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showCouponInfo();
                }
            });
            view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mDialog.dismiss();
                }
            });
            // An empty code shows "请输入优惠码" (enter a coupon code) and leaves the dialog open.
            // Otherwise the exchange starts and the dialog is dismissed at once, without waiting
            // for the result.
            view.findViewById(R.id.sure).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (TextUtils.isEmpty(CommonUtil.getEditText(codeView))) {
                        showToast("请输入优惠码");
                    } else {
                        exchangeCoupon(CommonUtil.getEditText(codeView));
                        mDialog.dismiss();
                    }
                }
            });
            mDialog.setContentView(view);
            Window dialogWindow = mDialog.getWindow();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
            // Pins the dialog to the bottom edge at full width; the transparent window background
            // leaves only the inflated layout visible.
            lp.gravity = Gravity.BOTTOM;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;   // 宽度
            dialogWindow.setAttributes(lp);
            dialogWindow.setBackgroundDrawable(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
        }
        mDialog.show();
    }

    private Dialog mInfoDialog;

    /**
     * Same lazy build-once pattern as the redeem dialog; its single sure button only dismisses it.
     */
    private void showCouponInfo() {
        if (null == mInfoDialog) {
            mInfoDialog = new Dialog(getContext());
            View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_convert_show_message, null);

            view.findViewById(R.id.sure).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mInfoDialog.dismiss();
                }
            });
            mInfoDialog.setContentView(view);
            Window dialogWindow = mInfoDialog.getWindow();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
            lp.gravity = Gravity.BOTTOM;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;   // 宽度
            dialogWindow.setAttributes(lp);
            dialogWindow.setBackgroundDrawable(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
        }
        mInfoDialog.show();
    }

    private EditText codeView;

    /**
     * Shows a "正在兑换" (redeeming) progress dialog. Both outcomes clear the code field and hide the
     * progress; an error shows the server's display message, and success calls autoRefresh so the
     * list reloads and can show the new coupon.
     */
    private void exchangeCoupon(String number) {
        showProgressDialog("正在兑换");
        ZZService.getInstance()
                .exchangeCoupon(number)
                .subscribe(new AbsAPICallback<String>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                        codeView.setText("");
                        hideProgress();
                        showToast(ex.getDisplayMessage());
                    }

                    @Override
                    public void onNext(String Data) {
                        codeView.setText("");
                        hideProgress();
                        autoRefresh();
                    }
                });
    }

    /**
     * Requests one page for this tab's state code and passes the subscription through the base
     * class's bindLifeCycle transformer.
     */
    @Override
    protected void loadData(final int page) {
        ZZService.getInstance()
                .getCouponList(state, page)
                .compose(this.<PageListEntity<CouponEntity>>bindLifeCycle())
                .subscribe(new AbsAPICallback<PageListEntity<CouponEntity>>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                        // Marks the refresh as failed and shows the error view, whose retry action
                        // set in init reloads the current page.
                        refreshComplete(false);
                        mStateLayout.showErrorView();
                        showToast(ex.getDisplayMessage());
                    }

                    @Override
                    public void onNext(PageListEntity<CouponEntity> couponEntityPageListEntity) {

                        // The first page replaces the list and later pages append to it. Null or
                        // empty content adds nothing, so an empty first page clears the list and
                        // leads to the empty view.
                        if (page == FIRST_PAGE) {
                            mItems.clear();
                        }
                        if (couponEntityPageListEntity != null && couponEntityPageListEntity.getContent() != null && couponEntityPageListEntity.getContent().size() > 0) {
                            mItems.addAll(couponEntityPageListEntity.getContent());
                        }
                        if (mItems.size() > 0) {
                            mStateLayout.showContentView();
                        } else {
                            // Each known title has its own empty text, for example "一张优惠券也没有" (not
                            // a single coupon) on the unused tab; an unknown title leaves the
                            // state view unchanged.
                            if ("未使用".equals(mTitle)) {
                                mStateLayout.showEmptyView("一张优惠券也没有");
                            }
                            if ("已使用".equals(mTitle)) {
                                mStateLayout.showEmptyView("还未使用过优惠券");
                            }
                            if ("已过期".equals(mTitle)) {
                                mStateLayout.showEmptyView("没有过期的优惠券");
                            }
                        }
                        // Reported as success even when the page brought no items.
                        refreshComplete(true);
                    }
                });
    }

    @Override
    public String getPageName() {
        // The same page name is returned for all three tabs.
        return "优惠券";
    }

    /**
     * Reads the arguments directly rather than mTitle, so it gives the title even before init has
     * run.
     */
    public String getTitle() {
        return getArguments().getString("value_2");
    }
}
