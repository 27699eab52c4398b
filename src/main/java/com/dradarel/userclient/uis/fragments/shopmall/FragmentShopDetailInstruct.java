/*
 * Fetches a rich-text description from the server for the numeric type given at creation and
 * renders it, images included, into the bound text view. newInstance stores the type in the
 * arguments, init reads it back and starts the request, and the returned content goes to
 * setDetailInfo. The title field is only held for callers through its getter and setter.
 */
package com.dradarel.userclient.uis.fragments.shopmall;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.leo.afbaselibrary.uis.fragments.BaseFragment;
import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.RichTextEntity;
import com.dradarel.userclient.nets.ZZService;
import com.zzhoujay.richtext.RichText;
import com.zzhoujay.richtext.ig.DefaultImageGetter;

/**
 * desc: 商城商品详情说明
 */
public class FragmentShopDetailInstruct extends BaseFragment {
    @BindView(R.id.instruct_txt)
    TextView instrcutTxt;
    private String title;
    private int type;

    /**
     * The type is stored under "value_1", the same key init reads, so the two must stay in step.
     */
    public static FragmentShopDetailInstruct newInstance(int type) {
        Bundle bundle = new Bundle();
        FragmentShopDetailInstruct fragment = new FragmentShopDetailInstruct();
        bundle.putInt("value_1", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_shop_detail_instruct;
    }

    @Override
    protected void dealLeackCanary() {

    }

    @Override
    public void init(Bundle savedInstanceState) {
        // When the key is absent, type 0 is requested.
        type = getArguments().getInt("value_1", 0);
        getStaticText(type);
    }

    @Override
    public String getPageName() {
        return "";
    }

    private void getStaticText(int type) {
        // Bound to the view's life, so no result arrives after the view is gone; errors are
        // swallowed and the text simply stays empty.
        ZZService.getInstance().getStaticResource(type).compose(this.<RichTextEntity>bindLifeCycle()).subscribe(new AbsAPICallback<RichTextEntity>() {
            @Override
            protected void onResultError(ApiException ex) {
            }

            @Override
            public void onNext(RichTextEntity richTextEntity) {
                // A null entity leaves the view empty; setDetailInfo trims the content, so it
                // expects a non-null string.
                if (richTextEntity != null) {
                    String content = richTextEntity.getContent();
                    setDetailInfo(content);
                }
            }
        });
    }

    /**
     * The text is trimmed before rendering, and one loading drawable serves both as the
     * placeholder and as the image shown when a load fails.
     */
    private void setDetailInfo(String detail) {
        RichText.from(detail.trim())
                .imageGetter(new DefaultImageGetter())
                .autoFix(true)
                .placeHolder(getResources().getDrawable(R.drawable.img_loading))//设置占位图
                .error(getResources().getDrawable(R.drawable.img_loading))
                .into(instrcutTxt);
    }

}
