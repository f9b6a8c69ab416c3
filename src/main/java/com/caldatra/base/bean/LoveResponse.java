/*
 * Holds a success flag and one sentence in the field ishan, outside the shared envelope.
 */
package com.caldatra.base.bean;

/** A random love sentence. */
public class LoveResponse {
    private boolean success;
    private String ishan;

    public boolean getSuccess() {
        return success;
    }

    public String getIshan() {
        return ishan;
    }
}
