/*
 * Sets this FrameLayout's background to one of five drawables, chosen by the theme number that
 * ShareThemeUtils.getBackground returns. Instances inflated from XML apply it during construction.
 * Instances made with the one-argument constructor skip init and stay unthemed until
 * doRefreshColor or resume is called. resume() reads the number again through the application
 * context, so a changed setting can be reapplied to a view that already exists.
 */
package com.caldatra.base.widget.color;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldatra.base.LeanCloudApp;
import com.caldatra.base.R;
import com.caldatra.base.utils.sp.ShareThemeUtils;

public class ColorFrameLayout extends FrameLayout {

    private Context mContext;

    public ColorFrameLayout(@NonNull Context context) {
        super(context);
    }

    public ColorFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ColorFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public ColorFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    public void doRefreshColor(int type) {

        // Only 1 to 4 select their own drawable; any other number, such as 0 or 7, gives the brown
        // background.
        if (type == 1) {
            this.setBackgroundResource(R.drawable.gery_background);
        } else if (type==2) {
            this.setBackgroundResource(R.drawable.graphite_background);
        } else if(type==3){
            this.setBackgroundResource(R.drawable.gery1_background);
        } else if(type==4){
            this.setBackgroundResource(R.drawable.gery2_background);
        }
        else {
            this.setBackgroundResource(R.drawable.brown_background);
        }


    }

    public void init(@NonNull Context context, @Nullable AttributeSet attrs) {
        this.mContext = context;
        // Returning early in edit mode keeps the layout preview from reading stored preferences.
        if (isInEditMode()) {
            return;
        }
        // A null attrs leaves the default background.
        if (attrs != null) {
            doRefreshColor(ShareThemeUtils.getBackground(context));
        }
    }

    public void resume() {
        doRefreshColor(ShareThemeUtils.getBackground(LeanCloudApp.getAppContext()));
    }
}
