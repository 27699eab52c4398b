/*
 * Loads a three-level region tree from the city.txt asset on an IO thread, flattens it into three
 * index-aligned nested lists, and hands them to a three-column OptionsPickerView built once on the
 * main thread. While flattening, the load records the positions whose ids match the saved
 * AddressEntity, and these become the picker's default selection. A showPicker call that arrives
 * before the load finishes is remembered and carried out when the picker is built. Selections are
 * turned back into entities by bounds-checked lookups and passed to OnAreaSelectedListener, and
 * onDestroy cancels a pending load and releases the context.
 */
package com.dradarel.userclient.utils;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.listener.CustomListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.leo.afbaselibrary.nets.callbacks.AbsAPICallback;
import com.leo.afbaselibrary.nets.exceptions.ApiException;
import com.leo.afbaselibrary.utils.ToastUtils;
import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.AddressEntity;
import com.dradarel.userclient.entity.ProvinceEntity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class AddressPickerUtils {

    /**
     * options1Items.get(i) is a top-level entry and options2Items.get(i) lists its children, so
     * both lists share the index i. They are filled by the load or by setItemDate and emptied by
     * resetLocation.
     */
    public List<ProvinceEntity> options1Items = new ArrayList<>();
    public List<List<ProvinceEntity>> options2Items = new ArrayList<>();
    /**
     * options3Items.get(i) holds one list per child in options2Items.get(i), empty for a child
     * that has no children of its own.
     */
    public List<List<List<ProvinceEntity>>> options3Items = new ArrayList<>();
    /**
     * Created once by initPicker; it stays null until the first load completes, and is null again
     * after resetLocation or onDestroy.
     */
    private OptionsPickerView<ProvinceEntity> pvOptions;
    private OnAreaSelectedListener onAreaSelectedListener;

    /**
     * Positions matched against receAddress during the load, then overwritten by every confirmed
     * selection; they stay 0 when nothing matches.
     */
    private int option1 = 0;
    private int option2 = 0;
    private int option3 = 0;

    /**
     * Copies of option1..option3 taken only when the picker is about to be built; initPicker
     * reapplies them on each call and reports them when isInitListener is set.
     */
    private int defaultPos1, defaultPos2, defaultPos3;
    private Context mContext;

    /**
     * isInitOK marks a finished load. isInitTimeClicked records a showPicker request made before
     * that; once set it is never cleared, so every later initPicker call shows the picker.
     */
    private boolean isInitOK = false, isInitTimeClicked = false;
    /**
     * When true, initPicker reports the default selection to the listener, with a null view, each
     * time it runs.
     */
    private boolean isInitListener;

    private AddressEntity receAddress;
    /**
     * Kept so onDestroy can cancel the load before its main-thread callback touches a released
     * context.
     */
    private Disposable loadDisposable;

    /**
     * Starts no load: the lists stay empty and no picker exists until setItemDate supplies data.
     */
    public AddressPickerUtils(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Starts the asset load at once; a null receAddress leaves all defaults at position 0.
     */
    public AddressPickerUtils(Context mContext, AddressEntity receAddress, OnAreaSelectedListener onAreaSelectedListener,boolean isInitSelect) {
        this.mContext = mContext;
        this.receAddress = receAddress;
        this.onAreaSelectedListener = onAreaSelectedListener;
        this.isInitListener = isInitSelect;
        initProvince();
    }

    /**
     * Replaces the saved address with fixed ids 1, 2, 3 and reloads into cleared lists; the picker
     * is dropped so the reload builds it again at the new defaults.
     */
    public void resetLocation() {
        receAddress = new AddressEntity(1, 2, 3);
        receAddress.setProvince("北京市");
        receAddress.setCity("北京市");
        receAddress.setDistrict("东城区");
        dismiss();
        pvOptions = null;
        isInitOK = false;
        options1Items.clear();
        options2Items.clear();
        options3Items.clear();
        initProvince();
    }

    public void setSelectListener(OnAreaSelectedListener onAreaSelectedListener) {
        this.onAreaSelectedListener = onAreaSelectedListener;
    }

    /**
     * Three map steps run on Schedulers.io: read the asset as UTF-8 text, parse it with Gson, then
     * flatten it while filling the shared lists and option fields. The result is delivered on the
     * main thread, where the picker is built, so the lists are complete only once onNext has run.
     */
    private void initProvince() {
        loadDisposable = Observable.just("")
                .map(new Function<String, String>() {
                    @Override
                    public String apply(String s) {
                        // On an IOException the stack trace is printed and the empty string is
                        // passed on to the parsing step.
                        String city = "";
                        InputStream is = null;
                        try {
                            is = mContext.getResources().getAssets().open("city.txt");
                            // available() is taken as the asset's full length, and one read call
                            // fills a buffer of that size.
                            int size = is.available();

                            // Read the entire asset into a local byte buffer.
                            byte[] buffer = new byte[size];

                            is.read(buffer);

                            // Convert the buffer into a string.
                            city = new String(buffer, "utf-8");
                        } catch (IOException e) {
                            e.printStackTrace();
                        } finally {
                            if (is != null) {
                                try {
                                    is.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        return city;
                    }
                })
                .map(new Function<String, List<ProvinceEntity>>() {
                    @Override
                    public List<ProvinceEntity> apply(String str) {
                        // The anonymous TypeToken subclass keeps the generic type
                        // List<ProvinceEntity>, which a plain class literal would lose to erasure.
                        return new Gson().fromJson(str, new TypeToken<List<ProvinceEntity>>() {
                        }.getType());
                    }
                })
                .map(new Function<List<ProvinceEntity>, String>() {
                    @Override
                    public String apply(List<ProvinceEntity> provinceEntities) {
                        // For each entry i, one list of its children is appended to options2Items
                        // and one list of grandchild lists to options3Items, so the three lists
                        // grow in step. Example: if the entry at index 2 has the saved province
                        // id, option1 becomes 2; a third child with the city id sets option2 to 2,
                        // and a fifth grandchild under it with the district id sets option3 to 4.
                        // City and district ids are checked under every entry, and the last match
                        // wins.
                        for (int i = 0; i < provinceEntities.size(); i++) {
                            ProvinceEntity provinceEntity = provinceEntities.get(i);
                            if (receAddress != null && provinceEntity.getId() == receAddress.getProvinceId()) {
                                option1 = i;
                            }
                            options1Items.add(provinceEntity);

                            ArrayList<ProvinceEntity> options2Items2 = new ArrayList<>();
                            List<List<ProvinceEntity>> options2Items3 = new ArrayList<>();
                            // An entry with null children still gets empty lists at index i, which
                            // keeps the three lists aligned.
                            if (provinceEntity.getChildren() != null) {
                                for (int j = 0; j < provinceEntity.getChildren().size(); j++) {
                                    ProvinceEntity cityChild = provinceEntity.getChildren().get(j);
                                    if (receAddress != null && cityChild.getId() == receAddress.getCityId()) {
                                        option2 = j;
                                        ArrayList<ProvinceEntity> children = cityChild.getChildren();
                                        for (int k = 0; children != null && k < children.size(); k++) {
                                            ProvinceEntity distentity = children.get(k);
                                            if (distentity.getId() == receAddress.getDistrictId()) {
                                                option3 = k;
                                            }
                                        }
                                    }
                                    options2Items2.add(cityChild);
                                    ArrayList<ProvinceEntity> distenties = new ArrayList<>();
                                    // A child with no children gets an empty list, so later
                                    // children's lists keep their slots.
                                    if (cityChild.getChildren() != null) {
                                        distenties.addAll(cityChild.getChildren());
                                    }
                                    options2Items3.add(distenties);
                                }
                            }
                            options2Items.add(options2Items2);
                            options3Items.add(options2Items3);
                        }
                        // The returned string only signals completion; onNext does not read it.
                        return "suc";
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new AbsAPICallback<String>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                        // mContext is null after onDestroy, and in that case no toast is shown.
                        if (mContext != null)
                            ToastUtils.toast(mContext, "初始化错误");
                    }

                    @Override
                    public void onNext(String s) {
                        // Defaults are fixed only when the picker is built; resetLocation drops the
                        // picker, so its reload sets them again.
                        if (pvOptions == null) {
                            defaultPos1 = option1;
                            defaultPos2 = option2;
                            defaultPos3 = option3;
                        }
                        isInitOK = true;
                        initPicker();
                    }
                });
    }

    /**
     * Builds the picker only on the first call. Every call then reapplies the default positions,
     * shows the picker if a show was requested early, and optionally reports the defaults. It is
     * called from the load's onNext and from setItemDate.
     */
    private void initPicker() {
        if (pvOptions == null) {
            OptionsPickerView.Builder builder = new OptionsPickerView.Builder(mContext,
                    new OptionsPickerView.OnOptionsSelectListener() {
                        // Runs when returnData is called from the submit button. The positions are
                        // stored in option1..option3 and turned into entities, any of which is
                        // null when its position is out of range.
                        @Override
                        public void onOptionsSelect(int options1, int options2, int options3, View v) {
                            //返回的分别是三个级别的选中位置
                            option1 = options1;
                            option2 = options2;
                            option3 = options3;
                            if (onAreaSelectedListener != null) {
                                onAreaSelectedListener.onAreaSelect(getFirstCategory(options1),
                                        getSecondCategory(options1, options2),
                                        getThirdCategory(options1, options2, options3),
                                        options1, options2, options3, v);
                            }
                        }
                    })
                    .setTitleText("")
                    .setSubmitColor(Color.parseColor("#1984D4"))
                    .setCancelColor(Color.parseColor("#1984D4"))
                    .setCyclic(false, false, false);

            // The custom layout's submit button calls returnData only when a listener is set;
            // without one the click does nothing here.
            builder.setLayoutRes(R.layout.my_pickerview_options, new CustomListener() {
                @Override
                public void customLayout(View v) {
                    v.findViewById(R.id.btnSubmit).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (onAreaSelectedListener != null)
                                pvOptions.returnData();
                        }
                    });
                }
            });
            pvOptions = new OptionsPickerView<>(builder);
            // If setPicker throws, the trace is printed and the picker is still kept and used.
            try {
                pvOptions.setPicker(options1Items, options2Items, options3Items);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        pvOptions.setSelectOptions(defaultPos1, defaultPos2, defaultPos3);
        if (isInitTimeClicked) {
            pvOptions.show();
            ToastUtils.hide();
        }
        // Reports the defaults through the same lookups as a real selection, but with a null view.
        if (isInitListener && onAreaSelectedListener != null)
            onAreaSelectedListener.onAreaSelect(getFirstCategory(defaultPos1),
                    getSecondCategory(defaultPos1, defaultPos2),
                    getThirdCategory(defaultPos1, defaultPos2, defaultPos3),
                    defaultPos1, defaultPos2, defaultPos3, null);
    }

    public AddressEntity getReceAddress() {
        return receAddress;
    }

    /**
     * Appends to the current lists rather than replacing them, then calls initPicker. The picker
     * receives the lists through setPicker only when this call is the one that builds it.
     */
    public void setItemDate(List<ProvinceEntity> options1Items, List<List<ProvinceEntity>> options2Items, List<List<List<ProvinceEntity>>> options3Items) {
        this.options1Items.addAll(options1Items);
        this.options2Items.addAll(options2Items);
        this.options3Items.addAll(options3Items);
        initPicker();
    }

    /**
     * Shows a built picker at once. Before the load has finished, the request is stored and
     * carried out by initPicker. When the load has finished but no picker exists, as after
     * onDestroy, nothing happens.
     */
    public void showPicker() {
        if (pvOptions != null) {
            pvOptions.show();
            ToastUtils.hide();
        } else if (!isInitOK) {
            isInitTimeClicked = true;
        }
    }

    public void dismiss() {
        if (pvOptions != null) {
            pvOptions.dismiss();
        }
    }

    /**
     * Stops a load still running, so no callback arrives later, and drops the context and picker.
     */
    public void onDestroy() {
        if (loadDisposable != null) {
            loadDisposable.dispose();
        }
        if (pvOptions != null && pvOptions.isShowing()) {
            pvOptions.dismiss();
        }
        pvOptions = null;
        mContext = null;
    }

    /**
     * Returns null for a position past the end; for example, with three entries, position 3 gives
     * null.
     */
    private ProvinceEntity getFirstCategory(int position) {
        if (options1Items == null || options1Items.size() <= position) {
            return null;
        }
        return options1Items.get(position);
    }

    /**
     * Each level is checked for null and size before indexing, so a missing or short child list
     * yields null instead of an exception.
     */
    private ProvinceEntity getSecondCategory(int position1, int position2) {
        if (options2Items == null || options2Items.size() <= position1) {
            return null;
        }
        if (options2Items.get(position1) == null) {
            return null;
        }
        if (options2Items.get(position1).size() <= position2) {
            return null;
        }
        return options2Items.get(position1).get(position2);
    }

    /**
     * Uses the same checks one level deeper. An entry whose child had no children got an empty
     * list at load, so any third position under it returns null.
     */
    private ProvinceEntity getThirdCategory(int position1, int position2, int position3) {
        if (options3Items == null || options3Items.size() <= position1) {
            return null;
        }
        if (options3Items.get(position1) == null) {
            return null;
        }
        if (options3Items.get(position1).size() <= position2) {
            return null;
        }
        if (options3Items.get(position1).get(position2) == null) {
            return null;
        }
        if (options3Items.get(position1).get(position2).size() <= position3) {
            return null;
        }
        return options3Items.get(position1).get(position2).get(position3);
    }

    /*
    初始化选中项
     */
    public void selectItem(String province, String city) {
        // Matches by name, moves the first two columns to the first matching province and city
        // pair, and returns; with no match nothing changes. It calls pvOptions directly, so it
        // needs a built picker.
        for (int position = 0; position < options1Items.size(); position++) {
            if (province.equals(options1Items.get(position).getName())) {
                for (int position1 = 0; position1 < options2Items.get(position).size(); position1++) {
                    if (options2Items.size() != 0) {
                        if (city.equals(options2Items.get(position).get(position1).getName())) {
                            pvOptions.setSelectOptions(position, position1);
                            return;
                        }
                    }
                }
            }
        }
    }

    /*
     * 得到指定的城市id
     */
    public int[] getCityId(String province, String city, String county) {
        // Finds the first entry at each level whose name equals the given text, moves all three
        // picker columns there, and returns their ids as {first, second, third}, each narrowed
        // with an int cast. It returns null when any level has no match and, like selectItem, it
        // needs a built picker.
        for (int position = 0; position < options1Items.size(); position++) {
            ProvinceEntity provinceEntity1 = options1Items.get(position);
            if (provinceEntity1.getName().equals(province)) {
                for (int position1 = 0; position1 < options2Items.get(position).size(); position1++) {
                    if (options2Items.size() != 0) {
                        if (city.equals(options2Items.get(position).get(position1).getName())) {
                            ProvinceEntity provinceEntity2 = options2Items.get(position).get(position1);
                            for (int position2 = 0; position2 < options3Items.get(position).get(position1).size(); position2++) {
                                if (options3Items.get(position).get(position1).size() != 0) {
                                    if (county.equals(options3Items.get(position).get(position1).get(position2).getName())) {
                                        ProvinceEntity provinceEntity3 = options3Items.get(position).get(position1).get(position2);
                                        pvOptions.setSelectOptions(position, position1, position2);
                                        int cityId3[] = new int[3];
                                        cityId3[0] = (int) provinceEntity1.getId();
                                        cityId3[1] = (int) provinceEntity2.getId();
                                        cityId3[2] = (int) provinceEntity3.getId();
                                        return cityId3;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return null;
    }

    public List<ProvinceEntity> getOptions1Items() {
        return options1Items;
    }

    public List<List<ProvinceEntity>> getOptions2Items() {
        return options2Items;
    }

    public List<List<List<ProvinceEntity>>> getOptions3Items() {
        return options3Items;
    }

    /**
     * Receives the three selected entities, any of which may be null for out-of-range positions,
     * with their positions and the clicked view, which is null for the default report.
     */
    public interface OnAreaSelectedListener {
        void onAreaSelect(ProvinceEntity firstCategory, ProvinceEntity secondCategory, ProvinceEntity thirdCategory, int options1, int options2, int options3, View v);
    }
}
