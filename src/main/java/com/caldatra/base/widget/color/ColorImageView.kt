/*
 * Shows an icon looked up from a name and a colour tag; the name comes from the colorDrawableValue
 * attribute or from setColorDrawable. init stores the tag current at inflation in colorTag.
 * resume() reads the current tag again and resolves it through ColorChangeUtils. resume(Boolean)
 * resolves through ColorUtils with either the current tag or ColorChangeUtils.Gery.
 * setColorDrawable first applies the stored tag, then calls resume(true), so the image it leaves
 * comes from the current tag.
 */
package com.caldatra.base.widget.color

import android.content.Context
import android.util.AttributeSet
import com.caldatra.base.LeanCloudApp
import com.caldatra.base.R
import com.caldatra.base.utils.ColorChangeUtils
import com.caldatra.base.utils.ColorUtils
import com.caldatra.base.utils.sp.ShareThemeUtils
import com.caldatra.base.widget.utils.LogUtils
import com.google.android.material.imageview.ShapeableImageView

open class ColorImageView : ShapeableImageView {
    private var iconTag:String? = null
    private var colorTag:String? = null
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

    /**
     * Returns the icon name, not a drawable. It stays null until the attribute or setColorDrawable
     * supplies one.
     */
    fun getColorDrawable():String?{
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
        // Without a colorDrawableValue attribute, init returns here and leaves iconTag and
        // colorTag null.
        val name = typedArray.getString(R.styleable.RadiusImageView_colorDrawableValue) ?: return
        //加载shanre
        colorTag = ShareThemeUtils.getIconColor(context)
        val iconId = ColorChangeUtils.getInstance().getColorIcon(name,colorTag)
        LogUtils.d("ColorImageView", "color 111")
        // When the lookup gives null, the image already set stays in place.
        iconId?.let { setImageResource(it) }
        iconTag = name
        LogUtils.d("ColorImageView", "color " + colorTag + " name" + name)
        typedArray.recycle()
    }
    fun resume(){
        //加载shanre
       val colorTagNow = ShareThemeUtils.getIconColor(LeanCloudApp.instance)
        val iconId = ColorChangeUtils.getInstance().getColorIcon(iconTag,colorTagNow)
        iconId?.let { setImageResource(it) }
    }

    fun setColorDrawable(name:String?){
        iconTag = name
        val iconId = ColorChangeUtils.getInstance().getColorIcon(iconTag,colorTag)
        iconId?.let { setImageResource(it) }
        resume(true)
    }
    /**
     * Unlike resume(), this passes the ColorUtils result straight to setImageResource.
     */
    fun resume(isBlue:Boolean){
              val  colorTagNow:String = if (isBlue){
            ShareThemeUtils.getIconColor(LeanCloudApp.instance)
        }else{
            ColorChangeUtils.Gery
        }
        val iconId = ColorUtils.getInstance().getColorIcon(iconTag,colorTagNow)
        setImageResource(iconId)
    }
}
