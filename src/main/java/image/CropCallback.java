package image;

import android.graphics.Bitmap;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import crop.CropResult;

/**
 * Receives the outcome of a crop: onCropped with the bitmap, result and source, or onFailure.
 * destUri may be null.
 */
public interface CropCallback {

    /**
     * Called when cropping was completed.
     *
     * @param imageResult the {@link Bitmap} cropping result
     * @param cropResult  the {@link CropResult} of the cropping
     * @param sourceUri   the {@link Uri} source file of the cropping
     * @param destUri     the {@link Uri} output file of the cropping
     */
    void onCropped(@NonNull Bitmap imageResult, @NonNull CropResult cropResult, @NonNull Uri sourceUri, @Nullable Uri destUri);

    /**
     * Called when an error occurred.
     *
     * @param error - the error occurred
     */
    void onFailure(@NonNull Exception error);
}
