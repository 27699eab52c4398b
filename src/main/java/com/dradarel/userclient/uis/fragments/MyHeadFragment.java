/*
 * Shows a paged list of headline articles that the user can switch between all articles and a
 * followed-region filter, with an ad banner, an interest-label entry and a guide dialog. init
 * reads the saved filter and focus-label flag from preferences, adds a BannerFragment child and
 * requests recommended labels. loadData is called by the base class for each page (and by load
 * with page 0): it fetches getHeadline(type, page), replaces mItems on the first page and appends
 * on later ones. onResume checks the user's labels to show or hide the interest entry. The fields
 * type, isShowDialog, count and isxingqu are shared by these callbacks and decide which filter is
 * requested and when the guide dialog appears.
 */
package com.dradarel.userclient.uis.fragments;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.leo.afbaselibrary.uis.adapters.BaseAdapter;
import com.leo.afbaselibrary.uis.adapters.MultiItemTypeAdapter;
import com.leo.afbaselibrary.uis.adapters.holders.CommonHolder;
import com.leo.afbaselibrary.uis.fragments.BaseRefreshLoadingFragment;
import com.leo.afbaselibrary.utils.GlideRoundTransform;
import com.leo.afbaselibrary.utils.ScreenUtil;
import com.leo.afbaselibrary.widgets.StateLayout;
import com.dradarel.userclient.R;
import com.dradarel.userclient.data.ZZSharedPreferences;
import com.dradarel.userclient.entity.ArticleBeanEntity;
import com.dradarel.userclient.entity.ArticleEntity;
import com.dradarel.userclient.entity.FeatureEntity;
import com.dradarel.userclient.entity.LabelDateEntity;
import com.dradarel.userclient.entity.financial.BannerEntity;
import com.dradarel.userclient.entity.headline.LabelEntity;
import com.dradarel.userclient.nets.ZZService;
import com.dradarel.userclient.uis.activities.feature.SubjectActivity;
import com.dradarel.userclient.uis.activities.login.LoginActivity;
import com.dradarel.userclient.uis.activities.new_version.ArticleOfDetailActivity;
import com.dradarel.userclient.uis.activities.new_version.HotLabelActivity;
import com.dradarel.userclient.uis.activities.new_version.LabelDetailActivity;
import com.dradarel.userclient.uis.activities.new_version.MyLabelActivity;
import com.dradarel.userclient.uis.widgets.HeadLimitDialog;
import com.dradarel.userclient.uis.widgets.LoadDataInterface;
import com.dradarel.userclient.utils.TimeUtil;
import com.dradarel.userclient.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import mlxy.utils.Lists;

public class MyHeadFragment extends BaseRefreshLoadingFragment<ArticleBeanEntity> implements LoadDataInterface {
    @BindView(R.id.my_headline_focus)
    View myFocus;
    @BindView(R.id.stateLayout)
    StateLayout mStateLayout;
    @BindView(R.id.ll_interest)
    View mInterest;

    /**
     * Request filter passed to getHeadline; holds either "all" or "follow_region", is restored
     * from preferences in init and is switched by the focus toggle in onClick.
     */
    private String type = "all";
    private HeadLimitDialog mHeadLimitDialog;
    private AlertDialog tipsDialog;
    private View view;
    private TextView tv_Title;
    /**
     * Gate checked by initDialog; nothing is shown while it is false, and it is only set true in
     * code, never back to false.
     */
    private boolean isShowDialog = false;
    private List<BannerEntity> banners = new ArrayList<>();

    @Override
    protected void dealLeackCanary() {

    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_my_head;
    }

    @Override
    public String getPageName() {
        return null;
    }


    @Override
    public void init(Bundle savedInstanceState) {
        // The guide dialog is armed only while no focus label has been saved in preferences.
        isShowDialog = !ZZSharedPreferences.getIsFocusLabel();
        // The filter and the toggle's selected state are set before super.init, so the stored
        // filter is in place before the base class sets up the list.
        if (ZZSharedPreferences.getFocusDistric()) {
            type = "follow_region";
            myFocus.setSelected(true);
        } else {
            type = "all";
            myFocus.setSelected(false);
        }

        super.init(savedInstanceState);
        // The banner is hosted as a child fragment in rl_content and is given its ad slot key;
        // committing here adds it once per init.
        BannerFragment fragment = BannerFragment.newInstance(true, "HEADLINE_AD");
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.rl_content, fragment);
        fragmentTransaction.commit();
        // Tapping the error or empty view reloads through the base class refresh.
        mStateLayout.setErrorAndEmptyAction(v -> onfresh());
        getRecommendLabel();
    }



    /**
     * Fetches the logged-in user's labels and shows the interest entry unless one of them has the
     * interest type; isxingqu is only ever set true, so once an interest label has been seen the
     * entry stays hidden on later calls. When the list has labels but none of the interest type,
     * isShowDialog is also armed.
     */
    private void getMayLikeData() {
        ZZService.getInstance().getMyLabels()
                .compose(this.bindLifeCycle())
                .subscribe(new AbsAPICallback<List<LabelDateEntity>>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                        showToast(ex.getDisplayMessage());
                    }

                    @Override
                    public void onNext(List<LabelDateEntity> o) {
                        if (Lists.notEmpty(o)) {
                            for (int i = 0; i < o.size(); i++) {
                                if (o.get(i) != null && o.get(i).getType().equals("兴趣")) {
                                    isxingqu = true;
                                    mInterest.setVisibility(View.GONE);
                                }
                            }
                            if (!isxingqu) {
                                isShowDialog = true;
                                mInterest.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // An empty or null label list shows the entry but leaves isShowDialog
                            // as it was.
                            mInterest.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    private boolean isxingqu = false;
    /**
     * Shows the guide dialog with the given text, only for a logged-in user and only while
     * isShowDialog is true. The dialog and its title view are built once and reused, so later
     * calls only change the text and show it again; the button opens HotLabelActivity and
     * dismisses the dialog.
     */
    private void initDialog(String tips) {
        if (TextUtils.isEmpty(ZZSharedPreferences.getToken())) {
            return;
        }
        if (isShowDialog) {
            if (tipsDialog == null) {
                AlertDialog.Builder tipsDeialogBuilder = new AlertDialog.Builder(getActivity());
                view = LayoutInflater.from(getActivity()).inflate(R.layout.guide_headline_dialog, null);
                tv_Title = (TextView) view.findViewById(R.id.tvTitle);
                tipsDeialogBuilder.setView(view);
                view.findViewById(R.id.start_choose).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        startActivity(HotLabelActivity.class);
                        tipsDialog.dismiss();
                    }
                });
                tipsDialog = tipsDeialogBuilder.create();
                // The dialog can't be closed by tapping outside it, and its window background is
                // made transparent so only the inflated layout is drawn.
                tipsDialog.setCanceledOnTouchOutside(false);
                tipsDialog.getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
            }

            if (tv_Title == null) {
                return;
            }
            tv_Title.setText(tips);

            tipsDialog.show();

            // The width is applied after show() so that it acts on the shown window; 270 dp is
            // converted to pixels for the current screen.
            Window dialogWindow = tipsDialog.getWindow();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = ScreenUtil.dp2px(270);
            dialogWindow.setAttributes(lp);
        }
    }

    /**
     * Number of empty first-page results. loadData shows the dialog on an empty result that
     * arrives while count is 2: first empty page 0→1, second 1→2, third triggers the dialog and,
     * if it is a first page, moves count to 3 so the dialog is not shown again from this path.
     */
    int count = 0;

    /**
     * Requests recommended labels and inflates one view per label with a 12 dp left margin, its
     * name as text and its id as the tag. A tap by a guest shows a login toast and opens
     * LoginActivity with value_1 set to true; a logged-in tap opens LabelDetailActivity with the
     * id. The handler casts the tag to Integer, so the id must be stored as an Integer.
     */
    private void getRecommendLabel() {
        ZZService.getInstance().headlineLabelData()
                .compose(this.bindLifeCycle())
                .subscribe(new AbsAPICallback<LabelEntity>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                        showToast(ex.getDisplayMessage());
                    }

                    @Override
                    public void onNext(LabelEntity o) {

                        if (o.isOk() && o.getData() != null && o.getData().size() > 0) {
                            for (int i = 0; i < o.getData().size(); i++) {
                                View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_like_label, null);
                                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                                        LinearLayout.LayoutParams.WRAP_CONTENT);
                                layoutParams.setMargins(ScreenUtil.dp2px(12),0,0,0);
                                view.setLayoutParams(layoutParams);
                                TextView textView = (TextView) view.findViewById(R.id.item_label_txt);
                                textView.setText(o.getData().get(i).getNameX());
                                textView.setTag(o.getData().get(i).getIdX());
                                textView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (TextUtils.isEmpty(ZZSharedPreferences.getToken())) {
                                            showToast("请先登录");
                                            Bundle bundle = new Bundle();
                                            bundle.putBoolean("value_1", true);
                                            startActivity(LoginActivity.class, bundle);
                                            return;
                                        }
                                        if (v.getTag() != null) {
                                            Integer idx = (Integer) v.getTag();
                                            Bundle bundle = new Bundle();
                                            bundle.putInt("value_1", idx);
                                            startActivity(LabelDetailActivity.class, bundle);
                                        }
                                    }
                                });
                            }
                        }
                    }
                });
    }

    /**
     * Shows a progress dialog, fetches the subject by id and opens SubjectActivity for the same id
     * on success; the returned entity itself is not used, and an error only hides the progress and
     * shows the message.
     */
    private void getSubject(long id) {
        showProgressDialog("请稍后");
        ZZService.getInstance().getSpecialSubjectById(id)
                .compose(this.bindLifeCycle())
                .subscribe(new AbsAPICallback<FeatureEntity>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                        hideProgress();
                        showToast(ex.getDisplayMessage());
                    }

                    @Override
                    public void onNext(FeatureEntity o) {
                        hideProgress();
                        startActivity(SubjectActivity.navigate(getContext(), id));
                    }
                });
    }

    @Override
    protected MultiItemTypeAdapter<ArticleBeanEntity> getAdapter() {
        // Binds each article row from mItems: title, the first space-separated tag, a relative
        // creation time and an optional cover.
        return new BaseAdapter<ArticleBeanEntity>(getActivity(), R.layout.fragment_article_list_item, mItems) {
            @Override
            protected void convert(CommonHolder holder, ArticleBeanEntity item, int pos) {
                holder.setText(R.id.tv_title, item.getTitle());
                // split(" ")[0] keeps the first word, e.g. "news hot" becomes "news"; an empty
                // tags string yields an empty label.
                holder.setText(R.id.article_list_item_type, item.getTags().split(" ")[0]);
                holder.setText(R.id.article_list_item_time, TimeUtil.getRecentlyDate(item.getCreate_time()));
                String url = item.getCover();

                // Visibility is set in both branches, so a recycled row never keeps a previous
                // article's image layout.
                if (TextUtils.isEmpty(url)) {
                    holder.setVisible(R.id.img_layout, false);
                } else {
                    holder.setVisible(R.id.img_layout, true);
                    // The cover skips the memory cache and is center-cropped and then rounded with
                    // a radius of 4.
                    Glide.with(getContext()).asBitmap().load(url).skipMemoryCache(true)
                            .transform(new CenterCrop(), new GlideRoundTransform(getContext(), 4)).into(holder.getImge(R.id.article_list_item_img));
                }
            }
        };
    }


    @Override
    @OnClick({R.id.my_headline_myLabel, R.id.tv_interest, R.id.my_headline_focus})
    public void onClick(View view) {
        // The base class handles the click first; the switch then handles the three bound views.
        super.onClick(view);

        switch (view.getId()) {
            // the interest entry opens the same page as "my labels"
            case R.id.tv_interest:
            case R.id.my_headline_myLabel:
                // Both label entries require a token; guests get the login toast and LoginActivity
                // with value_1 set to true.
                if (TextUtils.isEmpty(ZZSharedPreferences.getToken())) {
                    showToast("请先登录");
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("value_1", true);
                    startActivity(LoginActivity.class, bundle);
                } else {
                    startActivity(MyLabelActivity.class);
                }
                break;
            case R.id.my_headline_focus:
                if (TextUtils.isEmpty(ZZSharedPreferences.getToken())) {
                    showToast("请先登录");
                    Bundle bundle1 = new Bundle();
                    bundle1.putBoolean("value_1", true);
                    startActivity(LoginActivity.class, bundle1);
                } else {
                    // Flips the toggle, maps the new state to the request filter, saves it so init
                    // restores it next time, and autoRefresh reloads the list with the new filter.
                    view.setSelected(!view.isSelected());
                    if (view.isSelected()) {
                        type = "follow_region";
                        ZZSharedPreferences.saveFocusDistric(true);
                    } else {
                        type = "all";
                        ZZSharedPreferences.saveFocusDistric(false);
                    }
                    autoRefresh();
                }
                break;
        }
    }


    @Override
    protected void loadData(int page) {
        // Guests can page only up to page 2; a request for a later page ends the refresh with a
        // prompt and sends no request.
        if (page > 2 && TextUtils.isEmpty(ZZSharedPreferences.getToken())) {
            showToast("查看更多，请先登录");
            refreshComplete(true);
            return;
        }
        ZZService.getInstance().getHeadline(type, page)
                .compose(this.bindLifeCycle())
                .subscribe(new AbsAPICallback<List<ArticleBeanEntity>>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                        hideProgress();
                        refreshComplete(false);
                        // The error view replaces the list only when the first page fails; a
                        // failed later page keeps the loaded items and only shows the toast.
                        if (page == FIRST_PAGE) {
                            mStateLayout.showErrorView();
                        }
                        showToast(ex.getDisplayMessage());
                    }

                    @Override
                    public void onNext(List<ArticleBeanEntity> o) {
                        hideProgress();
                        // The list is wrapped with ok set to true, so the check below reduces to
                        // the list being non-null and non-empty.
                        ArticleEntity articleEntity = new ArticleEntity();
                        articleEntity.setData(o);
                        articleEntity.setOk(true);
                        if (articleEntity.isOk() && articleEntity.getData() != null && articleEntity.getData().size() > 0) {
                            // The first page replaces the items and later pages append to them, so
                            // a refresh never duplicates rows.
                            if (page == FIRST_PAGE) {
                                mItems.clear();
                            }

                            mItems.addAll(articleEntity.getData());
                            mStateLayout.showContentView();
                            refreshComplete(true);
                        } else {

                            refreshComplete(true);
                            // See count: the dialog fires on an empty result only while count is
                            // already 2, before this result is counted.
                            if (count == 2) {
                                isShowDialog = true;
                                initDialog("资讯太少？去看看大家在关注什么");
                            }
                            // An empty first page shows the empty view and is counted; an empty
                            // later page means the end of the list, so the loaded content stays
                            // visible.
                            if (page == FIRST_PAGE) {

                                mStateLayout.showEmptyView();
                                count++;
                            } else {
                                mStateLayout.showContentView();
                            }
                        }
                    }
                });
    }


    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, ArticleBeanEntity item, int position) {
        super.onItemClick(view, holder, item, position);
        // Rows whose article no longer exists only show a toast instead of opening the detail
        // page.
        if (!item.isExistArticle()) {
            ToastUtil.showMessage("文章不存在");
            return;
        }
        startActivity(ArticleOfDetailActivity.navigateDetail(getActivity(), item.getArticle_id(), item.getCover()));
        ZZSharedPreferences.getToken();
    }

    /**
     * The interest entry is rechecked each time the fragment resumes, so labels changed on another
     * page are reflected; guests never see it.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!TextUtils.isEmpty(ZZSharedPreferences.getToken())) {
            getMayLikeData();
        } else {
            mInterest.setVisibility(View.GONE);
        }
    }

    /**
     * Entry point from LoadDataInterface: shows a blocking progress dialog and loads page 0; both
     * loadData callbacks hide it.
     */
    @Override
    public void load() {
        this.showProgressDialog(null);
        loadData(0);
    }
}
