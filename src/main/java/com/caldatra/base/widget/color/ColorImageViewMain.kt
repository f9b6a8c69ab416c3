/*
 * A named-icon view whose refresh methods ignore the stored theme and use fixed tags. init
 * resolves the colorDrawableValue name against the tag current at inflation. resume() always uses
 * ColorChangeUtils.Blue, and resume(Boolean) uses Blue or Gery through ColorUtils.
 * setColorDrawable applies the stored tag and then calls resume(true), so the image it leaves is
 * the Blue variant.
 */
package com.caldatra.base.widget.color

import android.content.Context
import android.util.AttributeSet
import com.caldatra.base.R
import com.caldatra.base.utils.ColorChangeUtils
import com.caldatra.base.utils.ColorUtils
import com.caldatra.base.utils.sp.ShareThemeUtils
import com.caldatra.base.widget.utils.LogUtils
import com.google.android.material.imageview.ShapeableImageView

open class ColorImageViewMain : ShapeableImageView {
    private var iconTag: String? = null
    private var colorTag: String? = null

    /**
     * Skips init, so the name and tag stay null until setColorDrawable runs.
     */
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(
        context, attrs
    ) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        init(context, attrs)
    }

    fun getColorDrawable(): String? {
        return iconTag
    }

    fun init(
        context: Context, attrs: AttributeSet?
    ) {
        if (isInEditMode) return
        if (attrs == null) return
        val typedArray = context.obtainStyledAttributes(
            attrs, R.styleable.RadiusImageView, 0, 0
        )
        // If the attribute is missing, init returns early with iconTag and colorTag still null.
        val name = typedArray.getString(R.styleable.RadiusImageView_colorDrawableValue) ?: return
        //加载shanre
        colorTag = ShareThemeUtils.getIconColor(context)
        val iconId = ColorChangeUtils.getInstance().getColorIcon(name, colorTag)
        LogUtils.d("ColorImageView", "color 111")
        iconId?.let { setImageResource(it) }
        iconTag = name
        LogUtils.d("ColorImageView", "color " + colorTag + " name" + name)
        typedArray.recycle()
    }

    /**
     * The image stays unchanged when ColorChangeUtils returns null for the name.
     */
    fun resume() {
        val colorTagNow = ColorChangeUtils.Blue
        val iconId = ColorChangeUtils.getInstance().getColorIcon(iconTag, colorTagNow)
        iconId?.let { setImageResource(it) }
    }

    fun setColorDrawable(name: String?) {
        iconTag = name
        val iconId = ColorChangeUtils.getInstance().getColorIcon(iconTag, colorTag)
        iconId?.let { setImageResource(it) }
        resume(true)
    }

    /**
     * Example: resume(false) picks ColorChangeUtils.Gery and sets the resulting id with no null
     * check.
     */
    fun resume(isBlue: Boolean) {
        val colorTagNow: String = if (isBlue) {
            ColorChangeUtils.Blue
        } else {
            ColorChangeUtils.Gery
        }
        val iconId = ColorUtils.getInstance().getColorIcon(iconTag, colorTagNow)
        setImageResource(iconId)
    }
}
