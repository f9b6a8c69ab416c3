/*
 * Shows details of one installed package in a dialog with a transparent window background.
 * onCreate fills five text rows from the PackageInfo passed to the constructor. The close view, or
 * any loss of window focus, dismisses the dialog.
 */
package app.wifi;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.caldatra.base.widget.listener.OnDialogListener;
import com.caldatra.spirit.R;

public class AppInfoDialog extends Dialog {

    public Context context;
    public OnDialogListener listener;
    public PackageInfo packageInfo;

    public AppInfoDialog(Context context, PackageInfo packageInfo) {
        super(context, R.style.ScheduleExitDialog);
        this.context = context;
        this.packageInfo = packageInfo;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.soft_detail_dialog_layout);
        // Replaces the window background with a transparent one, so only what the layout itself
        // draws is visible.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


        TextView menu_type0 = findViewById(R.id.menu_type0);
        TextView menu_type1 = findViewById(R.id.menu_type1);
        TextView menu_type2 = findViewById(R.id.menu_type2);
        TextView menu_type3 = findViewById(R.id.menu_type3);
        TextView menu_type4 = findViewById(R.id.menu_type4);
        View menu_type5 = findViewById(R.id.menu_type5);

        menu_type0.setText("名称： "+packageInfo.applicationInfo.loadLabel(context.getPackageManager()));
        menu_type1.setText("包名： "+packageInfo.packageName);
        menu_type2.setText("mini sdk： "+packageInfo.applicationInfo.minSdkVersion);
        // Puts versionCode in parentheses after versionName, so a name of 1.2 with code 12 shows
        // as "1.2  (12)" after the label.
        menu_type3.setText("版本： "+packageInfo.versionName + "  ("+ packageInfo.versionCode +")");
        menu_type4.setText("app目录： "+packageInfo.applicationInfo.dataDir);

        menu_type5.setOnClickListener(this::onCloseClicked);
    }


    private void onCloseClicked(View view) {
        dismiss();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Any loss of window focus closes the dialog, with the same result as tapping the close
        // view.
        if (!hasFocus) {
            dismiss();
        }
    }

    public void setDialogListener(OnDialogListener listener) {
        this.listener = listener;
    }
}
