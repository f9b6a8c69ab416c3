/*
 * Looks up a typed item through ApiHttpUtils2.queryOneboxType and shows the returned type and list
 * in a result panel. Editing the field clears any input error, and emptying it hides the panel
 * with an animation. The query button checks the input, opens a loading dialog and starts the
 * request. The activity is the TypeContentCallback, so onTypeContent reveals the panel, fills in
 * the text and closes the dialog.
 */
package com.caldatra.spirit.normal

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import app.api.ApiHttpUtils2
import app.api.TypeContentCallback
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityRubbishBinding

@Route(path = "/spirit/RubbishActivity")
class RubbishActivity :
    BaseVBActivity<ActivityRubbishBinding>(R.layout.activity_rubbish), TypeContentCallback {

    override fun initParams() {
        initTitle()
        initFavoriteButton()
        initBackButton()
        binding.rubbishInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                // Any edit removes the error that an empty-query click set.
                binding.rubbishInputLayout.isErrorEnabled = false
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Reads the field's current text, not s. Once the field is cleared, the old result
                // is hidden so it does not sit next to an empty query.
                if (TextUtils.isEmpty(binding.rubbishInput.text)) {
                    TransitionManager.beginDelayedTransition(
                        binding.rootLayout,
                        AutoTransition()
                    )
                    binding.resultLayout.visibility = View.GONE
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })
        binding.queryButton.setOnClickListener {
            // Null or zero-length input only shows the error and sends no request.
            if (TextUtils.isEmpty(binding.rubbishInput.text)) {
                binding.rubbishInputLayout.error = "请输入垃圾名称"
                binding.rubbishInputLayout.isErrorEnabled = true
            } else {
                // Opened here and closed in the finally block of onTypeContent.
                showLoadingDialog(this)
                // The activity is passed twice: as the first argument and as the
                // TypeContentCallback.
                ApiHttpUtils2.queryOneboxType(this, this, binding.rubbishInput.text.toString())
            }
        }
    }

    override fun onTypeContent(type: String, list: String) {
        try {
            // The transition must start before the visibility change so that AutoTransition
            // animates it.
            TransitionManager.beginDelayedTransition(
                binding.rootLayout,
                AutoTransition()
            )
            binding.resultLayout.visibility = View.VISIBLE
            // For example, type "A" and list "b" give "A\n\nb\n\n".
            val word = type + "\n\n" + list + "\n\n"
            binding.resultText.text = word
        } catch (e: Exception) {
        } finally {
            // Runs even when updating the views throws, because the catch block swallows the
            // exception.
            dismissLoadingDialog()
        }
    }
}
