/*
 * Shows the replies in an answer thread. Each entry uses one of two layouts, chosen by
 * isProfessor. Both layouts bind the avatar, the name, the date, an optional quoted parent
 * comment, a delete-or-quote action button and a like count. The expert layout also shows a star
 * rating, up to three tags and a score button. User actions are passed to the listener set by
 * setOnOperateInterface. Delete first goes through a confirmation dialog. When no listener is set,
 * every action does nothing.
 */
package com.dradarel.userclient.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.leo.afbaselibrary.uis.adapters.ItemViewDelegate;
import com.leo.afbaselibrary.uis.adapters.MultiItemTypeAdapter;
import com.leo.afbaselibrary.uis.adapters.holders.CommonHolder;
import com.leo.afbaselibrary.utils.TimeUtil;
import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.qa.AnswerDetailEntity;
import com.dradarel.userclient.entity.qa.ProfessorEntity;
import com.dradarel.userclient.uis.activities.faqs.UserProfileActivity;
import com.dradarel.userclient.uis.widgets.ratingbar.RatingBarView;
import com.dradarel.userclient.utils.FormatUtils;

import java.util.List;

/**
 * The two delegates test isProfessor in opposite ways, so each entry matches exactly one of them.
 */
public class AnswerDetailAdapter extends MultiItemTypeAdapter<AnswerDetailEntity> {

    /**
     * Each callback gets the entity and the adapter position that were captured when the row was
     * bound.
     */
    public interface OnOperateInterface {
        void onPraise(AnswerDetailEntity answerDetailEntity, int position);
        void onScore(AnswerDetailEntity answerDetailEntity, int position);
        void onDelete(AnswerDetailEntity answerDetailEntity, int position);
        void onResponse(AnswerDetailEntity answerDetailEntity, int position);

    }

    /**
     * Kept for building the delete confirmation dialog.
     */
    Context context;

    /**
     * May be null; every call site checks it before calling.
     */
    OnOperateInterface onOperateInterface;

    public AnswerDetailAdapter(Context context, List<AnswerDetailEntity> datas) {
        super(context, datas);

        addItemViewDelegate(new ExpertViewDelegate());
        addItemViewDelegate(new MyselfViewDelegate());
        this.context = context;
    }

    /**
     * Asks before deleting. Only the positive button reaches onDelete, and only when a listener is
     * set. The negative button just dismisses, so nothing is sent.
     */
    public void showDialog(final AnswerDetailEntity answerDetailEntity, final int position){
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("提示");
        builder.setMessage("是否删除回复？");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                if (onOperateInterface != null)
                    onOperateInterface.onDelete(answerDetailEntity, position);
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

    public void setOnOperateInterface(OnOperateInterface onOperateInterface){
        this.onOperateInterface = onOperateInterface;
    }

    private class MyselfViewDelegate implements ItemViewDelegate<AnswerDetailEntity> {

        @Override
        public int getItemViewLayoutId() {
            return R.layout.item_myself_answer;
        }

        @Override
        public boolean isForViewType(AnswerDetailEntity item, int position) {
            // Every entry that is not from a professor uses the plain reply layout.
            return !item.isProfessor();
        }

        @Override
        public void convert(CommonHolder holder, final AnswerDetailEntity answerDetailEntity, final int position) {
            // With no account response, the avatar and name get empty strings and the avatar click
            // below does nothing.
            holder.setCircleImage(R.id.answer_avatar, answerDetailEntity.getAccountResponse() == null ? "" : answerDetailEntity.getAccountResponse().getHeadUrl());
            holder.setOnClickListener(R.id.answer_avatar, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (answerDetailEntity.getAccountResponse() != null)
                        UserProfileActivity.start(mContext, answerDetailEntity.getAccountResponse().getObjectId());
                }
            });
            holder.setTextNotHide(R.id.answer_name, answerDetailEntity.getAccountResponse() == null ? "" : answerDetailEntity.getAccountResponse().getAccountName());
            holder.setText(R.id.answer_date, TimeUtil.getAllTime(answerDetailEntity.getCreateTime()));

            // The quote appears only when both the parent comment and the parent author name are
            // non-empty. It is hidden otherwise so a reused row does not keep an earlier quote.
            if (!TextUtils.isEmpty(answerDetailEntity.getParentComment()) && !TextUtils.isEmpty(answerDetailEntity.getParentAccountName())) {
                holder.setVisible(R.id.comment_ref, true);
                holder.setText(R.id.comment_ref, FormatUtils.formatRefText(answerDetailEntity.getParentAccountName(), answerDetailEntity.getParentComment(), null));
            } else {
                holder.setVisible(R.id.comment_ref, false);
            }

            // Delete takes priority over quote. An entry that can be both deleted and commented on
            // shows "删除", and an entry that can do neither hides the button.
            if (answerDetailEntity.isCanDelete()) {
                holder.setVisible(R.id.response, true);
                holder.setText(R.id.response, "删除");
                holder.setOnClickListener(R.id.response, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Delete goes through the confirmation dialog; the quote and like actions
                        // call the listener directly.
                        showDialog(answerDetailEntity, position);
                    }
                });
            } else if (answerDetailEntity.isCanComment()) {
                holder.setVisible(R.id.response, true);
                holder.setText(R.id.response, "引用");
                holder.setOnClickListener(R.id.response, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(onOperateInterface != null)
                            onOperateInterface.onResponse(answerDetailEntity, position);
                    }
                });
            } else {
                holder.setVisible(R.id.response, false);
            }

            // Concatenating with an empty string turns the like count into text.
            holder.setText(R.id.like, "" + answerDetailEntity.getFabulous());
            holder.setText(R.id.answer_content, "" + answerDetailEntity.getComment());
            // A liked entry shows the selected state with no click handler, so this row cannot
            // send another like. The else branch resets both, because the view may come from an
            // earlier entry.
            if (answerDetailEntity.isAlreadyPraise()) {
                holder.getView(R.id.like).setSelected(true);
                holder.setOnClickListener(R.id.like, null);
            } else {
                holder.getView(R.id.like).setSelected(false);
                holder.setOnClickListener(R.id.like, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(onOperateInterface != null)
                            onOperateInterface.onPraise(answerDetailEntity, position);
                    }
                });

            }

        }


    }


    private class ExpertViewDelegate implements ItemViewDelegate<AnswerDetailEntity> {

        @Override
        public int getItemViewLayoutId() {
            return R.layout.item_expert_answer;
        }

        @Override
        public boolean isForViewType(AnswerDetailEntity item, int position) {
            // Professor entries use the expert layout with rating, tags and score controls.
            return item.isProfessor();
        }

        @Override
        public void convert(CommonHolder holder, final AnswerDetailEntity answerDetailEntity, final int position) {
            RatingBarView ratingBarView = (RatingBarView) holder.getView(R.id.rating_view);
            // The cast to int drops any fraction, so a score of 4.7 shows four stars.
            ratingBarView.setRating((int)answerDetailEntity.getScore());

            holder.setCircleImage(R.id.answer_avatar, answerDetailEntity.getAccountResponse() == null ? "" : answerDetailEntity.getAccountResponse().getHeadUrl());
            holder.setOnClickListener(R.id.answer_avatar, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (answerDetailEntity.getAccountResponse() != null)
                        UserProfileActivity.start(mContext, answerDetailEntity.getAccountResponse().getObjectId());
                }
            });
            if (!TextUtils.isEmpty(answerDetailEntity.getParentComment()) && !TextUtils.isEmpty(answerDetailEntity.getParentAccountName())) {
                holder.setVisible(R.id.comment_ref, true);
                holder.setText(R.id.comment_ref, FormatUtils.formatRefText(answerDetailEntity.getParentAccountName(), answerDetailEntity.getParentComment(), null));
            } else {
                holder.setVisible(R.id.comment_ref, false);
            }
            holder.setTextNotHide(R.id.answer_name, answerDetailEntity.getAccountResponse() == null ? "" : answerDetailEntity.getAccountResponse().getAccountName());
            holder.setText(R.id.answer_date, TimeUtil.getAllTime(answerDetailEntity.getCreateTime()));

            if (answerDetailEntity.isCanDelete()) {
                holder.setVisible(R.id.response, true);
                holder.setText(R.id.response, "删除");
                holder.setOnClickListener(R.id.response, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showDialog(answerDetailEntity, position);
                    }
                });
            } else if (answerDetailEntity.isCanComment()) {
                holder.setVisible(R.id.response, true);
                holder.setText(R.id.response, "引用");
                holder.setOnClickListener(R.id.response, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(onOperateInterface != null)
                            onOperateInterface.onResponse(answerDetailEntity, position);
                    }
                });
            } else {
                holder.setVisible(R.id.response, false);
            }
            holder.setText(R.id.answer_content, "" + answerDetailEntity.getComment());
            holder.setText(R.id.like, "" + answerDetailEntity.getFabulous());
            ProfessorEntity professorEntity = answerDetailEntity.getProfessorResponse();
            // Without a professor response the whole expert info block is hidden, along with its
            // tags.
            if (professorEntity != null) {
                holder.getView(R.id.expert_info).setVisibility(View.VISIBLE);
                String tags = professorEntity.getTags();
                if (tags == null || tags.isEmpty()) {
                    holder.setVisible(R.id.expert_label1, false);
                    holder.setVisible(R.id.expert_label2, false);
                    holder.setVisible(R.id.expert_label3, false);
                } else {
                    // Tags are comma-separated; two parts fill two labels and any other count
                    // fills up to three, and parts beyond the third are not shown.
                    if (tags.contains(",")) {
                        // String.split drops trailing empty parts. So "a," gives one part and only
                        // the first label shows, while ",a" gives two parts and the first label is
                        // shown with empty text.
                        String[] tagList = tags.split(",");
                        if(tagList.length==2){
                            holder.setVisible(R.id.expert_label1, true);
                            holder.setText(R.id.expert_label1, tagList[0]);
                            holder.setVisible(R.id.expert_label2, true);
                            holder.setText(R.id.expert_label2, tagList[1]);
                            holder.setVisible(R.id.expert_label3, false);
                        }else {
                            holder.setText(R.id.expert_label1, tagList.length > 0 ? tagList[0] : "");
                            holder.setVisible(R.id.expert_label1, tagList.length > 0);
                            holder.setText(R.id.expert_label2, tagList.length > 1 ? tagList[1] : "");
                            holder.setVisible(R.id.expert_label2, tagList.length > 1);
                            holder.setText(R.id.expert_label3, tagList.length > 2 ? tagList[2] : "");
                            holder.setVisible(R.id.expert_label3, tagList.length > 2);
                        }

                    } else {
                        // With no comma, the whole tag string goes into the first label.
                        holder.setVisible(R.id.expert_label1, true);
                        holder.setText(R.id.expert_label1, tags);
                        holder.setVisible(R.id.expert_label2, false);
                        holder.setVisible(R.id.expert_label3, false);
                    }
                }
            } else {
                holder.getView(R.id.expert_info).setVisibility(View.GONE);
            }

            if (answerDetailEntity.isAlreadyPraise()) {
                holder.getView(R.id.like).setSelected(true);
                holder.setOnClickListener(R.id.like, null);
            } else {
                holder.getView(R.id.like).setSelected(false);
                holder.setOnClickListener(R.id.like, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(onOperateInterface != null)
                            onOperateInterface.onPraise(answerDetailEntity, position);
                    }
                });
            }

            // The score button shows only when the answer is not yet scored and scoring is
            // allowed; clicking it passes the entry to onScore.
            if (answerDetailEntity.isCommentScore() || !answerDetailEntity.isCanScore()) {
                holder.setOnClickListener(R.id.score_btn, null);
                holder.setVisible(R.id.score_btn, false);
            } else {
                holder.setVisible(R.id.score_btn, true);
                holder.setOnClickListener(R.id.score_btn, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(onOperateInterface != null)
                            onOperateInterface.onScore(answerDetailEntity, position);
                    }
                });
            }

            // An unscored answer shows the "（未评价）" hint. A scored one shows the score cut to an
            // int, so 3.0 gives "(3星)".
            if (!answerDetailEntity.isCommentScore()) {
                holder.setText(R.id.expert_hint, "（未评价）");
                holder.setVisible(R.id.score, false);
                holder.setVisible(R.id.expert_hint, true);
            } else {
                holder.setVisible(R.id.expert_hint, false);
                holder.setVisible(R.id.score, true);
                holder.setText(R.id.score, "(" + (int)answerDetailEntity.getScore() + "星)");
            }

            }
        }
}
