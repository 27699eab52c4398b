/*
 * Shows one question's answers as a paged list that can load more pages, filtered by the type
 * passed to newInstance (the ALL, SELF and EXPERT constants). newInstance stores the question and
 * type as arguments. init reads them, builds the adapter over mItems, wires the recycler view and
 * calls refresh, which loads page 0. loadData fills mItems, curPage and total, and refreshComplete
 * then decides whether more pages may load and whether the empty view shows. Adapter callbacks for
 * scoring, replying, praising and deleting call ZZService and patch the affected item in place;
 * deletions are also broadcast on EventBus.
 */
package com.dradarel.userclient.uis.fragments.faqs;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.chanven.lib.cptr.loadmore.OnLoadMoreListener;
import com.google.gson.JsonElement;
import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.leo.afbaselibrary.uis.fragments.BaseFragment;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.dradarel.userclient.R;
import com.dradarel.userclient.adapter.AnswerDetailAdapter;
import com.dradarel.userclient.entity.ActionDeleteComment;
import com.dradarel.userclient.entity.ActionUpdateQa;
import com.dradarel.userclient.entity.DeleteQaEntity;
import com.dradarel.userclient.entity.qa.AnswerDetailEntity;
import com.dradarel.userclient.entity.qa.AnswerPager;
import com.dradarel.userclient.entity.qa.QuestionDetailEntity;
import com.dradarel.userclient.nets.ZZService;
import com.dradarel.userclient.uis.activities.faqs.QuestionDetailActivity;
import com.dradarel.userclient.uis.activities.faqs.ResponseReferenceActivity;
import com.dradarel.userclient.uis.dialog.RatingDialog;
import com.dradarel.userclient.uis.widgets.LoadMoreRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the adapter's operation callbacks; init registers this fragment with the adapter so
 * row actions land in onScore, onResponse, onPraise and onDelete.
 */
public class AnswerFragment extends BaseFragment implements AnswerDetailAdapter.OnOperateInterface {
    AnswerDetailAdapter answerDetailAdapter;
    LinearLayoutManager linearLayoutManager;
    /**
     * Assigned once in init and passed to the adapter there; afterwards it is only mutated in
     * place (clear, addAll, remove), each change followed by a notify call on the adapter.
     */
    List<AnswerDetailEntity> mItems;
    @BindView(R.id.lmRv)
    LoadMoreRecyclerView recyclerView;
    QuestionDetailEntity Questionentity;
    /**
     * Total element count from the last successful page; refreshComplete compares it with
     * mItems.size() to decide whether loading more stays enabled.
     */
    int total;

    /**
     * Passed unchanged to getAnswers; it is -1 when the "type" argument is absent.
     */
    int type;
    public static final int ALL = 0;
    public static final int SELF = 1;
    public static final int EXPERT = 2;
    /**
     * Zero-based index of the last page that loaded successfully; loadMore requests curPage + 1,
     * so after pages 0 and 1 the next request is page 2.
     */
    int curPage;
    @BindView(R.id.empty_content)
    View emptyView;
    @BindView(R.id.emptyImageView)
    ImageView img;
    RatingDialog ratingDialog;

    /**
     * True from the end of init until onDestroyView; refresh checks it because setUserVisibleHint
     * can arrive before the views and list exist or after the view is gone.
     */
    boolean isInit;

    /**
     * Packs the question under "entity" and the answer type under "type"; init reads both keys
     * back.
     */
    public static AnswerFragment newInstance(QuestionDetailEntity entity, int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putParcelable("entity", entity);
        AnswerFragment answerFragment = new AnswerFragment();
        answerFragment.setArguments(bundle);
        return answerFragment;

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so ActionDeleteComment events reach this
        // fragment for its whole lifetime, including while it has no view.
        EventBus.getDefault().register(this);
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_qa_detail;
    }

    @Override
    protected void dealLeackCanary() {

    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Without arguments Questionentity stays null, and loadData then returns without sending
        // any request.
        if (getArguments() != null) {
            Questionentity = getArguments().getParcelable("entity");
            type = getArguments().getInt("type", -1);
        }

        mItems = new ArrayList<>();
        answerDetailAdapter = new AnswerDetailAdapter(getContext(), mItems);
        answerDetailAdapter.setOnOperateInterface(this);
        initRecyclerView();

        // Set before refresh so that refresh gets past its first guard.
        isInit = true;
        refresh();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Called on every visibility change; refresh itself drops the call unless the fragment is
        // visible, so each time the page becomes visible the list reloads from page 0.
        refresh();
    }

    protected void initRecyclerView() {
        linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(answerDetailAdapter);
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity())
                .color(getResources().getColor(R.color.black_divider_1))
                .sizeResId(R.dimen.spacing_one).build());
        recyclerView.setLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
                AnswerFragment.this.loadMore();
            }
        });
    }

    public void refresh() {
        if (!isInit)
            return;
        if (!getUserVisibleHint()) {
            return;
        }
        loadData(0);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isInit = false;
    }

    @Override
    public String getPageName() {
        return "fragment-问答详情-评论列表";
    }

    public void loadMore() {
        loadData(curPage + 1);
    }


    /**
     * With result false the list and load-more state are left as they were, and only the
     * empty-view check runs. Example: total 25 with 20 items enables load more; with 25 items it
     * is disabled.
     */
    protected void refreshComplete(boolean result) {
        recyclerView.setLoadMore(false);
        if (result) {
            if (mItems.size() < total) {
                recyclerView.setLoadMoreEnable(true);
            } else {
                recyclerView.setLoadMoreEnable(false);
            }
            answerDetailAdapter.notifyDataSetChanged();
        }


        // Decided from the current list whether or not the load succeeded; tapping the empty view
        // posts ActionUpdateQa(-1L) for other subscribers to act on.
        if (mItems.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
            emptyView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    EventBus.getDefault().post(new ActionUpdateQa(-1L));
                }
            });

        }
    }

    protected void loadData(final int page) {
        if (Questionentity == null) {
            return;
        }
        // The request is composed with bindLifeCycle, so its result is tied to the fragment's
        // lifecycle rather than arriving after teardown.
        ZZService.getInstance().getAnswers(page, Questionentity.getObjectId(), type)
                .compose(this.bindLifeCycle())
                .subscribe(new AbsAPICallback<AnswerPager>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                        AnswerFragment.this.showToast(ex.getDisplayMessage());
                        refreshComplete(false);
                    }

                    @Override
                    public void onNext(AnswerPager pager) {
                        if (pager == null || pager.getContent() == null) {
                            refreshComplete(false);
                            return;
                        }
                        // Page 0 replaces the list and any other page appends to it.
                        if (page == 0) {
                            mItems.clear();
                        }
                        mItems.addAll(pager.getContent());
                        // curPage and total change only on success, so a failed loadMore asks for
                        // the same page again next time.
                        curPage = page;
                        total = pager.getTotalElements();
                        refreshComplete(true);
                    }
                });

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Removes the first item whose id matches the deleted comment. Returning straight after remove
     * keeps the for-each loop from advancing over a modified list. When this fragment posts the
     * event itself, the item is already gone, so nothing matches.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDelteComment(ActionDeleteComment deleteComment) {
        for (AnswerDetailEntity entity : mItems) {
            if (deleteComment.getCommentId() == entity.getObjectId()) {
                mItems.remove(entity);
                answerDetailAdapter.notifyDataSetChanged();
                return;
            }
        }
    }

    @Override
    public void onScore(final AnswerDetailEntity entity, final int position) {
        // The dialog is created on first use and reused; its listener is replaced on each call so
        // it captures the current entity and position.
        if (ratingDialog == null) {
            ratingDialog = new RatingDialog(getContext());
        }
        ratingDialog.setRatingConfirmListener(new RatingDialog.RatingConfirmListener() {
            @Override
            public void ratingConfirm(int score) {
                // A score of zero or less shows a toast and leaves the dialog open for another
                // choice.
                if (score <= 0) {
                    showToast("请选择正确的评分");
                    return;
                }
                commentScore(entity, score, position);
                ratingDialog.dismiss();
            }
        });
        ratingDialog.show();

    }

    /**
     * 对回答评分
     */
    protected void commentScore(final AnswerDetailEntity entity, final int score, final int position) {
        // On success the entity is marked as scored, given the score, and only its row at position
        // is rebound; on error the progress dialog is just hidden and the item is unchanged.
        showProgressDialog("正在评分");
        ZZService.getInstance().commentScore(entity.getObjectId(), score).compose(bindLifeCycle()).subscribe(new AbsAPICallback<JsonElement>() {
            @Override
            public void onNext(JsonElement jsonElement) {
                hideProgress();
                showToast("评分成功");
                entity.setCommentScore(true);
                entity.setScore(score);
                answerDetailAdapter.notifyItemChanged(position);
            }

            @Override
            protected void onResultError(ApiException ex) {
                hideProgress();
            }
        });
    }

    @Override
    public void onResponse(AnswerDetailEntity entity, int position) {
        ResponseReferenceActivity.start(getContext(), entity, Questionentity);
    }

    /**
     * On success the praise count is bumped locally by one and the entity is marked as praised,
     * instead of reloading the page.
     */
    @Override
    public void onPraise(final AnswerDetailEntity entity, int position) {
        showProgressDialog("请稍后...");
        ZZService.getInstance().praise(entity.getObjectId()).subscribe(new AbsAPICallback<JsonElement>() {
            @Override
            protected void onResultError(ApiException ex) {
                showToast(ex.getDisplayMessage());
                hideProgress();
            }

            @Override
            public void onNext(JsonElement jsonElement) {
                hideProgress();
                entity.setAlreadyPraise(true);
                entity.setFabulous(entity.getFabulous() + 1);
                answerDetailAdapter.notifyDataSetChanged();
            }
        });

    }

    /**
     * Hold the item being deleted so the asynchronous callback in onDelete can read it after the
     * call returns.
     */
    private AnswerDetailEntity deleteEntiry;
    private int deletePosition;

    @Override
    public void onDelete(AnswerDetailEntity deleteEntiry, int deletePosition) {
        this.deleteEntiry = deleteEntiry;
        this.deletePosition = deletePosition;
        ((QuestionDetailActivity) getActivity()).showProgressDialog("处理中.....");
        ZZService.getInstance().deleteComment(deleteEntiry.getObjectId()).subscribe(new AbsAPICallback<JsonElement>() {
            @Override
            protected void onResultError(ApiException ex) {
                hideProgress();
            }

            @Override
            public void onNext(JsonElement jsonElement) {
                hideProgress();
                // The removal is announced at the old position before the item leaves the list,
                // and the remaining rows are then rebound so their positions match. Afterwards the
                // deleted comment id and the question id are posted for other screens.
                answerDetailAdapter.notifyItemRemoved(AnswerFragment.this.deletePosition);
                mItems.remove(AnswerFragment.this.deleteEntiry);
                answerDetailAdapter.notifyItemRangeChanged(0, mItems.size());
                EventBus.getDefault().post(new ActionDeleteComment(AnswerFragment.this.deleteEntiry.getObjectId()));
                EventBus.getDefault().post(new DeleteQaEntity(Questionentity.getObjectId()));
            }
        });
    }
}
