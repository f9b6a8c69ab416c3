package app.scan

import android.content.Context
import android.util.AttributeSet
import android.view.View

// Marks where the scan view found a code (ScanViewProvider.provideLocView).
class LocationView(context: Context, attrs: AttributeSet? = null) : View(context, attrs)
