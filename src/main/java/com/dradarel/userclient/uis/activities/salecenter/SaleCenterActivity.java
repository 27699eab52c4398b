/*
 * Sale-center page that loads static rich text into a WebView and lets the user apply for agency.
 * initData shows a progress dialog and requests the content. Every observer hides that dialog,
 * whether content, apply result or error arrives. The apply button goes through the data-bound
 * ClickListener to a dialog, and a successful authorization opens ApplyAgencySuccessActivity and
 * closes this page.
 */
package com.dradarel.userclient.uis.activities.salecenter;

import android.webkit.WebView;

import com.leo.afbaselibrary.mvvm.BaseMvvmActivity;
import com.dradarel.userclient.R;
import com.dradarel.userclient.data.ZZSharedPreferences;
import com.dradarel.userclient.databinding.SaleCenterBinding;
import com.dradarel.userclient.mvvm.model.SaleCenterModel;
import com.dradarel.userclient.mvvm.viewmodel.SaleCenterViewModel;
import com.dradarel.userclient.uis.dialog.ApplyForAgencyDialog;
import com.dradarel.userclient.utils.HtmlFormUtil;

public class SaleCenterActivity extends BaseMvvmActivity<SaleCenterBinding, SaleCenterViewModel> {
    @Override
    public int onBindLayout() {
        return R.layout.activity_sale_center;
    }

    @Override
    public String onBindTitle() {
        return "分销中心";
    }

    @Override
    public SaleCenterViewModel createViewModel() {
        return new SaleCenterViewModel(getApplication(), new SaleCenterModel());
    }

    @Override
    public void initViewObservable() {
        WebView webView = findViewById(R.id.web_content);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);
        mViewModel.getAuthReturn().observe(this, attestationEntity -> {
            hideProgress();
            ApplyAgencySuccessActivity.startActivity(SaleCenterActivity.this);
            finish();

        });
        mBinding.setClickListener(new ClickListener());
        mViewModel.getError().observe(this, result -> hideProgress());
        mViewModel.getRichText().observe(this, richTextEntity -> {
            hideProgress();
            // The fetched HTML is formatted and loaded with an about:blank base URL as UTF-8
            // text/html, with no history entry.
            webView.loadDataWithBaseURL("about:blank", HtmlFormUtil.formatHtml(richTextEntity.getContent()), "text/html", "utf-8", null);
        });

    }

    @Override
    public void initData() {
        showProgressDialog(null);
        mViewModel.getStaticResource();
    }

    private ApplyForAgencyDialog mApplyForAgencyDialog;

    public class ClickListener {
        public void showApplyDialog() {
            // The dialog is built on first tap with the mobile stored at that moment, then reused
            // by later taps.
            if (mApplyForAgencyDialog == null) {
                mApplyForAgencyDialog = new ApplyForAgencyDialog(SaleCenterActivity.this, ZZSharedPreferences.getUserBean().getMobile());
                mApplyForAgencyDialog.setOnApplyClick(() -> {
                    // The apply tap shows progress first; the authorization or error observer
                    // hides it.
                    showProgressDialog(null);
                    mViewModel.authorizeApplication("YOUR_APP_ID", "YOUR_APP_SECRET");
                });
            }
            mApplyForAgencyDialog.show();
        }
    }

}
