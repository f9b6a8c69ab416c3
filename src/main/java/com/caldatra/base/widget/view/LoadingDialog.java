/*
 * Builds everything in the constructor: it inflates loading_dialog_layout, adds a hidden
 * ProgressBar centred in the root, and makes the window untitled and transparent. showLoading only
 * makes the spinner visible, so show() is still needed to display the dialog.
 */
package com.caldatra.base.widget.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;

import com.caldatra.base.R;
import com.caldatra.base.databinding.LoadingDialogLayoutBinding;

/** Transparent dialog with a centred progress spinner, shown while a screen loads. */
public class LoadingDialog extends Dialog {

    private final ProgressBar progressBar;

    public LoadingDialog(Context context) {
        super(context);
        LoadingDialogLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.loading_dialog_layout, null, false);
        // Added in code and hidden, so the dialog shows only the layout until showLoading is
        // called.
        progressBar = new ProgressBar(context);
        progressBar.setVisibility(View.GONE);
        ((ViewGroup) binding.getRoot()).addView(progressBar, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // A window feature has to be requested before setContentView, so this call comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(binding.getRoot());
        setCanceledOnTouchOutside(false);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void showLoading() {
        progressBar.setVisibility(View.VISIBLE);
    }
}
