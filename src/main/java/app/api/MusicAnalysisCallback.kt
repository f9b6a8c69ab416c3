/*
 * The bean is nullable, so implementations must handle a missing result.
 */
package app.api

import com.caldatra.base.bean.MusicAnalyBean

/**
 * Receives the song found by name once the request completes.
 */
interface MusicAnalysisCallback {
    fun onMusicAnalysis(bean: MusicAnalyBean?)
}
