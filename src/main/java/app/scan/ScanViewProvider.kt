/*
 * Supplies a scan screen's views; only the light view must be non-null.
 */
package app.scan

import android.view.View

interface ScanViewProvider {
    fun provideLightView(): LightView
    fun provideLocView(): LocationView?
    fun provideParseRectView(): View?
    fun provideScanBarView(): ScanBarView?
}
