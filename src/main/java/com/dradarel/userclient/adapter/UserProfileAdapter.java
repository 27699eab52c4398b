/*
 * Profile screen list with two row types, chosen by whether an entry carries an account object.
 * Entries with an account become the user header: avatar, name, signature, gender, age, city and a
 * line of certification details. Entries without one become timeline rows showing a date and a
 * content text. The two view-type checks are exact opposites, so each entry matches exactly one
 * delegate.
 */
package com.dradarel.userclient.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.leo.afbaselibrary.uis.adapters.ItemViewDelegate;
import com.leo.afbaselibrary.uis.adapters.MultiItemTypeAdapter;
import com.leo.afbaselibrary.uis.adapters.holders.CommonHolder;
import com.leo.afbaselibrary.utils.GlideUtils;
import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.qa.BehaviorEntity;
import com.dradarel.userclient.entity.qa.QuestionAccountEntity;
import com.dradarel.userclient.utils.TimeUtil;

import java.util.List;

public class UserProfileAdapter extends MultiItemTypeAdapter<BehaviorEntity> {
    public UserProfileAdapter(Context context, List<BehaviorEntity> datas) {
        super(context, datas);
        // View type 1 is the header. Its check is the negation of type 2's, so an entry can never
        // match both.
        addItemViewDelegate(1, new ItemViewDelegate<BehaviorEntity>() {
            @Override
            public boolean isForViewType(BehaviorEntity item, int position) {
                return !(item.getQuestionAccountEntity() == null);
            }

            @Override
            public void convert(CommonHolder holder, BehaviorEntity behaviorEntity, int position) {
                QuestionAccountEntity questionAccountEntity = behaviorEntity.getQuestionAccountEntity();
                ImageView userlogo = holder.getView(R.id.user_portrait);
                // Avatar is loaded through GlideUtils as a circular image using the adapter's
                // context.
                GlideUtils.loadCircleImage(mContext, questionAccountEntity.getHeadUrl(), userlogo);
                holder.setText(R.id.tv_user_name, questionAccountEntity.getName());
                // A null signature is shown as an empty string. Gender, age and address are passed
                // through unchanged.
                holder.setText(R.id.tv_user_sign, questionAccountEntity.getSignature() == null ? "" : questionAccountEntity.getSignature());
                holder.setText(R.id.user_gender, questionAccountEntity.getGender());
                holder.setText(R.id.user_age, questionAccountEntity.getAge());
                holder.setText(R.id.user_city, questionAccountEntity.getAddress());
                // The certification block is made visible for every header, even when all three
                // parts are null.
                holder.getView(R.id.ll_professor_info).setVisibility(View.VISIBLE);
                String authInfo = questionAccountEntity.getAuthCompany();
                String authPost = questionAccountEntity.getAuthPost();
                String authTitle = questionAccountEntity.getAuthTitle();
                // Each non-null part gets a trailing space and null parts are dropped. For
                // example, company "A", post null and title "B" give "A B ", and all three null
                // give "".
                holder.setText(R.id.tv_professor_auth_info, (authInfo == null ? "" : authInfo + " ") + (authPost == null ? "" : authPost + " ") + (authTitle == null ? "" : authTitle + " "));
            }

            @Override
            public int getItemViewLayoutId() {
                return R.layout.layout_user_header;
            }
        });

        addItemViewDelegate(2, new ItemViewDelegate<BehaviorEntity>() {
            @Override
            public boolean isForViewType(BehaviorEntity item, int position) {
                return item.getQuestionAccountEntity() == null;
            }

            @Override
            public void convert(CommonHolder holder, BehaviorEntity trendsBean, int position) {
                // The creation date is formatted by TimeUtil without seconds, and the content text
                // is shown as is.
                holder.setText(R.id.answer_date, TimeUtil.getAllTimeNoSecond(trendsBean.getCreatedDate()));
                holder.setText(R.id.tv_trend_desc, trendsBean.getContent());
            }

            @Override
            public int getItemViewLayoutId() {
                return R.layout.item_qa_trends;
            }
        });
    }

}
