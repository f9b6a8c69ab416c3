/*
 * Keeps a text view's look in step with the theme colour name stored by ShareThemeUtils. init
 * reads that name once at construction, and resume reads it again through the application
 * instance. Both paths end in refresh, which paints either the selected style or the unselected
 * style.
 */
package com.caldatra.base.widget.color

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.caldatra.base.LeanCloudApp
import com.caldatra.base.R
import com.caldatra.base.utils.ColorChangeUtils
import com.caldatra.base.utils.sp.ShareThemeUtils

/**
 * Tab/button text: selected fills the background with the stored theme colour and shows white
 * text, unselected clears the background and shows grey text; isSelect survives for resume().
 */
class ColorTextViewBg : AppCompatTextView {
    /**
     * Starts false, so the view first shows grey text on a transparent background, whatever theme
     * is stored.
     */
    private var isSelect: Boolean = false

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    fun init(context: Context) {
        // Layout previews skip the stored theme and keep the XML styling.
        if (isInEditMode) return
        //加载shanre
        refresh(ShareThemeUtils.getIconColor(context))
    }

    /**
     * Same name-to-colour mapping as ColorTextView; unknown names fall back to light blue.
     */
    fun refresh(name: String?) {
        // The stored name matters only while selected; the unselected branch ignores it.
        if (isSelect) {
            val color = when (name) {
                ColorChangeUtils.Blue -> R.color.svg_blue
                ColorChangeUtils.Orange -> R.color.svg_orange
                ColorChangeUtils.White -> R.color.svg_white
                ColorChangeUtils.Gold -> R.color.svg_gold
                ColorChangeUtils.Red -> R.color.svg_red
                ColorChangeUtils.Green -> R.color.svg_green
                else -> R.color.svg_light_blue
            }
            setBackgroundColor(resources.getColor(color))
            setTextColor(resources.getColor(R.color.white))
        } else {
            setBackgroundColor(Color.TRANSPARENT)
            setTextColor(resources.getColor(R.color.svg_gery))
        }
    }

    /**
     * Stores the state first so a later resume() repeats the same choice.
     */
    fun resume(isSelect: Boolean) {
        this.isSelect = isSelect
        resume()
    }

    fun resume() {
        //加载shanre
        refresh(ShareThemeUtils.getIconColor(LeanCloudApp.instance))
    }
}
