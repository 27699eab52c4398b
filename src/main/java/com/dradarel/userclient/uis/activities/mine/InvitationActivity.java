/*
 * Referral screen that shows the invite code, the invited-person count and a rich-text
 * description. The code comes from ZZSharedPreferences when cached; otherwise it is fetched and
 * saved there. The count and the text from getStaticResource(18) are requested on every open. The
 * copy button puts the shown code on the clipboard, and the count text opens
 * InvitationPersonActivity with the last fetched count. The invite button checks storage
 * permissions before showing an InvitFriendDialog, whose ShareInfo is fetched once and kept in
 * fields for later taps.
 */
package com.dradarel.userclient.uis.activities.mine;

import android.Manifest;
import android.content.Context;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.leo.afbaselibrary.uis.activities.BaseHeaderActivity;
import com.dradarel.userclient.R;
import com.dradarel.userclient.data.ZZSharedPreferences;
import com.dradarel.userclient.entity.RichTextEntity;
import com.dradarel.userclient.entity.ShareInfo;
import com.dradarel.userclient.entity.UserEntity;
import com.dradarel.userclient.nets.ZZService;
import com.dradarel.userclient.uis.dialog.InvitFriendDialog;
import com.dradarel.userclient.utils.CommonUtil;
import com.dradarel.userclient.utils.HtmlFormUtil;

import java.net.URLEncoder;

public class InvitationActivity extends BaseHeaderActivity {


    @BindView(R.id.invitation_code)
    TextView code;//邀请码

    @BindView(R.id.invitation_persons)
    TextView persons;//已邀请人数
    /**
     * Last invite total from getPersons, held for the count click.
     */
    private String count;

    @BindView(R.id.service_manager_rich_text)
    WebView mWebView;//富文本

    InvitFriendDialog mInvitFriendDialog;
    /**
     * Share data kept alongside the dialog once it has been fetched.
     */
    ShareInfo mShareInfo;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setStatus();
        // A cached code skips the network call; only a null or empty code triggers getCode.
        String code = ZZSharedPreferences.getInviteCode();
        if (TextUtils.isEmpty(code)) {
            getCode();
        } else {
            this.code.setText(code);
            String nikeName = "";
            UserEntity entity = ZZSharedPreferences.getUserBean();
            if(entity!=null){
                nikeName = entity.getNickName();
            }
            if(TextUtils.isEmpty(nikeName)){
                if(entity!=null){
                    URLEncoder.encode("众智用户"+entity.getObjectId());
                }
            }else {
                URLEncoder.encode(nikeName);
            }
        }
        getPersons();
        getInviteTxt();
    }

    /**
     * 获取邀请码
     */
    private void getCode() {
        ZZService.getInstance().getInviteCode().subscribe((new AbsAPICallback<String>() {
            @Override
            protected void onResultError(ApiException ex) {

            }

            @Override
            public void onNext(String s) {
                // Saving the code means later opens take the cached branch in initViews.
                ZZSharedPreferences.saveInviteCode(s);
                code.setText(s);
                String nikeName = "";
                UserEntity entity = ZZSharedPreferences.getUserBean();
                if(entity!=null){
                    nikeName = entity.getNickName();
                }
            }
        }));
    }


    /**
     * 获取富文本信息
     */
    private void getInviteTxt() {
        ZZService.getInstance().getStaticResource(18).subscribe(new AbsAPICallback<RichTextEntity>() {
            @Override
            protected void onResultError(ApiException ex) {
                showToast(ex.getDisplayMessage());
            }

            @Override
            public void onNext(RichTextEntity response) {
                setRichTextInfo(response.getContent());
            }
        });
    }


    /**
     * 设置富文本信息
     */
    private void setRichTextInfo(String content) {
        // Enables JavaScript, file access, DOM storage and geolocation for the loaded page and
        // hides its vertical scrollbar.
        WebSettings settings = mWebView.getSettings();
        mWebView.setVerticalScrollBarEnabled(false);
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setDomStorageEnabled(true);
        settings.setGeolocationEnabled(true);
        // The HTML is loaded as a string with about:blank as its base URL, after passing through
        // HtmlFormUtil.formatHtml.
        mWebView.loadDataWithBaseURL("about:blank", HtmlFormUtil.formatHtml(content), "text/html", "utf-8", null);
    }


    /**
     * 获取所有邀请人数
     */
    private void getPersons() {

        ZZService.getInstance().getInviteTotal().subscribe((new AbsAPICallback<String>() {
            @Override
            protected void onResultError(ApiException ex) {
            }

            @Override
            public void onNext(String s) {
                // count stays null until this arrives. It is the value the count click passes on,
                // and InvitationPersonActivity shows "0" for a null or empty value.
                count = s;
                persons.setText("已邀请" + s + "人加入");
            }
        }));
    }

    @Override
    @OnClick({R.id.copy, R.id.invitation_persons, R.id.goto_invite})
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.copy://复制
                // 从API11开始android推荐使用android.content.ClipboardManager
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the text the code view currently shows, read through
                // CommonUtil.getEditText.
                cmb.setText(CommonUtil.getEditText(code));
                showToast("已复制");
                break;
            case R.id.invitation_persons://已邀请
                Bundle bundle = new Bundle();
                // value_1 is the key InvitationPersonActivity reads in initViews to fill its count
                // view.
                bundle.putString("value_1", count);
                startActivity(InvitationPersonActivity.class, bundle);
                break;
            case R.id.goto_invite://邀请好友
                showShareDialog();
                break;

        }
    }

    private void showShareDialog() {
        // Both storage permissions and the tips text go to the inherited checkPermission, with
        // reallyShowShare as its callback.
        String[] permission =  {Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE};
        String tips = "金管家需要以下权限";
        checkPermission(this::reallyShowShare,tips,permission);
    }

    private void reallyShowShare(){
        // The dialog is built lazily: the first tap fetches ShareInfo under a progress dialog,
        // bound to the activity lifecycle, and later taps reuse the stored dialog.
        if(mInvitFriendDialog==null){
            showProgressDialog(null);
            ZZService.getInstance().getShareInfo()
                    .compose(this.bindLifeCycle())
                    .subscribe(new AbsAPICallback<ShareInfo>() {
                        @Override
                        public void onNext(ShareInfo shareInfo) {
                            hideProgress();
                            mShareInfo = shareInfo;
                            mInvitFriendDialog = new InvitFriendDialog(InvitationActivity.this,mShareInfo);
                            mInvitFriendDialog.show();
                        }

                        @Override
                        protected void onResultError(ApiException ex) {
                            hideProgress();
                            showToast(ex.getDisplayMessage());
                        }
                    });
        }else{
            mInvitFriendDialog.show();
        }
    }

    @Override
    public String getPageName() {
        return getTitleText();
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_invitation;
    }

    @Override
    protected String getTitleText() {
        return "推荐好友";
    }
}
