/*
 * Shows one question's detail screen. The id arrives as an Intent extra through start, and
 * initData fetches a QuestionDetailEntity from ZZService, keeps it in entity, and fills the header
 * views, the answer tabs and the edit and delete controls. Edit, append, delete, like, reply,
 * share and opening the asker's profile all read that stored entity, so they rely on a load having
 * succeeded first. Pull-to-refresh, the loadData hook and an ActionUpdateQa event all rerun the
 * same fetch. Deleting and liking tell other screens through EventBus events; the activity
 * registers on the bus in onCreate and unregisters in onDestroy.
 */
package com.dradarel.userclient.uis.activities.faqs;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.leo.afbaselibrary.uis.activities.BaseStateLoadingActivity;
import com.leo.afbaselibrary.utils.GlideUtils;
import com.leo.afbaselibrary.utils.TimeUtil;
import com.dradarel.userclient.R;
import com.dradarel.userclient.adapter.QuestionDetailPagerAdapter;
import com.dradarel.userclient.entity.AccountEntity;
import com.dradarel.userclient.entity.ActionDeleteQa;
import com.dradarel.userclient.entity.ActionUpdateQa;
import com.dradarel.userclient.entity.CollectionDeleteEntity;
import com.dradarel.userclient.entity.qa.QuestionDetailEntity;
import com.dradarel.userclient.nets.ZZService;
import com.dradarel.userclient.uis.dialog.ShareDialog;
import com.dradarel.userclient.uis.widgets.CustomSwipeRefreshLayout;
import com.dradarel.userclient.utils.CategoryUtil;

import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * desc 问答详情页面
 */

public class QuestionDetailActivity extends BaseStateLoadingActivity implements SwipeRefreshLayout.OnRefreshListener {


    @BindView(R.id.questioner_avatar)
    ImageView questionerAvatarTv;
    @BindView(R.id.questioner_name)
    TextView questionerNameTv;
    @BindView(R.id.edit_tv)
    TextView editTv;
    @BindView(R.id.delete_tv)
    TextView deleteTv;
    @BindView(R.id.question_content)
    TextView questionContentTv;
    @BindView(R.id.question_type)
    TextView questionTypeTv;
    @BindView(R.id.hard_question_tv)
    TextView hardQuestionTv;
    @BindView(R.id.scan_count)
    TextView scanCountTv;
    @BindView(R.id.collection_count)
    TextView collectionCountTv;
    @BindView(R.id.append_des_layout)
    View appendDescriptionLy;
    @BindView(R.id.append_des_tv)
    TextView appendDescriptionTv;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_page)
    ViewPager viewPager;
    @BindView(R.id.response_question)
    TextView response;
    @BindView(R.id.pre_v_right)
    ImageView preVRight;
    @BindView(R.id.question_date)
    TextView questionDateTv;
    @BindView(R.id.swipe_refresh_layout)
    CustomSwipeRefreshLayout nestedSwipeRefreshLayout;
    @BindView(R.id.appbar_layout)
    AppBarLayout appBarLayout;
    QuestionDetailPagerAdapter adapter;
    /**
     * Id of the question to fetch; read from the "questionId" extra in initViews and passed to
     * getQuestionDetail on every load.
     */
    long questionId;
    /**
     * Latest loaded detail, null until the first non-null onNext; doLike changes it in place so
     * the like state and count stay in step without a reload.
     */
    QuestionDetailEntity entity;

    /**
     * The id goes under the "questionId" key that initViews reads back with getLongExtra.
     */
    public static void start(Context context, long id) {
        Intent intent = new Intent(context, QuestionDetailActivity.class);
        intent.putExtra("questionId", id);
        context.startActivity(intent);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_question_temp_detail;
    }

    @Override
    protected String getTitleText() {
        return "问答详情";
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        preVRight.setImageResource(R.drawable.share_icon);
        // The fallback is the field's own current value, so without the extra questionId keeps
        // what it had (0 on a fresh instance).
        questionId = getIntent().getLongExtra("questionId", questionId);
        // This activity is the refresh listener, and onRefresh simply reruns initData.
        nestedSwipeRefreshLayout.setOnRefreshListener(this);
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // 无论偏移如何，下拉刷新都保持禁用
                if (verticalOffset >= 0) {
                    nestedSwipeRefreshLayout.setEnabled(false);
                } else {
                    nestedSwipeRefreshLayout.setEnabled(false);
                }
            }
        });
    }

    /**
     * Fetches the question by questionId and renders every header field from the response; it is
     * reached from loadData, onRefresh and, through loadData, onUpdateComment.
     */
    protected void initData() {
        ZZService.getInstance().getQuestionDetail(questionId)
                .compose(bindLifeCycle())
                .subscribe(new AbsAPICallback<QuestionDetailEntity>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                        // Stops any pull-to-refresh spinner, shows the exception's display message
                        // and switches the state layout to its error state.
                        nestedSwipeRefreshLayout.setRefreshing(false);
                        showToast(ex.getDisplayMessage());
                        loadingComplete(STATE_ERROR);
                    }

                    @Override
                    public void onNext(QuestionDetailEntity questionDetailEntity) {
                        // The content state is shown and the spinner stopped before the null
                        // check, so a null body leaves the previous views in place and reports no
                        // error.
                        loadingComplete(STATE_CONTENT);
                        nestedSwipeRefreshLayout.setRefreshing(false);
                        if (questionDetailEntity == null) return;
                        response.setVisibility(View.VISIBLE);
                        entity = questionDetailEntity;
                        // The first load installs a pager over three fixed tabs backed by the
                        // loaded entity; an offscreen limit of 3 keeps all three tab pages alive
                        // when switching between them.
                        if (adapter == null) {
                            viewPager.setOffscreenPageLimit(3);
                            viewPager.setAdapter(new QuestionDetailPagerAdapter(entity, getSupportFragmentManager(), Arrays.asList("全部", "只看专家", "只看自己")));
                            tabLayout.setupWithViewPager(viewPager);
                        } else {
                            adapter.update();
                        }

                        // A missing account leaves the avatar image untouched and sets the name to
                        // an empty string instead of failing.
                        if (questionDetailEntity.getAccountResponse() != null) {
                            GlideUtils.loadCircleImage(QuestionDetailActivity.this, questionDetailEntity.getAccountResponse().getHeadUrl(), questionerAvatarTv);
                        }
                        questionerNameTv.setText(questionDetailEntity.getAccountResponse() == null ? "" : questionDetailEntity.getAccountResponse().getAccountName());
                        questionContentTv.setText(questionDetailEntity.getContent());
                        // Without a category, questionTypeTv keeps whatever it showed before.
                        if (questionDetailEntity.getCategoryResponse() != null) {
                            CategoryUtil.setCategory(questionDetailEntity.getCategoryResponse(), questionTypeTv);
                        }
                        if (questionDetailEntity.isDifficult()) {
                            hardQuestionTv.setVisibility(View.VISIBLE);
                        } else {
                            hardQuestionTv.setVisibility(View.GONE);
                        }
                        // Appending "" turns the numeric counts into strings for setText.
                        scanCountTv.setText(questionDetailEntity.getViewQuantity() + "");
                        collectionCountTv.setText(questionDetailEntity.getLikeQuantity() + "");
                        questionDateTv.setText(TimeUtil.getAllTime(questionDetailEntity.getCreateTime()));
                        // TextUtils.isEmpty treats null and "" alike, so either hides the whole
                        // supplementary block.
                        if (TextUtils.isEmpty(questionDetailEntity.getAdditional())) {
                            appendDescriptionLy.setVisibility(View.GONE);
                        } else {
                            appendDescriptionLy.setVisibility(View.VISIBLE);
                            appendDescriptionTv.setText(questionDetailEntity.getAdditional());
                        }


                        // isCanModify gates both controls. When it is true, delete always shows
                        // and the edit label follows the operation string: "modify" is checked
                        // first, so a value containing both words shows 修改, and one containing
                        // neither hides edit. onOperateClick later reads this label to pick the
                        // screen.
                        if (!entity.isCanModify()) {
                            editTv.setVisibility(View.INVISIBLE);
                            deleteTv.setVisibility(View.INVISIBLE);
                        } else {
                            deleteTv.setVisibility(View.VISIBLE);
                            if (entity.getOpration().contains("modify")) {
                                //①modify :可修改当前内容      ②additional :可追述
                                editTv.setVisibility(View.VISIBLE);
                                editTv.setText("修改");
                            } else if (entity.getOpration().contains("additional")) {
                                editTv.setVisibility(View.VISIBLE);
                                editTv.setText("追述");
                            } else {
                                editTv.setVisibility(View.INVISIBLE);
                            }
                        }
                        // The like button's selected state mirrors isAlreadyLike, the same way
                        // doLike sets it after a toggle.
                        collectionCountTv.setSelected(QuestionDetailActivity.this.entity.isAlreadyLike());
                    }
                });
    }

    /**
     * Posting to the view's queue defers making the reply button visible until the current layout
     * pass has run; the null check skips this once views are unbound.
     */
    protected void layoutResponseTv(){
        if(response!=null){
            response.post(new Runnable() {
                @Override
                public void run() {
                    response.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    /**
     * Only the positive button calls deleteAnswer; the negative button just closes the dialog.
     */
    public void showDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage("是否删除提问？");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                deleteAnswer();
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * One handler serves four views, dispatched on the view id. The edit branch compares the
     * button's current text with the 修改 label set in onNext, and any other label, such as 追述,
     * opens the append screen.
     */
    @OnClick({R.id.edit_tv, R.id.delete_tv, R.id.collection_count, R.id.response_question})
    public void onOperateClick(View view) {
        switch (view.getId()) {
            case R.id.edit_tv:
                if ("修改".equals(((TextView) view).getText())) {
                    AskQuestionActivity.startEdit(this, entity);
                } else {
                    AppendDescriptionActivity.start(this, entity);
                }
                break;
            case R.id.delete_tv:
                showDialog();
                break;
            case R.id.collection_count:
                // Passes the current state, so a liked question is unliked and an unliked one is
                // liked.
                doLike(entity.isAlreadyLike());
                break;
            case R.id.response_question:
                ResponseQuestionActivity.start(this, entity);
                break;
        }
    }

    /**
     * Deletes the loaded question by objectId. On success it posts ActionDeleteQa with that id for
     * other subscribers and leaves the screen via onBackPressed; on failure the screen stays and
     * the error is toasted.
     */
    private void deleteAnswer() {
        showProgressDialog("正在删除");
        ZZService.getInstance().deleteQuestion(entity.getObjectId())
                .subscribe(new AbsAPICallback<JsonElement>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                        hideProgress();
                        showToast(ex.getDisplayMessage());
                    }

                    @Override
                    public void onNext(JsonElement jsonElement) {
                        hideProgress();
                        showToast("删除成功");
                        EventBus.getDefault().post(new ActionDeleteQa(entity.getObjectId()));
                        onBackPressed();
                    }
                });
    }

    /**
     * isLike true removes the existing like by likedId, and false adds a like for objectId; the
     * progress text matches the direction.
     */
    protected void doLike(final boolean isLike) {
        if (isLike) {
            showProgressDialog("正在取消");
        } else {
            showProgressDialog("正在收藏");
        }
        (isLike ? ZZService.getInstance().removeLike(entity.getLikedId())
                : ZZService.getInstance().like(entity.getObjectId())).subscribe(new AbsAPICallback<JsonElement>() {
            @Override
            protected void onResultError(ApiException ex) {
                hideProgress();
                showToast(ex.getDisplayMessage());
            }

            @Override
            public void onNext(JsonElement jsonElement) {
                hideProgress();
                // The entity is updated locally instead of reloading. Example: count 5, not liked,
                // like succeeds, so alreadyLike becomes true, likeId from the response is saved as
                // likedId, and the count becomes 6. Tapping again sends removeLike with that saved
                // id and brings the count back to 5.
                entity.setAlreadyLike(!isLike);
                if (!isLike) {
                    entity.setLikedId(jsonElement.getAsJsonObject().get("likeId").getAsInt());
                }
                collectionCountTv.setSelected(entity.isAlreadyLike());
                if (entity.isAlreadyLike()) {
                    entity.setLikeQuantity(entity.getLikeQuantity() + 1);
                } else {
                    entity.setLikeQuantity(entity.getLikeQuantity() - 1);
                }
                collectionCountTv.setText(entity.getLikeQuantity() + "");
                if (isLike) {
                    // The event carries the question id narrowed to int and a flag that is true
                    // when the like was removed and false when it was added.
                    EventBus.getDefault().post(new CollectionDeleteEntity((int) entity.getObjectId(), true));
                } else {
                    EventBus.getDefault().post(new CollectionDeleteEntity((int) entity.getObjectId(), false));
                }
            }
        });
    }

    @Override
    protected void loadData() {
        // Delegates to initData, so the loading hook, pull-to-refresh and update events share one
        // fetch path.
        initData();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lets onUpdateComment receive ActionUpdateQa; the unregister in onDestroy
        // makes the bus drop this activity when it is destroyed.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Any ActionUpdateQa triggers a full reload and its contents are ignored. Posting to
     * stateLayout defers showing the progress view and reloading until the layout's queue runs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateComment(ActionUpdateQa qa) {
        stateLayout.post(new Runnable() {
            @Override
            public void run() {
                stateLayout.showProgressView("数据加载中");
                loadData();
            }
        });
    }

    @Override
    public void onRefresh() {
        initData();
    }

    private ShareDialog shareDialog;

    /**
     * Ignored until a question has loaded, because every share builder reads entity. The dialog is
     * created once and reused, and a tap while it is showing does nothing.
     */
    @OnClick(R.id.pre_v_right)
    public void onShareClick() {
        if (entity == null) return;
        if (shareDialog == null) {
            shareDialog = new ShareDialog(this, shareParamsProvider);
        }
        if (!shareDialog.isShowing()) shareDialog.show();
    }

    /**
     * Each platform method builds fresh parameters from the current entity when it is called, so a
     * reload between shares is reflected. The QQ variants set title link and site URL, the WeChat
     * variants send a webpage type with a URL, and Sina packs title, content and link into one
     * newline-separated text.
     */
    private ShareDialog.ShareParamsProvider shareParamsProvider = new ShareDialog.ShareParamsProvider() {
        @Override
        public Platform.ShareParams getParamsQQ() {
            Platform.ShareParams sp = new Platform.ShareParams();
            sp.setTitle("众智问答");
            sp.setTitleUrl(entity.getShareLink());
            sp.setText(entity.getContent());
            sp.setImageData(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_launcher_square));
            sp.setSiteUrl(entity.getShareLink());
            return sp;
        }

        @Override
        public Platform.ShareParams getParamsQQZone() {
            Platform.ShareParams sp = new Platform.ShareParams();
            sp.setTitle("众智问答");
            sp.setTitleUrl(entity.getShareLink());
            sp.setText(entity.getContent());
            sp.setImageData(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_launcher_square));
            sp.setSiteUrl(entity.getShareLink());
            return sp;
        }

        @Override
        public Platform.ShareParams getParamsWeChat() {
            Platform.ShareParams sp = new Platform.ShareParams();
            sp.setShareType(Platform.SHARE_WEBPAGE);
            sp.setTitle("众智问答");
            sp.setText(entity.getContent());
            sp.setImageData(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_launcher_square));
            sp.setUrl(entity.getShareLink());
            return sp;
        }

        @Override
        public Platform.ShareParams getParamsWeChatMoments() {
            Platform.ShareParams sp = new Platform.ShareParams();
            sp.setShareType(Platform.SHARE_WEBPAGE);
            sp.setTitle("众智问答");
            sp.setText(entity.getContent());
            sp.setImageData(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_launcher_square));
            sp.setUrl(entity.getShareLink());
            return sp;
        }

        @Override
        public Platform.ShareParams getParamsSina() {
            Platform.ShareParams sp = new Platform.ShareParams();
            sp.setText("众智问答" + "\n" + entity.getContent() + "\n" + entity.getShareLink());
            return sp;
        }

        @Override
        public String getParamsMore() {
            return null;
        }
    };

    /**
     * Opens the asker's profile by account objectId; it does nothing before a load or when the
     * account is absent.
     */
    @OnClick(R.id.questioner_avatar)
    public void onQuestionAvaClick() {
        if (entity == null) return;
        final AccountEntity ae = entity.getAccountResponse();
        if (ae == null) return;
        UserProfileActivity.start(this, ae.getObjectId());
    }

    @Override
    public String getPageName() {
        return getTitleText();
    }
}
