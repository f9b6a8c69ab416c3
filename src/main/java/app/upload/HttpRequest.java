/*
 * Public-field holder that HttpClient.send reads directly.
 */
package app.upload;

import java.util.List;

import app.net.HttpCallback;
import report.model.ReportPayload;

/** One request to the Pgyer/FrontJS endpoints: a GET, or a POST of a JSON body carrying the given payloads. */
public class HttpRequest {
    public String url;
    public String method;
    public String content;
    public List<ReportPayload> messageList;
    public HttpCallback callback;

    public HttpRequest(String url, String method, HttpCallback callback) {
        this.url = url;
        this.method = method;
        this.callback = callback;
    }

    /**
     * The three-argument form leaves content and messageList null, which suits a GET; in this form
     * content comes before method.
     */
    public HttpRequest(String url, String content, String method, List<ReportPayload> messageList, HttpCallback callback) {
        this(url, method, callback);
        this.content = content;
        this.messageList = messageList;
    }
}
