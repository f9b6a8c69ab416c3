/*
 * Wraps a stream, counts the bytes read through it, and turns an early end of stream into an
 * IOException while fewer than expectedLength bytes have arrived. Both read overloads route their
 * raw result through onBytesRead, which updates bytesRead and returns that result unchanged.
 */
package app.io;

import androidx.annotation.NonNull;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class LimitedInputStream extends FilterInputStream {
    public final long expectedLength;
    public int bytesRead;

    @NonNull
    public static InputStream wrap(@NonNull InputStream inputStream, long expectedLength) {
        return new LimitedInputStream(inputStream, expectedLength);
    }

    public LimitedInputStream(@NonNull InputStream inputStream, long expectedLength) {
        super(inputStream);
        this.expectedLength = expectedLength;
    }

    /**
     * A negative amount marks end of stream and throws only if bytes are still owed; for example,
     * expected 10, read 8, then -1 fails with "expected: 10, but read: 8".
     */
    public final int onBytesRead(int amountRead) throws IOException {
        if (amountRead >= 0) {
            bytesRead += amountRead;
        } else if (expectedLength - bytesRead > 0) {
            // Read tried to read data, but the stream is exhausted, so bail out.
            throw new IOException("Failed to read all expected data"
                    + ", expected: " + expectedLength
                    + ", but read: " + bytesRead);
        }
        return amountRead;
    }

    @Override
    public synchronized int available() throws IOException {
        // Reports the larger of the bytes still owed and what the wrapped stream reports.
        return (int) Math.max(expectedLength - bytesRead, in.available());
    }

    @Override
    public synchronized int read() throws IOException {
        int result = super.read();
        // Converts the single-byte result into a count of 1, or -1 at end of stream.
        onBytesRead(result != -1 ? 1 : -1);
        return result;
    }

    @Override
    public int read(@NonNull byte[] buffer) throws IOException {
        return read(buffer, 0 /*offset*/, buffer.length);
    }

    @Override
    public synchronized int read(@NonNull byte[] buffer, int byteOffset, int byteCount) throws IOException {
        int result = onBytesRead(super.read(buffer, byteOffset, byteCount));
        return result;
    }
}
