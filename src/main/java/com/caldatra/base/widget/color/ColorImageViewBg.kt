/*
 * Shows a named icon whose colour follows a selection state. When selected it uses the current
 * icon colour tag; otherwise it uses ColorChangeUtils.Gery. resume(Boolean) stores the state in
 * isSelect and applies it, and resume() reapplies the stored state, reading the tag through
 * mContext. colorTag is filled at inflation and on each selected refresh. setColorDrawable reuses
 * it, so on an instance inflated without the attribute, a name set before any selected refresh
 * resolves against a null tag.
 */
package com.caldatra.base.widget.color

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import com.caldatra.base.R
import com.caldatra.base.utils.ColorChangeUtils
import com.caldatra.base.utils.sp.ShareThemeUtils
import com.caldatra.base.widget.utils.LogUtils
import com.google.android.material.imageview.ShapeableImageView

class ColorImageViewBg : ShapeableImageView {
    private var iconTag: String? = null
    private var colorTag: String? = null
    constructor(context: Context) : super(context) {
        // With null attrs, init only records mContext and loads no icon.
        init(context, null)
    }
    /**
     * Starts false, so calling resume() before any resume(Boolean) shows the Gery variant.
     */
    private var isSelect:Boolean = false
    var mContext:Context? = null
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

    @SuppressLint("CustomViewStyleable")
    fun init(
        context: Context, attrs: AttributeSet?
    ) {
        // Stored before the edit-mode and attribute checks, so resume can read the tag on every
        // instance.
        mContext =context
        if (isInEditMode) return
        if (attrs == null) return
        val typedArray = context.obtainStyledAttributes(
            attrs, R.styleable.RadiusImageView, 0, 0
        )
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
     * Example: resume(false) followed by resume() shows the Gery icon both times. resume(true)
     * also overwrites colorTag with the current tag.
     */
    fun resume(isSelect:Boolean){
        this.isSelect = isSelect
        if (isSelect){
            colorTag = ShareThemeUtils.getIconColor(mContext)
            val iconId = ColorChangeUtils.getInstance().getColorIcon(iconTag, colorTag)
            iconId?.let { setImageResource(it) }
        }else{
            val iconId = ColorChangeUtils.getInstance().getColorIcon(iconTag, ColorChangeUtils.Gery)
            iconId?.let { setImageResource(it) }
        }

    }

    /**
     * Resolves with the last stored colorTag, not the selection state, so the result can differ
     * from what resume() would then show.
     */
    fun setColorDrawable(name: String?) {
        iconTag = name
        val iconId = ColorChangeUtils.getInstance().getColorIcon(iconTag, colorTag)
        iconId?.let { setImageResource(it) }
    }

    fun resume(){
        if (isSelect){
            colorTag = ShareThemeUtils.getIconColor(mContext)
            val iconId = ColorChangeUtils.getInstance().getColorIcon(iconTag, colorTag)
            iconId?.let { setImageResource(it) }
        }else{
            val iconId = ColorChangeUtils.getInstance().getColorIcon(iconTag, ColorChangeUtils.Gery)
            iconId?.let { setImageResource(it) }
        }


    }
}
