/*
 * Shows a searchable list of sensor entries from SensorUtils in a RecyclerView. allSensors holds
 * the full list, loaded once in initParams. filteredSensors is refilled on each search and handed
 * to the adapter, and an empty query hands the full list back instead. The search field starts
 * hidden behind an icon: tapping the icon reveals and focuses the field and asks for the keyboard,
 * and when the soft keyboard hides, the field collapses back to the icon.
 */
package com.caldatra.spirit.tools

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.adapter.SensorPermissionListViewAdapter
import com.caldatra.base.model.SensorEntity
import com.caldatra.base.utils.SensorUtils
import com.caldatra.base.utils.SoftKeyBoardListener
import com.caldatra.base.utils.TextUtil
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityPermissionListLayoutBinding

@Route(path = "/spirit/PermissionListActivity")
class PermissionListActivity : BaseVBActivity<ActivityPermissionListLayoutBinding>(R.layout.activity_permission_list_layout){

    private var keyboardVisible = false
    /**
     * Full list built by loadSensors and not changed afterwards, so clearing a search can always
     * restore it.
     */
    private val allSensors = ArrayList<SensorEntity>()
    /**
     * Reused buffer that is cleared and refilled by every filter pass.
     */
    private val filteredSensors = ArrayList<SensorEntity>()

    private var adapter :SensorPermissionListViewAdapter?=null
    private var context: Context? = null

    override fun initParams() {
        context = this
        adapter = SensorPermissionListViewAdapter()
        binding.adBanner.resume(true)
        loadSensors()
        initBackButton()
        bindAdapter()
        SoftKeyBoardListener.setListener(
            this,
            object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
                override fun keyBoardShow(imeHeight: Int) {
                    keyboardVisible = true
                }

                // The field is only hidden, not cleared, so its text and the current filter stay
                // in place.
                override fun keyBoardHide(height: Int) {
                    keyboardVisible = false
                    binding.searchIcon.visibility = View.VISIBLE
                    binding.searchEdit.visibility = View.GONE
                }
            })
    }

    fun bindAdapter() {
        adapter?.setList(allSensors)
        binding.recyclerView.adapter = adapter
    }

    /**
     * Keeps entries whose name contains the query as an exact, case-sensitive substring. For
     * example, "Gyro" matches "Gyroscope" but "gyro" does not. If nothing matches, the adapter
     * receives an empty list.
     */
    private fun filterSensors(query: String) {
        filteredSensors.clear()

        for (sensor in allSensors) {
            if (sensor.name.contains(query)) {
                filteredSensors.add(sensor)
            }
        }
        if (adapter != null) {
            adapter!!.setList(filteredSensors)
        }
    }


    override fun onResume() {
        super.onResume()
        binding.adBanner.resume()
    }

    private fun loadSensors() {
        // Entries from the five lists are appended in this order, which becomes the order shown on
        // screen.
        allSensors.addAll(SensorUtils.getInstance().getArrayList1())
        allSensors.addAll(SensorUtils.getInstance().getArrayList2())
        allSensors.addAll(SensorUtils.getInstance().getArrayList3())
        allSensors.addAll(SensorUtils.getInstance().getArrayList4())
        allSensors.addAll(SensorUtils.getInstance().getArrayList5())

        binding.adBanner.setOnClickListener {
            val query = binding.searchEdit.text.toString()
            if(!TextUtil.isEmpty(query)) {
                filterSensors(query)
            }else{
                filteredSensors.clear()
                if (adapter != null) {
                    adapter!!.setList(allSensors)
                }
            }
        }

        // Runs on edits to the search field. An emptied field restores the full list, and any
        // other text filters it as the user types.
        binding.searchEdit.setLengthCallBack { larger, editable ->run{
            if (TextUtil.isEmpty(editable)) {
                filteredSensors.clear()
                if (adapter != null) {
                    adapter!!.setList(allSensors)
                }
            }else{
                filterSensors(editable)
            }
        } }

        binding.searchIcon.setOnClickListener{
            showSearchBox()
        }


    }


    private fun showSearchBox() {
        binding.searchIcon.visibility = View.GONE
        binding.searchEdit.visibility = View.VISIBLE
        // Focus is requested before the keyboard is shown, so the input method attaches to this
        // field.
        binding.searchEdit.requestFocus()
        binding.searchEdit.isFocusable = true
        binding.searchEdit.isFocusableInTouchMode = true
        showKeyboard(context, binding.searchEdit)
    }

    companion object {
        /**
         * Forces the soft keyboard up for the given field. The context passed in is the activity
         * stored in initParams.
         */
        fun showKeyboard(context: Context?, editText: EditText?) {
            (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(
                editText,
                InputMethodManager.SHOW_FORCED
            )
        }
    }
}
