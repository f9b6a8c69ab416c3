/*
 * Adapts WheelView, which shows strings, to a list of arbitrary objects. setData keeps the objects
 * and hands their String.valueOf texts to the wheel. The selection listener maps the wheel's index
 * back to the object.
 */
package com.caldatra.spirit.widget.picker;

import android.content.Context;
import android.util.AttributeSet;

import com.caldatra.base.widget.timerpicker.WheelView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import wheel.WheelPickerListeners;

/** The wheel of any objects (shown by toString) that OrderPickerDialog uses, on WheelView. */
public class WheelPicker extends WheelView {
    private List<?> data = Collections.emptyList();

    public WheelPicker(Context context) {
        super(context);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(List<?> data) {
        // A null list becomes empty, and a null element shows as the text "null".
        this.data = data == null ? Collections.emptyList() : data;
        List<String> names = new ArrayList<>();
        for (Object item : this.data) names.add(String.valueOf(item));
        setItems(names);
    }

    public void setSelectedItemPosition(int position) {
        setSeletion(position);
    }

    public void setOnItemSelectedListener(final WheelPickerListeners.OnItemSelectedListener listener) {
        setOnWheelViewListener(new OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                // data is read at selection time, so the listener follows the latest setData. The
                // index must fall inside that list.
                listener.onItemSelected(WheelPicker.this, data.get(selectedIndex), selectedIndex);
            }
        });
    }
}
