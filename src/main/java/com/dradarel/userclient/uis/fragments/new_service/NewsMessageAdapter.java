/*
 * Renders service notification entries as two kinds of row: a message card, or a load-more footer,
 * chosen by each entry's isLoadMore flag. The card delegate picks the label, background image and
 * wording from the entry's type string. It shows the numeric amount either as a truncated count or
 * formatted as money. Tapping the card's detail button posts an EventMessage on the default
 * EventBus with the company id, a numeric type code and, for most types, the update date. The two
 * isForViewType tests are exact opposites, so every entry matches exactly one delegate.
 */
package com.dradarel.userclient.uis.fragments.new_service;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

import com.leo.afbaselibrary.uis.adapters.ItemViewDelegate;
import com.leo.afbaselibrary.uis.adapters.MultiItemTypeAdapter;
import com.leo.afbaselibrary.uis.adapters.holders.CommonHolder;
import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.EventMessage;
import com.dradarel.userclient.entity.new_service.NewServiceMessageEntity;
import com.dradarel.userclient.utils.CommonUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class NewsMessageAdapter extends MultiItemTypeAdapter<NewServiceMessageEntity> {

    public NewsMessageAdapter(Context context, List<NewServiceMessageEntity> datas) {
        super(context, datas);
        // Every entry satisfies exactly one of these two delegates' checks.
        addItemViewDelegate(new MessageContentItemView());
        addItemViewDelegate(new LoadMoreItemView());
    }


    /**
     * Card row for entries whose isLoadMore is false; the type string decides both the displayed
     * content and the code posted on click.
     */
    private class MessageContentItemView implements ItemViewDelegate<NewServiceMessageEntity> {

        @Override
        public boolean isForViewType(NewServiceMessageEntity item, int position) {
            return !item.isLoadMore();
        }

        @Override
        public int getItemViewLayoutId() {
            return R.layout.item_service_message;
        }

        @Override
        public void convert(CommonHolder holder, final NewServiceMessageEntity item, int position) {
            // type is final so the click listener below can read it; a type with no matching case
            // leaves the label, background, title and tips views untouched by this call.
            final String type = item.getType();
            switch (type) {
                case "SERVICE_OVERDUE"://服务到期
                    holder.setText(R.id.item_service_type, "服务到期提醒");
                    holder.setBackgroundRes(R.id.item_service_message_bg, R.mipmap.bg_service_expire_1);
                    // The cast truncates toward zero, so a num of 2.9 shows as 2 services.
                    holder.setText(R.id.item_service_message_title, "您有" + ((int) item.getNum()) + "项服务即将到期");
                    holder.setText(R.id.item_service_message_tips, "您购买的" + item.getDescription() + "产品即将到期");
                    break;
                case "DEBT"://债务
                    holder.setText(R.id.item_service_type, "公司债务提示");
                    holder.setBackgroundRes(R.id.item_service_message_bg, R.mipmap.bg_debt);
                    // Title and tips both format num with saveTwoFloat, so they show the same
                    // amount.
                    holder.setText(R.id.item_service_message_title, "您当前有" + CommonUtil.saveTwoFloat(item.getNum()) + "元债务需付款");
                    holder.setText(R.id.item_service_message_tips, item.getCompanyName() + "公司本期债务有" + CommonUtil.saveTwoFloat(item.getNum()) + "元噢");
                    break;
                case "CREDITOR_RIGHT"://债权
                    holder.setText(R.id.item_service_type, "公司债权提示");
                    holder.setBackgroundRes(R.id.item_service_message_bg, R.mipmap.bg_debt);
                    holder.setText(R.id.item_service_message_title, "您当前有" + CommonUtil.saveTwoFloat(item.getNum()) + "元债权可收款");
                    // The tips line formats num with saveNoFloat while the title uses
                    // saveTwoFloat, so the same amount can appear with different precision in the
                    // two lines.
                    holder.setText(R.id.item_service_message_tips, item.getCompanyName() + "本期债权有" + CommonUtil.saveNoFloat(item.getNum()) + "元可收款");
                    break;
                case "TAX_WARNING"://税务预警
                    // Only the label and background carry content here; the title and tips are
                    // cleared.
                    holder.setText(R.id.item_service_type, "税收预警提示");
                    holder.setBackgroundRes(R.id.item_service_message_bg, R.mipmap.bg_tax);
                    holder.setText(R.id.item_service_message_title, "");
                    holder.setText(R.id.item_service_message_tips, "");
                    break;
                case "MATERIAL_WARNING"://库存预警
                    holder.setText(R.id.item_service_type, "库存预警提示");
                    holder.setBackgroundRes(R.id.item_service_message_bg, R.mipmap.bg_kucun);
                    holder.setText(R.id.item_service_message_title, "您的企业有" + ((int) item.getNum()) + "件存货数量已不足，需要及时补货");
                    holder.setText(R.id.item_service_message_tips, "您的企业有" + ((int) item.getNum()) + "件存货数量已不足，需要及时补货");
                    break;
            }
            // A new listener is attached on every bind, replacing the previous one, so it always
            // captures the entry currently shown.
            holder.setOnClickListener(R.id.item_service_look_detail, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventMessage eventMessage = new EventMessage();
                    eventMessage.setCompanyId(item.getCompanyId());
                    // Codes: SERVICE_OVERDUE is 1 with no date, CREDITOR_RIGHT is 2, DEBT is 3 and
                    // MATERIAL_WARNING is 4, each with updatedDate; TAX_WARNING sets only the
                    // company id.
                    switch (type) {
                        case "SERVICE_OVERDUE"://服务到期
                            eventMessage.setType(1);
                            break;
                        case "DEBT"://债务
                            eventMessage.setType(3);
                            eventMessage.setDate(item.getUpdatedDate());
                            break;
                        case "CREDITOR_RIGHT"://债权
                            eventMessage.setType(2);
                            eventMessage.setDate(item.getUpdatedDate());
                            break;
                        case "TAX_WARNING"://税务预警
                            break;
                        case "MATERIAL_WARNING"://库存预警
                            eventMessage.setType(4);
                            eventMessage.setDate(item.getUpdatedDate());
                            break;
                    }
                    // Posted for every type, including ones no case matched, which carry just the
                    // company id.
                    EventBus.getDefault().post(eventMessage);
                }
            });
            // Set after the switch, so the raw updatedDate string is shown for every type.
            holder.setText(R.id.item_service_time, item.getUpdatedDate());
        }
    }

    /**
     * Footer row for entries with isLoadMore true; it uses the entity's companyName field as its
     * label text.
     */
    private class LoadMoreItemView implements ItemViewDelegate<NewServiceMessageEntity> {

        @Override
        public boolean isForViewType(NewServiceMessageEntity item, int position) {
            return item.isLoadMore();
        }

        @Override
        public int getItemViewLayoutId() {
            return R.layout.item_load_more;
        }

        @Override
        public void convert(CommonHolder holder, NewServiceMessageEntity item, int position) {
            holder.setText(R.id.name, item.getCompanyName());
            ProgressBar progressBar = (ProgressBar) holder.getView(R.id.progress_bar);
            if (item.isShowBar()) {
                progressBar.setVisibility(View.VISIBLE);
            } else {
                // GONE rather than INVISIBLE, so the hidden bar takes no layout space.
                progressBar.setVisibility(View.GONE);
            }
        }
    }
}
