/*
 * Shows one banner picture and, on tap, opens a destination chosen from the banner's type.
 * newInstance stores the Banner in the arguments bundle, and init reads it back into the banner
 * field, loads the picture with GlideUtils and installs the click listener. The listener handles
 * "URL", "CONTENT" and "INNER_LINK" banners, and inner links are split further by their linked
 * type. A subject link is first fetched from ZZService behind a progress dialog, and
 * SubjectActivity opens only if that request succeeds.
 */
package com.dradarel.userclient.uis.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.leo.afbaselibrary.uis.fragments.BaseFragment;
import com.leo.afbaselibrary.utils.GlideUtils;
import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.Banner;
import com.dradarel.userclient.entity.FeatureEntity;
import com.dradarel.userclient.nets.ZZService;
import com.dradarel.userclient.uis.activities.H5Activity;
import com.dradarel.userclient.uis.activities.H5ContentActivity;
import com.dradarel.userclient.uis.activities.feature.SubjectActivity;
import com.dradarel.userclient.uis.activities.shopmall.GoodsdetailActivity;
import com.dradarel.userclient.uis.activities.shopmall.ShopListActivity;

public class SingleImageFragment extends BaseFragment {

    /**
     * Filled from the arguments in init and then read by the click listener, startH5, startContent
     * and the subject lookup.
     */
    Banner banner;
    /**
     * The key "banner" must match the one init reads back with getParcelable.
     */
    public static SingleImageFragment newInstance(Banner banner) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("banner", banner);
        SingleImageFragment newFragment = new SingleImageFragment();
        newFragment.setArguments(bundle);
        return newFragment;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        ImageView imageView = getView(R.id.image_view);
        // Without arguments the field is not assigned here and keeps its current value.
        if(getArguments() != null){
            banner = getArguments().getParcelable("banner");
        }
        GlideUtils.loadImage(getContext(),banner.getPicUrl(),imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The literal comes first in each equals call, so a null type does not throw; it
                // matches no branch, and the tap does nothing.
                if ("URL".equals(banner.getType())){
                    startH5();
                }else if ("CONTENT".equals(banner.getType())){
                    startContent();
                }else if ("INNER_LINK".equals(banner.getType())){
                    // Only inner links look at the linked type; the other banner types ignore it.
                    String type = banner.getLinkedType();
                    if ("SUBJECT".equals(type)){
                        getSubject(banner.getLinkedId());
                    }else if ("GOODSCATEGORY".equals(type)){
                        Bundle bundle = new Bundle();
                        // The numeric linked id is turned into a string by appending "", so 42
                        // becomes "42". The extras value_1 and value_2 carry the category id and
                        // name.
                        bundle.putString("value_1", banner.getLinkedId() + "");
                        bundle.putString("value_2", banner.getLinkedName());
                        startActivity(ShopListActivity.class,bundle);
                    }else{
                        startActivity(GoodsdetailActivity.navegate(getActivity(), banner.getLinkedId() + ""));
                    }
                }
            }
        });
    }

    /**
     * Opens H5Activity with the banner's title and url as string extras.
     */
    protected void startH5() {
        Bundle bundle = new Bundle();
        bundle.putString("title", banner.getTitle());
        bundle.putString("url", banner.getUrl());
        startActivity(H5Activity.class, bundle);
    }

    /**
     * Hands the banner's content and title to H5ContentActivity.start instead of a URL.
     */
    protected void startContent(){
        H5ContentActivity.start(getContext(),banner.getContent(),banner.getTitle());
    }

    /**
     * The response body is not used: a successful fetch only confirms the subject, and
     * SubjectActivity is opened with the id that was passed in.
     */
    private void getSubject(long id) {
        // Both callbacks hide this dialog, so it closes whether the request fails or succeeds.
        showProgressDialog("请稍后");
        ZZService.getInstance().getSpecialSubjectById(id)
                .compose(bindLifeCycle())
                .subscribe(new AbsAPICallback<FeatureEntity>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                        hideProgress();
                        showToast(ex.getDisplayMessage());
                    }

                    @Override
                    public void onNext(FeatureEntity o) {
                        hideProgress();
                        startActivity(SubjectActivity.navigate(getContext(), id));
                    }
                });
    }

    /**
     * Left empty, so no leak watching is set up for this fragment.
     */
    @Override
    protected void dealLeackCanary() {

    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_single_image;
    }

    @Override
    public String getPageName() {
        return "Banner图页面";
    }
}
