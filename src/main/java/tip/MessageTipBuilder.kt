/*
 * Collects a title, a message and two colours; show then builds a banner on the UI thread and adds
 * it to the top of the activity's decor view. Only one banner exists at a time: a new one first
 * removes any view tagged with TAG, and each banner removes itself after DURATION milliseconds.
 * The values are copied into the views when the banner is built, so later setter calls do not
 * change a banner already shown.
 */
package tip

import android.app.Activity
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

/** A top banner (Alerter-style) with a title and a message on a coloured background, shown over the activity for a few seconds. */
class MessageTipBuilder private constructor(private val activity: Activity) {

    private var title: String = ""
    private var message: String = ""
    private var backgroundColor: Int = Color.DKGRAY
    private var textColor: Int = Color.WHITE

    fun setTitle(title: String): MessageTipBuilder {
        this.title = title
        return this
    }

    fun setMessage(message: String): MessageTipBuilder {
        this.message = message
        return this
    }

    fun setText(text: String): MessageTipBuilder = setMessage(text)

    fun setBackgroundColor(color: Int): MessageTipBuilder {
        backgroundColor = color
        return this
    }

    fun setTextColor(color: Int): MessageTipBuilder {
        textColor = color
        return this
    }

    fun show() {
        activity.runOnUiThread { showBanner() }
    }

    private fun showBanner() {
        // Returns without showing anything if the window or its decor view is missing, or if the
        // decor view is not a ViewGroup.
        val decor = activity.window?.decorView as? ViewGroup ?: return
        decor.findViewWithTag<LinearLayout>(TAG)?.let { decor.removeView(it) }
        val banner = LinearLayout(activity).apply {
            tag = TAG
            orientation = LinearLayout.VERTICAL
            // Inside apply the innermost receiver is the view. So this call and the setTextColor
            // calls below reach the LinearLayout and TextView methods, not the builder's setters
            // of the same name, while backgroundColor and textColor still read the builder's
            // fields.
            setBackgroundColor(backgroundColor)
            // Padding is given in raw pixels, not dp.
            setPadding(40, 60, 40, 30)
            addView(TextView(activity).apply { text = title; setTextColor(textColor); textSize = 16f })
            addView(TextView(activity).apply { text = message; setTextColor(textColor); textSize = 14f })
        }
        decor.addView(banner, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP))
        // The removal captures this particular banner, so an older banner's timer never removes a
        // newer banner that replaced it.
        Handler(Looper.getMainLooper()).postDelayed({ decor.removeView(banner) }, DURATION)
    }

    companion object {
        const val TAG = "MessageTipBuilder"
        private const val DURATION = 3000L

        @JvmStatic
        fun create(activity: Activity): MessageTipBuilder = MessageTipBuilder(activity)
    }
}
