/*
 * Sets the image view's stroke colour from the current icon colour tag stored by ShareThemeUtils.
 * init compares the tag with ColorChangeUtils constants in order. It then builds a two-state
 * ColorStateList from the matching svg colour resource. resume simply runs init again after the
 * tag changes. mContext has to be assigned before init because the tag is read through it.
 */
package com.caldatra.base.widget.color

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import com.caldatra.base.R
import com.caldatra.base.utils.ColorChangeUtils
import com.caldatra.base.utils.sp.ShareThemeUtils
import com.google.android.material.imageview.ShapeableImageView

class ColorShapeableImageView: ShapeableImageView {
    private var mContext: Context? = null
    /**
     * Only records the context, so the stroke keeps its default until resume runs.
     */
    constructor(context: Context) : super(context) {
        mContext = context
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context,attrs) {
        mContext = context
        init()
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context,attrs,defStyleAttr) {
        mContext = context
        init()
    }

    /**
     * The pressed entry must come first: a ColorStateList uses the first state set that matches,
     * and the empty set matches every state. Every caller here passes the same colour for both
     * entries, so pressing the view does not change the stroke.
     */
    private fun createColorStateList(pressedColor: Int, normalColor: Int): ColorStateList {
        val colors = arrayOf(
            intArrayOf(android.R.attr.state_pressed),
            intArrayOf()
        )
        val colorValues = intArrayOf(
            pressedColor,
            normalColor
        )
        return ColorStateList(colors, colorValues)
    }
    /**
     * Private, so it runs only from the inflating constructors and from resume.
     */
    private fun init(){
        if (isInEditMode){
            return
        }
        val name = ShareThemeUtils.getIconColor(mContext)
        if (name == ColorChangeUtils.Blue) {
            strokeColor =  createColorStateList(resources.getColor(R.color.svg_blue), resources.getColor(R.color.svg_blue))
        } else if (name == ColorChangeUtils.Orange) {
            strokeColor =   createColorStateList(
                resources.getColor(R.color.svg_orange),
                resources.getColor(R.color.svg_orange)
            )
        } else if (name == ColorChangeUtils.White) {
            strokeColor =   createColorStateList(
                resources.getColor(R.color.svg_white),
                resources.getColor(R.color.svg_white)
            )
        } else if (name == ColorChangeUtils.Gold) {
            strokeColor =   createColorStateList(
                resources.getColor(R.color.svg_gold),
                resources.getColor(R.color.svg_gold)
            )
        } else if (name == ColorChangeUtils.Red) {
            strokeColor =   createColorStateList(resources.getColor(R.color.svg_red), resources.getColor(R.color.svg_red))
        } else if (name == ColorChangeUtils.Green) {
            strokeColor =   createColorStateList(
                resources.getColor(R.color.svg_green),
                resources.getColor(R.color.svg_green)
            )
        }else{
           // A tag equal to none of the six checked constants gets svg_light_blue.
           strokeColor =   createColorStateList(
                resources.getColor(R.color.svg_light_blue),
                resources.getColor(R.color.svg_light_blue)
            )
        }
    }
    fun resume(){
        init()
    }
}
