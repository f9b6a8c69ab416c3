/*
 * Adds one file to the media store by opening a scanner connection, scanning when the connection
 * reports it is ready, and disconnecting when the scan completes.
 */
package com.caldatra.base.utils;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

/** Connects to the media scanner and has it add one file to the media store. */
public class MediaScanner implements MediaScannerConnection.MediaScannerConnectionClient {
    private final MediaScannerConnection connection;
    private String path;
    private String mimeType;

    public MediaScanner(Context context) {
        connection = new MediaScannerConnection(context, this);
    }

    public void scanFile(String path, String mimeType) {
        // The path and type are kept because the scan can only start after the asynchronous
        // connect calls back.
        this.path = path;
        this.mimeType = mimeType;
        // connect() returns at once; the scan itself starts in onMediaScannerConnected.
        connection.connect();
    }

    @Override
    public void onMediaScannerConnected() {
        connection.scanFile(path, mimeType);
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        // The connection is closed after each file, so the next scanFile call connects again.
        connection.disconnect();
    }
}
