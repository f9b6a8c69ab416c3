/*
 * Picks an AudioRecorder by integer type: 0 gives AmrRecorder, 1 gives AudioRecordWav, and any
 * other value falls back to AmrRecorder. Each call creates a new instance.
 */
package recorder

import com.caldatra.spirit.widget.record.AmrRecorder
import com.caldatra.spirit.widget.record.AudioRecordWav
import com.caldatra.spirit.widget.record.AudioRecorder

object RecordFactory {

    fun createRecorder(type: Int): AudioRecorder {
        return when (type) {
            0 -> AmrRecorder()
            1 -> AudioRecordWav()
            else -> AmrRecorder()
        }
    }
}
