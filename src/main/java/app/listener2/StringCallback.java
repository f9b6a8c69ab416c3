/*
 * Single-method callback that hands back a response as a string.
 */
package app.listener2;

public interface StringCallback {

    void onResult(String response);

}
