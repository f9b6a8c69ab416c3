/*
 * Lists every sensor entity from SensorUtils in a four-column grid and narrows it by name.
 * loadEntities copies eight SensorUtils lists into allEntities once, wires the search views and
 * attaches the adapter. filterEntities rebuilds filteredEntities from allEntities and hands it to
 * the adapter, while an empty query shows allEntities again. titleBtn and titleTv swap visibility:
 * tapping titleBtn reveals the edit field and opens the keyboard, and the keyboard listener brings
 * titleBtn back when the keyboard hides.
 */
package com.caldatra.sensor

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.adapter.SensorCircleListViewAdapter
import com.caldatra.base.model.SensorEntity
import com.caldatra.base.utils.SensorUtils
import com.caldatra.base.utils.SoftKeyBoardListener
import com.caldatra.base.utils.TextUtil
import com.caldatra.databinding.ActivitySearchLayoutBinding

@Route(path = "/moduleApp/SearchActivity")
class SearchActivity : BaseVBActivity<ActivitySearchLayoutBinding>(R.layout.activity_search_layout) {

    private var adapter: SensorCircleListViewAdapter? = null
    private var isKeyboardShowing = false
    private val tag = SearchActivity::class.java.simpleName

    override fun initParams() {
        setTransparentStatusBar()
        // The adapter must exist before loadEntities runs; otherwise its safe calls would skip
        // setList and the RecyclerView would receive a null adapter.
        adapter = SensorCircleListViewAdapter()
        binding.rightBtn.resume(true)
        initBackButton()
        loadEntities()
        SoftKeyBoardListener.setListener(this, object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
            // Hiding the field does not clear its text, so the current filter stays on screen.
            override fun keyBoardHide(height: Int) {
                isKeyboardShowing = false
                binding.titleBtn.visibility = View.VISIBLE
                binding.titleTv.visibility = View.GONE
            }

            override fun keyBoardShow(height: Int) {
                isKeyboardShowing = true
            }
        })
    }

    override fun onResume() {
        super.onResume()
        binding.rightBtn?.resume()
    }

    /**
     * The match is a case-sensitive substring test: "Acc" matches "Accelerometer", but "acc" does
     * not.
     */
    private fun filterEntities(content: String) {
        // Clearing first keeps results from earlier queries from piling up in the list.
        filteredEntities.clear()
        allEntities.forEach {
            if (it.name.contains(content)) {
                filteredEntities.add(it)
            }
        }
        adapter?.setList(filteredEntities)
    }

    /**
     * These initializers run at construction, before initParams, even though they are declared
     * below the methods that use them.
     */
    private val allEntities = arrayListOf<SensorEntity>()
    private val filteredEntities = arrayListOf<SensorEntity>()

    private fun loadEntities() {
        // Lists are appended in this order, and an entity present in two lists appears twice.
        allEntities.addAll(SensorUtils.getInstance().arrayList1)
        allEntities.addAll(SensorUtils.getInstance().arrayList2)
        allEntities.addAll(SensorUtils.getInstance().arrayList3)
        allEntities.addAll(SensorUtils.getInstance().arrayList4)
        allEntities.addAll(SensorUtils.getInstance().arrayList5)
        allEntities.addAll(SensorUtils.getInstance().arrayList6)
        allEntities.addAll(SensorUtils.getInstance().wikiArrayList)
        allEntities.addAll(SensorUtils.getInstance().otherArrayList)
        binding.rightBtn.setOnClickListener {
            //清空后重新添加到列表
            val content = binding.titleTv.text.toString()
            // The same two branches run in the length callback below, so a button tap and live
            // typing give the same result.
            if (!TextUtil.isEmpty(content)) {
                filterEntities(content)
            } else {
                filteredEntities.clear()
                adapter?.setList(allEntities)
            }
        }
        // Filters again on each reported change, showing the whole list once the text is cleared.
        binding.titleTv.setLengthCallBack { _, content ->
            if (TextUtil.isEmpty(content)) {
                filteredEntities.clear()
                adapter?.setList(allEntities)
            } else {
                filterEntities(content)
            }
        }
        binding.titleBtn.setOnClickListener {
            binding.titleBtn.visibility = View.GONE
            binding.titleTv.visibility = View.VISIBLE
            binding.titleTv.requestFocus()
            binding.titleTv.isFocusable = true
            binding.titleTv.isFocusableInTouchMode = true
            showKeyboard(this, binding.titleTv)
        }
        adapter?.setList(allEntities)
        // Four cells per row.
        val layoutMangager = GridLayoutManager(this, 4)
        binding.recyclerView.layoutManager = layoutMangager
        binding.recyclerView.adapter = adapter
    }

    companion object {
        fun showKeyboard(context: Context?, text: EditText) {
            // context must not be null: a null makes this as-cast throw rather than skip the
            // keyboard.
            val manager = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            //显示软件盘
            manager.showSoftInput(text, InputMethodManager.SHOW_FORCED)
        }
    }
}
