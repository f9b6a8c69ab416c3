/*
 * Lists the twelve signs in a four-column grid. A tap asks ApiHttpUtils2 for that sign's fortune
 * for today, and the answer comes back through onHoroscope because the activity is the callback.
 * Only a successful answer changes the text views, so a failed one leaves the previous sign's
 * fortune on screen.
 */
package com.caldatra.spirit.vhan

import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.bean.Horoscope
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityConstellationLayoutBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.api.ApiHttpUtils2
import app.api.HoroscopeCallback

//星座运势: today's fortune of the sign tapped
@Route(path = "/spirit/ConstellationActivity")
class ConstellationActivity :
    BaseVBActivity<ActivityConstellationLayoutBinding>(R.layout.activity_constellation_layout), HoroscopeCallback {

    /**
     * Each entry holds the key sent in the request, the name shown and the icon. The order fixes
     * both the grid layout and the click positions.
     */
    val signs = listOf(
        Triple("aries", "白羊座", R.mipmap.aries), Triple("taurus", "金牛座", R.mipmap.taurus),
        Triple("gemini", "双子座", R.mipmap.gemini), Triple("cancer", "巨蟹座", R.mipmap.cancer),
        Triple("leo", "狮子座", R.mipmap.leo), Triple("virgo", "处女座", R.mipmap.virgo),
        Triple("libra", "天秤座", R.mipmap.libra), Triple("scorpio", "天蝎座", R.mipmap.scorpio),
        Triple("sagittarius", "射手座", R.mipmap.sagittarius), Triple("capricorn", "摩羯座", R.mipmap.capricorn),
        Triple("aquarius", "水瓶座", R.mipmap.aquarius), Triple("pisces", "双鱼座", R.mipmap.pisces)
    )

    /**
     * The adapter gets a copy of signs in the same order, so a click position indexes signs
     * directly.
     */
    val adapter = object : BaseQuickAdapter<Triple<String, String, Int>, BaseViewHolder>(
        com.caldatra.base.R.layout.item_horoscope_view_layout, signs.toMutableList()
    ) {
        override fun convert(holder: BaseViewHolder, item: Triple<String, String, Int>) {
            holder.setImageResource(com.caldatra.base.R.id.image, item.third)
                .setText(com.caldatra.base.R.id.name, item.second)
        }
    }

    /**
     * selectConstellation is not read; the text shows whatever title the response carries.
     */
    override fun onHoroscope(horoscope: Horoscope, selectConstellation: String) {
        if (horoscope.getSuccess()) {
            val data = horoscope.getData()
            // Title and time share one line, separated by two spaces.
            binding.xz.text = data.getTitle() + "  " + data.getTime()
            binding.luckyInfo.text = data.getShortcomment()
            binding.luckyNumber.text = "幸运数字：" + data.getLuckynumber()
            binding.luckycolor.text = "幸运颜色：" + data.getLuckycolor()
            binding.luckyconstellation.text = "速配星座：" + data.getLuckyconstellation()
        }
    }

    override fun initParams() {
        initTitle()
        initBackButton()
        initFavoriteButton()
        binding.recyclerView.layoutManager = GridLayoutManager(this, 4)
        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            ApiHttpUtils2.getHoroscopeInfo(signs[position].first, "today", this)
        }
    }
}
