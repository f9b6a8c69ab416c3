// Stand-in for GPUImageFilterTools of the GPUImage sample app (not part of the gpuimage library): a filter chooser dialog and the adjuster of the chosen filter.
package jp.co.cyberagent.android.gpuimage.util;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.SeekBar;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageColorInvertFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageEmbossFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGammaFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGrayscaleFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHueFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImagePixelationFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImagePosterizeFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSepiaToneFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSharpenFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSketchFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSwirlFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageToonFilter;

/**
 * showDialog lists one group of filters (0: the adjustable colour filters, 1: the effect filters)
 * above a 0..100 slider; picking a name or moving the slider tells the listener.
 */
public class GPUImageFilterTools {

    private static final String[][] NAMES = {
            {"对比度", "亮度", "饱和度", "怀旧", "锐化", "伽马", "色调", "黑白"},
            {"素描", "卡通", "浮雕", "色调分离", "像素化", "漩涡", "反色"}};

    private AlertDialog dialog;

    public void showDialog(Context context, OnGpuImageFilterChosenListener listener, int group) {
        String[] names = NAMES[group == 1 ? 1 : 0];
        SeekBar seekBar = new SeekBar(context);
        seekBar.setMax(100);
        seekBar.setProgress(50);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                listener.onAdjust(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
        dialog = new AlertDialog.Builder(context)
                .setTitle("选择滤镜")
                .setView(seekBar)
                .setSingleChoiceItems(names, -1, (d, which) -> listener.onGpuImageFilterChosenListener(createFilter(group, which)))
                .setNegativeButton("关闭", null)
                .show();
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }

    private static GPUImageFilter createFilter(int group, int index) {
        if (group == 1) {
            switch (index) {
                case 0: return new GPUImageSketchFilter();
                case 1: return new GPUImageToonFilter();
                case 2: return new GPUImageEmbossFilter();
                case 3: return new GPUImagePosterizeFilter();
                case 4: return new GPUImagePixelationFilter();
                case 5: return new GPUImageSwirlFilter();
                default: return new GPUImageColorInvertFilter();
            }
        }
        switch (index) {
            case 0: return new GPUImageContrastFilter(2.0f);
            case 1: return new GPUImageBrightnessFilter(0.5f);
            case 2: return new GPUImageSaturationFilter(1.0f);
            case 3: return new GPUImageSepiaToneFilter();
            case 4: return new GPUImageSharpenFilter();
            case 5: return new GPUImageGammaFilter(2.0f);
            case 6: return new GPUImageHueFilter(90.0f);
            default: return new GPUImageGrayscaleFilter();
        }
    }

    public interface OnGpuImageFilterChosenListener {
        void onAdjust(int percentage);

        void onGpuImageFilterChosenListener(GPUImageFilter filter);
    }

    /** Maps a 0..100 slider value onto the chosen filter's own range; filters without one ignore it. */
    public static class FilterAdjuster {
        private final GPUImageFilter filter;

        public FilterAdjuster(GPUImageFilter filter) {
            this.filter = filter;
        }

        public void adjust(int percentage) {
            // A sepia tone filter matches none of these branches here, so the slider leaves it
            // unchanged, whereas the GPUImage sample's adjuster sets its intensity over 0..2.
            if (filter instanceof GPUImageContrastFilter) {
                ((GPUImageContrastFilter) filter).setContrast(range(percentage, 0.0f, 2.0f));
            } else if (filter instanceof GPUImageBrightnessFilter) {
                ((GPUImageBrightnessFilter) filter).setBrightness(range(percentage, -1.0f, 1.0f));
            } else if (filter instanceof GPUImageSaturationFilter) {
                ((GPUImageSaturationFilter) filter).setSaturation(range(percentage, 0.0f, 2.0f));
            } else if (filter instanceof GPUImageSharpenFilter) {
                ((GPUImageSharpenFilter) filter).setSharpness(range(percentage, -4.0f, 4.0f));
            } else if (filter instanceof GPUImageGammaFilter) {
                ((GPUImageGammaFilter) filter).setGamma(range(percentage, 0.0f, 3.0f));
            } else if (filter instanceof GPUImageHueFilter) {
                ((GPUImageHueFilter) filter).setHue(range(percentage, 0.0f, 360.0f));
            } else if (filter instanceof GPUImageToonFilter) {
                ((GPUImageToonFilter) filter).setThreshold(range(percentage, 0.0f, 1.0f));
            } else if (filter instanceof GPUImageEmbossFilter) {
                ((GPUImageEmbossFilter) filter).setIntensity(range(percentage, 0.0f, 4.0f));
            } else if (filter instanceof GPUImagePosterizeFilter) {
                ((GPUImagePosterizeFilter) filter).setColorLevels((int) range(percentage, 1, 50));
            } else if (filter instanceof GPUImagePixelationFilter) {
                ((GPUImagePixelationFilter) filter).setPixel(range(percentage, 1.0f, 100.0f));
            } else if (filter instanceof GPUImageSwirlFilter) {
                ((GPUImageSwirlFilter) filter).setAngle(range(percentage, 0.0f, 2.0f));
            }
        }

        private static float range(int percentage, float start, float end) {
            return (end - start) * percentage / 100.0f + start;
        }
    }
}
