/*
 * Holds only a nested listener interface, which receives the picker, the selected item's data and
 * its position.
 */
package wheel;

import com.caldatra.spirit.widget.picker.WheelPicker;

/** Listeners of WheelPicker. */
public class WheelPickerListeners {
    public interface OnItemSelectedListener {
        void onItemSelected(WheelPicker picker, Object data, int position);
    }
}
