/*
 * Shows a six-cell password entry dialog five sixths of the screen wide and reports the result
 * through InputFinishListener. The constructor inflates the layout and sizes the window, onCreate
 * wires the close button, the forget link and the grid listener, and show clears the grid and
 * schedules a tap on it each time the dialog appears. The listener is read at click time, so it
 * can be set before or after show.
 */
package com.dradarel.userclient.uis.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.jungly.gridpasswordview.GridPasswordView;
import com.leo.afbaselibrary.utils.ScreenUtil;
import com.dradarel.userclient.R;

public class SecondaryPasswordInputDialog extends Dialog {


    public SecondaryPasswordInputDialog(Context context) {
        super(context, R.style.CustomDialog);
        setContentView(R.layout.input_pass_word_layout);
        // Integer arithmetic multiplies first, so a 1080 px screen gives 1080 * 5 = 5400, then
        // 5400 / 6 = 900 px; the height follows the content.
        getWindow().setLayout(ScreenUtil.getScreenWidth(context) * 5/6, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        findViewById(R.id.img_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tv_forget_pwd).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (inputFinishListener != null){
                    inputFinishListener.onForgetClick();
                }
            }
        });
        pswView = (GridPasswordView) findViewById(R.id.pswView);
        pswView.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {
            @Override
            public void onTextChanged(String psw) {

            }

            @Override
            public void onInputFinish(String psw) {
                // Only a full six-character entry reaches the listener, and the value is read back
                // from the grid rather than taken from psw.
                if (inputFinishListener != null && pswView.getPassWord().length() == 6) {
                    inputFinishListener.onFinishInput(pswView.getPassWord());
                }
            }
        });
        pswView.clearPassword();
        pswView.postDelayed(new Runnable() {
            @Override
            public void run() {
                pswView.performClick();
            }
        }, 200);
    }

    public void setInputFinishListener(InputFinishListener inputFinishListener) {
        this.inputFinishListener = inputFinishListener;
    }

    private InputFinishListener inputFinishListener;

    /**
     * Null until onCreate runs initView, which is why clearPassWord and show test it before use.
     */
    GridPasswordView pswView;

    public interface InputFinishListener {

        public void onFinishInput(String pwd);

        public void onForgetClick();

    }

    public void clearPassWord() {
        if (pswView != null) {
            pswView.clearPassword();
        }
    }

    @Override
    public void show() {
        // The first showing runs onCreate inside super.show, so pswView is set afterwards; later
        // showings still clear the grid and post the tap here because onCreate does not run again.
        super.show();
        if (pswView != null) {
            pswView.clearPassword();
            pswView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    pswView.performClick();
                }
            }, 200);
        }
    }
}
