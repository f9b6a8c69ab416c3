/*
 * Lets the user create or edit a note with a title, content, a reminder date and time, a repeat
 * choice of 0, 1 or 2 and a color tag, then writes it through NoteDBManager. initParams reads the
 * id and mode from the intent and, in edit mode, loads the stored note. It then fills unset date
 * fields from the current time and paints the date, time, color outline and repeat button state.
 * Click handlers change the year, month, day, hour, minute, loop and color fields, and the save
 * path copies those fields plus the two text inputs into a new NoteBean. A nonzero noteId sends
 * the save to updateData, otherwise to saveData, and both paths close the screen.
 */
package com.caldatra.spirit.normal.note

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.widget.DatePicker
import android.widget.TimePicker

import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.R.drawable
import com.caldatra.base.database.entity.NoteBean
import com.caldatra.base.database.manage.NoteDBManager
import com.caldatra.base.utils.ToastUitls
import com.caldatra.base.widget.utils.LogUtils
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityEditNoteLayoutBinding
import com.blankj.utilcode.util.GsonUtils

import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale


/**
 * The screen is also the focus listener for both text inputs, so onFocusChange below receives
 * events from the title and content fields.
 */
@Route(path = "/spirit/EditNoteActivity")
class EditNoteActivity : BaseVBActivity<ActivityEditNoteLayoutBinding>(R.layout.activity_edit_note_layout),
    View.OnFocusChangeListener {

    companion object

    /**
     * True while the inputs hold text not yet written; add mode starts with it true and edit mode
     * with false, and onFocusChange treats false as the signal to react to the first focus.
     */
    var hasUnsavedChanges = false
    /**
     * Read from EXTRA_TYPE: 1 shows the add header, 2 loads the stored note and shows the edit
     * header, and any other value leaves the header and inputs as the layout has them.
     */
    var mode = 0
    var noteTitle : String? = null
    var content : String? = null
    var noteDBManager : NoteDBManager? = null
    /**
     * Zero means no stored note, which makes the save button insert instead of update.
     */
    var noteId = 0
    /**
     * Shared scratch calendar: initParams reads the current time from it, showTimePicker seeds it,
     * onTimeSet writes the picked time into it, and updateTimeText copies it back into hour and
     * minute.
     */
    val calendar = Calendar.getInstance(Locale.CHINA)

    /**
     * Reminder date and time kept as plain numbers; month runs 1 to 12, unlike Calendar and
     * DatePicker, which use 0 to 11.
     */
    var year = 0
    var month = 0
    var day = 0
    var hour = 0
    var minute = 0
    var addTime: String? = null
    /**
     * Repeat choice 0, 1 or 2, matching loop0Button, loop1Button and loop2Button.
     */
    var loop = 0
    /**
     * Name of the selected color swatch, one of the svg_ strings set by the color click handlers.
     */
    var color: String? = "svg_red"

    override fun initParams() {
        initBackButton()
        noteDBManager = NoteDBManager(this)

        // A missing EXTRA_ID reads as 0, which leaves noteId at 0.
        val noteIdTmp = intent.getIntExtra("EXTRA_ID", 0)
        if (noteIdTmp != 0) {
            noteId = noteIdTmp
        }
        mode = intent.getIntExtra("EXTRA_TYPE", mode)

        var noteLoaded = false
        // Only an edit with a row found for noteId fills the fields; if getDataById returns null,
        // every field keeps its default and noteLoaded stays false.
        if(mode == 2) //说明是编辑
        {
            val noteBean = noteDBManager?.getDataById(noteId)
            if (noteBean != null) {
                noteLoaded = true
                year = noteBean.year
                month = noteBean.month
                day = noteBean.day
                hour = noteBean.hour
                minute = noteBean.minute
                color = noteBean.color
                loop = noteBean.loop
                noteTitle = noteBean.title
                content = noteBean.content
                addTime = noteBean.add_time
            }
        }

        // 标题
        binding.contentInput.onFocusChangeListener = this
        binding.titleInput.onFocusChangeListener = this
        // Edit mode starts with no unsaved changes, so the first focus on an input can switch the
        // save button in onFocusChange.
        if (mode == 1) {
            binding.headerTitle.setText("新增")
            hasUnsavedChanges = true
        } else if (mode == 2) {
            binding.headerTitle.setText("编辑")
            binding.titleInput.setText(noteTitle)
            binding.contentInput.setText(content)
            hasUnsavedChanges = false
        }
        // Initial save handler; onFocusChange may replace it with onFocusSaveClick, which takes
        // the same branch.
        binding.saveButton.setOnClickListener { view -> onSaveButtonClick(view) }
        // 初始化日历默认日历属性
        binding.dateText.setOnClickListener { view -> onDateClick(view) }
        binding.timeText.setOnClickListener { view -> onTimeClick(view) }

        // Zero counts as unset here. A loaded note keeps its stored hour and minute, even when
        // they are 0 (midnight or on the hour).
        if (year == 0) {
            year = calendar[Calendar.YEAR]
        }
        if (month == 0) {
            // Calendar months start at 0, so adding 1 keeps month in the 1 to 12 range the fields
            // use.
            month = calendar[Calendar.MONTH] + 1
        }
        if (day == 0) {
            day = calendar[Calendar.DAY_OF_MONTH]
        }
        if (!noteLoaded && hour == 0) {
            hour = calendar[Calendar.HOUR_OF_DAY]
        }
        if (!noteLoaded && minute == 0) {
            minute = calendar[Calendar.MINUTE]
        }
        // A stored note with no color falls back to red, so the red swatch is outlined below.
        if (color.isNullOrEmpty()) {
            color = "svg_red"
        }

        // The "00" pattern pads to at least two digits, so month 3 shows as 03 and minute 7 as 07,
        // while a four-digit year prints in full.
        val decimalFormat: NumberFormat = DecimalFormat("00")
        binding.dateText.text = "${decimalFormat.format(year)}-${decimalFormat.format(month)}-${decimalFormat.format(day)}"
        binding.timeText.text = "${decimalFormat.format(hour)}:${decimalFormat.format(minute)}"

        // 设置点击事件
        binding.loop0Button.setOnClickListener { view -> onLoop0Click(view) }
        binding.loop1Button.setOnClickListener { view -> onLoop1Click(view) }
        binding.loop2Button.setOnClickListener { view -> onLoop2Click(view) }
        binding.redColor.setOnClickListener { view -> onRedClick(view) }
        binding.orangeColor.setOnClickListener { view -> onOrangeClick(view) }
        binding.greenColor.setOnClickListener { view -> onGreenClick(view) }
        binding.blueColor.setOnClickListener { view -> onBlueClick(view) }
        binding.lightBlueColor.setOnClickListener { view -> onLightBlueClick(view) }
        binding.blackColor.setOnClickListener { view -> onBlackClick(view) }
        binding.goldColor.setOnClickListener { view -> onGoldClick(view) }

        when {
            // Matching uses contains in this order and then rewrites color to the exact name, so a
            // stored value that holds one of the names is reduced to it; a value matching none
            // keeps its text and outlines no swatch here.
            color?.contains("svg_green") == true -> {
                binding.greenColor.strokeColor = ColorStateList.valueOf(Color.parseColor("#000000"))
                color = "svg_green"
            }
            color?.contains("svg_red") == true -> {
                binding.redColor.strokeColor = ColorStateList.valueOf(Color.parseColor("#000000"))
                color = "svg_red"
            }
            color?.contains("svg_orange") == true -> {
                binding.orangeColor.strokeColor = ColorStateList.valueOf(Color.parseColor("#000000"))
                color = "svg_orange"
            }
            color?.contains("svg_blue") == true -> {
                binding.blueColor.strokeColor = ColorStateList.valueOf(Color.parseColor("#000000"))
                color = "svg_blue"
            }
            color?.contains("svg_light_blue") == true -> {
                binding.lightBlueColor.strokeColor = ColorStateList.valueOf(Color.parseColor("#000000"))
                color = "svg_light_blue"
            }
            color?.contains("svg_black") == true -> {
                binding.blackColor.strokeColor = ColorStateList.valueOf(Color.parseColor("#000000"))
                color = "svg_black"
            }
            color?.contains("svg_gold") == true -> {
                binding.goldColor.strokeColor = ColorStateList.valueOf(Color.parseColor("#000000"))
                color = "svg_gold"
            }
        }
        // 是否循环
        if (loop == 0) {
            binding.loop0Button.setBackgroundResource(drawable.btn_edit_loop_selected)
            binding.loop1Button.setBackgroundResource(drawable.btn_edit_loop_unselect)
            binding.loop2Button.setBackgroundResource(drawable.btn_edit_loop_unselect)
        } else if (loop == 1) {
            binding.loop0Button.setBackgroundResource(drawable.btn_edit_loop_unselect)
            binding.loop1Button.setBackgroundResource(drawable.btn_edit_loop_selected)
            binding.loop2Button.setBackgroundResource(drawable.btn_edit_loop_unselect)
        } else if (loop == 2) {
            binding.loop0Button.setBackgroundResource(drawable.btn_edit_loop_unselect)
            binding.loop1Button.setBackgroundResource(drawable.btn_edit_loop_unselect)
            binding.loop2Button.setBackgroundResource(drawable.btn_edit_loop_selected)
        }
    }

    @Override
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Reacts only to the first focus gained on either input while nothing is unsaved: it rebinds
     * the save button, makes it visible and sets hasUnsavedChanges. Later focus changes do nothing
     * until a save resets the flag.
     */
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        when(v.id)
        {
            R.id.content_input, R.id.title_input ->{
                if (!hasUnsavedChanges && hasFocus) {
                    binding.saveButton.setOnClickListener { view ->onFocusSaveClick(view) }
                    binding.saveButton.visibility = View.VISIBLE

                    hasUnsavedChanges = true
                }
            }
        }
    }

    /**
     * Each loop handler stores its value, gives its own button the selected background and the
     * other two the unselected one, as initParams does for the loaded value.
     */
    private fun onLoop0Click(v: View) {
        loop = 0
        binding.loop0Button.setBackgroundResource(drawable.btn_edit_loop_selected)
        binding.loop1Button.setBackgroundResource(drawable.btn_edit_loop_unselect)
        binding.loop2Button.setBackgroundResource(drawable.btn_edit_loop_unselect)
    }

    private fun onLoop1Click(v: View) {
        loop = 1
        binding.loop0Button.setBackgroundResource(drawable.btn_edit_loop_unselect)
        binding.loop1Button.setBackgroundResource(drawable.btn_edit_loop_selected)
        binding.loop2Button.setBackgroundResource(drawable.btn_edit_loop_unselect)
    }

    private fun onLoop2Click(v: View) {
        loop = 2
        binding.loop0Button.setBackgroundResource(drawable.btn_edit_loop_unselect)
        binding.loop1Button.setBackgroundResource(drawable.btn_edit_loop_unselect)
        binding.loop2Button.setBackgroundResource(drawable.btn_edit_loop_selected)
    }

    /**
     * Each color handler first clears the outline on all seven swatches through
     * clearColorSelection, then stores its name and outlines its own swatch in black, so at most
     * one swatch is outlined.
     */
    private fun onRedClick(v: View) {
        clearColorSelection()
        color = "svg_red"
        binding.redColor.strokeColor = ColorStateList.valueOf(Color.parseColor("#000000"))
    }

    private fun onOrangeClick(v: View) {
        clearColorSelection()
        binding.orangeColor.strokeColor = ColorStateList.valueOf(Color.parseColor("#000000"))
        color = "svg_orange"
    }

    private fun onGreenClick(v: View) {
        clearColorSelection()
        color = "svg_green"
        binding.greenColor.strokeColor = ColorStateList.valueOf(Color.parseColor("#000000"))
    }

    private fun onBlueClick(v: View) {
        clearColorSelection()
        color = "svg_blue"
        binding.blueColor.strokeColor = ColorStateList.valueOf(Color.parseColor("#000000"))
    }

    private fun onLightBlueClick(v: View) {
        clearColorSelection()
        color = "svg_light_blue"
        binding.lightBlueColor.strokeColor = ColorStateList.valueOf(Color.parseColor("#000000"))
    }

    private fun onBlackClick(v: View) {
        clearColorSelection()
        color = "svg_black"
        binding.blackColor.strokeColor = ColorStateList.valueOf(Color.parseColor("#000000"))
    }

    private fun onGoldClick(v: View) {
        clearColorSelection()
        color = "svg_gold"
        binding.goldColor.strokeColor = ColorStateList.valueOf(Color.parseColor("#000000"))
    }


    /**
     * 保存按钮的点击事件
     *
     * @param v 视图
     */
    private fun onSaveButtonClick(v: View) {
        // The choice rests on noteId, not mode: an id from the intent means update, and no id
        // means insert.
        if (noteId != 0) {
            updateNote()
        } else {
            saveNote()
        }
    }

    /**
     * 保存按钮的点击事件
     *
     * @param v 视图
     */
    private fun onFocusSaveClick(v: View) {
        // Same branch as onSaveButtonClick; it becomes the save handler after the first input
        // focus in onFocusChange.
        if (noteId != 0) {
            updateNote()
        } else {
            saveNote()
        }
    }

    private fun onDateClick(v: View) {
        showDatePicker()
    }

    private fun onTimeClick(v: View) {
        showTimePicker()
    }

    /**
     * DatePicker passes a 0-based month: picking March gives month 2, which is shown as 03 and
     * stored as 3.
     */
    private fun onDateSet(datePicker: DatePicker, year: Int, month: Int, day: Int) {
        val decimalFormat: NumberFormat = DecimalFormat("00")
        binding.dateText.text =
            decimalFormat.format(year.toLong()).toString() + "-" + decimalFormat.format((month + 1).toLong()) + "-" + decimalFormat.format(
                day.toLong()
            )
        this.year = year
        this.month = month + 1
        this.day = day
    }

    /**
     * Only writes into the shared calendar; hour, minute and the label change when the dialog
     * closes, in updateTimeText.
     */
    private fun onTimeSet(timePicker: TimePicker, hourOfDay: Int, minuteOfHour: Int) {
        calendar[Calendar.HOUR_OF_DAY] = hourOfDay
        calendar[Calendar.MINUTE] = minuteOfHour
    }

    /**
     * Dismiss fires after a confirmed pick and also on cancel; after a cancel, the calendar still
     * holds the values seeded by showTimePicker, so hour and minute stay the same.
     */
    private fun onTimeDismiss(dialog: DialogInterface) {
        updateTimeText()
    }

    @SuppressLint("SetTextI18n")
    fun showDatePicker() {
        // Opens on the stored date with month converted back to 0-based, so a stored 3 opens on
        // March.
        val datePickerDialog = DatePickerDialog(
            this,
            { view, year, month, day -> onDateSet(view, year, month, day) },
            year,
            month - 1,
            day
        )
        datePickerDialog.show()
    }

    /**
     * 清除颜色的选中
     */
    fun clearColorSelection() {
        // The #00000000 color is fully transparent, which hides the outline, while selection uses
        // the opaque #000000.
        binding.redColor.strokeColor =  ColorStateList.valueOf(Color.parseColor("#00000000"))
        binding.orangeColor.strokeColor = ColorStateList.valueOf(Color.parseColor("#00000000"))
        binding.greenColor.strokeColor = ColorStateList.valueOf(Color.parseColor("#00000000"))
        binding.blueColor.strokeColor = ColorStateList.valueOf(Color.parseColor("#00000000"))
        binding.lightBlueColor.strokeColor = ColorStateList.valueOf(Color.parseColor("#00000000"))
        binding.blackColor.strokeColor = ColorStateList.valueOf(Color.parseColor("#00000000"))
        binding.goldColor.strokeColor = ColorStateList.valueOf(Color.parseColor("#00000000"))
    }

     /**
      * Inserts a new row; an empty title shows a toast and returns with nothing saved and the
      * screen kept open.
      */
     fun saveNote() {
        val title = binding.titleInput.text.toString()
        if (title.isEmpty()) {
            ToastUitls.showShortToast(this, "请输入标题")
            return
        }
        val content = binding.contentInput.text.toString()
        // add_time and update_time both take the current time formatted as yyyy-MM-dd HH:mm.
        val date = Date()
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm")
        val dateStr = dateFormat.format(date)
        val noteBean = NoteBean()
        noteBean.title = title
        noteBean.content = content
        noteBean.add_time = dateStr
        noteBean.update_time = dateStr
        noteBean.addMillSeconds = System.currentTimeMillis()

        // A fresh calendar, separate from the shared field, is set to the chosen date and time to
        // produce the reminder millis, its formatted text and the weekday.
        val calendar = Calendar.getInstance()
        calendar[Calendar.YEAR] = year
        calendar[Calendar.MONTH] = month - 1
        calendar[Calendar.DAY_OF_MONTH] = day
        calendar[Calendar.HOUR_OF_DAY] = hour
        calendar[Calendar.MINUTE] = minute
        val time = calendar.time
        noteBean.remindMillSeconds = calendar.timeInMillis
        val timeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm")
        val timeStr = timeFormat.format(time)
        noteBean.remind_time = timeStr
        noteBean.year = year
        noteBean.month = month
        noteBean.day = day
        noteBean.hour = hour
        noteBean.minute = minute
        noteBean.loop = loop
        noteBean.color = color
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so week is 0 to 6 with Sunday as
        // 0.
        noteBean.week = calendar[Calendar.DAY_OF_WEEK] - 1

        LogUtils.d("", "noteBean" + GsonUtils.toJson(noteBean))
        // The log text carries whatever saveData returns; that value is not checked before the
        // success toast.
        LogUtils.d("", "noteBean long" + noteDBManager?.saveData(noteBean)) //保存
        ToastUitls.showShortToast(this, "保存成功")
        // The flag, the save button and focus are reset before finish closes the screen.
        hasUnsavedChanges = false
        binding.saveButton.visibility = View.GONE
        binding.contentInput.clearFocus()
        binding.titleInput.clearFocus()
        finish()
    }


    /**
     * Builds a full NoteBean from the current fields and inputs and passes it to updateData keyed
     * by noteId as a string, with the same reminder and weekday derivation as saveNote.
     */
    fun updateNote() {
        val title = binding.titleInput.text.toString()
        val content = binding.contentInput.text.toString()
        val date = Date()
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm")
        val dateStr = dateFormat.format(date)
        val noteBean = NoteBean()
        // In add mode the bean's id keeps its default, and only the key argument of updateData
        // names the row.
        if (mode != 1) {
            noteBean.id = noteId
        }
        noteBean.add_time = dateStr
        noteBean.title = title
        noteBean.content = content
        noteBean.update_time = dateStr
        noteBean.addMillSeconds = System.currentTimeMillis()

        val calendar = Calendar.getInstance()
        calendar[Calendar.YEAR] = year
        calendar[Calendar.MONTH] = month - 1
        calendar[Calendar.DAY_OF_MONTH] = day
        calendar[Calendar.HOUR_OF_DAY] = hour
        calendar[Calendar.MINUTE] = minute
        val time = calendar.time
        val timeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm")
        val timeStr = timeFormat.format(time)
        noteBean.remindMillSeconds = calendar.timeInMillis
        noteBean.remind_time = timeStr
        noteBean.year = year
        noteBean.month = month
        noteBean.day = day
        noteBean.hour = hour
        noteBean.minute = minute
        noteBean.loop = loop
        noteBean.color = color
        noteBean.week = calendar[Calendar.DAY_OF_WEEK] - 1

        LogUtils.d("", "noteBean long" + noteDBManager?.updateData(noteBean, noteId.toString()))
        hasUnsavedChanges = false
        binding.saveButton.visibility = View.GONE
        binding.contentInput.clearFocus()
        binding.titleInput.clearFocus()
        finish()
    }

    fun showTimePicker() {
        // Seeding the shared calendar with the current hour and minute lets a cancelled dialog
        // restore them on dismiss.
        calendar[Calendar.HOUR_OF_DAY] = hour
        calendar[Calendar.MINUTE] = minute
        val timePickerDialog = TimePickerDialog(
            this,
            { view, hourOfDay, minuteOfHour -> onTimeSet(view, hourOfDay, minuteOfHour) },
            hour,
            minute,
            true
        )
        timePickerDialog.show()
        // 监听时间选择器的关闭标志位
        timePickerDialog.setOnDismissListener { dialogInterface -> onTimeDismiss(dialogInterface) }
    }

    /**
     * Copies the calendar's hour and minute into the fields and redraws the label, so 9 and 5
     * become 09:05.
     */
    fun updateTimeText() {
        hour = calendar[Calendar.HOUR_OF_DAY]
        minute = calendar[Calendar.MINUTE]
        val decimalFormat: NumberFormat = DecimalFormat("00")
        binding.timeText.text = decimalFormat.format(hour.toLong()).toString() + ":" + decimalFormat.format(
            minute.toLong()
        )
    }

}
