package com.caldatra.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySplashBinding extends ViewDataBinding {
    @NonNull
    public final TextView appName;

    @NonNull
    public final ImageView centerBg;

    @NonNull
    public final TextView channelTv;

    @NonNull
    public final TextView copyrightTv;

    @NonNull
    public final TextView dateSolarTv;

    @NonNull
    public final TextView dateTv;

    @NonNull
    public final TextView skipBtn;

    @NonNull
    public final ImageView splashImage;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * The parameter order differs from slot order: appName comes first here but is read from slot
     * 5 in the subclass.
     */
    public ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView appName, ImageView centerBg, TextView channelTv, TextView copyrightTv
        , TextView dateSolarTv, TextView dateTv, TextView skipBtn, ImageView splashImage
        , ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appName = appName;
        this.centerBg = centerBg;
        this.channelTv = channelTv;
        this.copyrightTv = copyrightTv;
        this.dateSolarTv = dateSolarTv;
        this.dateTv = dateTv;
        this.skipBtn = skipBtn;
        this.splashImage = splashImage;
        this.rootLayout = rootLayout;
    }
}
