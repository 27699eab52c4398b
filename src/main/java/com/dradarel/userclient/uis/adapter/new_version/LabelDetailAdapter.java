/*
 * Lists a label's articles below a header row, picking one of two delegates from each item's
 * isHead flag. The header delegate shows the label name, the follower count and a follow button,
 * plus four related-label buttons when the label is followed and has at least four related labels.
 * The article delegate shows a title, a relative or absolute creation time and an optional cover.
 * Header clicks go through MyOnclickListener, which calls updateInfo for a follow request or opens
 * another LabelDetailActivity for a related label, so updateInfo must be set before the follow
 * button is pressed.
 */
package com.dradarel.userclient.uis.adapter.new_version;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.leo.afbaselibrary.uis.adapters.ItemViewDelegate;
import com.leo.afbaselibrary.uis.adapters.MultiItemTypeAdapter;
import com.leo.afbaselibrary.uis.adapters.holders.CommonHolder;
import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.ArticleBeanEntity;
import com.dradarel.userclient.entity.LabelDetailEntity;
import com.dradarel.userclient.uis.activities.new_version.LabelDetailActivity;
import com.dradarel.userclient.utils.TimeUtil;

import java.util.Calendar;
import java.util.List;

public class LabelDetailAdapter extends MultiItemTypeAdapter<ArticleBeanEntity> {

    private LabelDetailActivity.UpdateInfo updateInfo;

    public LabelDetailActivity.UpdateInfo getUpdateInfo() {
        return updateInfo;
    }

    public void setUpdateInfo(LabelDetailActivity.UpdateInfo updateInfo) {
        this.updateInfo = updateInfo;
    }

    public LabelDetailAdapter(Context context, List<ArticleBeanEntity> mDatas) {
        super(context, mDatas);
        addItemViewDelegate(new ItemViewDelegate<ArticleBeanEntity>() {

            @Override
            public int getItemViewLayoutId() {
                return R.layout.item_layout_head;
            }

            @Override
            public boolean isForViewType(ArticleBeanEntity item, int position) {
                return item.isHead();
            }

            @Override
            public void convert(CommonHolder holder, final ArticleBeanEntity t, int position) {
                holder.setOnClickListener(R.id.back, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Back closes the screen only when the adapter was built with a
                        // LabelDetailActivity as its context.
                        if(mContext instanceof LabelDetailActivity){
                            ((LabelDetailActivity)mContext).finish();
                        }
                    }
                });
                final LabelDetailEntity.DataBean labelDetailEntity=t.getLabelDetailEntity();
                // Name and count are left unset when the tag is missing.
                if(labelDetailEntity.getTag()!=null){
                    holder.setText(R.id.label_detail_name,labelDetailEntity.getTag().getName());
                    holder.setText(R.id.label_detail_num,labelDetailEntity.getTag().getFollow_num()+"人关注");
                }

                TextView labelDetailFocus=holder.getView(R.id.label_detail_focus);
                LinearLayout labelRelationLayout=holder.getView(R.id.label_relation_layout);
                // One listener serves the follow button and the four related labels, telling them
                // apart by view id and by what the tag holds.
                MyOnclickListener onclickListener=new MyOnclickListener();
                labelDetailFocus.setOnClickListener(onclickListener);

                if(t.isFocus()){
                    labelDetailFocus.setText("已关注");
                    // The tag records whether a click should follow. It is false here, so tapping
                    // an already followed label does nothing.
                    labelDetailFocus.setTag(false);
                    labelRelationLayout.setVisibility(View.VISIBLE);
                    // Fewer than four related labels, or none at all, hides the whole relation row
                    // instead of filling part of it. When there are more than four, only the first
                    // four are shown.
                    if(labelDetailEntity.getRelates()!=null&&labelDetailEntity.getRelates().size()>=4){
                        TextView label1=holder.getView(R.id.label_detail_label1);
                        TextView label2=holder.getView(R.id.label_detail_label2);
                        TextView label3=holder.getView(R.id.label_detail_label3);
                        TextView label4=holder.getView(R.id.label_detail_label4);
                        label1.setOnClickListener(onclickListener);
                        label2.setOnClickListener(onclickListener);
                        label3.setOnClickListener(onclickListener);
                        label4.setOnClickListener(onclickListener);
                        label1.setText(labelDetailEntity.getRelates().get(0).getName());
                        // Each related label carries its id as its tag, which MyOnclickListener
                        // casts to int to open that label.
                        label1.setTag(labelDetailEntity.getRelates().get(0).getId());
                        label2.setText(labelDetailEntity.getRelates().get(1).getName());
                        label2.setTag(labelDetailEntity.getRelates().get(1).getId());
                        label3.setText(labelDetailEntity.getRelates().get(2).getName());
                        label3.setTag(labelDetailEntity.getRelates().get(2).getId());
                        label4.setText(labelDetailEntity.getRelates().get(3).getName());
                        label4.setTag(labelDetailEntity.getRelates().get(3).getId());
                    }else{
                        labelRelationLayout.setVisibility(View.GONE);
                    }
                }else{
                    labelDetailFocus.setText("+ 关注");
                    labelDetailFocus.setTag(true);
                    labelRelationLayout.setVisibility(View.GONE);
                }
            }
        });
        addItemViewDelegate(new ItemViewDelegate<ArticleBeanEntity>() {
            @Override
            public int getItemViewLayoutId() {
                return R.layout.label_detail_list_item;
            }

            @Override
            public boolean isForViewType(ArticleBeanEntity item, int position) {
                return !item.isHead();
            }

            @Override
            public void convert(CommonHolder holder, ArticleBeanEntity t, int position) {
                holder.setText(R.id.tv_title,t.getTitle());
                // The article's age is the current time minus create_time, and every threshold
                // below compares it in milliseconds.
                long time=Calendar.getInstance().getTimeInMillis();
                long timeInterval=time-t.getCreate_time();
                if(timeInterval>259200000){//超过3天
                    holder.setText(R.id.label_detail_item_time, TimeUtil.getAllTimeNoSecond(t.getCreate_time()));// 展示时间
                }else if(86400000<timeInterval){//超过24小时
                    // Whole days, truncated. For example, 90,000,000 ms is 25 hours and shows 1
                    // day; anything past three days took the branch above and shows a date
                    // instead.
                    holder.setText(R.id.label_detail_item_time, timeInterval/1000/60/60/24+"天前");// 展示时间
                }else if(timeInterval>3600000){
                    // Truncated hours: 7,200,000 ms gives 2. Exactly 3,600,000 ms falls through to
                    // the minutes branch and shows 60.
                    holder.setText(R.id.label_detail_item_time, timeInterval/1000/60/60+"小时前");// 展示时间
                }else{
                    long min=timeInterval/1000/60;
                    // Under a minute, for example 30,000 ms, truncates to 0 and is shown as 1
                    // minute.
                    holder.setText(R.id.label_detail_item_time, min==0?1+"分钟前":min+"分钟前");// 展示时间
                }
                String cover=t.getCover();
                // With no cover the image container is hidden; otherwise it is shown and loaded
                // from the cover string.
                if(TextUtils.isEmpty(cover)){
                    holder.setVisible(R.id.img_layout,false);
                }else{
                    holder.setVisible(R.id.img_layout,true);
                    holder.setImage(R.id.label_detail_item_img,cover);
                }
            }

        });
    }

    private class MyOnclickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            // Follow button: only a true tag, which is set while the label is not followed, calls
            // updateInfo.update; nothing else happens here.
            if(view.getId()==R.id.label_detail_focus){//关注事件
                if(view.getTag()!=null){
                    if((boolean) view.getTag()){
                        updateInfo.update();
                    }
                }
            }else{
                // Any other view is a related label. Its int id goes into the extras under
                // value_1, and a new LabelDetailActivity is started from mContext.
                if(view.getTag()!=null){
                    int id=(int)view.getTag();
                    Bundle bundle =new Bundle();
                    bundle.putInt("value_1",id);
                    Intent info_intent = new Intent(mContext, LabelDetailActivity.class);
                    info_intent.putExtras(bundle);
                    mContext.startActivity(info_intent);
                }
            }
        }
    }
}
