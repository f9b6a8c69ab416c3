/*
 * Returns zero for every score whatever the strings are, including null, because it never reads
 * its arguments.
 */
package metrics;

public class NullDistanceMetric implements DistanceMetric {
    public int scoreA(String target, String subject) { return 0; }
    public int scoreB(String target, String subject) { return 0; }
    public int scoreC(String target, String subject) { return 0; }
    public int scoreD(String target, String subject) { return 0; }
}
