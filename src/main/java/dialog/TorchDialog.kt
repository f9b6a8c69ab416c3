/*
 * Dialog with a seek bar and start and cancel buttons. Callers register two lambdas, which are
 * read when the events fire.
 */
package dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.TorchFlashlightDialogLayoutBinding

/** Picks the strobe speed (seek bar index); closing it without starting reports a dismiss. */
class TorchDialog(context: Context) : Dialog(context) {

    private var onDismiss: (() -> Unit)? = null
    private var onIntervalSelected: ((Int) -> Unit)? = null

    fun setOnDismiss(listener: () -> Unit) {
        onDismiss = listener
    }

    fun setOnIntervalSelected(listener: (Int) -> Unit) {
        onIntervalSelected = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.inflate<TorchFlashlightDialogLayoutBinding>(
            layoutInflater, R.layout.torch_flashlight_dialog_layout, null, false
        )
        setContentView(binding.root)
        // The cancel button and a back press both call cancel(), which ends in this listener.
        setOnCancelListener { onDismiss?.invoke() }
        binding.flashlightDialogLayoutCancel.setOnClickListener { cancel() }
        binding.flashlightDialogLayoutStart.setOnClickListener {
            // Passes the seek bar's progress as the interval index, and the dialog stays open.
            onIntervalSelected?.invoke(binding.flashlightDialogLayoutSeekBar.progress)
        }
    }
}
