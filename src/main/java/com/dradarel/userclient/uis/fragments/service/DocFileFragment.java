/*
 * Downloads a document from a URL into app-private storage and displays it in a TbsReaderView.
 * init derives the file name and extension from the URL, adds the reader to the content frame,
 * shows a progress dialog and starts the download. When the download finishes, the local path
 * reaches displayFile on the main thread. displayFile opens the file if the reader accepts the
 * extension; otherwise it inflates a loading GIF. onDestroyView stops the reader.
 */
package com.dradarel.userclient.uis.fragments.service;

import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.leo.afbaselibrary.uis.fragments.BaseFragment;
import com.tencent.smtt.sdk.TbsReaderView;
import com.dradarel.userclient.R;
import com.dradarel.userclient.utils.down_service.DownloadListener;
import com.dradarel.userclient.utils.down_service.DownloadUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

public class DocFileFragment extends BaseFragment implements TbsReaderView.ReaderCallback {
    @BindView(R.id.vs_loading)
    ViewStub vsLoading;

    @BindView(R.id.fl_content)
    FrameLayout flContent;

    /**
     * These are the argument keys written by navegate and read back in init.
     */
    public static final String EXTRA_URL = "extra_url";
    public static final String EXTRA_BASE = "extra_base";

    private String url;
    private String baseUrl;
    private TbsReaderView mTbsReaderView;
    private String fileType;
    private String name;
    private String savePath;

    /**
     * baseUrl must occur inside url, because init splits url on it to get the path passed to the
     * download.
     */
    public static DocFileFragment navegate(String url, String baseUrl) {
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_URL, url);
        bundle.putString(EXTRA_BASE, baseUrl);
        DocFileFragment fragment = new DocFileFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        url = getArguments().getString(EXTRA_URL);
        baseUrl = getArguments().getString(EXTRA_BASE);
        String[] split = url.split("\\.");
        String[] names = url.split("/");
        name = names[names.length - 1];
        fileType = split[split.length - 1];
        mTbsReaderView = new TbsReaderView(getActivity(), this);
        flContent.addView(mTbsReaderView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // A folder named with the current millis under the app's files directory gives each open
        // its own path, such as filesDir + "/files<millis>/report.pdf", so repeat downloads of one
        // name do not collide.
        savePath = getContext().getFilesDir().getAbsolutePath() + "/files" + System.currentTimeMillis() + "/" + name;
        showProgressDialog(null);
        // split treats baseUrl as a regex, and urls[1] is the text after its first match, which is
        // the path relative to baseUrl.
        String[] urls = url.split(baseUrl);
        String fileUrl = urls[1];
        DownloadUtil.download(baseUrl, fileUrl, savePath, new DownloadListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onProgress(int currentLength) {
            }

            @Override
            public void onFinish(String localPath) {
                // The path is moved onto the main thread before the dialog is hidden and the
                // reader view is touched.
                Observable.just(localPath).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(s -> {
                    hideProgress();
                    displayFile(s);
                });
            }

            @Override
            public void onFail(String errorInfo) {
                // Failures are also sent to the main thread, where they end the dialog and show
                // the error text as a toast.
                AndroidSchedulers.mainThread().scheduleDirect(() -> {
                    hideProgress();
                    showToast(errorInfo);
                });
            }
        });
    }

    final void displayFile(String localPath) {
        File file = new File(localPath);
        Bundle bundle = new Bundle();
        bundle.putString("filePath", file.getPath());
        // The reader takes the file path and a temp directory through these bundle keys; the temp
        // directory is the external storage root.
        bundle.putString("tempPath", Environment.getExternalStorageDirectory().getPath());
        // preOpen checks whether the reader supports this extension. If it returns false, the
        // ViewStub's loading GIF is shown in place of the document.
        boolean isSuccess = mTbsReaderView.preOpen(fileType, false);
        if (isSuccess) {//如果支持此文件
            mTbsReaderView.openFile(bundle);
        } else {
            View loadingView = vsLoading.inflate();
            ImageView imgLoading = (ImageView) loadingView.findViewById(R.id.img_loading);
            Glide.with(getContext()).asGif().load(R.mipmap.loading).into(imgLoading);
        }
    }

    @Override
    protected void dealLeackCanary() {
    }

    @Override
    public String getPageName() {
        return null;
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_doc;
    }

    @Override
    public void onCallBackAction(Integer actionId, Object obj1, Object obj2) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check covers a view destroyed before init created the reader.
        if (mTbsReaderView != null) {
            mTbsReaderView.onStop();
        }
    }
}
