/*
 * Keeps the last 30 frame times in a ring buffer and turns their average into frames per second,
 * recomputed after every added sample.
 */
package app.util;

public class FpsCounter {
    public static float fps = -1.0f;
    public static float[] pf = new float[30];//样本数量
    public static int iSampleCount;
    public static boolean isBufferFull;

    public static float computeFps() {
        float sum = 0.0f;
        // Times are taken as milliseconds: 30 samples of 16 give 1000/16 = 62.5. The result is -1
        // until the ring first fills, or when every sample is zero.
        if (isBufferFull) {
            for (float tpf : pf) {
                sum += tpf;
            }
            if (sum != 0.0f) {
                return 1000.0f / (sum / ((float) pf.length));
            }
            return -1.0f;
        }
        return -1.0f;
    }

    public static void addFrameTime(float tpf) {
        //计算fps
        pf[iSampleCount] = tpf;
        iSampleCount++;
        if (iSampleCount > pf.length - 1) {
            if (!isBufferFull) {
                isBufferFull = true;
            }
            iSampleCount = 0;
        }

        fps = computeFps();
    }

    public static float getFps() {
        return fps;
    }
}
