// Stand-in for uCrop's UCropActivity (not served): crops the input to the asked aspect ratio around its centre, writes it to the output uri and returns it.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.InputStream;
import java.io.OutputStream;

/** The crop screen without its gesture UI: the largest centred rectangle of the ratio is kept. */
public class UCropActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent request = getIntent();
        Uri input = request.getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        Uri output = request.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        float ratioX = request.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0f);
        float ratioY = request.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0f);
        try (InputStream in = getContentResolver().openInputStream(input)) {
            Bitmap source = BitmapFactory.decodeStream(in);
            int width = source.getWidth();
            int height = source.getHeight();
            if (ratioX > 0 && ratioY > 0) {
                if (width * ratioY > height * ratioX) {
                    width = Math.round(height * ratioX / ratioY);
                } else {
                    height = Math.round(width * ratioY / ratioX);
                }
            }
            Bitmap cropped = Bitmap.createBitmap(source, (source.getWidth() - width) / 2, (source.getHeight() - height) / 2, width, height);
            try (OutputStream out = getContentResolver().openOutputStream(output)) {
                cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            // This stub returns only the output uri, while the library's result also carries the
            // crop's aspect ratio, size and offsets.
            setResult(RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output));
        } catch (Exception e) {
            setResult(UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_ERROR, e));
        }
        finish();
    }
}
