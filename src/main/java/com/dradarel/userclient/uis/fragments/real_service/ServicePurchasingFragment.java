/*
 * Displays a service-purchase page built from a rich-text resource on the server. loadData
 * requests static resource 2, fills the title and introduction views, renders the content into
 * tvRichtext with the RichText library, and then switches to the content state. The click
 * listeners must be built in init before a response is handled, because setDetailInfo passes those
 * fields to RichText. Tapping the title row opens ServiceProductActivity for a result with request
 * code 4001.
 */
package com.dradarel.userclient.uis.fragments.real_service;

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

/**
 * @Description: 购买服务
 */
@Deprecated
public class ServicePurchasingFragment extends BaseStateLoadingFragment {
    /**
     * Set by ServicePurchasingFragment_ViewBinding and cleared to null when it unbinds.
     */
    @BindView(R.id.tv_richtext)
    TextView tvRichtext;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_introduce)
    TextView tvIntroduce;

    /**
     * Created in initRichText and handed to RichText on every render.
     */
    private OnImageClickListener onImageClickListener;
    private OnURLClickListener onUrlClickListener;
    private ImageFixCallback imgFixCallback;


    /**
     * Takes no parameters, so the arguments bundle stays empty.
     */
    public static ServicePurchasingFragment newInstance() {

        Bundle args = new Bundle();

        ServicePurchasingFragment fragment = new ServicePurchasingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getPageName() {
        return "fragment-服务产品详情";
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_service_purchasing;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        initRichText();
    }

    @Override
    protected void loadData() {
        ZZService.getInstance()
                .getStaticResource(2)
                .subscribe(new AbsAPICallback<RichTextEntity>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                        // An error leaves the views unchanged and shows the server's display
                        // message.
                        showToast(ex.getDisplayMessage());
                        loadingComplete(STATE_ERROR);
                    }

                    @Override
                    public void onNext(RichTextEntity entity) {
                        tvTitle.setText(entity.getTitle());
                        tvIntroduce.setText(entity.getRemark());
                        // Rendering starts before the content state is shown; images may still be
                        // arriving and show the placeholder drawable meanwhile.
                        setDetailInfo(entity.getContent());
                        loadingComplete(STATE_CONTENT);
                    }
                });
    }

    /**
     * 设置富文本
     */
    private void setDetailInfo(String richText) {
        // The same loading drawable is used as placeholder and as error image, so an image that
        // failed looks the same as one still loading.
        RichText
                .from(richText)
                .imageGetter(new DefaultImageGetter())
                .autoFix(true)                   //自动修复宽高
                .imageClick(onImageClickListener)
                .urlClick(onUrlClickListener)
                .placeHolder(getResources().getDrawable(R.drawable.img_loading))  //设置占位，当加载完毕时替换掉
                .error(getResources().getDrawable(R.drawable.img_loading))        //当出现问题时就加载这个图片
                .into(tvRichtext);
    }

    /**
     * 初始化富文本
     */
    private void initRichText() {
        // Image taps are received but do nothing.
        onImageClickListener = new OnImageClickListener() {
            @Override
            public void imageClicked(List<String> imageUrls, int position) {
            }
        };
        onUrlClickListener = new OnURLClickListener() {
            @Override
            public boolean urlClicked(String url) {
                // Returning true reports every link tap as handled by this listener.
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
        // Hands this fragment to LeakCanaryUtils for leak watching.
        LeakCanaryUtils.watchLeakCanary(this);
    }

    @OnClick(R.id.rl_title)
    public void onTitleClick() {
        // onActivityResult receives request code 4001 for this launch.
        startActivityForResult(ServiceProductActivity.class, 4001);
    }
}
