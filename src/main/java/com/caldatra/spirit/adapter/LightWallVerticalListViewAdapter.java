/*
 * Shows wallpaper images in a list, choosing between each item's thumbnail URL and its full image
 * URL according to a stored preference.
 */
package com.caldatra.spirit.adapter;

import com.caldatra.base.R;
import com.caldatra.base.bean.wall.WallpagerVerticalRes;
import com.caldatra.base.utils.SPUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.imageview.ShapeableImageView;

public class LightWallVerticalListViewAdapter extends BaseQuickAdapter<WallpagerVerticalRes.VerticalBean, BaseViewHolder> {

    public LightWallVerticalListViewAdapter() {
        super(R.layout.item_wallpaper_detail_layout);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, WallpagerVerticalRes.VerticalBean verticalBean) {
        if (verticalBean == null) {
            return;
        }
        // The image view is found inside root_view rather than directly through the holder.
        ShapeableImageView image = baseViewHolder.getView(R.id.root_view).findViewById(R.id.tp1);
        // Only a stored value of "0" picks the thumbnail URL, which is loaded without a preview.
        // Any other value, including the empty default when nothing is stored, loads the full
        // image with a tenth-size preview first.
        if (SPUtil.get("imageType", "").equals("0")) {
            Glide.with(getContext())
                    .load(verticalBean.getThumb())
                    .centerCrop()
                    .priority(Priority.IMMEDIATE)
                    .into(image);
        } else {
            Glide.with(getContext())
                    .load(verticalBean.getImg())
                    .thumbnail(0.1f)
                    .centerCrop()
                    .priority(Priority.IMMEDIATE)
                    .into(image);
        }
    }
}
