/*
 * Binds each note record to a grid cell through BaseQuickAdapter, which calls convert for each
 * shown position and reuses cell views. convert looks up the cell's views, picks a bordered
 * background from the note's color string, shows a repeat badge from the loop value, and then
 * fills the title, the content and the two date lines. The view fields are shared by all cells and
 * are overwritten on every convert call, so they only ever refer to the cell bound last.
 */
package com.caldatra.spirit.adapter.note

import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.caldatra.base.R as BaseR
import com.caldatra.base.database.entity.NoteBean
import com.caldatra.spirit.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView

class NoteGridAdapter(list: MutableList<NoteBean>) :
    BaseQuickAdapter<NoteBean, BaseViewHolder>(R.layout.item_note_grid_layout, list) {

    /**
     * These fields are set again at the start of each convert call. Outside that call they point
     * at whichever cell was bound most recently, not at any particular note.
     */
    private var titleView: TextView? = null
    private var lastTimeView: TextView? = null
    private var updateTimeView: TextView? = null
    private var contentView: TextView? = null

    private lateinit var layout: LinearLayout

    private lateinit var loop: TextView

    private lateinit var looplayout: ShapeableImageView

    override fun convert(helper: BaseViewHolder, item: NoteBean) {
        titleView = helper.getView(R.id.tv_note_title)
        lastTimeView = helper.getView(R.id.tv_note_last_time)
        updateTimeView = helper.getView(R.id.tv_note_update_time)
        contentView = helper.getView(R.id.tv_note_content)
        layout = helper.getView(R.id.layout)

        looplayout = helper.getView(R.id.looplayout)
        loop = helper.getView(R.id.loop)

        // Matching is by substring and the first hit wins, so a value such as "svg_green_dark"
        // would get the green border. Any value that matches none of the names falls back to the
        // red border, the same as "svg_red".
        if (item.color.contains("svg_green")) {
            layout.setBackgroundResource(BaseR.drawable.corners_line_green_20_bg)
        } else if (item.color.contains("svg_red")) {
            layout.setBackgroundResource(BaseR.drawable.corners_line_red_20_bg)
        } else if (item.color.contains("svg_orange")) {
            layout.setBackgroundResource(BaseR.drawable.corners_line_orange_20_bg)
        } else if (item.color.contains("svg_blue")) {
            layout.setBackgroundResource(BaseR.drawable.corners_line_blue_20_bg)
        } else if (item.color.contains("svg_light_blue")) {
            layout.setBackgroundResource(BaseR.drawable.corners_line_light_blue_20_bg)
        } else if (item.color.contains("svg_black")) {
            layout.setBackgroundResource(BaseR.drawable.corners_line_black_20_bg)
        } else if (item.color.contains("svg_gold")) {
            layout.setBackgroundResource(BaseR.drawable.corners_line_gold_20_bg)
        } else {
            layout.setBackgroundResource(BaseR.drawable.corners_line_red_20_bg)
        }

        // A loop of 1 shows the badge text 周 on orange, and 2 shows 月 on blue. Other positive
        // values make both badge views visible without setting text or background here. Zero or a
        // negative value hides both views with GONE, so they take no space in the cell.
        if (item.loop > 0) {
            looplayout.visibility = View.VISIBLE
            loop.visibility = View.VISIBLE
            if (item.loop == 1) {
                loop.text = "周"
                looplayout.setBackgroundResource(BaseR.color.svg_orange)
            } else if (item.loop == 2) {
                loop.text = "月"
                looplayout.setBackgroundResource(BaseR.color.svg_blue)
            }
        } else {
            loop.visibility = View.GONE
            looplayout.visibility = View.GONE
        }

        titleView?.text = item.title
        contentView?.text = item.content
        // When remind_time or update_time is empty its view is cleared, so a recycled row keeps
        // no date of the previous note.
        if (!TextUtils.isEmpty(item.remind_time)) {
            val subTimeList = item.remind_time?.split(" ".toRegex())?.toTypedArray()
            if (subTimeList != null) {
                lastTimeView!!.text = "提醒日期：${item.remind_time}"
            }
        } else {
            lastTimeView?.text = ""
        }

        if (!TextUtils.isEmpty(item.update_time)) {
            val subTimeList = item.update_time?.split(" ".toRegex())?.toTypedArray()
            if (subTimeList != null) {
                updateTimeView!!.text = "更新日期：${item.update_time}"
            }
        } else {
            updateTimeView?.text = ""
        }

    }

}
