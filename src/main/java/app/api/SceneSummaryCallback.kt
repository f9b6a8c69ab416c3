/*
 * The scene is nullable, so implementations must handle a missing result.
 */
package app.api

import com.caldatra.base.bean.SceneBean

/**
 * Receives a random mobile picture once the request completes.
 */
interface SceneSummaryCallback {
    fun onSceneSummary(scene: SceneBean?)
}
