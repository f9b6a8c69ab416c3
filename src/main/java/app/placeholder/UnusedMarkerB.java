/*
 * Declares a final class with no fields, methods or explicit constructors.
 */
package app.placeholder;

public final class UnusedMarkerB {
}
