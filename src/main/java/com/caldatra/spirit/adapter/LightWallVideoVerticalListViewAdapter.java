/*
 * Fills a list of video wallpaper entries with their still images. No click handling is set here,
 * so taps are left to whatever owns the list.
 */
package com.caldatra.spirit.adapter;

import android.graphics.drawable.Drawable;

import com.caldatra.base.R;
import com.caldatra.base.bean.wall.LightVideoDetailCategoryRes;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Priority;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.imageview.ShapeableImageView;

public class LightWallVideoVerticalListViewAdapter extends BaseQuickAdapter<LightVideoDetailCategoryRes.VideoWp, BaseViewHolder> {

    public LightWallVideoVerticalListViewAdapter() {
        super(R.layout.item_wallvideopaper_detail_layout);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, LightVideoDetailCategoryRes.VideoWp videoWp) {
        // A null entry returns before the image is touched.
        if (videoWp == null) {
            return;
        }
        ShapeableImageView image = baseViewHolder.getView(R.id.root_view).findViewById(R.id.tp1);
        // The full image loads with a tenth-size preview first, is center-cropped to the view, and
        // is requested at immediate priority.
        RequestBuilder<Drawable> full = Glide.with(getContext())
                .load(videoWp.getImg())
                .thumbnail(0.1f)
                .centerCrop();
        full.priority(Priority.IMMEDIATE)
                .into(image);
    }
}
