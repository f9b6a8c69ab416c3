/*
 * Loads each XjhImage into the tp1 view of the portrait layout item_xjh_view_layout_v through
 * Glide.
 */
package com.caldatra.base.adapter;

import android.widget.ImageView;

import com.caldatra.base.R;
import com.caldatra.base.bean.XjhImage;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/** Pictures of the second anime gallery in portrait cells. */
public class ImageListViewXjhAdapter extends BaseQuickAdapter<XjhImage, BaseViewHolder> {

    public ImageListViewXjhAdapter() {
        super(R.layout.item_xjh_view_layout_v);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, XjhImage bean) {
        // Glide receives img with http: put in front, so a scheme-relative value that starts with
        // two slashes becomes a full http address; the thumbnail and crop work as in the other
        // image adapters.
        Glide.with(getContext()).load("http:" + bean.getImg()).thumbnail(0.1f).centerCrop()
                .priority(Priority.IMMEDIATE).into((ImageView) baseViewHolder.getView(R.id.tp1));
    }
}
