/*
 * Four integer scores computed from a pair of strings, a target and a subject.
 */
package metrics;

public interface DistanceMetric {
    int scoreA(String target, String subject);
    int scoreB(String target, String subject);
    int scoreC(String target, String subject);
    int scoreD(String target, String subject);
}
