/*
 * Binds each AlbumBean to item_photo_view_layout: the name goes into txt1, and Glide loads the
 * cover into tp1.
 */
package com.caldatra.base.adapter;

import android.widget.ImageView;

import com.caldatra.base.R;
import com.caldatra.base.bean.wall.AlbumWallPagerRes;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/** Wallpaper albums as cards: cover and name. */
public class AlbumWallListViewAdapter extends BaseQuickAdapter<AlbumWallPagerRes.AlbumBean, BaseViewHolder> {
    public AlbumWallListViewAdapter() {
        super(R.layout.item_photo_view_layout);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, AlbumWallPagerRes.AlbumBean item) {
        baseViewHolder.setText(R.id.txt1, item.getName());
        ImageView image = baseViewHolder.getView(R.id.tp1);
        // Glide first shows a thumbnail at a tenth of the target size, then crops the full image
        // to fill the cell, at immediate priority; the request is tied to the adapter's context.
        Glide.with(getContext()).load(item.getCover()).thumbnail(0.1f).centerCrop().priority(Priority.IMMEDIATE).into(image);
    }
}
