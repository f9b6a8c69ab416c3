/*
 * A single-constant enum; HIGH_FREQUENCY is the only value available.
 */
package com.talriza.core.zxing;

// How often the scanner decodes camera frames.
public enum ScanTypeConfig {
    HIGH_FREQUENCY
}
