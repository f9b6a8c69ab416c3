package report.model;

/**
 * This model is used to report runtime error info.
 * 
 */
public class ErrorInfo extends BaseParams {

    /**
     * error detail info
     */
    public ErrorDetail detail;

    /**
     * Stored as an int, so it is written to JSON as a number.
     */
    public int message;

    public ErrorDetail getDetail() {
        return detail;
    }

    /**
     * Stores the object itself in params; it is turned into a nested JSON object only when
     * toJsonString or toJSONObject runs.
     */
    public void setDetail(ErrorDetail detail) {
        this.detail = detail;
        put("detail", detail);
    }

    public int getMessage() {
        return message;
    }

    public void setMessage(int message) {
        this.message = message;
        put("message", message);
    }
}
