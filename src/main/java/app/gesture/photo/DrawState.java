/*
 * Process-wide mutable drawing state kept in static fields, with named aliases for four integer
 * modes. Values last for the life of the process unless some code writes them.
 */
package app.gesture.photo;

/** How the image is shown: view rotation and flip mode (STATE_2 plain, STATE_3 x, STATE_0 y, STATE_1 both). */
public class DrawState {

    public static final int STATE_0 = 0;
    public static final int STATE_1 = 1;
    public static final int STATE_2 = 2;
    public static final int STATE_3 = 3;

    /**
     * The mirror, flip and direction names are aliases, so FLIP_X, MIRROR_X and LEFT all equal 3
     * and cannot be told apart.
     */
    public static final int MIRROR_X = STATE_3;
    public static final int MIRROR_Y = STATE_0;
    public static final int MIRROR_XY = STATE_1;
    public static final int FLIP_X = MIRROR_X;
    public static final int FLIP_Y = MIRROR_Y;
    public static final int FLIP_XY = MIRROR_XY;
    public static final int LEFT = MIRROR_X;
    public static final int UP = MIRROR_Y;
    public static final int DIAGONAL = MIRROR_XY;

    public static int defaultMode = STATE_2;
    /**
     * Each mode field copies defaultMode once at class load, so changing defaultMode later leaves
     * them as they were.
     */
    public static int mode = defaultMode;
    public static int drawMode = defaultMode;
    public static int currentDirection = defaultMode;
    public static int modeA = defaultMode;
    public static int modeB = defaultMode;

    public static boolean flipX;
    public static boolean flipY;
    public static boolean isMirrored;
    public static boolean isLocked;
    public static boolean moving;
    public static boolean scaling;

    public static float rotation;
    public static float rotateDegrees;

    public static int index;
    public static int currentIndex;
    /**
     * Both scales start at 1, meaning no scaling.
     */
    public static float baseScale = 1f;
    public static float defaultScale = 1f;
    public static float screenSize;
}
