// Stand-in for QuadFlask colorpicker's ColorPickerView (not served by Maven Central): only the wheel types callers name; the app's ColorPickerDialogBuilder draws its own palette.
package com.flask.colorpicker;

public class ColorPickerView {
    public enum WHEEL_TYPE {
        FLOWER, CIRCLE
    }
}
