/*
 * Receives one HttpRequest result through four empty default methods. HttpRequest.deliver calls
 * all four in this order with the same arguments, so an implementer may override any one of them,
 * or several.
 */
package http;

/** Result of an HttpRequest on the main thread: the body (null on failure) and the failure (null on success); callers override the one name they use. */
public interface ResponseCallback {
    default void onResponse(String response, Exception error) {
    }

    default void onResult(String response, Exception error) {
    }

    default void onComplete(String response, Exception error) {
    }

    default void onCompleted(String response, Exception error) {
    }
}
