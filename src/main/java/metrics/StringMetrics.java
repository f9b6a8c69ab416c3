/*
 * Forwards each score to the static DistanceMetric, which can be replaced and starts as one that
 * always returns zero. The IfAllowed variants first look up an integer code in a shared allow
 * list.
 */
package metrics;

import java.util.HashSet;
import java.util.Set;

public class StringMetrics {

    public static class AllowList {
        public Set<Integer> allowedCodes = new HashSet<>();

        public boolean isAllowed(int code) {
            return allowedCodes.contains(code);
        }
    }

    /**
     * Public, static and mutable, so reassigning these fields or changing allowedCodes affects
     * every caller.
     */
    public static AllowList allowlist = new AllowList();
    public static DistanceMetric metric = new NullDistanceMetric();

    public static int scoreC(String target, String subject) {
        return metric.scoreC(target, subject);
    }

    /**
     * If code 7 is not in allowedCodes, this returns 0 without calling the metric, the same value
     * a real score of 0 would give.
     */
    public static int scoreCIfAllowed(String target, String subject, int code) {
        return allowlist.isAllowed(code) ? scoreC(target, subject) : 0;
    }

    public static int scoreB(String target, String subject) {
        return metric.scoreB(target, subject);
    }

    public static int scoreD(String target, String subject) {
        return metric.scoreD(target, subject);
    }

    public static int scoreA(String target, String subject) {
        return metric.scoreA(target, subject);
    }

    public static int scoreDIfAllowed(String target, String subject, int code) {
        return allowlist.isAllowed(code) ? scoreD(target, subject) : 0;
    }

}
