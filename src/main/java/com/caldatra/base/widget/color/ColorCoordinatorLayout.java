/*
 * Sets this CoordinatorLayout's background to one of five drawables, chosen by the theme number
 * that ShareThemeUtils.getBackground returns. Instances inflated from XML apply it while they are
 * built. Instances made in code with the one-argument constructor skip init and get no themed
 * background until doRefreshColor or resume runs. resume() reads the number again through the
 * application context, so a caller can call it to reapply a changed setting.
 */
package com.caldatra.base.widget.color;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.caldatra.base.LeanCloudApp;
import com.caldatra.base.R;
import com.caldatra.base.utils.sp.ShareThemeUtils;

public class ColorCoordinatorLayout extends CoordinatorLayout {

    /**
     * Set by init and not read anywhere in this class.
     */
    private Context mContext;

    public ColorCoordinatorLayout(@NonNull Context context) {
        super(context);
    }

    public ColorCoordinatorLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ColorCoordinatorLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public ColorCoordinatorLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    public void doRefreshColor(int type) {
        // Numbers 1 to 4 each pick their own drawable; every other value, including 0 or a
        // negative number, falls through to the brown background.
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
        // In the layout editor it returns before reading the stored preference, so the preview
        // shows no themed background.
        if (isInEditMode()) {
            return;
        }
        // When attrs is null, no background is applied at construction.
        if (attrs != null) {
            doRefreshColor(ShareThemeUtils.getBackground(context));
        }
    }

    public void resume() {
        doRefreshColor(ShareThemeUtils.getBackground(LeanCloudApp.getAppContext()));
    }
}
