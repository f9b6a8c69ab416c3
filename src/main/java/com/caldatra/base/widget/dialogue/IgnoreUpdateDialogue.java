/*
 * Asks the user whether to stop being notified about one app version, in a dialog that cannot be
 * cancelled. onCreate builds the title and message from the version string. The confirm button
 * passes that version to the IgnoreUpdateAppUtils singleton and then dismisses. The cancel button
 * only dismisses.
 */
package com.caldatra.base.widget.dialogue;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.caldatra.base.R;
import com.caldatra.base.utils.IgnoreUpdateAppUtils;

/**
 *@Description 忽略版本更新提示弹窗
 */
public class IgnoreUpdateDialogue extends Dialog {

    private Context mContext;

    private TextView titleTv;
    private TextView contentTv;
    private String version;


    public interface OnBtnClickListener{
        void onClick(int btnId);
    }


    /**
     * version goes into both texts and is what confirming records.
     */
    public IgnoreUpdateDialogue(@NonNull Context context,String version) {
        super(context);
        this.mContext = context;
        this.version = version;
    }

    /**
     * This constructor leaves version null, so the texts show "null" where the version goes and
     * confirming passes null to setVersion.
     */
    public IgnoreUpdateDialogue(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.mContext = context;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialogue_ignore_update);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        titleTv = findViewById(R.id.titleTv);
        contentTv = findViewById(R.id.contentTv);
        titleTv.setText("忽略版本 v" + version +" 更新提示?");
        contentTv.setText("忽略后后不会再提示 v"+version+" 的更新?");

        initView();
        findViewById(R.id.sure).setOnClickListener(v -> {
            // The version is recorded before the dialog closes, so it is stored even though
            // dismiss follows at once.
            IgnoreUpdateAppUtils.getInstance().setVersion(version);
            dismiss();
        });

        findViewById(R.id.cancel).setOnClickListener(v -> {
            dismiss();
        });
    }

    private void initView() {

        // Outside taps and the back key are ignored, so the dialog only closes through the two
        // buttons.
        setCanceledOnTouchOutside(false);
        setCancelable(false);

    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

}
