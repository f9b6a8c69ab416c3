/*
 * Relays onStart, onStop and onDestroy to the held LifecycleCallbacks, each after the Fragment's
 * own handler runs.
 */
package com.caldatra.base.lifecycle

import android.annotation.SuppressLint
import android.app.Fragment
import lifecycle.LifecycleCallbacks

/**
 * 自定义Fragment
 * 将fragment的生命周期回调转发给lifecycle
 */
@SuppressLint("ValidFragment")
class LifecycleManagerFragment(@JvmField val lifecycle:LifecycleCallbacks):Fragment() {

    /**
     * The platform re-creates fragments through this no-argument constructor, which supplies a
     * fresh callbacks object.
     */
    constructor():this(LifecycleCallbacks())

    override fun onDestroy() {
        super.onDestroy()
        lifecycle.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        lifecycle.onStart()
    }

    override fun onStop() {
        super.onStop()
        lifecycle.onStop()
    }
}
