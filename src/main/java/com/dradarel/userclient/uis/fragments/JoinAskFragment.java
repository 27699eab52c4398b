/*
 * Shows a paged, pull-to-refresh list of question-and-answer posts the user took part in, fetched
 * page by page from ZZService. The base refresh-loading fragment drives paging by calling loadData
 * with a page number; each result is appended to the shared mItems list that the adapter renders,
 * and page FIRST_PAGE replaces the list. The StateLayout switches among progress, error, empty and
 * content views as loads start and finish. EventBus registration from onCreate to onDestroy lets a
 * delete event reload the first page, and tapping a row opens its question detail unless the post
 * is marked deleted.
 */
package com.dradarel.userclient.uis.fragments;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.leo.afbaselibrary.uis.adapters.BaseAdapter;
import com.leo.afbaselibrary.uis.adapters.MultiItemTypeAdapter;
import com.leo.afbaselibrary.uis.adapters.holders.CommonHolder;
import com.leo.afbaselibrary.uis.fragments.BaseRefreshLoadingFragment;
import com.leo.afbaselibrary.utils.GlideUtils;
import com.leo.afbaselibrary.utils.ScreenUtil;
import com.leo.afbaselibrary.widgets.StateLayout;
import com.leo.afbaselibrary.widgets.emptyprovider.FadeViewAnimProvider;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.DeleteQaEntity;
import com.dradarel.userclient.entity.JoinAskEntity;
import com.dradarel.userclient.nets.ZZService;
import com.dradarel.userclient.uis.activities.faqs.QuestionDetailActivity;
import com.dradarel.userclient.utils.LeakCanaryUtils;
import com.dradarel.userclient.utils.TimeUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class JoinAskFragment extends BaseRefreshLoadingFragment<JoinAskEntity> {
    @BindView(R.id.collection_article_stateLayout)
    StateLayout stateLayout;
    @Override
    protected void dealLeackCanary() {
        LeakCanaryUtils.watchLeakCanary(this);
    }

    @Override
    public int getContentViewId() {
        return R.layout.frgments_ask_collection;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // The error and empty views share one retry action, which shows progress again and reloads
        // mCurrPage, the page the base class last recorded, rather than always the first.
        stateLayout.setViewSwitchAnimProvider(new FadeViewAnimProvider());
        stateLayout.setErrorAndEmptyAction(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stateLayout.showProgressView("加载中");
                loadData(mCurrPage);
            }
        });
        stateLayout.showProgressView("正在加载");
    }

    @Override
    protected void setDivider() {
        mRecyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity())
                .color(getResources().getColor(R.color.black_divider_1))
                .sizeResId(R.dimen.spacing_one)
                .build());
    }

    @Override
    protected MultiItemTypeAdapter<JoinAskEntity> getAdapter() {
        // The adapter reads mItems directly, so loadData changes what it shows by editing that
        // list.
        return new BaseAdapter<JoinAskEntity>(getContext(), R.layout.ask_join_item, mItems) {
            @Override
            protected void convert(CommonHolder holder, JoinAskEntity item, int position) {
                // A deleted post shows only the delete icon; for posts not deleted, the solved
                // icon shows the solved image when isSolution is true and is gone otherwise.
                if (item.isDelete()) {
                    holder.setVisible(R.id.ask_join_item_delete_icon, true);
                } else {
                    holder.setVisible(R.id.ask_join_item_delete_icon, false);
                    if (item.isSolution()) {
                        ImageView imageView = (ImageView) holder.getView(R.id.ask_join_item_resolve_icon);
                        imageView.setVisibility(View.VISIBLE);
                        imageView.setImageResource(R.mipmap.user_faqs_solve);
                    } else {
                        holder.getView(R.id.ask_join_item_resolve_icon).setVisibility(View.GONE);
                    }

                }
                ImageView headImge = (ImageView) holder.getView(R.id.ask_join_item_head_imge);
                JoinAskEntity.AccountResponseBean accountResponse = item.getAccountResponse();
                // Without account data the avatar and name are left as the holder already had
                // them.
                if (accountResponse != null) {
                    GlideUtils.loadCircleImage(JoinAskFragment.this.getContext(), accountResponse.getHeadUrl(), headImge);
                    holder.setText(R.id.ask_join_item_name, accountResponse.getAccountName());

                }
                String createTime = item.getCreateTime();
                if (createTime != null) {
                    // createTime must be a decimal number string, since Long.parseLong throws on
                    // anything else; a null time shows as empty text.
                    holder.setText(R.id.ask_join_item_time, TimeUtil.getTimeNoHour(Long.parseLong(createTime)));
                } else {
                    holder.setText(R.id.ask_join_item_time, "");
                }

                String content = item.getContent();

                // Long text is cut to 200 characters plus an ellipsis: a 250-character post shows
                // as 203 characters, while one of exactly 200 is unchanged.
                if (content.length() > 200) {
                    content = content.substring(0, 200) + "...";
                }

                holder.setText(R.id.ask_join_item_content, content);
                // Counts become text by string concatenation, so a count of 12 shows as "12"; the
                // expert count gets a fixed suffix appended.
                holder.setText(R.id.ask_join_item_response, "" + item.getCommentQuantity());
                holder.setText(R.id.ask_join_item_collection, "" + item.getLikeQuantity());
                holder.setText(R.id.ask_join_item_look, "" + item.getViewQuantity());
                holder.setText(R.id.ask_join_item_expert_count, item.getProfessorCommentNum() + "专家回复");
                JoinAskEntity.CategoryResponseBean categoryResponse = item.getCategoryResponse();
                if (categoryResponse != null) {
                    holder.setText(R.id.ask_join_item_kind, categoryResponse.getName());
                    // The category color string must be one Color.parseColor accepts, such as
                    // #RRGGBB, or it throws; the same color tints the label text and its 1dp
                    // outline around a transparent fill with 2dp corners.
                    String color = categoryResponse.getColor();
                    TextView p = (TextView) holder.getView(R.id.ask_join_item_kind);
                    p.setTextColor(Color.parseColor(color));
                    GradientDrawable gradientDrawable = new GradientDrawable();
                    gradientDrawable.setCornerRadius(ScreenUtil.dp2px(2));
                    gradientDrawable.setColor(Color.TRANSPARENT);
                    gradientDrawable.setStroke(ScreenUtil.dp2px(1), Color.parseColor(color));
                    // setBackground exists only from API level 16, so older devices use the
                    // deprecated setBackgroundDrawable.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        p.setBackground(gradientDrawable);
                    } else {
                        p.setBackgroundDrawable(gradientDrawable);
                    }
                }

            }
        };
    }

    @Override
    protected void loadData(final int page) {
        ZZService.getInstance().getMyJoinQueston(page).compose(this.bindLifeCycle()).subscribe(new AbsAPICallback<List<JoinAskEntity>>() {
            @Override
            protected void onResultError(ApiException ex) {
                // Only a failed first page switches to the error view; a failed later page keeps
                // the loaded rows and just ends the refresh and shows a toast.
                if (page == FIRST_PAGE) {
                    stateLayout.showErrorView();

                }
                refreshComplete(false);
                showToast(ex.getDisplayMessage());
            }

            @Override
            public void onNext(List<JoinAskEntity> askEntities) {
                if (page == FIRST_PAGE) {
                    mItems.clear();
                    // An empty first page clears the list and shows the empty view, then returns
                    // without calling refreshComplete or showing the content view.
                    if (askEntities.size() == 0) {
                        stateLayout.showEmptyView();
                        return;
                    }
                }
                // Later pages, including empty ones, append to mItems and end the refresh as a
                // success.
                mItems.addAll(askEntities);
                refreshComplete(true);
                stateLayout.showContentView();

            }
        });
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, JoinAskEntity item, int position) {
        super.onItemClick(view, holder, item, position);
        // Deleted posts open nothing and only show a toast.
        if (item.isDelete()) {
            showToast("该问答已被删除");
            return;
        }
        int id = item.getObjectId();
        Intent intent = new Intent(getContext(), QuestionDetailActivity.class);
        // The int id is widened so the questionId extra is stored as a long.
        intent.putExtra("questionId", ((long) id));
        startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here and unregistering in onDestroy keeps the fragment receiving delete
        // events for its whole lifetime, not just while visible.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * MAIN thread mode means loadData is started from the UI thread whatever thread posted the
     * event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDelteQa(DeleteQaEntity entity) {
        // Any deletion reloads the first page.
        loadData(FIRST_PAGE);
    }

    @Override
    public String getPageName() {
        return "fragment-参与的问答";
    }
}
