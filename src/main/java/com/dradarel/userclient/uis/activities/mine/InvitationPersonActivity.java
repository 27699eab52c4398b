/*
 * Shows the people the user has invited, page by page from ZZService.getAllPeople, with the invite
 * total passed in under "value_1" shown above the list. Every load ends in refreshComplete, which
 * picks the content or error view and rolls the page back on failure. It turns load-more on only
 * when the list holds at least PAGE_SIZE rows. The adapter treats position 0 as the header and
 * masks phone numbers in the other rows.
 */
package com.dradarel.userclient.uis.activities.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.gyf.barlibrary.ImmersionBar;
import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.entities.PageListEntity;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.leo.afbaselibrary.uis.activities.BaseStateRefreshingLoadingActivity;
import com.leo.afbaselibrary.uis.adapters.BaseAdapter;
import com.leo.afbaselibrary.uis.adapters.MultiItemTypeAdapter;
import com.leo.afbaselibrary.uis.adapters.holders.CommonHolder;
import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.InvitePersonEntity;
import com.dradarel.userclient.nets.ZZService;
import com.dradarel.userclient.utils.TimeUtil;

/**
 * Paged list of invited people; a blank entity is placed before the first non-empty page's results to
 * act as a header row.
 */
public class InvitationPersonActivity extends BaseStateRefreshingLoadingActivity<InvitePersonEntity> {

    @BindView(R.id.coupons)
    TextView coupons;

    @BindView(R.id.invite_count)
    TextView coutView;

    @BindView(R.id.root_head)
    View roothead;
    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // Registers roothead as ImmersionBar's title bar and asks for a dark status bar font.
        ImmersionBar.with(this).titleBar(roothead).statusBarDarkFont(true).init();
        String count = getIntent().getStringExtra("value_1");
        coutView.setText(count);
        // A missing or empty count shows "0"; this overwrites the plain setText above.
        coutView.setText(TextUtils.isEmpty(count)?"0":count);
    }

    @Override
    protected MultiItemTypeAdapter<InvitePersonEntity> getAdapter() {
        return new BaseAdapter<InvitePersonEntity>(this,R.layout.item_person,mItems) {
            @Override
            protected void convert(CommonHolder helper, InvitePersonEntity item, int position) {
                // Position 0 is the blank header entity, drawn as the column labels in new_black;
                // every other row shows a person in black_secondary.
                if(position!=0){
                    String phone = item.getMobile();
                    if(!TextUtils.isEmpty(phone)){
                        // Indices 3 to 6 become '*', so 13812345678 shows as 138****5678, and a
                        // shorter value such as 12345 becomes 123**.
                        char[] phones = phone.toCharArray();
                        for(int i=0;i<phones.length;i++){
                            if (i>2&&i<7){
                                phones[i] = '*';
                            }
                        }
                        helper.setText(R.id.item_person_phone, String.valueOf(phones));
                    }else {
                        helper.setText(R.id.item_person_phone, "0");
                    }
                    String time = TimeUtil.getYmdCh(item.getRegisterDate());
                    helper.setText(R.id.item_person_time, time);
                    // Colors are set in both branches because a reused row may have held the
                    // header's styling.
                    helper.setTextColor(R.id.item_person_phone,getResources().getColor(R.color.black_secondary));
                    helper.setTextColor(R.id.item_person_time,getResources().getColor(R.color.black_secondary));
                }else {
                    helper.setTextColor(R.id.item_person_phone,getResources().getColor(R.color.new_black));
                    helper.setTextColor(R.id.item_person_time,getResources().getColor(R.color.new_black));
                    helper.setText(R.id.item_person_phone, "被邀请人");
                    helper.setText(R.id.item_person_time,"加入时间");
                }
            }
        };
    }

    @Override
    public String getPageName() {
        return getTitleText();
    }

    @Override
    protected String getTitleText() {
        return "邀请有奖";
    }


    @Override
    protected void loadData(int page) {
        ZZService.getInstance().getAllPeople(page)
                .subscribe(new AbsAPICallback<PageListEntity<InvitePersonEntity>>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                        // Failure goes through refreshComplete(false), so the page rolls back
                        // before the toast.
                        refreshComplete(false);
                        showToast(ex.getDisplayMessage());
                    }

                    @Override
                    public void onNext(PageListEntity<InvitePersonEntity> response) {
                        if(page==FIRST_PAGE){
                            mItems.clear();
                        }
                        // A null response, null content or empty page adds nothing but still
                        // counts as success, so an empty first page shows an empty content view
                        // without the header.
                        if(response!=null&&response.getContent()!=null&&response.getContent().size()>0){
                            // The header entity is added only when the list is empty, so it
                            // always sits at position 0.
                            if(mItems.isEmpty()){
                                mItems.add(new InvitePersonEntity());
                            }
                            mItems.addAll(response.getContent());
                        }
                        refreshComplete(true);
                    }
                });
    }

    @Override
    protected void refreshComplete(boolean isSuccess) {
        // Only a failure on the first page shows the error view; failures on later pages keep the
        // current rows and just roll mCurrPage back, for example from 3 to 2.
        if (isSuccess){
            stateLayout.showContentView();
        }else if (mCurrPage == FIRST_PAGE){
            stateLayout.showErrorView("加载失败");
        }

        if (!isSuccess) {
            if (mCurrPage > FIRST_PAGE) {
                mCurrPage--;
            }
        }
        mAdapter.notifyDataSetChanged();
        mSwipeRefreshHelper.refreshComplete();
        // The header entity counts toward mItems.size(), so a first page one short of PAGE_SIZE
        // still enables load-more. Because the size is cumulative, load-more also stays on after a
        // short later page.
        mSwipeRefreshHelper.setLoadMoreEnable(isSuccess && mItems.size() >= PAGE_SIZE );

        // Load-more completion is reported only for pages beyond the first.
        if (mCurrPage > FIRST_PAGE) {
            mSwipeRefreshHelper.loadMoreComplete(true);
        }
    }

    @Override
    protected boolean isShowDivider() {
        return false;
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_invitation_person;
    }
}
