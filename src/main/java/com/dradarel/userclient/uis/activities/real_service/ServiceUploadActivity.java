/*
 * Shows a paged, sectioned list of uploaded finance-record images and lets the user upload more.
 * initViews restores the header flags and margin setting and builds the RecyclerView with its
 * adapter. onRefresh loads page 0, and a scroll listener in the inner ViewHolder fetches following
 * pages through getPageData; the shared page, isLoading, isRefreshing and isNoMoreData fields keep
 * these requests in order. Tapping the upload image opens a picker, and onActivityResult uploads
 * the chosen files, registers the returned keys and reloads. Header display is a bit set whose
 * overlay and sticky bits are toggled independently and kept across recreation.
 */
package com.dradarel.userclient.uis.activities.real_service;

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

public class ServiceUploadActivity extends BaseStateRefreshingActivity implements ServiceUploadRecordAdapter.OnUploadedImageClickListener {

    /**
     * Bundle keys under which onSaveInstanceState stores the header flags and margin setting, for
     * initViews to read back.
     */
    private static final String KEY_HEADER_POSITIONING = "key_header_mode";
    private static final String KEY_MARGINS_FIXED = "key_margins_fixed";
    // Header display flag bits
    private static final int HEADER_OVERLAY = 0x08;
    private static final int HEADER_STICKY = 0x10;

    private GridSLM mGridSLM;
    private SectionLayoutManager mLinearSectionLayoutManager;
    /**
     * Source of positions for the two random scroll methods.
     */
    private Random mRng = new Random();
    private ServiceUploadRecordAdapter mAdapter;
    private ViewHolder mViews;
    @BindView(R.id.tv_info_left)
    TextView tvInfoLeft;
    @BindView(R.id.tv_info_right)
    TextView tvInfoRight;
    /**
     * Bit set handed to the adapter. HEADER_OVERLAY and HEADER_STICKY are independent flags, and
     * the other bits hold the mode set by setHeaderMode. For example, 0x19 has both flags over
     * mode 0x01.
     */
    private int mHeaderDisplay;
    private boolean mAreMarginsFixed;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.img_upload)
    ImageView imgUpload;
    /**
     * One toast reused by the scroll methods, so a new message replaces the visible one instead of
     * queuing another.
     */
    private Toast mToast = null;

    private long companyId;
    private DeletedImageScanDialog deletedScanleDialog;
    @BindView(R.id.ll_record_content)
    LinearLayout llRecordContent;
    /**
     * Index of the last page requested. The scroll listener increments it and onRefresh resets it
     * to 0.
     */
    private int page;
    /**
     * isLoading prevents overlapping requests, isRefreshing blocks paging while page 0 reloads,
     * and isNoMoreData stops paging after a short page.
     */
    private boolean isNoMoreData, isLoading, isRefreshing;

    @Override
    protected String getTitleText() {
        return "财务资料记录";
    }

    @Override
    public void onRefresh() {
        // A refresh is skipped while any page request is in flight, so page is never reset
        // underneath a pending later page.
        if (!isLoading) {
            page = 0;
            isRefreshing = true;
            getPageData(page);
        }
    }


    @Override
    public String getPageName() {
        return getTitleText();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // Company id from the launching intent, or 0 when the extra is absent.
        companyId = getIntent().getLongExtra("value_1", 0);

        // After recreation the saved values win. A missing key falls back to the same resource
        // defaults used on first start.
        if (savedInstanceState != null) {
            mHeaderDisplay = savedInstanceState.getInt(KEY_HEADER_POSITIONING,
                    getResources().getInteger(R.integer.default_header_display));
            mAreMarginsFixed = savedInstanceState.getBoolean(KEY_MARGINS_FIXED,
                    getResources().getBoolean(R.bool.default_margins_fixed));
        } else {
            mHeaderDisplay = getResources().getInteger(R.integer.default_header_display);
            mAreMarginsFixed = getResources().getBoolean(R.bool.default_margins_fixed);
        }

        mViews = new ViewHolder(recyclerView);
        // The ViewHolder's scroll listener pages only when the recycler's manager is this
        // superslim LayoutManager.
        mViews.initViews(new LayoutManager(this));
        mAdapter = new ServiceUploadRecordAdapter(this, mHeaderDisplay, this);
        mAdapter.setMarginsFixed(mAreMarginsFixed);
        mAdapter.setHeaderDisplay(mHeaderDisplay);
        mViews.setAdapter(mAdapter);
    }

    @OnClick(R.id.img_upload)
    public void onClick() {
        // Request code 4001 is matched in onActivityResult. The picker opens without cropping.
        PictureSelectorUtil.showPictureSelectorNoCrop(ServiceUploadActivity.this, 4001, 9);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks are ignored. Only a successful 4001 result starts an upload.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 4001:
                    // Every exit below hides this dialog: an empty selection, an error from either
                    // request, or final success.
                    showProgressDialog("请稍后...");
                    List<ImageEntity> list = data.getParcelableArrayListExtra("key2");
                    if (list == null || list.size() <= 0) {
                        showToast("您没有选择任何图片");
                        hideProgress();
                        break;
                    }
                    // Each picked image becomes a File from its local path, and all of them go in
                    // one uploadFiles call.
                    List<File> files = new ArrayList<>();
          for (ImageEntity item : list) {
                        files.add(new File(item.getPath()));
                    }

                    ZZService.getInstance().uploadFiles(this, files).subscribe(new AbsAPICallback<List<UploadEntity>>() {
                        @Override
                        protected void onResultError(ApiException ex) {
                            showToast(ex.getDisplayMessage());
                            hideProgress();
                        }

            @Override
            public void onNext(List<UploadEntity> uploadEntities) {
                            // Joins the non-empty keys with commas and skips empty ones. For
                            // example, keys "a", "", "b" build "a,b," and the trailing comma is
                            // then cut to give "a,b".
                            StringBuilder keys = new StringBuilder();
              for (UploadEntity entity : uploadEntities) {
                                if (!TextUtils.isEmpty(entity.getKey())) {
                                    keys.append(entity.getKey()).append(',');
                                }
                            }

                            String keyStrings = keys.toString();
              // When no entry has a usable key the builder stays empty and nothing is cut.
              if (keys.length() > 0) {
                                keyStrings = keys.substring(0, keys.length() - 1);
                            }

                            // This second request runs only after the files are stored, using
                            // their keys. On success the list reloads from page 0.
                            ZZService.getInstance().uploadFinances(keyStrings).subscribe(new AbsAPICallback<String>() {
                                @Override
                                protected void onResultError(ApiException ex) {
                                    showToast(ex.getDisplayMessage());
                                    hideProgress();
                                }

                                @Override
                                public void onNext(String o) {
                                    showToast("上传成功");
                                    onRefresh();
                                    hideProgress();
                                }
                            });

                        }
                    });
                    break;

            }

        }
    }

    private void getPageData(final int page) {
        // Set before the request so that onRefresh and the scroll listener start no second request
        // until a callback clears it.
        isLoading = true;
        ZZService.getInstance().getFinanceResources(page, 0, "").subscribe(new AbsAPICallback<ArrayList<ServiceUploadRecordParentEntity>>() {
            @Override
            protected void onResultError(ApiException ex) {
                // One fixed display message is treated as an empty result and is not shown. Any
                // other error is toasted.
                if (!"未查询到相关数据".equals(ex.getDisplayMessage())) {
                    showToast(ex.getDisplayMessage());
                }
                isLoading = false;
                isRefreshing = false;
                // A failed first page switches the layout to its error state. A failed later page
                // leaves the current content on screen.
                if (page == 0) {
                    loadingComplete(STATE_ERROR);
                } else {
                    ServiceUploadActivity.this.page = page - 1;
                }
            }

            @Override
            public void onNext(ArrayList<ServiceUploadRecordParentEntity> serviceUploadRecordEntities) {
                isLoading = false;
                // A page with exactly two parent entries means more may follow. Any other size,
                // including null, ends paging; for example, a page of 1 entry sets isNoMoreData.
                if (serviceUploadRecordEntities != null && serviceUploadRecordEntities.size() == 2) {
                    isNoMoreData = false;
                } else {
                    isNoMoreData = true;
                }
                // Page 0 replaces the adapter contents, and later pages are appended.
                if (page == 0) {
                    mAdapter.refreshDatas(serviceUploadRecordEntities);
                    isRefreshing = false;

                    if (serviceUploadRecordEntities != null && serviceUploadRecordEntities.size() > 0) {
                        // The summary row reflects only the first entry: the year and month of its
                        // upload date, and how many resources it holds.
                        tvInfoLeft.setText(TimeUtil.getYear(serviceUploadRecordEntities.get(0).getUploadDate()) + "年"
                                + TimeUtil.getMonth(serviceUploadRecordEntities.get(0).getUploadDate()) + "月财税资料已上传");
                        tvInfoRight.setText("共" + serviceUploadRecordEntities.get(0).getResources().size() + "次");
                        llRecordContent.setVisibility(View.VISIBLE);
                    }else {
                        // An empty or null first page hides the summary row.
                        llRecordContent.setVisibility(View.GONE);
                    }
                    loadingComplete(STATE_CONTENT);
                } else {
                    mAdapter.addDatas(serviceUploadRecordEntities);
                }
                refreshComplete();
            }
        });
    }

    /**
     * Builds three sample month sections with 2, 3 and 3 children. Each child gets
     * (int)(Math.random()*4+8) copies of one image path; the product lies in [8, 12), so a child
     * holds 8 to 11 images.
     */
    private ArrayList<ServiceUploadRecordAdapter.LineItem> getDemoDatas() {
        ArrayList<ServiceUploadRecordAdapter.LineItem> lineItems = new ArrayList<>();

        ServiceUploadRecordEntity serviceUploadRecordEntity = new ServiceUploadRecordEntity();
        serviceUploadRecordEntity.setTime("2017-05");
        ArrayList<ServiceUploadRecordEntity.RecordChildEntity> recordChildren = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            ServiceUploadRecordEntity.RecordChildEntity recordChildEntity = new ServiceUploadRecordEntity.RecordChildEntity();
            recordChildEntity.setTime("第" + (i + 1) + "个");
            List<String> imgs = new ArrayList<>();
            int count = (int) (Math.random() * 4 + 8);
            for (int j = 0; j < count; j++) {
                imgs.add(new String("http://pic2.cxtuku.com/00/06/78/b985c8206148.jpg"));
            }
            recordChildEntity.setImgs(imgs);
            recordChildren.add(recordChildEntity);
        }
        serviceUploadRecordEntity.setRecordChildren(recordChildren);
        lineItems.add(serviceUploadRecordEntity);

        ServiceUploadRecordEntity serviceUploadRecordEntity1 = new ServiceUploadRecordEntity();
        serviceUploadRecordEntity1.setTime("2017-04");
        ArrayList<ServiceUploadRecordEntity.RecordChildEntity> recordChildren1 = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            ServiceUploadRecordEntity.RecordChildEntity recordChildEntity = new ServiceUploadRecordEntity.RecordChildEntity();
            recordChildEntity.setTime("第" + (i + 1) + "个");
            List<String> imgs = new ArrayList<>();
            int count = (int) (Math.random() * 4 + 8);
            for (int j = 0; j < count; j++) {
                imgs.add(new String("http://pic2.cxtuku.com/00/06/78/b985c8206148.jpg"));
            }
            recordChildEntity.setImgs(imgs);
            recordChildren1.add(recordChildEntity);
        }
        serviceUploadRecordEntity1.setRecordChildren(recordChildren1);
        lineItems.add(serviceUploadRecordEntity1);

        ServiceUploadRecordEntity serviceUploadRecordEntity2 = new ServiceUploadRecordEntity();
        serviceUploadRecordEntity2.setTime("2017-03");
        ArrayList<ServiceUploadRecordEntity.RecordChildEntity> recordChildren2 = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            ServiceUploadRecordEntity.RecordChildEntity recordChildEntity = new ServiceUploadRecordEntity.RecordChildEntity();
            recordChildEntity.setTime("第" + (i + 1) + "个");
            List<String> imgs = new ArrayList<>();
            int count = (int) (Math.random() * 4 + 8);
            for (int j = 0; j < count; j++) {
                imgs.add(new String("http://pic2.cxtuku.com/00/06/78/b985c8206148.jpg"));
            }
            recordChildEntity.setImgs(imgs);
            recordChildren2.add(recordChildEntity);
        }
        serviceUploadRecordEntity2.setRecordChildren(recordChildren2);
        lineItems.add(serviceUploadRecordEntity2);

        return lineItems;
    }

    @Override
    public void onUploadedImageClick(List<String> imgs, int position) {
        // Opens the deletable image viewer on the tapped image within its group's list, keeping
        // the dialog in a field.
        deletedScanleDialog = new DeletedImageScanDialog(this, imgs, position);
        deletedScanleDialog.show(position, false);
    }

    /**
     * Tests only the overlay bit. For example, 0x19 & 0x08 = 0x08, so the result is true.
     */
    public boolean areHeadersOverlaid() {
        return (mHeaderDisplay & HEADER_OVERLAY) != 0;
    }

    public boolean areHeadersSticky() {
        return (mHeaderDisplay & HEADER_STICKY) != 0;
    }

    public boolean areMarginsFixed() {
        return mAreMarginsFixed;
    }

    public int getHeaderMode() {
        return mHeaderDisplay;
    }

    /**
     * & binds tighter than |, so the old overlay and sticky bits are ORed onto mode and the old
     * mode bits are dropped. For example, old 0x19 with mode 0x02 gives 0x1A.
     */
    public void setHeaderMode(int mode) {
        // Keep the current overlay and sticky bits
        mHeaderDisplay = mode | mHeaderDisplay & HEADER_OVERLAY | mHeaderDisplay & HEADER_STICKY;

        mAdapter.setHeaderDisplay(mHeaderDisplay);

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read back by initViews when the activity is recreated.
        outState.putInt(KEY_HEADER_POSITIONING, mHeaderDisplay);
        outState.putBoolean(KEY_MARGINS_FIXED, mAreMarginsFixed);
    }

    public void scrollToRandomPosition() {
        // nextInt needs a positive bound, so with an empty adapter this throws
        // IllegalArgumentException.
        int pos = mRng.nextInt(mAdapter.getItemCount());
        String who = "item ";
        if (mAdapter.isItemHeader(pos)) {
            who = "header ";
        }

        String message = "Scroll to position " + pos + ", " + who + mAdapter.itemToString(pos) + ".";
        // The toast made on the first call is updated in place on later calls.
        if (mToast != null) {
            mToast.setText(message);
        } else {
            mToast = Toast.makeText(this, message, Toast.LENGTH_SHORT);
        }
        mToast.show();
        mViews.scrollToPosition(pos);
    }

    public void setHeadersOverlaid(boolean headersOverlaid) {
        // Sets or clears only the overlay bit. For example, 0x19 with false gives 0x11, and with
        // true it stays 0x19.
        mHeaderDisplay = headersOverlaid ? mHeaderDisplay | HEADER_OVERLAY : mHeaderDisplay & ~HEADER_OVERLAY;
        mAdapter.setHeaderDisplay(mHeaderDisplay);
    }

    public void setHeadersSticky(boolean headersSticky) {
        // Sets or clears only the sticky bit. For example, 0x19 with false gives 0x09.
        mHeaderDisplay = headersSticky ? mHeaderDisplay | HEADER_STICKY : mHeaderDisplay & ~HEADER_STICKY;
        mAdapter.setHeaderDisplay(mHeaderDisplay);
    }

    public void setMarginsFixed(boolean marginsFixed) {
        mAreMarginsFixed = marginsFixed;
        mAdapter.setMarginsFixed(marginsFixed);
    }

    public void smoothScrollToRandomPosition() {
        // Same selection as scrollToRandomPosition, including the throw on an empty adapter, but
        // the scroll is animated.
        int pos = mRng.nextInt(mAdapter.getItemCount());
        String who = "item ";
        if (mAdapter.isItemHeader(pos)) {
            who = "header ";
        }

        String message = "Smooth scroll to position " + pos + ", " + who + mAdapter.itemToString(pos) + ".";
        if (mToast != null) {
            mToast.setText(message);
        } else {
            mToast = Toast.makeText(this, message, Toast.LENGTH_SHORT);
        }
        mToast.show();
        mViews.smoothScrollToPosition(pos);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_service_upload;
    }

    /**
     * Thin wrapper over the RecyclerView that also installs the load-more scroll listener.
     * initViews creates it once.
     */
    private class ViewHolder {

        private final RecyclerView mRecyclerView;

        public ViewHolder(RecyclerView recyclerView) {
            mRecyclerView = recyclerView;
            mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    RecyclerView.LayoutManager manager = mRecyclerView.getLayoutManager();
                    if (manager != null && manager instanceof LayoutManager) {
                        // Fires only when the adapter's last position is visible. Scroll events at
                        // the bottom keep arriving, so the flags check below is what holds paging
                        // to one request at a time.
                        if (((LayoutManager) manager).findLastVisibleItemPosition() == mAdapter.getItemCount() - 1) {
                            if (!isRefreshing && !isLoading && !isNoMoreData) {
                                // page is increased before the request and is rolled back if the
                                // request fails, so that page is requested again on the next scroll.
                                getPageData(++page);
                            }
                        }
                    }
                }
            });
        }

        public void initViews(LayoutManager manager) {
            mRecyclerView.setLayoutManager(manager);
        }

        public void scrollToPosition(int pos) {
            mRecyclerView.scrollToPosition(pos);
        }

        public void setAdapter(RecyclerView.Adapter<?> adapter) {
            mRecyclerView.setAdapter(adapter);
        }

        public void smoothScrollToPosition(int pos) {
            mRecyclerView.smoothScrollToPosition(pos);
        }
    }
}
