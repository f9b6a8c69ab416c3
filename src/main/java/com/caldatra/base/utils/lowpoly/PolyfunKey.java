/*
 * pc is static and mutable, so one change affects every later reader.
 */
package com.caldatra.base.utils.lowpoly;

/** Settings of the low-poly generator: pc is how many edge points are added. */
public class PolyfunKey {
    public static int pc = 1200;
}
