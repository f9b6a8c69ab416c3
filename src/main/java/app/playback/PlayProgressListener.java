/*
 * Declares one callback that receives a PlayInfo plus integer progress and speed values.
 */
package app.playback;

import com.caldatra.base.bean.PlayInfo;

public interface PlayProgressListener {
    public void onPlayProgress(PlayInfo playInfo,int progress,int speed);
}
