/*
 * Interface for any type that can report its name as a String.
 */
package naming;

public interface Named {
    String getName();
}
