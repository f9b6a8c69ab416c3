package crop;

/** The outcome of a crop, handed to image.CropCallback.onCropped; no caller reads anything from it. */
public class CropResult {
}
