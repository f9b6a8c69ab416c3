/*
 * Builds its views in onCreate, when the dialog first shows, and sets the button labels passed to
 * the constructor. toValue maps the seek bar's progress, the hint text repeats that value on every
 * change, and selectSure receives it when the sure button is tapped. Either button then dismisses
 * the dialog.
 */
package com.caldatra.base.widget.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.SeekBar;
import android.widget.TextView;

import com.caldatra.base.R;
import com.caldatra.base.widget.listener.OnRulerDialogListener;

/** Calibration picker for the rulers: a value from 5.0 to 15.0, where 10.0 leaves the scale as it is. */
public class RulerDialog extends Dialog {

    private final String sureStr;
    private final String cancelStr;
    private OnRulerDialogListener commonDialogListener;

    public RulerDialog(Context context, String sureStr, String cancelStr) {
        super(context);
        this.sureStr = sureStr;
        this.cancelStr = cancelStr;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ruler_dialog_layout);
        TextView valueText = findViewById(R.id.ruler_text_hint);
        SeekBar seekBar = findViewById(R.id.ruler_view);
        TextView sureBtn = findViewById(R.id.submit);
        TextView cancelBtn = findViewById(R.id.cancel);
        sureBtn.setText(sureStr);
        cancelBtn.setText(cancelStr);
        // Shows the value for the layout's starting progress before any change fires.
        valueText.setText(String.valueOf(toValue(seekBar.getProgress())));
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                valueText.setText(String.valueOf(toValue(progress)));
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
        sureBtn.setOnClickListener(view -> {
            if (commonDialogListener != null) {
                // The value is read again from the bar at tap time rather than taken from the last
                // change.
                commonDialogListener.selectSure(toValue(seekBar.getProgress()));
            }
            // Dismisses even when no listener is set.
            dismiss();
        });
        cancelBtn.setOnClickListener(view -> {
            if (commonDialogListener != null) {
                commonDialogListener.selectCancel();
            }
            dismiss();
        });
    }

    private static float toValue(int progress) {
        // Progress counts tenths above 5.0: 0 gives 5.0, 50 gives 10.0 and 100 gives 15.0.
        return 5f + progress / 10f;
    }

    public void setCommonDialogListener(OnRulerDialogListener commonDialogListener) {
        this.commonDialogListener = commonDialogListener;
    }
}
