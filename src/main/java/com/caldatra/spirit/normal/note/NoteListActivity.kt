/*
 * Shows the notes returned by NoteDBManager in one RecyclerView that switches between a one-column
 * list and a two-column grid, with both adapters built over the same notes list. Every refresh
 * (typing in search, choosing a sort, deleting, switching view, returning to the screen) clears
 * notes, refills it from getAllDataByOrder with the current sortField, orderDirection and
 * searchKeyword, and notifies the adapter in use. initParams has to run first: it creates
 * dbManager, sets activity and builds the adapters before applyViewMode does the first load.
 * Tapping a note opens EditNoteActivity for that note's id. Deleting removes the row through
 * NoteDBHelper and then reloads.
 */
package com.caldatra.spirit.normal.note

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.database.entity.NoteBean
import com.caldatra.base.database.helper.NoteDBHelper
import com.caldatra.base.database.manage.NoteDBManager
import com.caldatra.base.widget.listener.OnCommonDialogListener
import com.caldatra.base.widget.view.CommonDialog
import com.caldatra.spirit.R
import com.caldatra.spirit.adapter.note.NoteAdapter
import com.caldatra.spirit.adapter.note.NoteGridAdapter
import com.caldatra.spirit.databinding.ActivityNoteListLayoutBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemLongClickListener

import ui.picker.OrderPickerDialog

@Route(path = "/spirit/NoteListActivity")
class NoteListActivity :
        BaseVBActivity<ActivityNoteListLayoutBinding>(R.layout.activity_note_list_layout),
        View.OnClickListener {
    private var listAdapter: NoteAdapter? = null
    private var gridAdapter: NoteGridAdapter? = null
    /**
     * Set to this in initParams; openEditor, onClick and the layout managers read it, so using it
     * before initParams throws UninitializedPropertyAccessException.
     */
    private lateinit var activity: Activity
    private var dbManager: NoteDBManager? = null
    private var dialog: CommonDialog? = null
    /**
     * Index into orderOptions from the last pick, passed back to the picker so it opens on that
     * choice.
     */
    private var selectedOrderPosition = 0
    /**
     * Sort direction passed to getAllDataByOrder; the picker sets 1 for positions 0 and 2, and 0
     * for positions 1 and 3.
     */
    private var orderDirection = 0
    private var tag = "NoteListActivity"
    /**
     * The one backing list handed to both adapters; it is cleared and refilled in place and never
     * reassigned.
     */
    private val notes: MutableList<NoteBean> = ArrayList()
    /**
     * Stays true until the first onResume, which skips a reload because initParams has already
     * loaded the notes.
     */
    private var firstResume = true
    /**
     * Picker labels; the index of each label is the position that onClick maps to a sortField and
     * orderDirection.
     */
    private val orderOptions =
            listOf(
                    "提醒日期倒序",
                    "提醒日期正序",
                    "编辑日期倒序",
                    "编辑日期正序"
            )
    private var sortField = "remindMillSeconds"
    private var isListMode = true
    private var sortColumn = "remindMillSeconds"
    /**
     * Last search text, set by the TextWatcher and reused by every later reload, so sorting or
     * deleting keeps the filter.
     */
    private var searchKeyword = ""

    /**
     * position indexes notes directly, which works because both adapters are built over this list.
     * EXTRA_TYPE 2 with the note's id opens it for editing; the add button sends 1 with id 0.
     */
    private fun openEditor(position: Int) {
        val bean = notes[position]
        val intent = Intent(activity, EditNoteActivity::class.java)
        intent.putExtra("EXTRA_TYPE", 2)
        intent.putExtra("EXTRA_ID", bean.id)
        startActivity(intent)
    }

    /**
     * Only tv_delete is registered as a child click view, and the id check still filters for it;
     * the note is deleted at once, with no confirmation dialog.
     */
    private fun onDeleteClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item: NoteBean? = listAdapter?.getItem(position)
        val id = view.id
        if (id == R.id.tv_delete) {
            if (item != null) {
                val id1 = item.id
                NoteDBHelper.getInstance(activity).del("note", id1)
                loadNotes(sortField, orderDirection, searchKeyword)
            }
        }
    }

    private fun onListItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        openEditor(position)
    }

    private fun onGridItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        openEditor(position)
    }

    private fun setupAdapters() {
        gridAdapter = NoteGridAdapter(notes)
        listAdapter = NoteAdapter(notes)
        // Only the list adapter gets the child delete button, so the instant delete is available
        // in list mode only.
        listAdapter!!.addChildClickViewIds(R.id.tv_delete)
        gridAdapter?.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            onGridItemClick(adapter, view, position)
        }
        listAdapter?.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            onListItemClick(adapter, view, position)
        }

        listAdapter?.setOnItemChildClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            onDeleteClick(adapter, view, position)
        }

        // Returning true consumes the long press, so the normal item click does not also open the
        // editor.
        listAdapter?.setOnItemLongClickListener(object : OnItemLongClickListener {
            override fun onItemLongClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Boolean {
                // Rebuilt on every long press so the title names the pressed note
                val item: NoteBean? = listAdapter?.getItem(position)
                dialog = CommonDialog(
                        this@NoteListActivity,
                        "是否删除${item?.title}?",
                        "确定",
                        "取消"
                )
                // The dialog field keeps only the latest dialog, which is the one onDestroy
                // dismisses.
                dialog?.setCommonDialogListener(ListDeleteListener(this@NoteListActivity, position))
                dialog?.show()
                return true
            }
        })
        gridAdapter?.setOnItemLongClickListener(object : OnItemLongClickListener {
            override fun onItemLongClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Boolean {
                // Rebuilt on every long press so the title names the pressed note
                val item: NoteBean? = listAdapter?.getItem(position)
                dialog = CommonDialog(
                        this@NoteListActivity,
                        "是否删除${item?.title}?",
                        "确定",
                        "取消"
                )
                dialog?.setCommonDialogListener(GridDeleteListener(this@NoteListActivity, position))
                dialog?.show()
                return true
            }
        })
    }

    /**
     * Example: a query that returns 3 rows refills notes with those 3 rows, sets the count text
     * from notes.size = 3, and redraws the active adapter.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun loadNotes(sortColumn: String, sortOrder: Int, searchKeyword: String) {
        notes.clear()
        // If dbManager is null or the query returns null, notes stays empty and the count shows 0.
        dbManager?.getAllDataByOrder(sortColumn, sortOrder, searchKeyword)?.let { list ->
            notes.addAll(list)
        }
        binding.tvCount.text = String.format("%s个记录", notes.size)
        // Only the adapter shown in rvMain is notified; the other one is refreshed by
        // applyViewMode when it is attached.
        when (isListMode) {
            true -> listAdapter?.notifyDataSetChanged()
            false -> gridAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Replaces the layout manager and the adapter, then reloads, so the newly attached adapter
     * draws current data.
     */
    private fun applyViewMode() {
        when (isListMode) {
            true -> {
                binding.rvMain.layoutManager = LinearLayoutManager(activity)
                binding.rvMain.adapter = listAdapter
                loadNotes(sortField, orderDirection, searchKeyword)
            }

            false -> {
                binding.rvMain.layoutManager = GridLayoutManager(activity, 2)
                binding.rvMain.adapter = gridAdapter
                loadNotes(sortField, orderDirection, searchKeyword)
            }
        }
    }

    /**
     * Order matters here: dbManager and the adapters must exist before applyViewMode, because it
     * queries and attaches them.
     */
    override fun initParams() {
        dbManager = NoteDBManager(this)
        super.initTitle()
        super.initBackButton()
        super.initFavoriteButton()
        binding.ivAddNote.setOnClickListener(this)
        binding.tvOrderBy.setOnClickListener(this)
        binding.ivSwitchView.setOnClickListener(this)
        activity = this
        setupAdapters()

        // Runs the full query after every edit of the search text, so each keystroke triggers a
        // new database read.
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            @SuppressLint("NotifyDataSetChanged")
            override fun afterTextChanged(s: Editable) {
                notes.clear()
                searchKeyword = s.toString()
                dbManager?.getAllDataByOrder(sortField, orderDirection, searchKeyword)?.let {
                    notes.addAll(it)
                    binding.tvCount.text = String.format("%s个记录", it.size)
                }
                when (isListMode) {
                    true -> listAdapter?.notifyDataSetChanged()
                    false -> gridAdapter?.notifyDataSetChanged()
                }
            }
        })

        applyViewMode()
        binding.tvAllBack.isEnabled = false
    }

    /**
     * Handles the three views that initParams registers with this listener.
     */
    override fun onClick(view: View) {
        val id: Int = view.id
        when (id) {
            R.id.iv_add_note -> {
                val intent = Intent(activity, EditNoteActivity::class.java)
                intent.putExtra("EXTRA_TYPE", 1)
                intent.putExtra("EXTRA_ID", 0)
                startActivity(intent)
            }

            R.id.tv_order_by -> {
                val orderDialog = OrderPickerDialog(activity)
                orderDialog.show()
                // Called after show() so the dialog's content view exists before the title is
                // cleared.
                orderDialog.findViewById<TextView>(R.id.tv_title).text = ""
                orderDialog.setData(orderOptions)
                orderDialog.selectPosition(selectedOrderPosition)
                orderDialog.setOnSelectedPositionListener(object : OrderPickerDialog.OnSelectedPositionListener {
                    override fun onSelected(o: Any?, position: Int) {
                        binding.tvOrderBy.text = String.format("按%s", o)
                        selectedOrderPosition = position
                        // Example: position 2 gives addMillSeconds with direction 1, and position
                        // 3 gives addMillSeconds with direction 0. An index outside 0 to 3 leaves
                        // the previous sort unchanged but still reloads.
                        when (position) {
                            0 -> {
                                sortField = "remindMillSeconds"
                                orderDirection = 1
                            }

                            1 -> {
                                sortField = "remindMillSeconds"
                                orderDirection = 0
                            }

                            2 -> {
                                sortField = "addMillSeconds"
                                orderDirection = 1
                            }

                            3 -> {
                                sortField = "addMillSeconds"
                                orderDirection = 0
                            }
                        }
                        loadNotes(sortField, orderDirection, searchKeyword)
                    }

                })
            }
            // notes survives the toggle; applyViewMode only swaps how it is laid out and reloads
            // it.
            R.id.iv_switch_view -> {
                isListMode = !isListMode
                applyViewMode()
            }
        }
    }

    /**
     * Dismisses a confirmation dialog that is still showing, so its window is not left attached to
     * a destroyed activity.
     */
    override fun onDestroy() {
        dialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
        super.onDestroy()
    }

    /**
     * Reloads when returning from EditNoteActivity so added or edited notes appear; the first
     * resume is skipped because initParams has already loaded.
     */
    override fun onResume() {
        if (!firstResume) {
            loadNotes(sortField, orderDirection, searchKeyword)
        }
        firstResume = false
        super.onResume()
    }

    /**
     * Holds the position that was long-pressed. On confirm, selectSure reads the item at that
     * position again and deletes it by id; a null item or id deletes nothing.
     */
    inner class ListDeleteListener(
            private val activity: NoteListActivity,
            private val position: Int
    ) : OnCommonDialogListener {
        override fun selectSure() {
            val data = listAdapter?.getItem(position)
            data?.id?.let {
                NoteDBHelper.getInstance(activity.activity).del("note", it)
                loadNotes(sortField, orderDirection, searchKeyword)
            }
        }

        override fun selectCancel() {

        }
    }

    /**
     * Same as ListDeleteListener but used for dialogs opened from the grid; it also reads the item
     * through listAdapter.
     */
    inner class GridDeleteListener(
            private val activity: NoteListActivity,
            private val position: Int
    ) : OnCommonDialogListener {
        override fun selectSure() {
            val data = listAdapter?.getItem(position)
            data?.id?.let {
                NoteDBHelper.getInstance(activity.activity).del("note", it)
                loadNotes(sortField, orderDirection, searchKeyword)
            }
        }

        override fun selectCancel() {

        }
    }
}
