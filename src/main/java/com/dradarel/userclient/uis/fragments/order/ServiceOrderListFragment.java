/*
 * Shows one tab of service orders in a pull-to-refresh list, with recommended goods beneath it.
 * The tab's type, title and index come from the arguments set in newInstance. loadData fetches
 * pages by mCurrPage, replacing the list on page 0 and appending otherwise, and reports the total
 * to other screens through an OrderNumberEvent keyed by tab index. Adapter click streams drive
 * business lookup, order cancellation and payment, and a cancel_order broadcast makes every
 * registered instance reload from page 0. Without a stored token no orders are requested; the list
 * is cleared and a login prompt is shown instead.
 */
package com.dradarel.userclient.uis.fragments.order;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.entities.PageEntity;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.leo.afbaselibrary.uis.activities.BaseActivity;
import com.leo.afbaselibrary.uis.fragments.BaseFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dradarel.userclient.R;
import com.dradarel.userclient.adapter.RecommandProductAdapter;
import com.dradarel.userclient.adapter.ServiceOrderAdapter;
import com.dradarel.userclient.data.ZZSharedPreferences;
import com.dradarel.userclient.entity.BusniessAndServiceEntity;
import com.dradarel.userclient.entity.Event.NoDataTypeEntity;
import com.dradarel.userclient.entity.Event.OrderNumberEvent;
import com.dradarel.userclient.entity.MyOrderEntity;
import com.dradarel.userclient.entity.shop.GoodsRecommendEntity;
import com.dradarel.userclient.nets.ZZService;
import com.dradarel.userclient.uis.activities.login.LoginActivity;
import com.dradarel.userclient.uis.activities.new_service.BusinessDetailActivity;
import com.dradarel.userclient.uis.activities.shopmall.GoodsServiceListActivity;
import com.dradarel.userclient.uis.dialog.PayChooseDialog;
import com.dradarel.userclient.utils.StringUtils;
import com.dradarel.userclient.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import mlxy.utils.Lists;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ServiceOrderListFragment extends BaseFragment implements OnRefreshLoadMoreListener {

  private static final String ORDER_TYPE = "order_type";
  private static final String ORDER_TITLE = "order_title";
  private static final String TAB_INDEX = "tab_index";

  private ServiceOrderAdapter mServiceOrderAdapter;
  @BindView(R.id.rv_recommend)
  RecyclerView mRecommend;

  @BindView(R.id.ll_place_holder)
  View llPlaceHolder;

  private RecommandProductAdapter mRecommandProductAdapter;
  @BindView(R.id.ll_recommand)
  View mLlRecommand;
  @BindView(R.id.scroll_view)
  NestedScrollView scrollView;
  @BindView(R.id.tv_hint)
  TextView mTvHint;
  @BindView(R.id.tv_hint_button)
  TextView mTvHintBtn;
  @BindView(R.id.rv_order_list)
  RecyclerView mRecyclerView;
  @BindView(R.id.sr_layout)
  SmartRefreshLayout mSmartRefreshLayout;
  /**
   * Optional outer refresh layout handed in through getSmartRefreshLayout; it may be null, so
   * every finishRefresh call on it is guarded.
   */
  private SmartRefreshLayout fSmartRefreshLayout;
  /**
   * Zero-based page sent to getOrderList; while it is 0 a successful response replaces the adapter
   * data rather than appending to it.
   */
  private int mCurrPage = 0;
  /**
   * Total order count from the most recent successful page response.
   */
  private int totalNumber;
  /**
   * Sent with every order request; the adapter receives only the value held at the moment init
   * runs.
   */
  private String mCompanyId;

  private int mTabIndex;
  /**
   * Created on the first pay click and reused afterwards, with setData swapping in the clicked
   * order's ids.
   */
  private PayChooseDialog mPayChooseDialog;


  /**
   * Stores type, title and tab index in the arguments; tabIndex is unboxed by putInt, so passing
   * null throws a NullPointerException.
   */
  public static ServiceOrderListFragment newInstance(String type, String title, Integer tabIndex) {
    Bundle bundle = new Bundle();
    ServiceOrderListFragment fragment = new ServiceOrderListFragment();
    bundle.putString(ORDER_TYPE, type);
    bundle.putString(ORDER_TITLE, title);
    bundle.putInt(TAB_INDEX, tabIndex);
    fragment.setArguments(bundle);
    return fragment;
  }

  private String mType;

  /**
   * Registers with EventBus, which onDestroyView undoes, then subscribes to the adapter's
   * business, cancel and pay click streams and sets up both lists. Nested scrolling is turned off
   * on both RecyclerViews.
   */
  @Override
  public void init(Bundle bundle) {
    EventBus.getDefault().register(this);
    mType = getArguments().getString(ORDER_TYPE);
    mTabIndex = getArguments().getInt(TAB_INDEX);
    mServiceOrderAdapter = new ServiceOrderAdapter();
    mServiceOrderAdapter.setCompanyId(mCompanyId);
    mServiceOrderAdapter.getGetBusiness().subscribe(this::getBusinessInfo);
    mServiceOrderAdapter.getCancelOrderClick().subscribe(orderId -> {
      cancelOrder(orderId);
    });
    // The last dialog argument is true only when the order's contract id equals 2.
    mServiceOrderAdapter.getPayClick().subscribe(entity -> {
      if (mPayChooseDialog == null) {
        mPayChooseDialog = new PayChooseDialog((BaseActivity) getActivity(), String.valueOf(entity.getObjectId()), entity.getOrderId(), entity.getContractId() == 2);
      } else {
        mPayChooseDialog.setData(String.valueOf(entity.getObjectId()), entity.getOrderId(), entity.getContractId() == 2);
      }
      mPayChooseDialog.show();
    });
    mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    mRecyclerView.setAdapter(mServiceOrderAdapter);
    mRecyclerView.setNestedScrollingEnabled(false);
    mSmartRefreshLayout.setOnRefreshLoadMoreListener(this);
    mRecommandProductAdapter = new RecommandProductAdapter();
    mRecommend.setAdapter(mRecommandProductAdapter);
    mRecommend.setLayoutManager(new LinearLayoutManager(getContext()));
    mRecommend.setNestedScrollingEnabled(false);
  }

  /**
   * Only the positive button calls the cancel API. On success it posts a cancel_order event
   * instead of reloading directly, so refresh(NoDataTypeEntity) reloads this list and every other
   * registered subscriber. On error it shows the server message and hides the progress dialog.
   */
  private void cancelOrder(Long orderId) {
    AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
    builder.setTitle("提示");
    builder.setMessage("确认取消此订单");
    builder.setNegativeButton("取消", (dialog, which) -> dialog.dismiss());
    builder.setPositiveButton("确认", (dialog, which) -> {
      showProgressDialog("正在取消");
      dialog.dismiss();
      ZZService.getInstance().cancelOrder(orderId).subscribe(new AbsAPICallback<String>() {
        @Override
        protected void onResultError(ApiException e) {
          showToast(e.getDisplayMessage());
          hideProgress();
        }

        @Override
        public void onNext(String s) {
          showToast("取消成功");
          hideProgress();
          EventBus.getDefault().post(new NoDataTypeEntity("cancel_order"));
        }
      });

    });
    builder.create().show();
  }

  /**
   * Delivered on the main thread; only the cancel_order type triggers a reload from page 0, and
   * any other type is ignored.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void refresh(NoDataTypeEntity entity) {
    if (entity.getType().equals("cancel_order")) {
      onRefresh(mSmartRefreshLayout);
    }
  }

  /**
   * Fetches the business by id and opens its detail screen with the returned entity; an error only
   * shows a toast and hides the progress dialog.
   */
  private void getBusinessInfo(String businessId) {
    showProgressDialog(null);
    ZZService.getInstance().getBusinessManagerInfo(businessId).compose(bindLifeCycle()).subscribe(new AbsAPICallback<BusniessAndServiceEntity>() {
      @Override
      protected void onResultError(ApiException e) {
        ToastUtil.showMessage(e.getDisplayMessage());
        hideProgress();
      }

      @Override
      public void onNext(BusniessAndServiceEntity busniessAndServiceEntities) {
        hideProgress();
        startActivity(BusinessDetailActivity.navegate(getContext(), busniessAndServiceEntities));
      }
    });
  }


  /**
   * The page name is the tab title passed to newInstance.
   */
  @Override
  public String getPageName() {
    return getArguments().getString(ORDER_TITLE);
  }

  @Override
  public void onLoadMore(RefreshLayout refreshLayout) {
    // Page index is bumped before the request and rolled back on error, so a failed load-more
    // fetches the same page on the next attempt.
    mCurrPage++;
    loadData(false);
  }

  @Override
  public void onRefresh(RefreshLayout refreshLayout) {
    // Resets to the first page so onNext replaces the list instead of appending to it.
    mCurrPage = 0;
    loadData(false);
  }

  /**
   * isProgress only controls the blocking progress dialog: refresh() passes true, while the pull
   * and load-more gestures pass false.
   */
  public void loadData(boolean isProgress) {
    if (isProgress) {
      showProgressDialog(null);
    }
    // An empty token is treated as logged out. No order request is made, the placeholder shows the
    // login prompt, generic recommendations load, both refresh indicators stop, the list is
    // emptied and the tab count is reported as 0.
    if (ZZSharedPreferences.getToken().isEmpty()) {
      llPlaceHolder.setVisibility(View.VISIBLE);
      mTvHint.setText("登陆后才可查看全部订单信息哦！");
      mTvHintBtn.setText("立即登陆");
      getRecommand(null);
      mSmartRefreshLayout.finishRefresh();
      if (fSmartRefreshLayout != null) {
        fSmartRefreshLayout.finishRefresh();
      }
      mSmartRefreshLayout.finishLoadMore();
      mServiceOrderAdapter.setData(new ArrayList<>());
      EventBus.getDefault().post(new OrderNumberEvent(mTabIndex, "0"));
    } else {
      ZZService.getInstance().getOrderList(mCurrPage, mCompanyId, mType)
        .compose(bindLifeCycle())
        .subscribe(new AbsAPICallback<PageEntity<MyOrderEntity>>() {

          @Override
          protected void onResultError(ApiException e) {
            hideProgress();
            if (mCurrPage > 0) {
              mCurrPage--;
            }
            // A failed request reports a count of 0 for this tab, sets the empty-state hint texts
            // and loads generic recommendations.
            EventBus.getDefault().post(new OrderNumberEvent(mTabIndex, "0"));
            mTvHint.setText("您还没有服务订单信息哦！");
            mTvHintBtn.setText("逛逛商城");
            getRecommand(null);
            if (fSmartRefreshLayout != null) {
              fSmartRefreshLayout.finishRefresh();
            }
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadMore();
          }

          @Override
          public void onNext(PageEntity<MyOrderEntity> myOrderEntityPageEntity) {
            hideProgress();
            // Page 0 replaces the adapter data and shows or hides the placeholder depending on
            // whether the page came back empty; later pages are appended.
            if (mCurrPage == 0) {
              mServiceOrderAdapter.setData(myOrderEntityPageEntity.getContent());
              if (Lists.isEmpty(myOrderEntityPageEntity.getContent())) {
                llPlaceHolder.setVisibility(View.VISIBLE);
                mTvHint.setText("您还没有服务订单信息哦！");
                mTvHintBtn.setText("逛逛商城");
              } else {
                llPlaceHolder.setVisibility(View.GONE);
              }

            } else {
              mServiceOrderAdapter.addData(myOrderEntityPageEntity.getContent());
            }
            // The count is sent as a string built from totalElements, so 12 becomes "12".
            EventBus.getDefault().post(new OrderNumberEvent(mTabIndex, myOrderEntityPageEntity.getTotalElements() + ""));
            mSmartRefreshLayout.finishRefresh();
            if (fSmartRefreshLayout != null) {
              fSmartRefreshLayout.finishRefresh();
            }
            mSmartRefreshLayout.finishLoadMore();
            totalNumber = myOrderEntityPageEntity.getTotalElements();
            // Recommendations load only once every order is in the adapter. For example,
            // totalElements 3 with a first page of 3 items gives itemCount 3, so they are fetched.
            // With totalElements 30 and 10 items per page, nothing loads until the last page
            // arrives. Goods ids come from the first order of the latest page when it has any.
            if (mServiceOrderAdapter.getItemCount() == myOrderEntityPageEntity.getTotalElements()) {
              if (Lists.notEmpty(myOrderEntityPageEntity.getContent()) && !TextUtils.isEmpty(myOrderEntityPageEntity.getContent().get(0).getRecommendGoodsIdList())) {
                getRecommand(myOrderEntityPageEntity.getContent().get(0).getRecommendGoodsIdList());
              } else {
                getRecommand(null);
              }
            }
          }
        });
    }

  }

  /**
   * A null or empty id string requests the general list with argument 0; otherwise it requests
   * recommendations for those goods ids. In either case the section is made visible only for a
   * non-empty result and is never hidden here.
   */
  private void getRecommand(String recommendGoodsIds) {
    if (TextUtils.isEmpty(recommendGoodsIds)) {
      ZZService.getInstance().recommendList(0).compose(bindLifeCycle()).subscribe(new AbsAPICallback<List<GoodsRecommendEntity>>() {
        @Override
        public void onNext(List<GoodsRecommendEntity> goodsRecommendEntities) {
          hideProgress();
          if (Lists.notEmpty(goodsRecommendEntities)) {
            mRecommandProductAdapter.setData(goodsRecommendEntities);
            mLlRecommand.setVisibility(View.VISIBLE);
          }
        }

        @Override
        protected void onResultError(ApiException e) {
          hideProgress();
        }
      });
    } else {
      ZZService.getInstance().recommendListByOrder(recommendGoodsIds).compose(bindLifeCycle()).subscribe(new AbsAPICallback<List<GoodsRecommendEntity>>() {
        @Override
        protected void onResultError(ApiException e) {
          hideProgress();
        }

        @Override
        public void onNext(List<GoodsRecommendEntity> goodsRecommendEntities) {
          hideProgress();
          if (Lists.notEmpty(goodsRecommendEntities)) {
            mRecommandProductAdapter.setData(goodsRecommendEntities);
            mLlRecommand.setVisibility(View.VISIBLE);
          }
        }
      });
    }

  }

  /**
   * The destination depends on the button's current text: the text set by the logged-out branch of
   * loadData opens login, and any other text opens the goods list.
   */
  @OnClick(R.id.tv_hint_button)
  public void clickEvent(View view) {
    switch (view.getId()) {
      case R.id.tv_hint_button:
        if (StringUtils.getText(mTvHintBtn).equals("立即登陆")) {
          startActivity(LoginActivity.class);
        } else {
          startActivity(GoodsServiceListActivity.class);
        }
        break;
    }
  }

  /**
   * Stores the given outer layout so loadData also finishes its refresh, then returns this
   * fragment's own layout.
   */
  public SmartRefreshLayout getSmartRefreshLayout(SmartRefreshLayout smartRefreshLayout) {
    fSmartRefreshLayout = smartRefreshLayout;
    return this.mSmartRefreshLayout;
  }

  /**
   * Unregisters from EventBus before the view is torn down, matching the register call in init.
   */
  @Override
  public void onDestroyView() {
    EventBus.getDefault().unregister(this);
    super.onDestroyView();


  }

  @Override
  protected void dealLeackCanary() {
  }

  @Override
  public int getContentViewId() {
    return R.layout.fragment_service_order;
  }

  /**
   * Must be called before init for the adapter to get the id; getOrderList reads the field on each
   * request.
   */
  public void setCompanyId(String mCompanyId) {
    this.mCompanyId = mCompanyId;
  }

  /**
   * Reloads from the first page and also shows the progress dialog.
   */
  public void refresh() {
    mCurrPage = 0;
    loadData(true);
  }
}
