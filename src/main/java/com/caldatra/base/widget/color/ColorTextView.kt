/*
 * Colours a text view from the current icon colour tag. init records mContext and, for inflated
 * views, reads the tag and passes it to refresh. refresh maps the known ColorChangeUtils names to
 * svg colour resources. resume repeats the read through LeanCloudApp.instance. refresh depends on
 * mContext, which every constructor sets through init.
 */
package com.caldatra.base.widget.color

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.caldatra.base.LeanCloudApp
import com.caldatra.base.R
import com.caldatra.base.utils.ColorChangeUtils
import com.caldatra.base.utils.sp.ShareThemeUtils
import com.caldatra.base.widget.utils.LogUtils

class ColorTextView : AppCompatTextView {
    private var mContext: Context? = null
    /**
     * This constructor passes no attrs to init, so mContext is set but no color is loaded until
     * refresh() or resume().
     */
    constructor(context: Context) : super(context) {
        init(context, null)
    }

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

    constructor(context: Context, attrs: AttributeSet?, style: Int, defStyleAttr: Int) : super(
        context, attrs
    ) {
        init(context, attrs)
    }

    fun init(context: Context, attrs: AttributeSet?) {
        // Assigned before the early returns, so refresh and resume also work on views created in
        // code.
        mContext = context
        if (isInEditMode) return
        if (attrs == null) return
        //加载shanre
        val name = ShareThemeUtils.getIconColor(context)
        LogUtils.d("ColorTextView", "color $name")
        refresh(name)
    }
    /**
     * Example: ColorChangeUtils.Gold selects svg_gold, while a name equal to none of the six
     * constants selects svg_light_blue.
     */
    fun refresh(name:String){
        if (name == ColorChangeUtils.Blue) {
            // mContext!! would throw on a null context. Every constructor calls init, which sets
            // mContext before refresh can run.
            setTextColor(mContext!!.resources.getColor(R.color.svg_blue))
        } else if (name == ColorChangeUtils.Orange) {
            setTextColor(mContext!!.resources.getColor(R.color.svg_orange))
        } else if (name == ColorChangeUtils.White) {
            setTextColor(mContext!!.resources.getColor(R.color.svg_white))
        } else if (name == ColorChangeUtils.Gold) {
            setTextColor(mContext!!.resources.getColor(R.color.svg_gold))
        } else if (name == ColorChangeUtils.Red) {
            setTextColor(mContext!!.resources.getColor(R.color.svg_red))
        } else if (name == ColorChangeUtils.Green) {
            setTextColor(mContext!!.resources.getColor(R.color.svg_green))
        }else{
            setTextColor(mContext!!.resources.getColor(R.color.svg_light_blue))
        }

    }
    /**
     * Call this after the stored tag changes to recolour the text.
     */
    fun resume(){

        //加载shanre
        val name = ShareThemeUtils.getIconColor(LeanCloudApp.instance)
        refresh(name)
    }
}
