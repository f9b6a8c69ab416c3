/*
 * Builds file paths for recordings and gives coroutine scopes a shortcut for running work on
 * Dispatchers.IO.
 */
package com.caldatra.spirit.sensor.changesound

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.io.File

/**
 * A new file in the app's record folder: type 0 is an AMR recording, 1 the raw PCM data, 2 a WAV file.
 */
fun createRecordPath(context: Context, type: Int): File {
    val ext = when (type) {
        1 -> "pcm"
        2 -> "wav"
        else -> "amr"
    }
    // Falls back to internal storage when getExternalFilesDir returns null. The folder is created
    // but the file is not; for example, type 2 gives record_<millis>.wav.
    val dir = File(context.getExternalFilesDir(null) ?: context.filesDir, "record")
    dir.mkdirs()
    return File(dir, "record_${System.currentTimeMillis()}.$ext")
}

fun CoroutineScope.launchIO(block: suspend CoroutineScope.() -> Unit): Job =
    launch(Dispatchers.IO, block = block)
