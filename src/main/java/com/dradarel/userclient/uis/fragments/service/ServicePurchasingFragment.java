/*
 * Displays one service product description fetched from the server. init prepares the rich-text
 * click listeners. loadData then requests static resource 2 through ZZService. On success it fills
 * the title and remark views, renders the HTML body into tvRichtext and shows content. On failure
 * it toasts the API's message and shows the error state. Tapping the title bar opens
 * ServiceProductActivity for a result. The view fields are filled by
 * ServicePurchasingFragment_ViewBinding before use.
 */
package com.dradarel.userclient.uis.fragments.service;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.leo.afbaselibrary.uis.fragments.BaseStateLoadingFragment;
import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.RichTextEntity;
import com.dradarel.userclient.nets.ZZService;
import com.dradarel.userclient.uis.activities.service.ServiceProductActivity;
import com.dradarel.userclient.utils.LeakCanaryUtils;
import com.zzhoujay.richtext.ImageHolder;
import com.zzhoujay.richtext.RichText;
import com.zzhoujay.richtext.callback.ImageFixCallback;
import com.zzhoujay.richtext.callback.OnImageClickListener;
import com.zzhoujay.richtext.callback.OnURLClickListener;
import com.zzhoujay.richtext.ig.DefaultImageGetter;

import java.util.List;

//服务产品详情
public class ServicePurchasingFragment extends BaseStateLoadingFragment {
    /**
     * Target of setDetailInfo, which renders the response's HTML content into this view.
     */
    @BindView(R.id.tv_richtext)
    TextView tvRichtext;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_introduce)
    TextView tvIntroduce;

    private ImageFixCallback imgFixCallback;
    /**
     * Both listeners are assigned in initRichText. That must happen before setDetailInfo hands
     * them to RichText, otherwise null is passed.
     */
    private OnImageClickListener onImageClickListener;
    private OnURLClickListener onUrlClickListener;

    /**
     * Takes no parameters. The empty bundle still gives getArguments() a non-null value.
     */
    public static ServicePurchasingFragment newInstance() {

        Bundle args = new Bundle();
        ServicePurchasingFragment fragment = new ServicePurchasingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_service_purchasing;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // Runs during init so the listeners exist by the time a response reaches setDetailInfo.
        initRichText();
    }

    @Override
    protected void loadData() {
       // Both callbacks end with loadingComplete, so the page leaves its loading state on success
       // and on API error alike.
       ZZService.getInstance().getStaticResource(2).subscribe(new AbsAPICallback<RichTextEntity>() {
           @Override
           public void onNext(RichTextEntity richTextEntity) {
               tvTitle.setText(richTextEntity.getTitle());
               tvIntroduce.setText(richTextEntity.getRemark());
               // The body is rendered before loadingComplete(STATE_CONTENT), so the text is in
               // place when the content state is shown.
               setDetailInfo(richTextEntity.getContent());
               loadingComplete(STATE_CONTENT);
           }

           @Override
           protected void onResultError(ApiException ex) {
               showToast(ex.getDisplayMessage());
               loadingComplete(STATE_ERROR);
           }
       });        
    }

    private void setDetailInfo(String htmlContent) {
        // Parses htmlContent as HTML, loads its images with DefaultImageGetter and lets autoFix
        // size them. img_loading is shown both while an image loads and when it fails.
        RichText.from(htmlContent)
                .imageGetter(new DefaultImageGetter())
                .autoFix(true)
                .imageClick(onImageClickListener)
                .urlClick(onUrlClickListener)
                .placeHolder(getResources().getDrawable(R.drawable.img_loading))
                .error(getResources().getDrawable(R.drawable.img_loading))
                .into(tvRichtext);
    }

    private void initRichText() {
        onImageClickListener = new OnImageClickListener() {
            @Override
            public void imageClicked(List<String> imageUrls, int position) {
            }
        };
        onUrlClickListener = new OnURLClickListener() {
            @Override
            public boolean urlClicked(String url) {
                // Returns true for every URL, reporting each link click as handled by this
                // listener.
                return true;
            }
        };
        imgFixCallback = new ImageFixCallback() {
            @Override
            public void onInit(ImageHolder holder) {

            }

            @Override
            public void onLoading(ImageHolder holder) {

            }

            @Override
            public void onSizeReady(ImageHolder holder, int width, int height) {

            }

            @Override
            public void onImageReady(ImageHolder holder, int width, int height) {

            }

            @Override
            public void onFailure(ImageHolder holder, Exception e) {

            }
        };
    }

    @Override
    protected void dealLeackCanary() {
        // Hands this fragment to LeakCanaryUtils so it is watched for leaks.
        LeakCanaryUtils.watchLeakCanary(this);
    }

    @OnClick(R.id.rl_title)
    public void onTitleClick(){
        //跳转到服务产品列表
        startActivityForResult(ServiceProductActivity.class,4001);
    }

    @Override
    public String getPageName() {
        return "fragment-服务产品详情";
    }
}
