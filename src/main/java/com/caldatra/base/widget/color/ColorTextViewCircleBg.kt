/*
 * Draws a pill behind the text in the theme colour. refresh picks the paint colour and the text
 * colour from the stored theme name and the selected flag. onDraw then fills a rounded rectangle
 * with that paint before the text is drawn over it. init applies the stored theme at construction,
 * and resume(Boolean) changes the flag and reads the theme again through the application instance.
 */
package com.caldatra.base.widget.color

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.caldatra.base.LeanCloudApp
import com.caldatra.base.R
import com.caldatra.base.utils.ColorChangeUtils
import com.caldatra.base.utils.sp.ShareThemeUtils

/**
 * Text on a pill (half-height radius) background drawn in onDraw: selected, the default since most
 * layouts never call resume, uses the theme colour and white text, unselected light grey and grey.
 */
class ColorTextViewCircleBg : AppCompatTextView {
    private var isSelect: Boolean = true
    /**
     * Used only by this view's own drawing; the view background is never set here, so any XML
     * background still draws beneath the pill.
     */
    private val bgPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val bgRect = RectF()

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    fun init(context: Context) {
        if (isInEditMode) return
        //加载shanre
        refresh(ShareThemeUtils.getIconColor(context))
    }

    /**
     * Same name-to-colour mapping as ColorTextView; unknown names fall back to light blue.
     */
    fun refresh(name: String?) {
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
            bgPaint.color = resources.getColor(color)
            setTextColor(resources.getColor(R.color.white))
        } else {
            bgPaint.color = resources.getColor(R.color.svg_gery_light)
            setTextColor(resources.getColor(R.color.svg_gery))
        }
        // The view does not notice a Paint colour change, so a redraw is requested here.
        invalidate()
    }

    /**
     * Callers may set their own text colour right after this, as CalendarSettingDialog does.
     */
    fun resume(isSelect: Boolean) {
        this.isSelect = isSelect
        //加载shanre
        refresh(ShareThemeUtils.getIconColor(LeanCloudApp.instance))
    }

    override fun onDraw(canvas: Canvas) {
        bgRect.set(0f, 0f, width.toFloat(), height.toFloat())
        // Half the height rounds the short ends fully: a view 120 wide and 40 high gets radius 20
        // and semicircular ends.
        val radius = height / 2f
        canvas.drawRoundRect(bgRect, radius, radius, bgPaint)
        // Called after the pill is filled, so the text paints over it.
        super.onDraw(canvas)
    }
}
