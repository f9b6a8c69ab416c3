/*
 * Shows five menu entries in a dialog, reports the chosen entry to the listener as an index from 0
 * to 4, then dismisses itself. Each click reads the listener field at that moment, so
 * setDialogListener can be called after the dialog is shown. With no listener set, a click only
 * dismisses the dialog. Losing window focus also dismisses it, and no index is reported in that
 * case.
 */
package app.wifi;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;

import com.caldatra.base.widget.listener.OnDialogListener;
import com.caldatra.spirit.R;

public class MenuDialog extends Dialog {

    public Context context;
    public OnDialogListener listener;

    public MenuDialog(Context context) {
        super(context, R.style.ScheduleExitDialog);
        this.context = context;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.soft_menu_dialog_layout);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // View ids are one higher than the index they report: menu_type1 sends 0 and menu_type5
        // sends 4.
        findViewById(R.id.menu_type1).setOnClickListener(this::onMenu0Clicked);
        findViewById(R.id.menu_type2).setOnClickListener(this::onMenu1Clicked);
        findViewById(R.id.menu_type3).setOnClickListener(this::onMenu2Clicked);
        findViewById(R.id.menu_type4).setOnClickListener(this::onMenu3Clicked);
        findViewById(R.id.menu_type5).setOnClickListener(this::onMenu4Clicked);
    }


    private void onMenu0Clicked(View view) {
        if (listener != null) {
            listener.selectMenu(0);
        }
        dismiss();
    }

    private void onMenu1Clicked(View view) {
        if (listener != null) {
            listener.selectMenu(1);
        }
        dismiss();
    }

    private void onMenu2Clicked(View view) {
        if (listener != null) {
            listener.selectMenu(2);
        }
        dismiss();
    }

    private void onMenu3Clicked(View view) {
        if (listener != null) {
            listener.selectMenu(3);
        }
        dismiss();
    }

    private void onMenu4Clicked(View view) {
        if (listener != null) {
            listener.selectMenu(4);
        }
        dismiss();
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        if (!hasFocus) {
            dismiss();
        }
    }

    public void setDialogListener(OnDialogListener listener) {
        this.listener = listener;
    }
}
