/*
 * Loads each AcgImage's imgurl into the tp1 view of item_image_view_layout through Glide; no text
 * is set.
 */
package com.caldatra.base.adapter;

import android.widget.ImageView;

import com.caldatra.base.R;
import com.caldatra.base.bean.AcgImage;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/** Random anime pictures. */
public class ImageListViewAcgAdapter extends BaseQuickAdapter<AcgImage, BaseViewHolder> {

    public ImageListViewAcgAdapter() {
        super(R.layout.item_image_view_layout);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, AcgImage bean) {
        // A tenth-size thumbnail shows first, then the full picture cropped to fill the cell, at
        // immediate priority.
        Glide.with(getContext()).load(bean.getImgurl()).thumbnail(0.1f).centerCrop()
                .priority(Priority.IMMEDIATE).into((ImageView) baseViewHolder.getView(R.id.tp1));
    }
}
