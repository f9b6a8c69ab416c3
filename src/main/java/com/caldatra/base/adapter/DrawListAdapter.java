/*
 * Shows a row of DrawType choices, each with its name and its drawable. The item at
 * selectedPosition gets a blue background and every other item gets a green one.
 */
package com.caldatra.base.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.caldatra.base.R;
import com.caldatra.base.bean.wall.DrawType;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class DrawListAdapter extends BaseQuickAdapter<DrawType, BaseViewHolder> {
    /**
     * Starts at 0, so the first item is highlighted. convert reads this value only at bind time,
     * so a caller that changes it has to refresh the affected rows to move the highlight.
     */
    public int selectedPosition = 0;
    public DrawListAdapter() {
        super(R.layout.draw_type_item_list);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, DrawType type) {
        TextView name=baseViewHolder.getView(R.id.text);
        ImageView imageView=baseViewHolder.getView(R.id.imageView);
        name.setText(type.getName());
        // The selected item gets the blue background, all others green
        if(selectedPosition == getItemPosition(type)){
            imageView.setImageResource(R.mipmap.light_blue_bg);
        }else {
            imageView.setImageResource(R.mipmap.light_green_bg);
        }
        ImageView bg=baseViewHolder.getView(R.id.image);
        bg.setImageResource(type.getDrawId());
    }


}
