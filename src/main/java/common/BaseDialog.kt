/*
 * Base dialog that inflates a data-binding layout in onCreate and then calls the subclass hooks.
 */
package common

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/** Dialog whose content is the data-bound layout of getLayoutId(); subclasses set up window and views. */
abstract class BaseDialog<T : ViewDataBinding>(context: Context) : Dialog(context) {

    /**
     * Set only in onCreate, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: T

    @LayoutRes
    abstract fun getLayoutId(): Int

    abstract fun initView()

    abstract fun initWindow()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutId(), null, false)
        setContentView(binding.root)
        // initWindow runs before initView, and both run after the content view is set.
        initWindow()
        initView()
    }
}
