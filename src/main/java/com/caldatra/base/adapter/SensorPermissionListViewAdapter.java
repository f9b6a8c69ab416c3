/*
 * Binds each SensorEntity to a row showing its icon and name. The row also has four permission
 * icons, each shown or hidden by whether its code appears in helpPath.
 */
package com.caldatra.base.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.caldatra.base.R;
import com.caldatra.base.model.SensorEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.Arrays;
import java.util.List;

/** Each tool with the permissions its helpPath codes name: 1 network, 2 storage, 3 camera, 4 microphone. */
public class SensorPermissionListViewAdapter extends BaseQuickAdapter<SensorEntity, BaseViewHolder> {
    public SensorPermissionListViewAdapter() {
        super(R.layout.list_view_sensor_item_circle_permission);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, SensorEntity sensorEntity) {
        ImageView imageView = baseViewHolder.getView(R.id.image_view);
        imageView.setImageResource(sensorEntity.getResourceId());
        TextView textView = baseViewHolder.getView(R.id.textView);
        textView.setText(sensorEntity.getName());
        // helpPath is split on commas and matched as whole codes, e.g. "1,3" shows the network and
        // camera icons. "13" matches no code, and in "1, 3" the second code is " 3" with a space,
        // so it does not match 3.
        List<String> codes = Arrays.asList(sensorEntity.getHelpPath().split(","));
        // Every icon is set either visible or gone, so a recycled row never keeps an icon from its
        // previous item.
        baseViewHolder.getView(R.id.internetIv).setVisibility(codes.contains("1") ? View.VISIBLE : View.GONE);
        baseViewHolder.getView(R.id.diskIv).setVisibility(codes.contains("2") ? View.VISIBLE : View.GONE);
        baseViewHolder.getView(R.id.cameraIv).setVisibility(codes.contains("3") ? View.VISIBLE : View.GONE);
        baseViewHolder.getView(R.id.micrIv).setVisibility(codes.contains("4") ? View.VISIBLE : View.GONE);
    }
}
