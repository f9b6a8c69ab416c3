/*
 * Binds wallpaper categories to cards with a name and cover, and opens the wallpaper detail screen
 * for the tapped category. Apart from the layout and the target screen, it works the same way as
 * the video wall adapter: convert runs once per row.
 */
package com.caldatra.spirit.adapter;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.caldatra.base.R;
import com.caldatra.base.bean.wall.LightCategoryRes;
import com.caldatra.spirit.photo.LightWallpaperDetailActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Priority;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.card.MaterialCardView;

public class LightWallVideoListViewAdapter extends BaseQuickAdapter<LightCategoryRes.CategoryBean, BaseViewHolder> {

    public LightWallVideoListViewAdapter() {
        super(R.layout.item_video_view_layout);
    }

    /**
     * Sends the category name under bt and its id under id. The tapped view is not used.
     */
    private void openDetail(LightCategoryRes.CategoryBean item, View view) {
        Intent i = new Intent();
        i.setClass(getContext(), LightWallpaperDetailActivity.class);
        i.putExtra("bt", item.getName());
        i.putExtra("id", item.getId());
        getContext().startActivity(i);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, LightCategoryRes.CategoryBean categoryBean) {
        // A null item is skipped, so nothing on the row is changed.
        if (categoryBean == null) {
            return;
        }

        MaterialCardView materialCardView = baseViewHolder.getView(R.id.cardview1);
        TextView text = baseViewHolder.getView(R.id.txt1);
        ImageView imageView = baseViewHolder.getView(R.id.tp1);

        text.setText(categoryBean.getName());
        // The tenth-size thumbnail appears first and is replaced when the full cover arrives.
        // centerCrop keeps the card filled without distortion.
        RequestBuilder<Drawable> full = Glide.with(getContext())
                .load(categoryBean.getCover())
                .thumbnail(0.1f)
                .centerCrop();

        full.priority(Priority.IMMEDIATE)
                .into(imageView);

        // The listener is reassigned on each bind, so a recycled card opens the category it
        // currently shows.
        materialCardView.setOnClickListener((view) -> openDetail(categoryBean, view));
    }
}
