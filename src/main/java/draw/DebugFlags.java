/*
 * A single mutable static switch, false until code sets it.
 */
package draw;

/** Switches on the drawer's debug work: taking the real coordinates of stored shapes each frame. */
public class DebugFlags {

    public static boolean enabled = false;
}
