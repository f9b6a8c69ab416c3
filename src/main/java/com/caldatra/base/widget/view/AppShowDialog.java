/*
 * Shows a modal message with a confirm button and an optional cancel button, and reports the
 * choice to an OnCommonDialogListener. The four-argument constructor supplies the texts, which
 * onCreate applies to the layout. Each button notifies the listener, if one is set, and then
 * dismisses the dialog.
 */
package com.caldatra.base.widget.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.caldatra.base.R;
import com.caldatra.base.widget.listener.OnCommonDialogListener;

/**
 * Description： 展示内容及确定/取消按钮的Dialog
 *
 */
public class AppShowDialog extends Dialog {
    private Context context;
    private OnCommonDialogListener commonDialogListener;
    private TextView dialogContent;
    private TextView sureBtn;
    private TextView cancelBtn;
    private String contentStr ;
    private String sureStr;
    private String cacnelStr;

    public AppShowDialog(Context context) {
        super(context);
        this.context = context;
    }

    public OnCommonDialogListener getCommonDialogListener() {
        return commonDialogListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_show_dialog_layout);
        // 设置点击屏幕Dialog不消失
        setCanceledOnTouchOutside(false);
        // With both calls off, neither a touch outside nor the back key closes the dialog, so only
        // the two buttons can close it.
        setCancelable(false);
        // 底部透明，不影响布局中其他背景
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        dialogContent = (TextView) findViewById(R.id.dialog_content);
        sureBtn = (TextView) findViewById(R.id.submit);
        cancelBtn = (TextView) findViewById(R.id.cancel);

        // Only null falls back to the default label; an empty sureStr gives a blank confirm
        // button.
        if (sureStr == null) {
            sureBtn.setText("确定");
        } else {
            sureBtn.setText(sureStr);
        }
        // Null or empty cancel text removes both the cancel button and its divider, which leaves a
        // single-button dialog.
        if (cacnelStr == null || cacnelStr.isEmpty()) {
            cancelBtn.setVisibility(View.GONE);
            findViewById(R.id.divide_line).setVisibility(View.GONE);
        } else {
            cancelBtn.setVisibility(View.VISIBLE);
            cancelBtn.setText(cacnelStr);
        }
        dialogContent.setText(contentStr);

        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getCommonDialogListener() != null) {
                    getCommonDialogListener().selectCancel();
                }
                dismiss();
            }
        });

        sureBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getCommonDialogListener() != null) {
                    getCommonDialogListener().selectSure();
                }
                dismiss();
            }
        });
        // A dialog whose content text ends up empty, for example one built with an empty
        // contentStr, closes itself right after creation and never calls the listener.
        if (dialogContent.length() == 0){
            dismiss();
        }
    }

    public void setCommonDialogListener(OnCommonDialogListener commonDialogListener) {
        this.commonDialogListener = commonDialogListener;
    }

    /**
     * Only this constructor sets the three texts and the ScheduleExitDialog style; the
     * one-argument constructor leaves all three strings null.
     */
    public AppShowDialog(Context context, String contentStr,String sureStr,String cacnelStr) {
        super(context, R.style.ScheduleExitDialog);
        this.context = context;
        this.contentStr = contentStr;
        this.sureStr = sureStr;
        this.cacnelStr = cacnelStr;
    }
}
