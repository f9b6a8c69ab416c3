/*
 * One-method, no-argument callback interface whose body implementers supply through onShow.
 */
package callback2;

public interface ShowListener {
  void onShow();
}
