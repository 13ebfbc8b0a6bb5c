/*
 * Shows a modal dialog that cannot be dismissed with the back button, with a spannable message
 * whose link spans respond to taps and two buttons that report true or false to a callback before
 * closing. The constructor sets the layout, looks up the views, fills them and wires the buttons,
 * in that order. When isAgree is false, fixed title and button texts replace the layout's own.
 * setListener must be called before either button is pressed, since both handlers call the
 * callback directly.
 */
package org.cocos2dx.cpp.xieyi;

import android.app.Dialog;
import android.content.Context;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.dsgs.lhyd_xy01.R;

public class FXAlertDialog extends Dialog {
    private TextView tv_title;
    private TextView tv_content;
    private Button btn_ok;
    private Button btn_cancel;
    private Context context;
    private FXCallback fxCallback;
    private boolean isAgree;
    private SpannableString ss;

    public FXAlertDialog(Context context, SpannableString ss, boolean isAgree) {
        super(context, R.style.Theme_CustomDialog);
        this.setCancelable(false);
        this.getWindow().getDecorView().setPadding(0, 0, 0, 0);
        // The layout must be set before initView runs, because findViewById only finds views in
        // the inflated content.
        this.setContentView(R.layout.fx_dialog_content);
        this.context = context;
        this.ss = ss;
        this.isAgree = isAgree;
        initView();
        initData();
        initEvent();
    }

    public void setListener(FXCallback fxCallback) {
        this.fxCallback = fxCallback;
    }

    private void initView() {
        btn_ok = findViewById(R.id.fx_btn_realname_ok);
        btn_cancel = findViewById(R.id.fx_btn_realname_next);
        tv_content = findViewById(R.id.fx_tv_new_rule);
        tv_title = findViewById(R.id.fx_id_real_tip);
    }

    private void initData() {
        if (!isAgree) {
            tv_title.setText("温馨提示");
            btn_cancel.setText("取消授权");
            btn_ok.setText("我再想想");
        }
        tv_content.setText(ss);
        // Without LinkMovementMethod, clickable spans inside ss would draw but not react to taps.
        tv_content.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void initEvent() {
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fxCallback.onResult(true);
                FXAlertDialog.this.dismiss();
            }
        });
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The cancel button always reports false, whatever label initData gave it.
                fxCallback.onResult(false);
                FXAlertDialog.this.dismiss();
            }
        });
    }
}
