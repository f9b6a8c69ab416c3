/*
 * Gives a ConstraintLayout a background drawable chosen by an integer index from
 * ShareThemeUtils.getBackground. Inflated instances apply it once in init. resume reads the index
 * again through LeanCloudApp.instance and reapplies it, so callers run resume after the stored
 * index changes.
 */
package com.caldatra.base.widget.color

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.caldatra.base.LeanCloudApp
import com.caldatra.base.R
import com.caldatra.base.utils.sp.ShareThemeUtils

class ColorConstraintLayout : ConstraintLayout {
    private var mContext: Context? = null
    /**
     * Code-created instances never call init, so they get no themed background until resume runs.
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

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context, attrs, defStyleAttr, defStyleRes
    ) {
        init(context, attrs)
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    fun doRefreshColor(myint:Int){
        when(myint){
            0-> setBackgroundResource(R.drawable.brown_background)
            1-> setBackgroundResource(R.drawable.gery_background)
            2-> setBackgroundResource(R.drawable.graphite_background)
            3-> setBackgroundResource(R.drawable.gery1_background)
            4-> setBackgroundResource(R.drawable.gery2_background)
            else->{
                setBackgroundResource(R.drawable.brown_background)
            }
        }

    }
    fun init(context: Context, attrs: AttributeSet?) {
        mContext = context
        // Layout-editor previews and instances built without XML attributes both return before the
        // index is read.
        if (isInEditMode) return
        if (attrs == null) return
        //加载shanre
     doRefreshColor(ShareThemeUtils.getBackground(context))
    }


    fun resume(){
        doRefreshColor(ShareThemeUtils.getBackground(LeanCloudApp.instance))
    }
}
