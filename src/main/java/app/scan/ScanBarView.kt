package app.scan

import android.content.Context
import android.util.AttributeSet
import android.view.View

// The scan view's moving scan line (ScanViewProvider.provideScanBarView).
class ScanBarView(context: Context, attrs: AttributeSet? = null) : View(context, attrs)
