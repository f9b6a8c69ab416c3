/*
 * Holds mutable static settings: a version string, a channel and an enabled flag.
 */
package app.file;

public class AppVersion {
    public static String appVersion = "4.3.2";
    public static String channel = "";
    public static boolean enabled = true;
}
