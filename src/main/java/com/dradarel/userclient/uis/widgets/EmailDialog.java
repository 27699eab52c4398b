/*
 * Shows a bottom-anchored, full-width dialog with preview, send-email and cancel actions for one
 * document. Each constructor builds an EmailParam, from an attachment's fields or from the query
 * part of a URL, and hands it to initView. initView inflates the layout, binds the views and wires
 * the buttons. Preview and send clicks are pushed to two PublishSubjects and then close the
 * dialog, so callers must subscribe through the getters before the user taps.
 */
package com.dradarel.userclient.uis.widgets;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.leo.afbaselibrary.uis.activities.BaseHtmlActivity;
import com.dradarel.userclient.R;
import com.dradarel.userclient.entity.EmailParam;
import com.dradarel.userclient.entity.tax.AttachmentEntity;

import io.reactivex.subjects.PublishSubject;

public class EmailDialog extends Dialog {
    @BindView(R.id.tv_preview)
    TextView tvPreview;
    @BindView(R.id.tv_send_email)
    TextView tvSendEmail;
    @BindView(R.id.tv_cancle)
    TextView tvCancle;

    /**
     * PublishSubject keeps no history, so an observer that subscribes after a click never receives
     * that click.
     */
    private PublishSubject<String> preViewClick = PublishSubject.create();
    private PublishSubject<EmailParam> emailClick = PublishSubject.create();

    public EmailDialog(AttachmentEntity entity, @NonNull Context context) {
        super(context, R.style.normal_dialog_corner);
        EmailParam emailParam = new EmailParam();
        emailParam.setDocumentPath(entity.getPath());
        emailParam.setDocumentName(entity.getName());
        emailParam.setGoodsName(entity.getGoodsName());
        initView(emailParam);
    }

    public EmailDialog(String query,@NonNull Context context) {
        super(context, R.style.normal_dialog_corner);
        // The query must contain '?', or index 1 is out of bounds. Only the text between the first
        // and second '?' is parsed.
        String queryStr = query.split("\\?")[1];
        JSONObject jsonObject = getJsonStrByQueryUrl(queryStr);
        if (jsonObject == null) {
            ((BaseHtmlActivity) context).showToast("数据解析错误");
        } else {
            // fastjson matches query keys to EmailParam properties by name. Values arrive as plain
            // strings and are not URL-decoded.
            EmailParam emailParam = jsonObject.toJavaObject(EmailParam.class);
            initView(emailParam);
        }
    }

    private void initView(EmailParam emailParam) {
        setContentView(R.layout.dialog_email);
        ButterKnife.bind(this);

        // The window attributes are changed after setContentView, so the dialog sits at the bottom
        // of the screen and spans its full width.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(layoutParams);

        tvCancle.setOnClickListener(v -> {
            dismiss();
        });

        tvPreview.setOnClickListener(v -> {
            preViewClick.onNext(emailParam.getDocumentPath());
            dismiss();
        });

        tvSendEmail.setOnClickListener(v -> {
            emailClick.onNext(emailParam);
            dismiss();
        });
    }

    public PublishSubject<String> getPreViewClick() {
        return preViewClick;
    }

    public PublishSubject<EmailParam> getEmailClick() {
        return emailClick;
    }

    /**
     * Builds a JSONObject from key=value pairs separated by '&', and a later duplicate key
     * overwrites an earlier one. For example, "name=a&path=x=y&flag" gives {name:"a", path:"x=y"}.
     * The bare "flag" is dropped, and so is "k=", because split discards the trailing empty part.
     */
    public JSONObject getJsonStrByQueryUrl(String url) {
        String[] arr = url.split("&");
        JSONObject json = new JSONObject();
        for(int i = 0; i < arr.length; i++) {
            String[] arr2 = arr[i].split("=");
            if (arr2.length >= 2) {
                String key = arr2[0];
                String val = arr2[1];
                // a value may itself contain '=', so rejoin the remaining parts
                for (int j = 2; j < arr2.length; j++) {
                    val += "=" +arr2[j];
                }
                try {
                    json.put(key, val);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return json;
    }
}
