/*
 * Empty marker interface: it declares no methods to implement.
 */
package app.listener;

public interface GestureTag {



}
