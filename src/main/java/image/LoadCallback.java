package image;

import android.net.Uri;

import androidx.annotation.NonNull;

/**
 * Receives the outcome of loading a source image. Failures arrive as Throwable here, not Exception
 * as in CropCallback.
 */
public interface LoadCallback {

    /**
     * Called when source Uri is loaded correctly.
     *
     * @param uri            the {@link Uri} of loaded image
     * @param loadedImageWidth  width of loaded source image
     * @param loadedImageHeight height of loaded source image
     */
    void onLoaded(@NonNull Uri uri, int loadedImageWidth, int loadedImageHeight, int exifRotation, int skippedImageScale);

    /**
     * Called when an error occurred during loading.
     *
     * @param error - the error occurred
     */
    void onFailure(@NonNull Throwable error);
}
