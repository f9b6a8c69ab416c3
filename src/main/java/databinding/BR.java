/*
 * One constant, all, with value 0; no other ids exist here.
 */
package databinding;

/** Binding variable ids of the base module: only the "all" id, as no layout declares variables. */
public class BR {
    public static final int all = 0;
}
