package report.model;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base class is used to hold parameters.
 * <p/>
 * This class also serves to convert parameters into JSON format.
 * 
 */
public class BaseParams {

    /**
     * The container of all parameters this class maintained.
     */
    public Map<String, Object> params = new HashMap<String, Object>();

    /**
     * Converts all parameters into a JSON string. The "userData" value is
     * appended as it is, without being escaped as a string.
     * 
     * @return a message contains all parameters in Json format.
     */
    public String toJsonString() {
        JSONObject json = new JSONObject();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            putToJson(json, entry.getKey(), entry.getValue());
        }

        StringBuilder builder = new StringBuilder(json + "");
        Object userData = params.get("userData");
        if (userData != null) {
            String s = ",\"userData\":" + userData;
            // Inserts just before the final closing brace, so userData is raw JSON text. For
            // {"a":1} the result is {"a":1,"userData":X}. With no other params this gives
            // {,"userData":X}.
            builder.insert(builder.length() - 1, s);
        }
        return builder.toString();
    }

    public void put(String key, Object value) {
        params.put(key, value);
    }

    public final void putToJson(JSONObject json, String key, Object value) {
        // Any value that is not a String, Integer, Float, Boolean, Long or BaseParams, null
        // included, is skipped without notice.
        if (value instanceof String) {
            // userData is skipped here because toJsonString appends it unescaped afterwards.
            if (key.equals("userData")) {// user customized data

            } else {
                try {
                    json.put(key, value);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } else if (value instanceof Integer || value instanceof Float || value instanceof Boolean || value instanceof Long) {
            try {
                json.put(key, value);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (value instanceof BaseParams) {
            try {
                json.put(key, ((BaseParams) value).toJSONObject());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Nested objects are built through this method, so userData inside a nested object is dropped
     * entirely.
     */
    public JSONObject toJSONObject() {
        JSONObject json = new JSONObject();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            putToJson(json, entry.getKey(), entry.getValue());
        }
        return json;
    }

}
