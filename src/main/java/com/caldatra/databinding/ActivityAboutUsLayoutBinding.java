/*
 * Holds typed references to the views of the about-us screen so callers can reach them without
 * looking each one up by id. A concrete subclass finds the views, casts them and passes them in
 * through the constructor, which stores each in a final field; being final, the fields never
 * change afterward. The commonTitle field is itself a binding for an included title layout rather
 * than a plain view, so its widgets and its refresh cycle sit one level down.
 */
package com.caldatra.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.caldatra.base.databinding.CommonTitleCollectLayoutBinding;
import com.caldatra.base.widget.color.ColorTextViewCircleBg;
import com.google.android.material.imageview.ShapeableImageView;
import com.roger.missview.library.MissView;

public abstract class ActivityAboutUsLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView bottomLayoutTv;

    @NonNull
    public final TextView contentTv;

    @NonNull
    public final TextView copyrightTv;

    @NonNull
    public final TextView developTv;

    @NonNull
    public final ColorTextViewCircleBg differentBtn;

    @NonNull
    public final ColorTextViewCircleBg feedbackBtn;

    @NonNull
    public final ShapeableImageView imageView;

    @NonNull
    public final ImageView leftIv;

    @NonNull
    public final MissView missView;

    @NonNull
    public final ImageView newYearIv;

    @NonNull
    public final ColorTextViewCircleBg officalBtn;

    @NonNull
    public final TextView privateAgreeTv;

    @NonNull
    public final ImageView rightIv;

    @NonNull
    public final TextSwitcher textSwitcher;

    /**
     * Nested binding, not a view: reach the title's widgets through this binding's own fields.
     */
    @NonNull
    public final CommonTitleCollectLayoutBinding commonTitle;

    @NonNull
    public final TextView userAgreeTv;

    @NonNull
    public final TextView versionTv;

    /**
     * Takes the views in a fixed order that the subclass must match argument by argument;
     * _localFieldCount tells the base class how many observed sub-bindings to track, and the
     * subclass passes 1 here for the included title.
     */
    public ActivityAboutUsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView bottomLayoutTv, TextView contentTv, TextView copyrightTv, TextView developTv
        , ColorTextViewCircleBg differentBtn, ColorTextViewCircleBg feedbackBtn
        , ShapeableImageView imageView, ImageView leftIv, MissView missview, ImageView newYearIv
        , ColorTextViewCircleBg officalBtn, TextView privateAgreeTv, ImageView rightIv
        , TextSwitcher textSwitcher, CommonTitleCollectLayoutBinding commonTitle
        , TextView userAgreeTv, TextView versionTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLayoutTv = bottomLayoutTv;
        this.contentTv = contentTv;
        this.copyrightTv = copyrightTv;
        this.developTv = developTv;
        this.differentBtn = differentBtn;
        this.feedbackBtn = feedbackBtn;
        this.imageView = imageView;
        this.leftIv = leftIv;
        this.missView = missview;
        this.newYearIv = newYearIv;
        this.officalBtn = officalBtn;
        this.privateAgreeTv = privateAgreeTv;
        this.rightIv = rightIv;
        this.textSwitcher = textSwitcher;
        this.commonTitle = commonTitle;
        this.userAgreeTv = userAgreeTv;
        this.versionTv = versionTv;
    }
}
