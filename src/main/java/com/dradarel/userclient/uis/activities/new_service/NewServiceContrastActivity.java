/*
 * Runs a comparison screen where the user picks comparison dates and categories, then sees a list
 * of results. initViews builds three RecyclerViews: a result list, and two grids with three cells
 * per row for the chosen dates and chosen categories, each filled from a list field. Subclasses
 * implement getTime, getCategory and sureContrast, which onClick runs for the three buttons.
 * showTimeDialog and showCategoryDialog open a side panel of options that the user taps to toggle,
 * and closing the panel copies the chosen options into the matching grid through getContastResult.
 * getChoosedDate and getChoosedCategory join the grid contents into comma-separated strings for
 * the comparison.
 */
package com.dradarel.userclient.uis.activities.new_service;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.leo.afbaselibrary.uis.activities.BaseHeaderActivity;
import com.leo.afbaselibrary.uis.adapters.BaseAdapter;
import com.leo.afbaselibrary.uis.adapters.holders.CommonHolder;
import com.leo.afbaselibrary.utils.ScreenUtil;
import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.ContrastEntity;
import com.dradarel.userclient.entity.ContrastResultEntity;
import com.dradarel.userclient.entity.RealServiceConstrastTimeEntity;
import com.dradarel.userclient.entity.RealServiceItemEntity;
import com.dradarel.userclient.entity.new_service.NewServiceEntity2;
import com.dradarel.userclient.uis.activities.real_service.ServiceUtils;
import com.dradarel.userclient.uis.adapter.BaseAdapterWithHF;
import com.dradarel.userclient.uis.adapter.NewServiceConstrastCategoryAdapter;
import com.dradarel.userclient.uis.adapter.NewServiceConstrastTimeAdapter;
import com.dradarel.userclient.uis.adapter.NewServiceItemAdapter;
import com.dradarel.userclient.uis.widgets.FullyGridLayoutManager;
import com.dradarel.userclient.uis.widgets.FullyLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Abstract: a subclass must supply the three button actions.
 */
public abstract class NewServiceContrastActivity extends BaseHeaderActivity {

    @BindView(R.id.contrast_time_list)
    RecyclerView time_listView;
    @BindView(R.id.contrast_category_list)
    RecyclerView category_listView;
    @BindView(R.id.service_contrast_title)
    protected TextView contrastTitle;
    @BindView(R.id.service_contrast_result)
    RecyclerView contrastResult;
    @BindView(top.zibin.luban.R.id.root_head)
    View roothead;

    /**
     * Backing list for the category grid. getContastResult(2) refills it and each row's delete
     * button removes from it, and both then call notifyDataSetChanged on mCategoryAdatper.
     */
    private List<RealServiceItemEntity> categroyDatas;
    protected BaseAdapter<RealServiceItemEntity> mCategoryAdatper;

    /**
     * Backing list for the date grid, refilled by getContastResult(1) and trimmed by each row's
     * delete button in the same way.
     */
    private List<RealServiceConstrastTimeEntity> timeDatas;
    protected BaseAdapter<RealServiceConstrastTimeEntity> mTimeAdapter;

    /**
     * Rows of the result list. It is created empty in initViews and nothing in this class fills
     * it; it is protected, so subclasses can reach it and the adapter beside it.
     */
    protected List<ContrastResultEntity> contrastDatas;
    protected BaseAdapter<ContrastResultEntity> mContrastResultAdapter;

    /**
     * Both dialogs and their option adapters are null until the first showTimeDialog or
     * showCategoryDialog call. getContastResult for a type needs that dialog to have been shown at
     * least once, because the option adapter is created there.
     */
    private Dialog mTimeDialog;
    private NewServiceConstrastTimeAdapter mTimeContrastAdapter;
    private Dialog mCategoryDialog;
    private NewServiceConstrastCategoryAdapter mCategoryContrastAdapter;

    @Override
    protected String getTitleText() {
        // The title comes from the int extra "value_1", which defaults to 0 when absent, mapped by
        // ServiceUtils.getConstrastTitle; getPageName reuses it.
        return ServiceUtils.getConstrastTitle(getIntent().getIntExtra("value_1", 0));
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Pads the header view roothead below the status bar and switches the status bar to dark
        // text.
        ImmersionBar.with(this)
                .titleBar(roothead)
                .statusBarDarkFont(true)
                .init();
        // Each list is created before its adapter because the adapter is constructed with that
        // list.
        contrastDatas = new ArrayList<>();
        contrastResult.setLayoutManager(new FullyLinearLayoutManager(this));
        mContrastResultAdapter = getContrastResultAdapter();
        contrastResult.setAdapter(mContrastResultAdapter);

        timeDatas = new ArrayList<>();
        // The date grid and the category grid below both use three cells per row.
        time_listView.setLayoutManager(new FullyGridLayoutManager(this, 3));
        mTimeAdapter = getTimeAdapter();
        time_listView.setAdapter(mTimeAdapter);

        categroyDatas = new ArrayList<>();
        category_listView.setLayoutManager(new FullyGridLayoutManager(this, 3));
        mCategoryAdatper = getCategoryContrastAdapter();
        category_listView.setAdapter(mCategoryAdatper);

        // The in-page heading shows the same text as the header title.
        contrastTitle.setText(ServiceUtils.getConstrastTitle(getIntent().getIntExtra("value_1", 0)));
    }

    private BaseAdapter<ContrastResultEntity> getContrastResultAdapter() {
        // Each result row gets a new inner list and a new NewServiceItemAdapter on every bind.
        // Each ContrastEntity is mapped in order to a NewServiceEntity2 carrying its money, ratio
        // and date. getContrastEntities must not return null, or the for-each loop throws
        // NullPointerException.
        return new BaseAdapter<ContrastResultEntity>(this, R.layout.new_contrast_result_item, contrastDatas) {

            @Override
            protected void convert(CommonHolder viewHolder, ContrastResultEntity item, final int position) {
                viewHolder.setText(R.id.contrast_result_name, item.getName());
                RecyclerView recyclerView = (RecyclerView) viewHolder.getView(R.id.contrast_result_list);
                NewServiceItemAdapter adapter = new NewServiceItemAdapter(mContext);
                List<ContrastEntity> contrastEntities = item.getContrastEntities();
                List<NewServiceEntity2> newServiceEntity2s = new ArrayList<>();
                for (ContrastEntity entity2 : contrastEntities) {
                    newServiceEntity2s.add(new NewServiceEntity2(entity2.getMoney(),
                            entity2.getRatio(), entity2.getDate()));
                }
                adapter.setBigUnit(false);
                recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                recyclerView.setAdapter(adapter);
                adapter.addDatas(newServiceEntity2s);
            }
        };
    }

    private BaseAdapter<RealServiceItemEntity> getCategoryContrastAdapter() {
        return new BaseAdapter<RealServiceItemEntity>(this, R.layout.contrast_time_category_item, categroyDatas) {

            @Override
            protected void convert(CommonHolder viewHolder, RealServiceItemEntity item, final int position) {
                viewHolder.setText(R.id.contrast_time_category_item_name, item.getName());
                // Delete removes the item at the position captured when the row was bound. A full
                // notifyDataSetChanged follows so every remaining row is bound again with its new
                // position.
                viewHolder.setOnClickListener(R.id.contrast_time_category_item_delete, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        categroyDatas.remove(position);
                        mCategoryAdatper.notifyDataSetChanged();
                    }
                });
            }
        };
    }

    private BaseAdapter<RealServiceConstrastTimeEntity> getTimeAdapter() {
        return new BaseAdapter<RealServiceConstrastTimeEntity>(this, R.layout.contrast_time_category_item, timeDatas) {

            @Override
            protected void convert(CommonHolder viewHolder, RealServiceConstrastTimeEntity item, final int position) {
                // Date chips reuse the category chip layout and show only getDate().
                viewHolder.setText(R.id.contrast_time_category_item_name, item.getDate());
                viewHolder.setOnClickListener(R.id.contrast_time_category_item_delete, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        timeDatas.remove(position);
                        mTimeAdapter.notifyDataSetChanged();
                    }
                });
            }
        };
    }

    /**
     * 获取选择的对比日期
     *
     * @return
     */
    public String getChoosedDate() {
        // Returns "" when no dates are chosen. For dates "x" and "y" the builder holds "x,y," and
        // the trailing comma is cut off to give "x,y". A single empty date leaves only ",", so the
        // length check returns "".
        if (timeDatas == null || timeDatas.size() == 0) return "";
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < timeDatas.size(); i++) {
            stringBuilder.append(timeDatas.get(i).getDate());
            stringBuilder.append(",");
        }
        if (stringBuilder.length() > 1) {
            return stringBuilder.substring(0, stringBuilder.length() - 1);
        }
        return "";
    }

    /**
     * 获取选择的对比类目
     *
     * @return
     */
    public String getChoosedCategory() {
        // Reads through the category adapter's items rather than categroyDatas, so it needs
        // initViews to have run first. Joining and trimming work as in getChoosedDate.
        if (mCategoryAdatper.getItems().size() == 0) return "";
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < mCategoryAdatper.getItems().size(); i++) {
            stringBuilder.append(mCategoryAdatper.getItems().get(i).getName());
            stringBuilder.append(",");
        }
        if (stringBuilder.length() > 1) {
            return stringBuilder.substring(0, stringBuilder.length() - 1);
        }
        return "";
    }

    @Override
    public String getPageName() {
        return getTitleText();
    }

    @Override
    @OnClick({R.id.contrast_time_choose, R.id.contrast_category_choose, R.id.service_contrast_sure})
    public void onClick(View view) {
        // The base class handles the click first, then the view id chooses which subclass hook
        // runs.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.contrast_time_choose:
                getTime();
                break;
            case R.id.contrast_category_choose:
                getCategory();
                break;
            case R.id.service_contrast_sure:
                sureContrast();
                break;
        }
    }

    public abstract void getTime();

    public abstract void getCategory();

    public abstract void sureContrast();

    /**
     * type 1 replaces the date grid and type 2 replaces the category grid with whatever the
     * dialog's option adapter reports as chosen; any other value does nothing. Replacing, not
     * appending, keeps duplicates out of the grid.
     */
    public void getContastResult(int type) {
        if (type == 1) {
            timeDatas.clear();
            timeDatas.addAll(mTimeContrastAdapter.getChoosedItems());
            mTimeAdapter.notifyDataSetChanged();
        }
        if (type == 2) {
            categroyDatas.clear();
            categroyDatas.addAll(mCategoryContrastAdapter.getChoosedItems());
            mCategoryAdatper.notifyDataSetChanged();
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_new_service_contrast;
    }

    /**
     * 弹窗显示日期
     *
     * @param datas
     */
    public void showTimeDialog(List<RealServiceConstrastTimeEntity> datas) {
        // The dialog, its list and its listeners are built once and then reused on every later
        // call.
        if (mTimeDialog == null) {
            mTimeDialog = new Dialog(this);
            mTimeDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            View showView = LayoutInflater.from(this)
                    .inflate(R.layout.new_service_contrast_time, null);
            showView.findViewById(R.id.contrast_sure)
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The confirm button only dismisses. The dismiss listener copies the
                            // choices, so closing the dialog any other way applies them too.
                            mTimeDialog.dismiss();
                        }
                    });
            RecyclerView timeList = (RecyclerView) showView.findViewById(R.id.rv_time);
            timeList.setLayoutManager(new LinearLayoutManager(this));
            mTimeDialog.setContentView(showView);
            mTimeContrastAdapter = new NewServiceConstrastTimeAdapter(this);
            mTimeContrastAdapter.setOnItemClickListener(new BaseAdapterWithHF.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    RealServiceConstrastTimeEntity timeEntity = mTimeContrastAdapter.getItemData(position);
                    // Toggles the chosen flag on the option object itself, then redraws the whole
                    // list to show it.
                    timeEntity.setChoosed(!timeEntity.isChoosed());
                    mTimeContrastAdapter.notifyDataSetChanged();
                }
            });
            timeList.setAdapter(mTimeContrastAdapter);
            mTimeDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    getContastResult(1);
                }
            });
        }
        // New options are loaded on every show. What appears selected depends on the chosen flags
        // already set on the entities passed in.
        mTimeContrastAdapter.refreshDatas(datas);
        mTimeDialog.show();

        // Window size is set after show(), making a side panel pinned to the right: 250dp wide,
        // moved 70dp down, and as tall as the screen minus 70dp. For example, at density 3 on a
        // screen 2000px high, the height is 2000 - 210 = 1790px.
        Window window = mTimeDialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ScreenUtil.dp2px(250);
        lp.y = ScreenUtil.dp2px(70);
        lp.height = ScreenUtil.getScreenHeight(this) - ScreenUtil.dp2px(70);
        lp.gravity = Gravity.RIGHT;
        window.setAttributes(lp);
        // The transparent window background replaces the default dialog background behind the
        // inflated layout.
        mTimeDialog.getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
    }

    /**
     * 展示类目
     *
     * @param datas
     */
    public void showCategoryDialog(List<RealServiceItemEntity> datas) {
        // Built once, like the date dialog; here dismissing calls getContastResult(2) to refill
        // the category grid.
        if (mCategoryDialog == null) {
            mCategoryDialog = new Dialog(this);
            mCategoryDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            View showView = LayoutInflater.from(this)
                    .inflate(R.layout.new_service_contrast_category, null);
            RecyclerView categoryList = (RecyclerView) showView.findViewById(R.id.rv_category);
            categoryList.setLayoutManager(new LinearLayoutManager(this));
            mCategoryContrastAdapter = new NewServiceConstrastCategoryAdapter(this);
            categoryList.setAdapter(mCategoryContrastAdapter);
            mCategoryContrastAdapter.setOnItemClickListener(new BaseAdapterWithHF.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    RealServiceItemEntity timeEntity = mCategoryContrastAdapter.getItemData(position);
                    timeEntity.setChoosed(!timeEntity.isChoosed());
                    mCategoryContrastAdapter.notifyDataSetChanged();
                }
            });
            mCategoryDialog.setContentView(showView);
            mCategoryDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    getContastResult(2);
                }
            });
            showView.findViewById(R.id.contrast_sure)
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mCategoryDialog.dismiss();
                        }
                    });
        }
        // Loads new options, shows the dialog, then applies the same right-hand panel size and
        // position as the date dialog.
        mCategoryContrastAdapter.refreshDatas(datas);
        mCategoryDialog.show();

        Window window = mCategoryDialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ScreenUtil.dp2px(250);
        lp.y = ScreenUtil.dp2px(70);
        lp.height = ScreenUtil.getScreenHeight(this) - ScreenUtil.dp2px(70);
        lp.gravity = Gravity.RIGHT;
        window.setAttributes(lp);
        mCategoryDialog.getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
    }

}
