/*
 * Generates a chosen number of random integers between a typed minimum and maximum and shows each
 * one as a button in a two-column staggered grid. Long-pressing a button copies its number to the
 * clipboard. The activity's items list is the adapter's data list, so clearing or filling items
 * changes what the adapter shows. The generate handler checks the fields in order: empty minimum,
 * empty maximum, minimum above maximum. Only then does it build the list.
 */
package com.caldatra.spirit.normal

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityRandomBinding
import com.google.android.material.button.MaterialButton
import tip.MessageTipBuilder
import java.util.Random

@Route(path = "/spirit/RandomActivity")
class RandomActivity :
    BaseVBActivity<ActivityRandomBinding>(R.layout.activity_random) {

    /**
     * Each entry is a one-key map whose "key" holds the number as a String, which onBindViewHolder
     * reads back.
     */
    val items = ArrayList<HashMap<String, Any?>>()

    var currentItem = HashMap<String, Any?>()

    @SuppressLint("NotifyDataSetChanged")
    override fun initParams() {
        initBackButton()
        initFavoriteButton()
        initTitle()
        // The large cache keeps nearly every bound item view in memory instead of rebinding it on
        // scroll.
        binding.recyclerView.setItemViewCacheSize(9999)
        binding.minEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p1: CharSequence?, p2: Int, p3: Int, p4: Int) {
                // Starting to edit a field clears that field's error state; the other two
                // callbacks do nothing.
                binding.minLayout.isErrorEnabled = false
            }

            override fun onTextChanged(p1: CharSequence?, p2: Int, p3: Int, p4: Int) {

            }

            override fun afterTextChanged(p1: Editable?) {

            }

        })
        binding.maxEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p1: CharSequence?, p2: Int, p3: Int, p4: Int) {
                binding.maxLayout.isErrorEnabled = false
            }

            override fun onTextChanged(p1: CharSequence?, p2: Int, p3: Int, p4: Int) {

            }

            override fun afterTextChanged(p1: Editable?) {

            }
        })
        binding.resetButton.setOnClickListener {
            binding.minEdit.setText("")
            binding.maxEdit.setText("")
            items.clear()
            // A new adapter over the now-empty list makes the grid show nothing.
            binding.recyclerView.adapter = Recyclerview1Adapter(items)
        }
        binding.generateButton.setOnClickListener {
            if (TextUtils.isEmpty(binding.minEdit.text)) {
                binding.minLayout.error = "请输入最小值"
                binding.minLayout.isErrorEnabled = true
            } else if (TextUtils.isEmpty(binding.maxEdit.text)) {
                binding.maxLayout.error = "请输入最大值"
                binding.maxLayout.isErrorEnabled = true
            } else if ((binding.minEdit.text.toString().toDoubleOrNull() ?: Double.NaN) > (binding.maxEdit.text.toString()
                    .toDoubleOrNull() ?: Double.NaN)
            ) {
                binding.maxLayout.error = "最大值不能小于最小值"
                binding.maxLayout.isErrorEnabled = true
            } else {
                // Any failure (non-integer text) leaves items cleared; the view
                // is refreshed and an error is shown on the max field.
                try {
                    // items is cleared before generating, so when parsing fails the catch
                    // refreshes the adapter over an empty list.
                    currentItem.clear()
                    items.clear()
                    // A slider progress of 0 makes an empty array and an empty grid.
                    val arr = arrayOfNulls<String>(binding.countSlider.progress)
                    for (a in 0 until binding.countSlider.progress) {
                        // The value is nextInt(max - min + 1) shifted by min. Example: min 3, max 7
                        // gives nextInt(5) in 0..4, result 3..7. The Int parse rejects decimals
                        // that the Double check above accepted.
                        arr[a] = (Random().nextInt(binding.maxEdit.text.toString().toInt() - binding.minEdit.text.toString().toInt() + 1)
                            + binding.minEdit.text.toString().toInt()).toString()
                    }
                    // A fresh map is made for each value; reusing one map would make every entry
                    // show the last number.
                    for (b in arr) {
                        currentItem = HashMap()
                        currentItem["key"] = b
                        items.add(currentItem)
                    }
                    binding.recyclerView.visibility = View.VISIBLE
                    binding.recyclerView.layoutManager =
                        StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
                    // The adapter is recreated over the same items list on every generate.
                    binding.recyclerView.adapter = Recyclerview1Adapter(items)
                    binding.recyclerView.adapter?.notifyDataSetChanged()

                } catch (e: java.lang.Exception) {
                    // Overflow in max - min + 1 gives a bound of zero or less, for example min
                    // -2000000000 and max 2000000000. nextInt then throws, and the error also ends
                    // here.
                    binding.recyclerView.adapter?.notifyDataSetChanged()
                    binding.maxLayout.error = "请输入有效的整数范围"
                    binding.maxLayout.isErrorEnabled = true
                }
            }
        }
    }

    inner class Recyclerview1Adapter(val data: ArrayList<HashMap<String, Any?>>) :
        RecyclerView.Adapter<Recyclerview1Adapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val layoutInflater =
                parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // The item is inflated with no parent, so its XML layout params are not applied; they
            // are set in code right after.
            val _view: View = layoutInflater.inflate(R.layout.item_button, null)
            _view.layoutParams = RecyclerView.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            return ViewHolder(_view)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val view = holder.itemView
            val button1 = view.findViewById<MaterialButton>(R.id.button1)
            // The stored String is read back as a CharSequence, and a null entry shows as empty
            // text.
            button1.text = (data[position]["key"] as CharSequence?)
            button1.setOnLongClickListener {
                val clipboard =
                    it.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("clipboard", (data[position]["key"] as CharSequence?))
                clipboard.setPrimaryClip(clip)
                MessageTipBuilder.create(this@RandomActivity).setTitle("复制成功").setText("已成功将内容复制到剪切板")
                    .setBackgroundColor(resources.getColor(R.color.success)).show()
                // Returning false leaves the long press unconsumed, so other handlers for it still
                // run.
                false
            }
        }

        override fun getItemCount(): Int {
            return data.size
        }

        /**
         * The holder keeps no view references, so the button is looked up again on every bind.
         */
        inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        }
    }
}
