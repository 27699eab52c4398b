/*
 * Shows a paged, sectioned list of uploaded finance-document records and lets the user pick images
 * to upload, then reloads the list. The picker result is handled in onActivityResult, which
 * uploads the files, sends the returned keys in a second request and, on success, calls onRefresh.
 * onRefresh and the scroll listener in ViewHolder both drive getPageData, and they coordinate
 * through the shared fields page, isLoading, isRefreshing and isNoMoreData. The header display bit
 * flags and the fixed-margins flag are kept in fields, pushed to the adapter on every change, and
 * saved to and restored from the instance-state Bundle.
 */
package com.dradarel.userclient.uis.activities.service;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gerry.scaledelete.DeletedImageScanDialog;
import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.leo.afbaselibrary.uis.activities.BaseStateRefreshingActivity;
import com.tonicartos.superslim.GridSLM;
import com.tonicartos.superslim.LayoutManager;
import com.tonicartos.superslim.SectionLayoutManager;
import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.ServiceUploadRecordEntity;
import com.dradarel.userclient.entity.ServiceUploadRecordParentEntity;
import com.dradarel.userclient.entity.UploadEntity;
import com.dradarel.userclient.nets.ZZService;
import com.dradarel.userclient.uis.adapter.service.ServiceUploadRecordAdapter;
import com.dradarel.userclient.utils.PictureSelectorUtil;
import com.dradarel.userclient.utils.TimeUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.arvin.pictureselector.entities.ImageEntity;

/**
 * 财务资料上传
 */
public class ServiceUploadActivity extends BaseStateRefreshingActivity implements ServiceUploadRecordAdapter.OnUploadedImageClickListener {

    /**
     * Bundle keys written in onSaveInstanceState and read back in initViews, so the header mode
     * and margin setting survive activity recreation.
     */
    private static final String KEY_HEADER_POSITIONING = "key_header_mode";
    private static final String KEY_MARGINS_FIXED = "key_margins_fixed";
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.img_upload)
    ImageView imgUpload;
    @BindView(R.id.tv_info_left)
    TextView tvInfoLeft;
    @BindView(R.id.tv_info_right)
    TextView tvInfoRight;
    @BindView(R.id.ll_record_content)
    LinearLayout llRecordContent;
    /**
     * Used only by the two random-scroll methods to pick an adapter position.
     */
    private Random mRng = new Random();
    private ViewHolder mViews;
    private ServiceUploadRecordAdapter mAdapter;
    /**
     * Created lazily and then reused, so successive random-scroll messages update one toast
     * instead of making a new one each time.
     */
    private Toast mToast = null;

    /**
     * Bit flags passed to the adapter; HEADER_OVERLAY and HEADER_STICKY are tested and toggled
     * individually by the methods below.
     */
    private int mHeaderDisplay;
    private boolean mAreMarginsFixed;
    private GridSLM mGridSLM;
    private SectionLayoutManager mLinearSectionLayoutManager;
    /**
     * Index of the last requested page, where 0 is the first page; the scroll listener
     * pre-increments it and a failed later page rolls it back.
     */
    private int page;
    /**
     * True while a getPageData request is in flight; it blocks both refresh and load-more so two
     * requests never overlap.
     */
    private boolean isLoading;
    /**
     * Set when the last page did not return exactly two entries, which stops further load-more
     * requests.
     */
    private boolean isNoMoreData;
    /**
     * True only while a page-0 reload is pending; it keeps the scroll listener from appending
     * during a refresh.
     */
    private boolean isRefreshing;

    @Override
    public void onRefresh() {
        // A refresh is dropped, not queued, while any page request is running; resetting page to 0
        // makes getPageData replace the adapter data instead of appending.
        if (!isLoading) {
            page = 0;
            isRefreshing = true;
            getPageData(page);
        }
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);

        // Each value falls back to its resource default when its key is missing from the restored
        // Bundle.
        if (savedInstanceState != null) {
            mHeaderDisplay = savedInstanceState
                    .getInt(KEY_HEADER_POSITIONING, getResources().getInteger(R.integer.default_header_display));
            mAreMarginsFixed = savedInstanceState.getBoolean(KEY_MARGINS_FIXED,
                    getResources().getBoolean(R.bool.default_margins_fixed));
        } else {
            mHeaderDisplay = getResources().getInteger(R.integer.default_header_display);
            mAreMarginsFixed = getResources().getBoolean(R.bool.default_margins_fixed);
        }

        // The scroll listener added here reads mAdapter only when a scroll happens, so the adapter
        // must be assigned before it is attached below.
        mViews = new ViewHolder(recyclerView);

        // The scroll listener loads more pages only when the layout manager is this SuperSLIM
        // type.
        mViews.initViews(new LayoutManager(this));

        // Passing this activity as the listener routes image taps to onUploadedImageClick.
        mAdapter = new ServiceUploadRecordAdapter(this, mHeaderDisplay, this);
        mAdapter.setMarginsFixed(mAreMarginsFixed);
        mAdapter.setHeaderDisplay(mHeaderDisplay);

        mViews.setAdapter(mAdapter);
    }

    @OnClick(R.id.img_upload)
    public void onClick() {
        // Request code 4001 must match the case handled in onActivityResult.
        PictureSelectorUtil.showPictureSelectorNoCrop(this, 4001, 9);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns before any progress dialog is shown.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 4001:
                // The dialog is shown before the selection is checked, so every later path hides
                // it: empty selection, either request error, and final success.
                showProgressDialog("请稍后...");
                // The selected images arrive under the "key2" extra; a null or empty list takes
                // the toast branch below.
                List<ImageEntity> list = data.getParcelableArrayListExtra("key2");
                if (list != null && list.size() > 0) {
                    List<File> fileList = new ArrayList<>();
                    for (ImageEntity imageEntity : list) {
                        File file = new File(imageEntity.getPath());
                        fileList.add(file);
                    }
                    //上传文件
                    ZZService.getInstance().uploadFiles(this, fileList).subscribe(new AbsAPICallback<List<UploadEntity>>() {
                        @Override
                        protected void onResultError(ApiException ex) {
                            showToast(ex.getDisplayMessage());
                            hideProgress();
                        }

                        @Override
                        public void onNext(List<UploadEntity> uploadEntities) {
                            // Non-empty keys are joined with commas and the trailing comma is cut
                            // off: keys "a", "", "b" build "a,b," and are trimmed to "a,b". If
                            // every key is empty, an empty string is sent.
                            String uuids = "";
                            StringBuilder uuidsBuilder = new StringBuilder(uuids);
                            for (UploadEntity uploadEntity : uploadEntities) {
                                if (!TextUtils.isEmpty(uploadEntity.getKey())) {
                                    uuidsBuilder.append(uploadEntity.getKey());
                                    uuidsBuilder.append(",");
                                }
                            }
                            uuids = uuidsBuilder.toString();
                            if (uuidsBuilder.length() > 0) {
                                uuids = uuidsBuilder.substring(0, uuidsBuilder.length() - 1);
                            }
                            ZZService.getInstance().uploadFinances(uuids).subscribe(new AbsAPICallback<String>() {
                                @Override
                                protected void onResultError(ApiException ex) {
                                    showToast(ex.getDisplayMessage());
                                    hideProgress();
                                }

                                @Override
                                public void onNext(String s) {
                                    // The refresh reloads page 0 so the new upload appears, but it
                                    // does nothing if a page request is still running.
                                    showToast("上传成功");
                                    //成功刷新
                                    onRefresh();
                                    hideProgress();
                                }
                            });
                        }
                    });
                } else {
                    showToast("您没有选择任何图片");
                    hideProgress();
                }
                break;
        }
    }

    private void getPageData(int p) {
        // Set before the request and cleared in both callbacks.
        isLoading = true;
        ZZService.getInstance().getFinanceResources(p, 0L, "").subscribe(new AbsAPICallback<ArrayList<ServiceUploadRecordParentEntity>>() {
            @Override
            protected void onResultError(ApiException ex) {
                // The server's "no matching data found" message is not shown to the user; any
                // other error text is toasted.
                if (!"未查询到相关数据".equals(ex.getDisplayMessage())) {
                    showToast(ex.getDisplayMessage());
                }
                isLoading = false;
                isRefreshing = false;
                // A failed first page shows the error state, while a failed later page rolls page
                // back so the next scroll requests it again: page 2 fails, page becomes 1, and the
                // next trigger asks for 2 once more.
                if (p == 0) {
                    loadingComplete(STATE_ERROR);
                } else {
                    page = p - 1;
                }
            }

            @Override
            public void onNext(ArrayList<ServiceUploadRecordParentEntity> datas) {
                isLoading = false;
                // Only a response of exactly two parent entries counts as a full page; any other
                // count, null included, ends load-more.
                if (datas != null && datas.size() == 2) {
                    isNoMoreData = false;
                } else {
                    isNoMoreData = true;
                }

                // Page 0 replaces the adapter data and fills the summary from the first entry: its
                // upload year and month, and how many resources it holds.
                if (p == 0) {
                    mAdapter.refreshDatas(datas);
                    isRefreshing = false;
                    if (datas != null && datas.size() > 0) {
                        tvInfoLeft.setText(TimeUtil.getYear(datas.get(0).getUploadDate()) + "年" + TimeUtil.getMonth(datas.get(0).getUploadDate()) + "月财税资料已上传");
                        tvInfoRight.setText("共" + datas.get(0).getResources().size() + "次");
                        llRecordContent.setVisibility(View.VISIBLE);
                    } else {
                        llRecordContent.setVisibility(View.GONE);
                    }
                    loadingComplete(STATE_CONTENT);
                } else {
                    // Later pages are appended to the existing data.
                    mAdapter.addDatas(datas);
                }
                refreshComplete();
            }
        });
    }

    /**
     * 模拟构建数据集
     */
    private ArrayList<ServiceUploadRecordAdapter.LineItem> getDemoDatas() {

        // Builds three sections with two, three and three child records; each child holds between
        // 8 and 11 copies of one image URL.
        ArrayList<ServiceUploadRecordAdapter.LineItem> items = new ArrayList<ServiceUploadRecordAdapter.LineItem>();
        ServiceUploadRecordEntity entity = null;
        entity = new ServiceUploadRecordEntity();
        entity.setTime("2017-05");
        ArrayList<ServiceUploadRecordEntity.RecordChildEntity> recordChildEntities = new ArrayList<>();
        for (int j = 0; j < 2; ++j) {
            ServiceUploadRecordEntity.RecordChildEntity recordChildEntity = new ServiceUploadRecordEntity.RecordChildEntity();
            recordChildEntity.setTime("第" + (j + 1) + "个");
            List<String> imgUrllist = new ArrayList<>();
            // Math.random() lies in [0, 1), so the value before the cast is in [8, 12) and the int
            // is between 8 and 11.
            int limit = (int) (Math.random() *  4 + 8);
            for (int i = 0; i < limit; ++i) {
                imgUrllist.add(new String("http://pic2.cxtuku.com/00/06/78/b985c8206148.jpg"));
            }
            recordChildEntity.setImgs(imgUrllist);
            recordChildEntities.add(recordChildEntity);
        }
        entity.setRecordChildren(recordChildEntities);
        items.add(entity);

        entity = new ServiceUploadRecordEntity();
        entity.setTime("2017-04");
        recordChildEntities = new ArrayList<>();
        for (int j = 0; j < 3; ++j) {
            ServiceUploadRecordEntity.RecordChildEntity recordChildEntity = new ServiceUploadRecordEntity.RecordChildEntity();
            recordChildEntity.setTime("第" + (j + 1) + "个");
            List<String> imgUrllist = new ArrayList<>();
            int limit = (int) (Math.random() *  4 + 8);
            for (int i = 0; i < limit; ++i) {
                imgUrllist.add(new String("http://pic2.cxtuku.com/00/06/78/b985c8206148.jpg"));
            }
            recordChildEntity.setImgs(imgUrllist);
            recordChildEntities.add(recordChildEntity);
        }
        entity.setRecordChildren(recordChildEntities);
        items.add(entity);

        entity = new ServiceUploadRecordEntity();
        entity.setTime("2017-03");
        recordChildEntities = new ArrayList<>();
        for (int j = 0; j < 3; ++j) {
            ServiceUploadRecordEntity.RecordChildEntity recordChildEntity = new ServiceUploadRecordEntity.RecordChildEntity();
            recordChildEntity.setTime("第" + (j + 1) + "个");
            List<String> imgUrllist = new ArrayList<>();
            int limit = (int) (Math.random() *  4 + 8);
            for (int i = 0; i < limit; ++i) {
                imgUrllist.add(new String("http://pic2.cxtuku.com/00/06/78/b985c8206148.jpg"));
            }
            recordChildEntity.setImgs(imgUrllist);
            recordChildEntities.add(recordChildEntity);
        }
        entity.setRecordChildren(recordChildEntities);
        items.add(entity);

        return items;
    }

    @Override
    public String getPageName() {
        // The page name is the same string as the title.
        return getTitleText();
    }

    private DeletedImageScanDialog deletedScanleDialog;

    @Override
    public void onUploadedImageClick(List<String> imgList, int position) {
        // A new dialog is built on every tap and opened on the tapped image's position in the
        // given list.
        deletedScanleDialog = new DeletedImageScanDialog(this, imgList, position);
        deletedScanleDialog.show(position,false);
    }

    /**
     * Wraps the RecyclerView and holds the load-more trigger.
     */
    private class ViewHolder {

        private final RecyclerView mRecyclerView;

        public ViewHolder(RecyclerView recyclerView) {
            mRecyclerView = recyclerView;

            mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();
                    if (layoutManager != null && layoutManager instanceof LayoutManager) {
                        LayoutManager sLayout = (LayoutManager) layoutManager;
                        // Loads the next page when the last adapter item is visible and no
                        // refresh, load or end-of-data flag is set; page is incremented before the
                        // request so a failure can roll it back.
                        if (sLayout.findLastVisibleItemPosition() == mAdapter.getItemCount() - 1&&!isRefreshing&&!isLoading&&!isNoMoreData) {
                            getPageData(++page);
                        }
                    }
                }
            });
        }

        public void initViews(LayoutManager layoutManager) {
            mRecyclerView.setLayoutManager(layoutManager);
        }

        public void scrollToPosition(int position) {
            mRecyclerView.scrollToPosition(position);
        }

        public void setAdapter(RecyclerView.Adapter<?> adapter) {
            mRecyclerView.setAdapter(adapter);
        }

        public void smoothScrollToPosition(int position) {
            mRecyclerView.smoothScrollToPosition(position);
        }
    }

    public boolean areHeadersOverlaid() {
        // Tests a single bit, so the other flags in the value do not affect the result.
        return (mHeaderDisplay & LayoutManager.LayoutParams.HEADER_OVERLAY) != 0;
    }

    public boolean areHeadersSticky() {
        return (mHeaderDisplay & LayoutManager.LayoutParams.HEADER_STICKY) != 0;
    }

    public boolean areMarginsFixed() {
        return mAreMarginsFixed;
    }

    public int getHeaderMode() {
        return mHeaderDisplay;
    }

    public void setHeaderMode(int mode) {
        // keep the overlay (8) and sticky (0x10) flags
        mHeaderDisplay = mode | mHeaderDisplay & LayoutManager.LayoutParams.HEADER_OVERLAY
                | mHeaderDisplay & LayoutManager.LayoutParams.HEADER_STICKY;
        // Because & binds tighter than |, the bits set in mode are added to the current overlay
        // and sticky bits, and every other old bit is dropped. For example, old value OVERLAY plus
        // STICKY plus some bits X, with new mode M, gives M plus OVERLAY plus STICKY.
        mAdapter.setHeaderDisplay(mHeaderDisplay);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Read back in initViews when the activity is recreated.
        outState.putInt(KEY_HEADER_POSITIONING, mHeaderDisplay);
        outState.putBoolean(KEY_MARGINS_FIXED, mAreMarginsFixed);
    }

    public void scrollToRandomPosition() {
        // The adapter must hold at least one item, because Random.nextInt throws
        // IllegalArgumentException for a bound of zero.
        final int position = mRng.nextInt(mAdapter.getItemCount());
        String msg = "Scroll to position " + position
                + (mAdapter.isItemHeader(position) ? ", header " : ", item ")
                + mAdapter.itemToString(position) + ".";
        if (mToast != null) {
            mToast.setText(msg);
        } else {
            mToast = Toast.makeText(this, msg, Toast.LENGTH_SHORT);
        }
        mToast.show();
        mViews.scrollToPosition(position);
    }

    public void setHeadersOverlaid(boolean isOverlaid) {
        // Sets or clears only the overlay bit and leaves the sticky bit and the mode bits as they
        // are.
        mHeaderDisplay = isOverlaid
                ? mHeaderDisplay | LayoutManager.LayoutParams.HEADER_OVERLAY
                : mHeaderDisplay & ~LayoutManager.LayoutParams.HEADER_OVERLAY;
        mAdapter.setHeaderDisplay(mHeaderDisplay);
    }

    public void setHeadersSticky(boolean isSticky) {
        // Sets or clears only the sticky bit, the same way as the overlay setter.
        mHeaderDisplay = isSticky
                ? mHeaderDisplay | LayoutManager.LayoutParams.HEADER_STICKY
                : mHeaderDisplay & ~LayoutManager.LayoutParams.HEADER_STICKY;
        mAdapter.setHeaderDisplay(mHeaderDisplay);
    }

    public void setMarginsFixed(boolean isFixed) {
        mAreMarginsFixed = isFixed;
        mAdapter.setMarginsFixed(mAreMarginsFixed);
    }

    public void smoothScrollToRandomPosition() {
        // Same precondition as the instant version: an empty adapter makes nextInt throw.
        final int position = mRng.nextInt(mAdapter.getItemCount());
        String msg = "Smooth scroll to position " + position
                + (mAdapter.isItemHeader(position) ? ", header " : ", item ")
                + mAdapter.itemToString(position) + ".";
        if (mToast != null) {
            mToast.setText(msg);
        } else {
            mToast = Toast.makeText(this, msg, Toast.LENGTH_SHORT);
        }
        mToast.show();
        mViews.smoothScrollToPosition(position);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_service_upload1;
    }

    @Override
    protected String getTitleText() {
        return "财务资料";
    }

}
