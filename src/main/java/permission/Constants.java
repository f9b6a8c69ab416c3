/*
 * Holds one string constant and one shared Object usable as a synchronization lock.
 */
package permission;

public class Constants {
  public final static String NAME = "oOO00O";
  public final static Object LOCK = new Object();
}
