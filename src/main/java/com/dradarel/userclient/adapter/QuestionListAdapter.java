/*
 * Binds each question to a list row. The row shows the asker's avatar, name and date, a category
 * badge, a shortened body, reply, view and like counts, and a preview of the first expert reply.
 * Each branch in convert sets visibility both ways, because rows are recycled and would otherwise
 * keep the state of an earlier question.
 */
package com.dradarel.userclient.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.leo.afbaselibrary.uis.adapters.BaseAdapter;
import com.leo.afbaselibrary.uis.adapters.holders.CommonHolder;
import com.leo.afbaselibrary.utils.GlideUtils;
import com.leo.afbaselibrary.utils.TimeUtil;
import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.qa.QuestionListEntity;
import com.dradarel.userclient.uis.activities.faqs.UserProfileActivity;
import com.dradarel.userclient.utils.CategoryUtil;

import java.util.List;

public class QuestionListAdapter extends BaseAdapter<QuestionListEntity> {

    public QuestionListAdapter(Context context, int layoutResId, List<QuestionListEntity> data) {
        super(context, layoutResId, data);
    }

    @Override
    protected void convert(CommonHolder holder, QuestionListEntity item, int position) {
        // The badge follows isDifficult in both directions, so a recycled row never keeps it by
        // mistake.
        if (item.isDifficult()){
            holder.setVisible(R.id.hard_question_tv,true);
        }else {
            holder.setVisible(R.id.hard_question_tv, false);
        }
        // The listener reads the account when tapped; with no account the tap does nothing.
        holder.setOnClickListener(R.id.questioner_avatar, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.getAccountResponse() != null)
                    UserProfileActivity.start(mContext,item.getAccountResponse().getObjectId());
            }
        });
        // A missing account passes a null URL to the image loader and an empty name below.
        GlideUtils.loadCircleImage(mContext,item.getAccountResponse() == null ? null : item.getAccountResponse().getHeadUrl(), (ImageView) holder.getView(R.id.questioner_avatar));
        holder.setText(R.id.questioner_name, item.getAccountResponse() == null ? "":item.getAccountResponse().getAccountName());
        holder.setText(R.id.question_date, TimeUtil.getAllTime(item.getCreateTime()));
        TextView categoryView = (TextView) holder.getView(R.id.question_type);
        if (item.getCategoryResponse() != null)
            CategoryUtil.setCategory(item.getCategoryResponse(), categoryView);

        String content = item.getContent();
        // Bodies over 200 characters are cut to their first 200 plus an ellipsis: a 250-character
        // body shows 203 characters, and a body of exactly 200 is shown unchanged.
        holder.setText(R.id.question_content, content.length() > 200 ? content.substring(0, 200) + "..." : content);
        // Counts become text through string concatenation; the expert count below gets a fixed
        // text suffix.
        holder.setText(R.id.response_count,item.getCommentQuantity() + "");
        holder.setText(R.id.scan_count,item.getViewQuantity() + "");
        holder.setText(R.id.collection_count,item.getLikeQuantity() + "");
        holder.setText(R.id.expert_count,item.getProfessorCommentNum() + "专家回复");
        QuestionListEntity.FirstProfessorComment commentItem = item.getFristProfessorComment() ;
        // The expert block shows only when both the first expert comment and its professor are
        // present; if either is missing, it is hidden.
        if(commentItem != null){
            QuestionListEntity.FirstProfessorComment.ProfessorResponseBean professorResponse = commentItem.getProfessorResponse();
            if(professorResponse != null) {
                holder.getView(R.id.expert_info).setVisibility(View.VISIBLE);
                holder.setText(R.id.expert_name, professorResponse.getNickname());
                String tags = professorResponse.getTags();
                if (tags != null && !tags.isEmpty()) {
                    // Tags are comma-separated and show in up to three labels: exactly two parts
                    // use two labels, any other count fills up to three and ignores extras.
                    if (tags.contains(",")) {
                        // String.split drops trailing empty parts, so "a," yields one element and
                        // takes the else branch, which fills only the first label.
                        String arr [] = tags.split(",");
                        if (arr.length == 2){
                            holder.setVisible(R.id.expert_label1,true);
                            holder.setText(R.id.expert_label1,arr[0]);
                            holder.setVisible(R.id.expert_label2,true);
                            holder.setText(R.id.expert_label2,arr[1]);
                            holder.setVisible(R.id.expert_label3,false);
                        }else {
                            holder.setVisible(R.id.expert_label1,true);
                            holder.setText(R.id.expert_label1,arr[0]);
                            // Labels with no matching part are hidden, so a recycled row drops
                            // tags from an earlier question.
                            holder.setVisible(R.id.expert_label2,arr.length > 1);
                            if (arr.length > 1) holder.setText(R.id.expert_label2,arr[1]);
                            holder.setVisible(R.id.expert_label3,arr.length > 2);
                            if (arr.length > 2) holder.setText(R.id.expert_label3,arr[2]);
                        }

                    } else {
                        holder.setVisible(R.id.expert_label1,true);
                        holder.setText(R.id.expert_label1,tags);
                        holder.setVisible(R.id.expert_label2,false);
                        holder.setVisible(R.id.expert_label3,false);
                    }
                }else{
                    holder.setVisible(R.id.expert_label1,false);
                    holder.setVisible(R.id.expert_label2,false);
                    holder.setVisible(R.id.expert_label3,false);
                }

                // The comment text is set whenever the professor block is visible, even when there
                // are no tags.
                holder.setText(R.id.expert_content, commentItem.getComment());
            }else{
                holder.getView(R.id.expert_info).setVisibility(View.GONE);
            }
        }else{
            holder.getView(R.id.expert_info).setVisibility(View.GONE);
        }
    }
}
