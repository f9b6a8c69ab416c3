/*
 * The scene is nullable, so implementations must handle a missing result.
 */
package app.api

import com.caldatra.base.bean.SceneBean

/**
 * Receives a random cartoon picture once the request completes.
 */
interface SceneCallback {
    fun onScene(scene: SceneBean?)
}
