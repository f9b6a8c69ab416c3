/*
 * Builds a colour-picker AlertDialog. The setters only store options; build lays out a preview
 * bar, a grid of swatches, an optional alpha slider and an optional hex field. Every control
 * writes the one current colour through pick, which refreshes the preview, slider, field and
 * listener, and OK reports that colour. build must run before any control can call pick, because
 * pick draws on the preview view that build creates.
 */
package com.caldatra.base.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.appcompat.app.AlertDialog;

import com.flask.colorpicker.ColorPickerView;

/** Colour picker dialog: rows of hue swatches by lightness, an optional alpha slider and #AARRGGBB field; OK hands on the chosen colour. */
public class ColorPickerDialogBuilder {
    public interface OnColorSelectedListener {
        void onColorSelected(int selectedColor);
    }

    public interface ColorPickerClickListener {
        void onClick(DialogInterface d, int lastSelectedColor, Integer[] allColors);
    }

    private final Context context;
    private CharSequence title;
    /**
     * The current colour, shared by every control and read by the OK button; starts white unless
     * initialColor is set.
     */
    private int color = Color.WHITE;
    /**
     * Number of columns per swatch row; kept at 2 or more because the grey row divides by density
     * - 1.
     */
    private int density = 10;
    private boolean alphaSlider;
    private boolean colorEdit;
    private int colorEditTextColor = Color.BLACK;
    private OnColorSelectedListener onColorSelectedListener;
    private CharSequence positiveText;
    private ColorPickerClickListener positiveListener;
    private CharSequence negativeText;
    private DialogInterface.OnClickListener negativeListener;

    /**
     * These views are created by build and updated by pick. The slider and the field stay null
     * when they were not requested.
     */
    private View preview;
    private SeekBar alphaBar;
    private EditText colorEditText;

    private ColorPickerDialogBuilder(Context context) {
        this.context = context;
    }

    public static ColorPickerDialogBuilder with(Context context) {
        return new ColorPickerDialogBuilder(context);
    }

    public ColorPickerDialogBuilder setTitle(CharSequence title) {
        this.title = title;
        return this;
    }

    public ColorPickerDialogBuilder initialColor(int color) {
        this.color = color;
        return this;
    }

    public ColorPickerDialogBuilder wheelType(ColorPickerView.WHEEL_TYPE wheelType) {
        return this;
    }

    public ColorPickerDialogBuilder density(int density) {
        // Values under 2 are raised to 2, so the grey row always runs from white to black without
        // dividing by zero.
        this.density = Math.max(2, density);
        return this;
    }

    public ColorPickerDialogBuilder setOnColorSelectedListener(OnColorSelectedListener listener) {
        this.onColorSelectedListener = listener;
        return this;
    }

    public ColorPickerDialogBuilder setPositiveButton(CharSequence text, ColorPickerClickListener listener) {
        this.positiveText = text;
        this.positiveListener = listener;
        return this;
    }

    public ColorPickerDialogBuilder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
        this.negativeText = text;
        this.negativeListener = listener;
        return this;
    }

    public ColorPickerDialogBuilder showColorEdit(boolean show) {
        this.colorEdit = show;
        return this;
    }

    public ColorPickerDialogBuilder showAlphaSlider(boolean show) {
        this.alphaSlider = show;
        return this;
    }

    public ColorPickerDialogBuilder setColorEditTextColor(int color) {
        this.colorEditTextColor = color;
        return this;
    }

    public AlertDialog build() {
        // 16 dp of padding and a 28 dp swatch height, in pixels; at density 2.0 that is 32 px and
        // 56 px.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        int swatch = (int) (28 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, 0);

        preview = new View(context);
        root.addView(preview, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, swatch));
        float[] values = {1f, 0.75f, 0.5f, 0.25f};
        float[] saturations = {0.35f, 1f, 1f, 1f};
        // The loop runs one row past the value table. Rows 0-3 are hue rows: row 0 is pale
        // (saturation 0.35 at full value), and rows 1-3 are full saturation at value 0.75, 0.5 and
        // 0.25. Row 4 is the grey row.
        for (int r = 0; r <= values.length; r++) {
            LinearLayout row = new LinearLayout(context);
            for (int c = 0; c < density; c++) {
                // With density 10, hue steps by 36 degrees from 0 to 324, and grey cell c has
                // value 1 - c/9, so the first cell is white and the last black.
                final int rgb = r == values.length
                        ? Color.HSVToColor(new float[]{0, 0, 1f - c / (float) (density - 1)})
                        : Color.HSVToColor(new float[]{360f * c / density, saturations[r], values[r]});
                View cell = new View(context);
                cell.setBackgroundColor(rgb);
                cell.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Keeps the current alpha byte and takes only the swatch's RGB, so a
                        // translucent colour stays translucent.
                        pick((color & 0xFF000000) | (rgb & 0x00FFFFFF), true);
                    }
                });
                // Zero width with weight 1 shares the row evenly among all cells.
                row.addView(cell, new LinearLayout.LayoutParams(0, swatch, 1));
            }
            root.addView(row);
        }
        if (alphaSlider) {
            alphaBar = new SeekBar(context);
            alphaBar.setMax(255);
            alphaBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Only user drags count, because the setProgress calls in build and pick also
                    // fire this listener and would otherwise loop back into pick. Example:
                    // progress 128 with 0xFF336699 gives 0x80336699.
                    if (fromUser) pick((progress << 24) | (color & 0x00FFFFFF), true);
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });
            root.addView(alphaBar);
        }
        if (colorEdit) {
            colorEditText = new EditText(context);
            colorEditText.setSingleLine();
            colorEditText.setTextColor(colorEditTextColor);
            colorEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    try {
                        // Accepts whatever Color.parseColor accepts, such as #RRGGBB or #AARRGGBB;
                        // text that does not parse yet, mid-typing, is ignored.
                        int parsed = Color.parseColor(s.toString());
                        // updateEdit is false so the field's text and cursor are not rewritten
                        // while typing. The equality check also keeps the setText calls in pick
                        // and build from feeding back.
                        if (parsed != color) pick(parsed, false);
                    } catch (IllegalArgumentException | IndexOutOfBoundsException ignored) {
                    }
                }
            });
            root.addView(colorEditText);
        }
        // Shows the initial colour; the field's setText below parses back to the same colour, so
        // it triggers no pick.
        preview.setBackgroundColor(color);
        if (alphaBar != null) alphaBar.setProgress(Color.alpha(color));
        // %08X prints all eight hex digits of the int, alpha first: 0xFF336699 becomes #FF336699.
        if (colorEditText != null) colorEditText.setText(String.format("#%08X", color));

        AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(title).setView(root);
        if (positiveText != null) {
            builder.setPositiveButton(positiveText, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // allColors holds only the current colour.
                    if (positiveListener != null) positiveListener.onClick(dialog, color, new Integer[]{color});
                }
            });
        }
        if (negativeText != null) builder.setNegativeButton(negativeText, negativeListener);
        return builder.create();
    }

    /**
     * The only place the colour changes; updateEdit is false only when the edit field itself is
     * the source of the change.
     */
    private void pick(int newColor, boolean updateEdit) {
        color = newColor;
        preview.setBackgroundColor(color);
        if (alphaBar != null) alphaBar.setProgress(Color.alpha(color));
        if (updateEdit && colorEditText != null) colorEditText.setText(String.format("#%08X", color));
        if (onColorSelectedListener != null) onColorSelectedListener.onColorSelected(color);
    }
}
