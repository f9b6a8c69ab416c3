/*
 * HttpClient calls onSuccess alone on success, and onError then onFinish, in that order, on any
 * failure.
 */
package app.net;

import java.util.List;

import report.model.ReportPayload;

/** Result of an upload request; onFinish gets the payloads back when the request failed. */
public interface HttpCallback {
    void onSuccess(String result);

    void onError(Exception e);

    void onFinish(Exception e, List<ReportPayload> messageList);
}
