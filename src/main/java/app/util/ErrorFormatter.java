/*
 * format delegates to the payload's own JSON text, while formatPayloads collects each payload's
 * JSON object into one array.
 */
package app.util;

import org.json.JSONArray;

import java.util.List;

import report.model.ReportPayload;

/** Turns report payloads into the JSON text that is logged and posted to the collector. */
public class ErrorFormatter {
    public static String format(ReportPayload payload) {
        return payload.toJsonString();
    }

    /**
     * An empty list gives "[]"; the list's order is kept.
     */
    public static String formatPayloads(List<ReportPayload> payloads) {
        JSONArray array = new JSONArray();
        for (ReportPayload payload : payloads) {
            array.put(payload.toJSONObject());
        }
        return array.toString();
    }
}
