/*
 * start registers a single instance once, and from then on every doFrame re-posts itself, so it
 * runs on each frame for the life of the process.
 */
package caton;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import app.core.AppConfig;
import app.message.MessageCollector;
import app.util.FpsCounter;
import app.util.ReportFactory;
import report.model.ErrorDetail;
import report.model.ErrorInfo;

/** Page jank monitor: feeds every frame time to FpsCounter and queues a 1281 report when the fps drops below AppConfig.fpsThreshold. */
public class CatonMonitor implements Choreographer.FrameCallback {
    public static CatonMonitor instance;
    public long lastFrameNanos;
    public boolean reported;

    public static void start() {
        if (instance == null) {
            instance = new CatonMonitor();
            // Choreographer.getInstance belongs to the calling thread's looper, so registration is
            // posted to the main thread to measure UI frames.
            new Handler(Looper.getMainLooper()).post(() -> Choreographer.getInstance().postFrameCallback(instance));
        }
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        // The first frame only records its time, since there is no previous frame to measure from.
        if (lastFrameNanos != 0) {
            // Nanoseconds to milliseconds: frames 16,666,667 ns apart add 16.67.
            FpsCounter.addFrameTime((frameTimeNanos - lastFrameNanos) / 1000000f);
            float fps = FpsCounter.getFps();
            // One report per drop; the next one needs the fps to recover first.
            if (fps >= 0 && fps < AppConfig.fpsThreshold) {
                if (!reported) {
                    reported = true;
                    ErrorInfo info = new ErrorInfo();
                    info.setMessage(1281);
                    ErrorDetail detail = new ErrorDetail();
                    detail.setFps(fps);
                    info.setDetail(detail);
                    MessageCollector.getInstance().addMessage(ReportFactory.createReport(1280, info));
                }
            } else {
                reported = false;
            }
        }
        lastFrameNanos = frameTimeNanos;
        Choreographer.getInstance().postFrameCallback(this);
    }
}
