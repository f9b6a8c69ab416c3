/*
 * Dialog anchored to the bottom of the screen, with a wheel picker that reports the chosen item
 * and its index. Callers may call setData, selectPosition and setTitle before the dialog is
 * created; the values are kept in fields, and onCreate replays them onto the views once those
 * exist. The wheel's selection callback keeps selectedItem and selectedPosition current. The
 * confirm button passes them to whichever of the two listeners are set, then dismisses.
 */
package ui.picker

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import android.widget.TextView
import com.caldatra.spirit.R
import com.caldatra.spirit.widget.picker.WheelPicker
import wheel.WheelPickerListeners.OnItemSelectedListener

class OrderPickerDialog(context: Context) : Dialog(context, R.style.DialogTheme) {

    private var confirmView: TextView? = null
    private var cancelView: TextView? = null
    private var titleView: TextView? = null
    private var title: CharSequence? = null
    private var wheelPicker: WheelPicker? = null
    private var selectedListener: OnSelectedListener? = null
    private var selectedPositionListener: OnSelectedPositionListener? = null

    private var selectedItem: Any? = null
    private var selectedPosition = 0
    private var data: List<*>? = null

    fun setOnSelectedListener(listener: OnSelectedListener?) {
        this.selectedListener = listener
    }

    fun setOnSelectedPositionListener(listener: OnSelectedPositionListener?) {
        this.selectedPositionListener = listener
    }

    /**
     * Updates the wheel if it exists and records the item at position. With non-empty data, an
     * out-of-range position throws from get; with null or empty data, only the wheel is touched.
     */
    fun selectPosition(position: Int) {
        wheelPicker?.setSelectedItemPosition(position)
        if (data?.isNotEmpty() == true) {
            selectedItem = data?.get(position)
            selectedPosition = position
        }
    }

    fun setData(data: List<*>?) {
        this.data = data
        wheelPicker?.setData(data)
        // Resets the selection to the first item; with null or empty data, the previous selection
        // stays.
        if (data?.isNotEmpty() == true) {
            selectedItem = data[0]
            selectedPosition = 0
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.pop_note_order_picker)
        val window = window!!
        val attributes = window.attributes
        attributes.gravity = Gravity.BOTTOM
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
        // Assigning the copied attributes back is what makes the gravity and size take effect.
        window.attributes = attributes

        confirmView = findViewById(R.id.tv_sure)
        cancelView = findViewById(R.id.tv_cancel)
        titleView = findViewById(R.id.tv_title)
        wheelPicker = findViewById(R.id.wheelpicker)

        // 设置滑动数据
        val cachedPosition = selectedPosition
        // setData resets selectedPosition to 0, so the position chosen before creation is saved
        // first and restored afterwards. For example, selectPosition(3) before show still opens on
        // item 3.
        setData(data)
        selectPosition(cachedPosition)
        setTitle(title)
        bindListeners()
    }

    fun bindListeners() {
        // Both listeners fire when both are set. selectedItem stays null if non-empty data was
        // never supplied.
        confirmView!!.setOnClickListener {
            selectedListener?.onSelected(selectedItem)
            selectedPositionListener?.onSelected(selectedItem, selectedPosition)
            dismiss()
        }

        cancelView!!.setOnClickListener { dismiss() }


        wheelPicker!!.setOnItemSelectedListener(OnItemSelectedListener { _, data, position ->
            selectedItem = data
            selectedPosition = position
        })
    }

    override fun setTitle(title: CharSequence?) {
        super.setTitle(title)
        this.title = title
        titleView?.text = this.title
    }

    interface OnSelectedListener {
        fun onSelected(item: Any?)
    }

    interface OnSelectedPositionListener {
        fun onSelected(item: Any?, position: Int)
    }
}
