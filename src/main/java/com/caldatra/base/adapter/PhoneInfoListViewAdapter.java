/*
 * Shows each string of a list as one row of list_view_phone_info_item.
 */
package com.caldatra.base.adapter;

import android.widget.TextView;

import com.caldatra.base.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/** One text row per line of a hardware-info section. */
public class PhoneInfoListViewAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public PhoneInfoListViewAdapter() {
        super(R.layout.list_view_phone_info_item);
    }

    public void setData(List<String> lines) {
        // Replaces the whole list with the given lines instead of appending to it.
        setList(lines);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, String line) {
        TextView textView = baseViewHolder.getView(R.id.textView);
        textView.setText(line);
    }
}
