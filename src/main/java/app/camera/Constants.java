/*
 * An empty final class in this package, with no members.
 */
package app.camera;

public final class Constants {
}
