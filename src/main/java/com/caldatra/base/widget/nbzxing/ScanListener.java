/*
 * Callback through which a finished scan hands its ScanResult2 to the listener.
 */
package com.caldatra.base.widget.nbzxing;

import app.media.ScanResult2;

public interface ScanListener {

    public void scanResult(ScanResult2 result);

}
