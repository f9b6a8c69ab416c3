// Part of the replacement server (stand-in, see ReplacementServer): Pgyer's update check (www.pgyer.com
// apiv2/app/check), its server clock (collecter.pgyer.com) and the FrontJS report collector (collecter.frontjs.com).
package replacement;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * check takes the build with the highest buildVersion by compare and tests the sent version
 * against it for buildHaveNewVersion, and against forceUpdateVersion for needForceUpdate; for
 * example, sending 1.9 against builds 1.10 and 1.2 makes 1.10 the newest and gives
 * buildHaveNewVersion true. Collected reports live only in RECEIVED for the life of this JVM,
 * guarded by synchronizing on it. A POST stores none of its batch if any report lacks a
 * 32-character lowercase hex token.
 */
final class PgyerApi {
    private static final String KEY = "^[0-9a-f]{32}$";
    /** The reports the collector accepted, in arrival order. */
    private static final List<JsonObject> RECEIVED = new ArrayList<>();

    private PgyerApi() {
    }

    static void register() {
        ReplacementServer.route("www.pgyer.com/apiv2/app/check", PgyerApi::check);
        // Server time as PHP's microtime() gives it: "<fraction> <seconds>".
        ReplacementServer.route("collecter.pgyer.com/", r -> {
            long now = System.currentTimeMillis();
            return String.format(Locale.ROOT, "%.8f %d", (now % 1000) / 1000.0, now / 1000);
        });
        ReplacementServer.route("collecter.frontjs.com/", PgyerApi::collect);
    }

    /** Compares the version the app sends with the builds in pgyer.json. */
    private static Object check(ReplacementServer.Request r) throws IOException {
        if (!r.param("_api_key", "").matches(KEY)) {
            return error(1001, "_api_key not valid");
        }
        String current = r.param("buildVersion", null);
        if (current == null) {
            return error(1002, "buildVersion is required");
        }
        JsonObject data = ReplacementServer.json("pgyer.json").getAsJsonObject();
        JsonObject newest = null;
        for (JsonElement build : data.getAsJsonArray("builds")) {
            if (newest == null || compare(build.getAsJsonObject().get("buildVersion").getAsString(),
                    newest.get("buildVersion").getAsString()) > 0) {
                newest = build.getAsJsonObject();
            }
        }
        String force = data.get("forceUpdateVersion").getAsString();
        JsonObject answer = newest.deepCopy();
        answer.addProperty("buildHaveNewVersion", compare(newest.get("buildVersion").getAsString(), current) > 0);
        answer.addProperty("needForceUpdate", compare(current, force) < 0);
        answer.addProperty("forceUpdateVersion", force);
        answer.addProperty("forceUpdateVersionNo", versionNo(data, force));
        answer.addProperty("downloadURL", "https://www.pgyer.com/app/install/" + newest.get("buildBuildVersion").getAsInt());
        answer.addProperty("buildShortcutUrl", data.get("shortcutUrl").getAsString());
        JsonObject body = new JsonObject();
        body.addProperty("code", 0);
        body.addProperty("message", "");
        body.add("data", answer);
        return body;
    }

    /** A POST stores a JSON array of reports that all carry a valid token (else 404); a GET lists a token's reports. */
    private static Object collect(ReplacementServer.Request r) {
        synchronized (RECEIVED) {
            if ("GET".equals(r.method)) {
                JsonArray list = new JsonArray();
                for (JsonObject report : RECEIVED) {
                    if (report.has("token") && report.get("token").getAsString().equals(r.param("token", ""))) {
                        list.add(report);
                    }
                }
                return list;
            }
            JsonArray reports;
            try {
                reports = JsonParser.parseString(new String(r.body, StandardCharsets.UTF_8)).getAsJsonArray();
            } catch (RuntimeException e) {
                return null;
            }
            for (JsonElement report : reports) {
                if (!report.isJsonObject() || !report.getAsJsonObject().has("token")
                        || !report.getAsJsonObject().get("token").getAsString().matches(KEY)) {
                    return null;
                }
            }
            for (JsonElement report : reports) {
                RECEIVED.add(report.getAsJsonObject());
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("code", 0);
            answer.addProperty("count", reports.size());
            return answer;
        }
    }

    private static String versionNo(JsonObject data, String version) {
        for (JsonElement build : data.getAsJsonArray("builds")) {
            if (build.getAsJsonObject().get("buildVersion").getAsString().equals(version)) {
                return build.getAsJsonObject().get("buildVersionNo").getAsString();
            }
        }
        return "";
    }

    /** Dotted versions compared part by part as numbers: 1.10 > 1.9, 1.0 = 1. */
    static int compare(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? number(x[i]) : 0;
            int q = i < y.length ? number(y[i]) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }

    /** The leading digits of a version part ("2-beta" is 2), 0 if none. */
    private static int number(String part) {
        String digits = part.replaceAll("\\D.*", "");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }

    private static JsonObject error(int code, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("code", code);
        body.addProperty("message", message);
        return body;
    }
}
