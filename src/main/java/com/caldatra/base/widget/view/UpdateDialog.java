/*
 * Shows a message in update_dialog_layout with a confirm button and an optional cancel button, and
 * sends the choice to an OnCommonDialogListener. The four-argument constructor supplies the texts,
 * and onCreate applies them. Every button press calls the listener, if set, and then dismisses.
 * Losing window focus or having empty content also closes the dialog.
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

public class UpdateDialog extends Dialog {

    private Context context;
    private String contentStr;
    private String sureStr;
    private String cacnelStr;
    private TextView dialogContent;
    private TextView sureBtn;
    private TextView cancelBtn;
    private OnCommonDialogListener commonDialogListener;

    public OnCommonDialogListener getCommonDialogListener() {
        return commonDialogListener;
    }


    public UpdateDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.update_dialog_layout);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The window fills the screen with a transparent background, so the layout draws
        // everything visible.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        dialogContent = findViewById(R.id.dialog_content);
        sureBtn = findViewById(R.id.submit);
        cancelBtn = findViewById(R.id.cancel);
        // A null confirm label uses R.string.sure. A null cancel label removes the cancel button
        // entirely.
        if (sureStr == null) {
            sureBtn.setText(R.string.sure);
        } else {
            sureBtn.setText(sureStr);
        }
        if (cacnelStr == null) {
            cancelBtn.setVisibility(View.GONE);
        } else {
            cancelBtn.setVisibility(View.VISIBLE);
            cancelBtn.setText(cacnelStr);
        }

        dialogContent.setText(contentStr);

        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (commonDialogListener != null) {
                    commonDialogListener.selectCancel();
                }
                dismiss();
            }
        });
        sureBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (commonDialogListener != null) {
                    commonDialogListener.selectSure();
                }
                dismiss();
            }
        });

        // Empty content closes the dialog on creation. With the one-argument constructor,
        // contentStr is never set, so that dialog always closes here.
        if (dialogContent.length() == 0) {
            dismiss();
        }

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Losing focus dismisses the dialog without a listener callback.
        if (!hasFocus) {
            dismiss();
        }
    }

    public void setCommonDialogListener(OnCommonDialogListener commonDialogListener) {
        this.commonDialogListener = commonDialogListener;
    }

    public UpdateDialog(Context context, String contentStr, String sureStr, String cacnelStr) {
        // The ScheduleExitDialog style is applied only through this constructor.
        super(context, R.style.ScheduleExitDialog);
        this.context = context;
        this.contentStr = contentStr;
        this.sureStr = sureStr;
        this.cacnelStr = cacnelStr;
    }
}
