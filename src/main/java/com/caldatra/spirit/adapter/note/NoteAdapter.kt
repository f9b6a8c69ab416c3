/*
 * Binds each NoteBean to a note row. It picks a rounded background from the note's color string
 * and shows a week or month badge when the note repeats. It then fills in the title, content,
 * reminder time and modified time. The badge and the time texts are set in both branches of their
 * checks, so a row reused from another note does not keep that note's values.
 */
package com.caldatra.spirit.adapter.note

import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.caldatra.base.R
import com.caldatra.base.database.entity.NoteBean
import com.caldatra.spirit.R.id
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView

import kotlin.text.Regex

class NoteAdapter(list: MutableList<NoteBean>?) : BaseQuickAdapter<NoteBean, BaseViewHolder>(com.caldatra.spirit.R.layout.list_item_note_layout, list) {

    /**
     * These view fields are overwritten on every convert call, so outside it they point at the
     * views of whichever row was bound last.
     */
    lateinit var tvNoteUpdateTime: TextView
    lateinit var tvNoteTitle:TextView
    lateinit var tvNoteLastTime:TextView
    lateinit var tvNoteContent:TextView
    lateinit var tvDelete:TextView
    lateinit var looplayout: ShapeableImageView
    lateinit var layout: ConstraintLayout
    lateinit var loop: TextView

    override fun convert(helper: BaseViewHolder, item: NoteBean) {
        tvNoteTitle = helper.getView(id.tv_note_title)
        tvNoteLastTime = helper.getView(id.tv_note_last_time)
        tvNoteUpdateTime = helper.getView(id.tv_note_update_time)
        tvNoteContent = helper.getView(id.tv_note_content)

        layout = helper.getView(id.layout)
        looplayout = helper.getView(id.looplayout)
        loop = helper.getView(id.loop)

        // 获取笔记的背景颜色
        if (item.color.contains("svg_green")){
            // Colors are matched by substring, in this order, and the first name found in
            // item.color wins; for example, a string that contains "svg_gold" with extra text
            // around it still selects the gold background.
            layout.setBackgroundResource(R.drawable.corners_line_green_20_bg)
        }else if (item.color.contains("svg_red")){
            layout.setBackgroundResource(R.drawable.corners_line_red_20_bg)
        }else if (item.color.contains("svg_orange")){
            layout.setBackgroundResource(R.drawable.corners_line_orange_20_bg)
        }else if (item.color.contains("svg_blue")){
            layout.setBackgroundResource(R.drawable.corners_line_blue_20_bg)
        }else if (item.color.contains("svg_light_blue")){
            layout.setBackgroundResource(R.drawable.corners_line_light_blue_20_bg)
        }else if (item.color.contains("svg_black")){
            layout.setBackgroundResource(R.drawable.corners_line_black_20_bg)
        }else if (item.color.contains("svg_gold")){
            layout.setBackgroundResource(R.drawable.corners_line_gold_20_bg)
        }else{
            // A color string that matches none of the names falls back to the red background, the
            // same as "svg_red".
            layout.setBackgroundResource(R.drawable.corners_line_red_20_bg)
        }

        // 是否设置了循环提醒周月
        if (item.loop > 0){
            looplayout.visibility = View.VISIBLE
            loop.visibility = View.VISIBLE
            // A loop value of 1 labels the badge weekly on an orange background, and 2 labels it
            // monthly on blue.
            if (item.loop == 1){
                loop.text = "周"
                looplayout.setBackgroundResource(R.color.svg_orange)

            }else if (item.loop == 2){
                loop.text = "月"
                looplayout.setBackgroundResource(R.color.svg_blue)
            }

        }else {
            // Both views must be hidden here, because the row may be reused from a repeating note
            // whose badge was visible.
            loop.visibility = View.GONE
            looplayout.visibility = View.GONE
        }

        tvNoteTitle.text = item.title
        tvNoteContent.text = item.content
        tvDelete = helper.getView(id.tv_delete)

        // Each time is shown when non-empty and cleared otherwise. The split result is only
        // null-checked and never used, so the full string is shown unchanged.
        if (!TextUtils.isEmpty(item.remind_time)) {
            val ss = item.remind_time?.split(Regex(" "))?.toTypedArray();
            if (ss != null) {
                tvNoteLastTime.text = item.remind_time
            }
        } else {
            // Clearing the text stops a reused row from showing another note's reminder time.
            tvNoteLastTime.text = ""
        }

        if (!TextUtils.isEmpty(item.update_time)) {
            // As with the reminder time, the split result is only null-checked, and the label is
            // put before the whole unchanged string.
            val ss = item.update_time?.split(Regex(" "))?.toTypedArray()
            if (ss != null) {
                tvNoteUpdateTime.text = "修改日期：" + item.update_time
            }
        } else {
            tvNoteUpdateTime.text = ""
        }


    }
}
