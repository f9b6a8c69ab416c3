/*
 * Callback contract with one no-argument, no-result method for implementers to supply.
 */
package callback2;

public interface Action {
  void onAction();
}
