/*
 * Shows a three-column grid of headline labels that the user taps to pick, then sends the picked
 * label ids to the server so the user follows them. On start it opens a tips dialog and asks for
 * location permissions. The first location fix loads labels for the current city, pre-selects the
 * first label and stores its id in ids. Taps toggle a label's focus flag and its id in ids, and
 * the change button swaps in another label set. The close or go button joins ids into a comma list
 * for focusLabel, which on success saves the flag and moves to MyHeadlineActivity.
 */
package com.dradarel.userclient.uis.activities.new_version;

import android.Manifest;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.leo.afbaselibrary.uis.activities.BaseActivity;
import com.leo.afbaselibrary.uis.adapters.BaseAdapter;
import com.leo.afbaselibrary.uis.adapters.MultiItemTypeAdapter;
import com.leo.afbaselibrary.uis.adapters.holders.CommonHolder;
import com.leo.afbaselibrary.utils.ScreenUtil;
import com.dradarel.userclient.R;
import com.dradarel.userclient.data.ZZSharedPreferences;
import com.dradarel.userclient.entity.ChooseDistrictEntity;
import com.dradarel.userclient.entity.headline.LabelEntity;
import com.dradarel.userclient.nets.ZZService;
import com.dradarel.userclient.utils.LocationUtil;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class GuideHeadlineActivity extends BaseActivity {
    @BindView(R.id.guide_headline_list)
    RecyclerView headlineList;
    @BindView(R.id.headView)
    View headView;
    /**
     * Ids of the picked labels in tap order; -1 entries are skipped when the request string is
     * built, and a list holding only -1 counts as already done.
     */
    private List<Integer> ids = new ArrayList<>();
    private ArrayList<LabelEntity.DataBean> labelEntities;
    private BaseAdapter<LabelEntity.DataBean> labelAdapter;
    private LocationUtil locationUtil;
    private AlertDialog tipsDialog;
    /**
     * Starts true, so only the first location callback requests labels: for its city when it
     * carries one, otherwise the generic set through type 2. Later callbacks load nothing.
     */
    boolean isLocation = true;

    @Override
    public int getContentViewId() {
        return R.layout.activity_guide_headline;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .titleBar(headView)
                .statusBarDarkFont(true)
                .init();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this,3);
        headlineList.setLayoutManager(gridLayoutManager);
        labelEntities = new ArrayList<>();
        // The adapter is given labelEntities itself, so every later refresh changes this list in
        // place and then calls notifyDataSetChanged rather than assigning a new list.
        labelAdapter = new LabelAdapter(this, R.layout.item_label, labelEntities);
        labelAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, Object o, int position) {
                LabelEntity.DataBean dataBean = (LabelEntity.DataBean) o;
                if(dataBean.isFocus()){
                    // Integer.valueOf makes remove drop the matching id value; passing the plain
                    // int would remove by index instead.
                    ids.remove(Integer.valueOf(dataBean.getIdX()));
                    dataBean.setFocus(false);
                }else{
                    ids.add(dataBean.getIdX());
                    dataBean.setFocus(true);
                }
                // Redraws every row so convert applies the selected state from the changed focus
                // flag.
                labelAdapter.notifyDataSetChanged();
            }
        });
        headlineList.setAdapter(labelAdapter);
        // The dialog is up while the permission check and location lookup start behind it.
        showDialog();
        initLocation();
    }

    private void initLocation() {
        String[] permissions = new String[]{
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
        };
        // The location listener is created only inside agreeAllPermission, so no labels load until
        // all location permissions are granted.
        checkPermission(new CheckPermListener() {
            @Override
            public void agreeAllPermission() {
                locationUtil = new LocationUtil(GuideHeadlineActivity.this);
                locationUtil.setOnChangLocationListener(new LocationUtil.ChangLocationListener() {
                    @Override
                    public void onChangLocation(BDLocation bdLocation) {
                        // Labels are loaded once, so later location updates neither reload the
                        // list nor add the first label's id to ids again.
                        if(!isLocation){
                            return;
                        }
                        isLocation = false;
                        // A fix without a city falls back to type 2, which sends an empty city
                        // string.
                        if(!TextUtils.isEmpty(bdLocation.getCity())){
                            getData(1,bdLocation.getCity());
                        }else{
                            getData(2,"");
                        }
                    }
                });
            }
        }, "定位需要权限", permissions);
    }



    private void focusLabel(String tagStr) {
        // Both callbacks hide the progress dialog that onClick opened before calling this.
        ZZService.getInstance().focusLabel(tagStr).compose(this.<String>bindLifeCycle()).subscribe(new AbsAPICallback<String>() {
            @Override
            protected void onResultError(ApiException ex) {
                hideProgress();
                showToast(ex.getDisplayMessage());
            }

            @Override
            public void onNext(String s) {
                hideProgress();
                // The server answers with a plain string; only exactly "true" counts as success,
                // and any other body shows the failure toast.
                if("true".equals(s)){
                    ZZSharedPreferences.saveIsFocusLabel(true);
                    showToast("关注成功");
                    // finish removes this guide screen so going back from MyHeadlineActivity does
                    // not return to it.
                    startActivity(MyHeadlineActivity.class);
                    finish();
                }else{
                    showToast("关注失败");
                }
            }
        });
    }

    /**
     * position indexes labelEntities; on success only that entry's flag is cleared, while ids is
     * left as it is.
     */
    private void cancelFocusLabel(String tagStr,final int position) {
        ZZService.getInstance().cancelFocusLabel(tagStr).compose(this.<String>bindLifeCycle()).subscribe(new AbsAPICallback<String>() {
            @Override
            protected void onResultError(ApiException ex) {
                hideProgress();
                showToast(ex.getDisplayMessage());
            }

            @Override
            public void onNext(String s) {
                hideProgress();
                if("true".equals(s)){
                    showToast("取消关注成功");
                    labelEntities.get(position).setFocus(false);
                    labelAdapter.notifyDataSetChanged();
                }else{
                    showToast("取消关注失败");
                }
            }
        });
    }



    @Override
    @OnClick({R.id.headline_close,R.id.headline_change,R.id.headline_add_company,R.id.go_to_headline})
    public void onClick(View v) {
        super.onClick(v);
        StringBuilder stringBuilder;
        switch (v.getId()){
            case R.id.headline_close:
            case R.id.go_to_headline:
                // A list holding just -1 needs no request and goes straight to the followed
                // screen.
                if(ids.size() == 1 && ids.get(0) == -1){
                    showToast("关注成功");
                    ZZSharedPreferences.saveIsFocusLabel(true);
                    startActivity(MyHeadlineActivity.class);
                    finish();
                    return;
                }
                stringBuilder = new StringBuilder();
                if(ids.size() > 0){
                    for(Integer i : ids){
                        if(i != -1){
                            stringBuilder.append(i + ",");
                        }
                    }
                }
                // Length 0 means no id other than -1 was picked, so nothing is sent.
                if(stringBuilder.length() > 0){
                    // Drops the trailing comma: ids [4, -1, 9] builds "4,9," and sends "4,9".
                    String tagStr = stringBuilder.substring(0,stringBuilder.length() - 1);
                    showProgressDialog("请稍后");
                    focusLabel(tagStr);
                }else{
                    showToast("请选择关注标签");
                }
                break;
            case R.id.headline_change:
                // The progress dialog is hidden again in changeData's callbacks.
                showProgressDialog("请稍后");
                changeData();
                break;
        }
    }


    /**
     * Type 1 sends the city cut at the first 市, so "AB市" sends "AB" and a name without that
     * character is sent whole; any other type sends an empty string.
     */
    private void getData(final int type,String city) {
        String cityStr = "";
        if(type == 1){
            String[] cityArr = city.split("市");
            cityStr = cityArr[0];
        }

        ZZService.getInstance().getGuideLabelData(cityStr).compose(this.<LabelEntity>bindLifeCycle()).subscribe(new AbsAPICallback<LabelEntity>() {
            @Override
            protected void onResultError(ApiException ex) {
                // On error nothing is loaded, and since isLocation is already false, later
                // location updates do not retry.
                showToast(ex.getDisplayMessage());
            }

            @Override
            public void onNext(LabelEntity labelEntity) {
                // A failed or empty reply leaves the current list and ids untouched.
                if(labelEntity.isOk() && labelEntity.getData() != null && labelEntity.getData().size() > 0){
                    labelEntities.clear();
                    // Pre-selecting the first label puts its id in ids, so the close or go button
                    // can send a request without any tap.
                    labelEntity.getData().get(0).setFocus(true);
                    ids.add(labelEntity.getData().get(0).getIdX());
                    labelEntities.addAll(labelEntity.getData());
                    labelAdapter.notifyDataSetChanged();
                }
            }
        });
    }


    /**
     * Reads the asset named city in one read into a buffer sized by available(), parses it as a
     * JSON array and maps each element to ChooseDistrictEntity with Gson. On an IO or JSON error
     * it returns an empty list, and the stream is closed in finally either way.
     */
    private List<ChooseDistrictEntity> getCity(){
        InputStream inputStream = null;
        try {
            inputStream = getResources().getAssets().open("city");
            byte[] buffer = new byte[inputStream.available()];
            inputStream.read(buffer);
            String json = new String(buffer,"utf-8");
            Gson gson = new Gson();
            JSONArray jsonArray = null;
            try {
                jsonArray = new JSONArray(json);
                List<ChooseDistrictEntity> districtEntities = new ArrayList<>();
                for(int i = 0; i < jsonArray.length(); i++){
                    districtEntities.add(gson.fromJson(jsonArray.getJSONObject(i).toString(),ChooseDistrictEntity.class));
                }
                return districtEntities;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }finally {
            if(inputStream != null){
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return new ArrayList<>();
    }

    private void changeData() {

        // Unlike getData, no city is sent and no label is pre-selected; ids is not cleared, so ids
        // picked from the old set still go into the next focus request.
        ZZService.getInstance().changeLabelData().compose(this.<LabelEntity>bindLifeCycle()).subscribe(new AbsAPICallback<LabelEntity>() {
            @Override
            protected void onResultError(ApiException ex) {
                hideProgress();
                showToast(ex.getDisplayMessage());
            }

            @Override
            public void onNext(LabelEntity labelEntity) {
                hideProgress();
                // A failed or empty reply keeps the old labels on screen.
                if(labelEntity.isOk() && labelEntity.getData() != null && labelEntity.getData().size() > 0){
                   labelEntities.clear();
                   labelEntities.addAll(labelEntity.getData());
                   labelAdapter.notifyDataSetChanged();
                }
            }
        });
    }


    /**
     * The dialog is built once and reused; its start_choose button dismisses it, and touches
     * outside it do not cancel it.
     */
    private void showDialog() {
        if (tipsDialog == null){
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            View view = LayoutInflater.from(this).inflate(R.layout.guide_headline_dialog,null);
            builder.setView(view);
            view.findViewById(R.id.start_choose).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                        tipsDialog.dismiss();
                }
            });
            tipsDialog = builder.create();
            tipsDialog.setCanceledOnTouchOutside(false);
            // Clears the default window background so only the inflated layout is drawn.
            tipsDialog.getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(android.R.color.transparent)));

        }
        tipsDialog.show();

        // The width is set after show() to 270 dp, converted to pixels by ScreenUtil.dp2px.
        Window window = tipsDialog.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();

        attributes.width = ScreenUtil.dp2px(270);
        window.setAttributes(attributes);
    }


    @Override
    public String getPageName() {
        return "头条引导";
    }

    private class LabelAdapter extends BaseAdapter<LabelEntity.DataBean>{

        public LabelAdapter(Context context, int layoutId, List<LabelEntity.DataBean> datas) {
            super(context, layoutId, datas);
        }

        @Override
        protected void convert(CommonHolder holder, LabelEntity.DataBean item, int position) {
            // The selected state of item_label_txt is what marks a picked label, and rows are
            // rebound on each notifyDataSetChanged so it follows isFocus.
            if(item.isFocus()){
                holder.getView(R.id.item_label_txt).setSelected(true);
            }else{
                holder.getView(R.id.item_label_txt).setSelected(false);
            }
            holder.setText(R.id.item_label_txt,item.getNameX());
        }

    }
}
