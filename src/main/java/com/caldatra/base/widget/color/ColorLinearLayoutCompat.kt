/*
 * Puts the same integer-indexed background scheme as the constraint layout on a
 * LinearLayoutCompat. Inflated instances set it in init, and resume reads the index again through
 * LeanCloudApp.instance.
 */
package com.caldatra.base.widget.color

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.LinearLayoutCompat
import com.caldatra.base.LeanCloudApp
import com.caldatra.base.R
import com.caldatra.base.utils.sp.ShareThemeUtils

class ColorLinearLayoutCompat : LinearLayoutCompat {
    private var mContext: Context? = null
    /**
     * Skips init, so the background stays at its default until resume runs.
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
        // Edit-mode previews and construction without attributes return before the index is read,
        // though mContext is already stored.
        if (isInEditMode) return
        if (attrs == null) return
        //加载shanre
        doRefreshColor(ShareThemeUtils.getBackground(context))
    }


    fun resume(){
        doRefreshColor(ShareThemeUtils.getBackground(LeanCloudApp.instance))
    }
}
