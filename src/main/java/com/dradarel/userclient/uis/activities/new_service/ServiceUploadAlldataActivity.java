/*
 * Shows a company's uploaded finance records as a sectioned, paged list and lets the user upload
 * more images. initViews reads the company id, name and picture from the launching intent, then
 * builds the SuperSLIM layout and the adapter. onRefresh and the scroll listener in ViewHolder
 * both call getPageData, and they share the page, isLoading, isRefreshing and isNoMoreData fields
 * with it so that only one page request runs at a time. Picked images come back through
 * onActivityResult: they are uploaded as files, their keys are submitted with a second call, and
 * page 0 is then reloaded. The header-mode and margin flags survive recreation through
 * onSaveInstanceState and are pushed to the adapter whenever they change.
 */
package com.dradarel.userclient.uis.activities.new_service;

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

import com.gerry.scaledelete.DeletedImageScanDialog;
import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.leo.afbaselibrary.uis.activities.BaseStateRefreshingActivity;
import com.leo.afbaselibrary.utils.GlideUtils;
import com.tonicartos.superslim.GridSLM;
import com.tonicartos.superslim.LayoutManager;
import com.tonicartos.superslim.SectionLayoutManager;
import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.ServiceUploadRecordEntity;
import com.dradarel.userclient.entity.ServiceUploadRecordParentEntity;
import com.dradarel.userclient.entity.UploadEntity;
import com.dradarel.userclient.nets.ZZService;
import com.dradarel.userclient.uis.adapter.service.ServiceUploadRecordAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.arvin.pictureselector.entities.ImageEntity;

public class ServiceUploadAlldataActivity extends BaseStateRefreshingActivity implements ServiceUploadRecordAdapter.OnUploadedImageClickListener {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.ll_record_content)
    LinearLayout llRecordContent;

    /**
     * Bundle keys under which onSaveInstanceState stores the header bit flags and the margin
     * setting; initViews reads them back.
     */
    private static final String KEY_HEADER_POSITIONING = "key_header_mode";
    private static final String KEY_MARGINS_FIXED = "key_margins_fixed";

    private ViewHolder mViews;

    private boolean mAreMarginsFixed;

    /**
     * Bit set of SuperSLIM header flags such as HEADER_OVERLAY and HEADER_STICKY, changed by the
     * setters below with bitwise OR and AND-NOT.
     */
    private int mHeaderDisplay;

    private ServiceUploadRecordAdapter mAdapter;

    private SectionLayoutManager mLinearSectionLayoutManager;
    private GridSLM mGridSLM;

    /**
     * Used by the two random-scroll helpers to pick a target position.
     */
    private Random mRng = new Random();

    /**
     * One toast reused by the random-scroll methods, so a new message replaces the visible one
     * instead of queueing another.
     */
    private Toast mToast = null;
    @BindView(R.id.upload_company_img)
    ImageView img;
    @BindView(R.id.upload_company_name)
    TextView companyName;
    /**
     * Paging state shared by onRefresh, the scroll listener and getPageData: isLoading is true
     * while a page request is outstanding, isRefreshing while page 0 is being reloaded, and
     * isNoMoreData once a page came back with anything other than two entries.
     */
    private boolean isLoading;
    private boolean isNoMoreData;
    private boolean isRefreshing;
    /**
     * Zero-based index of the last requested page; the scroll listener increments it and
     * getPageData steps it back when a later page fails.
     */
    private int page;
    private DeletedImageScanDialog deletedScanleDialog;
    /**
     * Company id from the value_1 intent extra, 0 when absent, sent with every page request.
     */
    private long id;

    @Override
    public void onRefresh() {
        // Returning while a page is loading means two page requests never run at once.
        if(isLoading){
            return;
        }
        // Page 0 makes getPageData replace the adapter contents instead of appending to them.
        page = 0;
        isRefreshing = true;
        getPageData(page);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // Extras value_1, value_2 and value_3 carry the company id, the name shown in companyName
        // and the picture loaded into img.
        id = getIntent().getLongExtra("value_1", 0);
        String name = getIntent().getStringExtra("value_2");
        companyName.setText(name);
        String headPic = getIntent().getStringExtra("value_3");
        GlideUtils.loadImage(this, headPic, img);
        // If there is a saved instance state bundle, restore the positioning mode.
        // Otherwise, use defaults from resources.
        if (savedInstanceState != null) {
            mHeaderDisplay = savedInstanceState.getInt(KEY_HEADER_POSITIONING,
                    getResources().getInteger(R.integer.default_header_display));
            mAreMarginsFixed = savedInstanceState.getBoolean(KEY_MARGINS_FIXED,
                    getResources().getBoolean(R.bool.default_margins_fixed));
        } else {
            mHeaderDisplay = getResources().getInteger(R.integer.default_header_display);
            mAreMarginsFixed = getResources().getBoolean(R.bool.default_margins_fixed);
        }

        // Creating the ViewHolder registers the load-more scroll listener; that listener only acts
        // once the SuperSLIM LayoutManager set on the next line is in place.
        mViews = new ViewHolder(recyclerView);

        mViews.initViews(new LayoutManager(this));
        // The adapter gets the header flags both in its constructor and through setHeaderDisplay,
        // and it gets this activity as its image-click listener.
        mAdapter = new ServiceUploadRecordAdapter(this, mHeaderDisplay,this);
        mAdapter.setMarginsFixed(mAreMarginsFixed);
        mAdapter.setHeaderDisplay(mHeaderDisplay);

        mViews.setAdapter(mAdapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 4001 is handled; the progress dialog is shown
        // first, and each branch below hides it when it finishes.
        if (resultCode == Activity.RESULT_OK && requestCode == 4001) {
            showProgressDialog("请稍后...");
            // Selected images come back as ImageEntity objects under the extra key2, and each path
            // becomes a File for the upload.
            List<ImageEntity> imgs = data.getParcelableArrayListExtra("key2");
            if (imgs != null && imgs.size()>0){
                List<File> fs = new ArrayList<>();
                for (ImageEntity i:imgs) {
                    File f = new File(i.getPath());
                    fs.add(f);
                }
                // Two chained requests: the files are uploaded first, then the keys returned for
                // them are submitted. An error in either step shows its message and hides the
                // progress dialog.
                ZZService.getInstance().uploadFiles(this, fs)
                        .subscribe(new AbsAPICallback<List<UploadEntity>>() {
                            @Override
                            protected void onResultError(ApiException ex) {
                                showToast(ex.getDisplayMessage());
                                hideProgress();
                            }

                            @Override
                            public void onNext(List<UploadEntity> uploadList) {
                                // Builds a comma-separated list of the non-empty keys. For
                                // example, keys "a", "" and "b" give "a,b,", which the
                                // trailing-comma trim turns into "a,b". With no keys the string
                                // stays empty and is still sent.
                                StringBuilder keys=new StringBuilder();
                                for(UploadEntity entity:uploadList){
                                    if(!TextUtils.isEmpty(entity.getKey())){
                                        keys.append(entity.getKey());
                                        keys.append(",");
                                    }
                                }
                                String format=keys.toString();
                                if(keys.length()>0) {
                                    format = keys.substring(0, keys.length() - 1);
                                }
                                ZZService.getInstance().uploadFinances(format)
                                        .subscribe(new AbsAPICallback<String>() {
                                            @Override
                                            protected void onResultError(ApiException ex) {
                                                showToast(ex.getDisplayMessage());
                                                hideProgress();
                                            }

                                            @Override
                                            public void onNext(String result) {
                                                showToast("上传成功");
                                                // Reloading page 0 shows the new record; onRefresh
                                                // skips it if a page load is already running.
                                                onRefresh();
                                                hideProgress();
                                            }
                                        });
                            }
                        });
            }else {
                showToast("您没有选择任何图片");
                hideProgress();
            }


        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_service_upload;
    }

    @Override
    protected String getTitleText() {
        return "财务资料";
    }

    /**
     * Wraps the RecyclerView: it owns the load-more scroll listener and forwards layout manager,
     * adapter and scroll calls to the view.
     */
    private class ViewHolder {
        private final RecyclerView mRecyclerView;

        public ViewHolder(RecyclerView recyclerView) {
            mRecyclerView = recyclerView;

            // Load the next page once the last item becomes visible.
            mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    RecyclerView.LayoutManager manager = mRecyclerView.getLayoutManager();
                    // The instanceof test also rejects null, and only the SuperSLIM LayoutManager
                    // supplies findLastVisibleItemPosition here.
                    if (manager != null && manager instanceof LayoutManager) {
                        LayoutManager slm = (LayoutManager) manager;
                        int lastVisiblePosition = slm.findLastVisibleItemPosition();
                        int count = mAdapter.getItemCount();
                        // Reaching the last adapter position asks for the next page; with 12 items
                        // that is position 11. onScrolled fires on every scroll step, so the flags
                        // below are what stop repeat requests while that row stays visible.
                        if (lastVisiblePosition == count - 1) {
                            if (isRefreshing || isLoading) {

                            } else {
                                if (!isNoMoreData) {
                                    // The page counter goes up before the request and is
                                    // rolled back on failure, so the next scroll asks for the
                                    // failed page again.
                                    page++;
                                    getPageData(page);
                                }

                            }

                        }
                    }
                }
            });
        }

        public void initViews(LayoutManager lm) {
            mRecyclerView.setLayoutManager(lm);
        }

        public void scrollToPosition(int position) {
            mRecyclerView.scrollToPosition(position);
        }

        public void setAdapter(RecyclerView.Adapter adapter) {
            mRecyclerView.setAdapter(adapter);
        }

        public void smoothScrollToPosition(int position) {
            mRecyclerView.smoothScrollToPosition(position);
        }
    }

    /**
     * Requests page p for the company id, passing an empty string as the third argument, then
     * replaces the list when p is 0 or appends to it otherwise.
     */
    private void getPageData(final int p) {
        // Set before subscribing, so the scroll listener and onRefresh treat the request as in
        // flight until one of the callbacks clears the flag.
        isLoading = true;
        ZZService.getInstance().getFinanceResources(p, id, "")
                .subscribe(new AbsAPICallback<ArrayList<ServiceUploadRecordParentEntity>>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                        // An error whose display message equals this exact text is not toasted,
                        // but it is otherwise handled like any other failure.
                        if (!"未查询到相关数据".equals(ex.getDisplayMessage())) {
                            showToast(ex.getDisplayMessage());
                        }
                        isLoading = false;
                        isRefreshing = false;
                        // A failed first page switches the base screen to its error state. For a
                        // later page the list stays as it is and page goes back to p - 1, for
                        // example 2 after page 3 fails.
                        if (p == 0) {
                            loadingComplete(STATE_ERROR);
                        } else {
                            page = p - 1;
                        }
                    }

                    @Override
                    public void onNext(ArrayList<ServiceUploadRecordParentEntity> pagedInfo) {
                        isLoading = false;
                        // A page holding exactly two parent entries means more may follow. Null,
                        // empty or any other size marks the end, and no further pages load until a
                        // refresh requests page 0 and sets this flag again.
                        if (pagedInfo != null && pagedInfo.size() == 2) {
                            isNoMoreData = false;
                        } else {
                            isNoMoreData = true;
                        }
                        // Page 0 replaces the adapter data and ends the refresh. The record
                        // container is hidden when that page is null or empty, and the content
                        // state is shown either way.
                        if (p == 0) {
                            mAdapter.refreshDatas(pagedInfo);
                            isRefreshing = false;
                            if (pagedInfo != null && pagedInfo.size() > 0) {
                                llRecordContent.setVisibility(View.VISIBLE);
                            } else {
                                llRecordContent.setVisibility(View.GONE);
                            }

                            loadingComplete(STATE_CONTENT);
                        } else {
                            // Later pages are appended after the existing sections.
                            mAdapter.addDatas(pagedInfo);
                        }
                        refreshComplete();
                    }
                });
    }

    private ArrayList<ServiceUploadRecordAdapter.LineItem> getDemoDatas() {

        ArrayList<ServiceUploadRecordAdapter.LineItem> datas = new ArrayList<>();

        ServiceUploadRecordEntity entity1 = new ServiceUploadRecordEntity();
        entity1.setTime("2017-05");
        ArrayList<ServiceUploadRecordEntity.RecordChildEntity> lists1 = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            ServiceUploadRecordEntity.RecordChildEntity entity = new ServiceUploadRecordEntity.RecordChildEntity();
            entity.setTime("第" + (i + 1) + "个");
            List<String> imgs = new ArrayList<>();
            int num = (int) (Math.random() * 4 + 8);
            for (int j = 0; j < num; j++) {
                String s = "http://pic2.cxtuku.com/00/06/78/b985c8206148.jpg";
                imgs.add(new String(s));
            }
            entity.setImgs(imgs);
            lists1.add(entity);
        }
        entity1.setRecordChildren(lists1);
        datas.add(entity1);

        ServiceUploadRecordEntity entity3 = new ServiceUploadRecordEntity();
        entity3.setTime("2017-04");
        ArrayList<ServiceUploadRecordEntity.RecordChildEntity> lists3 = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            ServiceUploadRecordEntity.RecordChildEntity entity = new ServiceUploadRecordEntity.RecordChildEntity();
            entity.setTime("第" + (i + 1) + "个");
            List<String> imgs = new ArrayList<>();
            int num = (int) (Math.random() * 4 + 8);
            for (int j = 0; j < num; j++) {
                String s = "http://pic2.cxtuku.com/00/06/78/b985c8206148.jpg";
                imgs.add(new String(s));
            }
            entity.setImgs(imgs);
            lists3.add(entity);
        }
        entity3.setRecordChildren(lists3);
        datas.add(entity3);

        ServiceUploadRecordEntity entity2 = new ServiceUploadRecordEntity();
        entity2.setTime("2017-03");
        ArrayList<ServiceUploadRecordEntity.RecordChildEntity> lists = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            ServiceUploadRecordEntity.RecordChildEntity entity = new ServiceUploadRecordEntity.RecordChildEntity();
            entity.setTime("第" + (i + 1) + "个");
            List<String> imgs = new ArrayList<>();
            int num = (int) (Math.random() * 4 + 8);
            for (int j = 0; j < num; j++) {
                String s = "http://pic2.cxtuku.com/00/06/78/b985c8206148.jpg";
                imgs.add(new String(s));
            }
            entity.setImgs(imgs);
            lists.add(entity);
        }
        entity2.setRecordChildren(lists);
        datas.add(entity2);


        return datas;
    }

    // 财务信息上传界面有图片点击回调
    @Override
    public void onUploadedImageClick(List<String> urlList, int currentPosition) {
            // Each click builds a new dialog over the clicked group's URL list and opens it at the
            // tapped index.
            deletedScanleDialog = new DeletedImageScanDialog(this, urlList, currentPosition);
            deletedScanleDialog.show(currentPosition,false);
    }

    /**
     * Each header query tests a single bit of mHeaderDisplay.
     */
    public boolean areHeadersOverlaid() {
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

    /**
     * Keeps only the overlay and sticky bits of the current value and ORs in mode, so any other
     * old bits are replaced by those in mode. For example, a current OVERLAY|X with mode Y gives
     * OVERLAY|Y.
     */
    public void setHeaderMode(int mode) {
        // Preserve sticky and overlay headers state.
        mHeaderDisplay = (mHeaderDisplay & LayoutManager.LayoutParams.HEADER_OVERLAY)
                         | (mHeaderDisplay & LayoutManager.LayoutParams.HEADER_STICKY)
                         | mode;

        mAdapter.setHeaderDisplay(mHeaderDisplay);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // initViews reads these values back when the activity is recreated.
        outState.putInt(KEY_HEADER_POSITIONING,
                mHeaderDisplay);
        outState.putBoolean(KEY_MARGINS_FIXED, mAreMarginsFixed);
    }

    public void scrollToRandomPosition() {
        // Random.nextInt throws IllegalArgumentException when the adapter is empty, because the
        // bound must be positive.
        int pos = mRng.nextInt(mAdapter.getItemCount());
        String msg = "Scroll to position " + pos
                     + (mAdapter.isItemHeader(pos) ? ", header " : ", item ")
                     + mAdapter.itemToString(pos) + ".";
        // Reusing the single toast updates its text rather than stacking toasts on repeated calls.
        if (mToast != null) {
            mToast.setText(msg);
        } else {
            mToast = Toast.makeText(this, msg, Toast.LENGTH_SHORT);
        }
        mToast.show();

        mViews.scrollToPosition(pos);
    }

    public void setHeadersOverlaid(boolean overlaid) {
        // Sets or clears only the overlay bit, leaves the other header bits unchanged, then pushes
        // the new value to the adapter.
        mHeaderDisplay = overlaid ? mHeaderDisplay | LayoutManager.LayoutParams.HEADER_OVERLAY
                                  : mHeaderDisplay & ~LayoutManager.LayoutParams.HEADER_OVERLAY;
        mAdapter.setHeaderDisplay(mHeaderDisplay);
    }

    public void setHeadersSticky(boolean sticky) {
        // Same pattern as setHeadersOverlaid, applied to the sticky bit.
        mHeaderDisplay = sticky ? mHeaderDisplay | LayoutManager.LayoutParams.HEADER_STICKY
                                : mHeaderDisplay & ~LayoutManager.LayoutParams.HEADER_STICKY;
        mAdapter.setHeaderDisplay(mHeaderDisplay);
    }

    public void setMarginsFixed(boolean fixed) {
        // Stored here so onSaveInstanceState keeps it, and passed on to the adapter.
        mAreMarginsFixed = fixed;
        mAdapter.setMarginsFixed(mAreMarginsFixed);
    }

    public void smoothScrollToRandomPosition() {
        // Works like scrollToRandomPosition but animates the scroll; it fails the same way on an
        // empty adapter.
        int pos = mRng.nextInt(mAdapter.getItemCount());
        String msg = "Smooth scroll to position " + pos
                     + (mAdapter.isItemHeader(pos) ? ", header " : ", item ")
                     + mAdapter.itemToString(pos) + ".";
        if (mToast != null) {
            mToast.setText(msg);
        } else {
            mToast = Toast.makeText(this, msg, Toast.LENGTH_SHORT);
        }
        mToast.show();

        mViews.smoothScrollToPosition(pos);
    }

    @Override
    public String getPageName() {
        // The page name is the same text shown as the title.
        return getTitleText();
    }
}
