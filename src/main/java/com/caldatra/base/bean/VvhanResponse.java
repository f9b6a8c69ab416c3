/*
 * The envelope that most daily-information responses extend: D fixes the type of data, such as a
 * list or a nested Data class.
 */
package com.caldatra.base.bean;

/** A response of the vvhan API: whether the request succeeded, and what it answered. */
public class VvhanResponse<D> {
    private boolean success;
    private D data;

    public boolean getSuccess() {
        return success;
    }

    public D getData() {
        return data;
    }
}
