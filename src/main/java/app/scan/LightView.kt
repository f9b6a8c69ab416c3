package app.scan

import android.content.Context
import android.util.AttributeSet
import android.view.View

// The scan view's torch switch (ScanViewProvider.provideLightView).
class LightView(context: Context, attrs: AttributeSet? = null) : View(context, attrs)
