/*
 * A single callback with no arguments, called once the picture is finished.
 */
package com.caldatra.base.utils.lowpoly;

/** Told when the low-poly picture is done. */
public interface PolyListener {
    void success();
}
