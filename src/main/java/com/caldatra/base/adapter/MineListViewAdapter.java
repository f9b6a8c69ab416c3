/*
 * Quick adapter bound to the list_view_sensor_mine_item layout; its convert method sets no data,
 * so each row appears exactly as inflated.
 */
package com.caldatra.base.adapter;

import com.caldatra.base.R;
import com.caldatra.base.model.SensorEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class MineListViewAdapter extends BaseQuickAdapter<SensorEntity, BaseViewHolder> {
    public MineListViewAdapter(){
        super(R.layout.list_view_sensor_mine_item);
    };

    @Override
    public void convert(BaseViewHolder baseViewHolder, SensorEntity sensorEntity) {

    }
}
