/*
 * Binds wallpaper categories to cards that show the category name and cover image, and opens the
 * video detail screen when a card is tapped. The base quick adapter inflates the layout given to
 * the constructor and calls convert once per row with that row's item.
 */
package com.caldatra.spirit.adapter;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.caldatra.base.R;
import com.caldatra.base.bean.wall.LightCategoryRes;
import com.caldatra.spirit.photo.video.LightWallVideoDetailActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Priority;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.card.MaterialCardView;

public class LightVideoWallListViewAdapter extends BaseQuickAdapter<LightCategoryRes.CategoryBean, BaseViewHolder> {

    public LightVideoWallListViewAdapter() {
        super(R.layout.item_photo_video_view_layout);
    }

    /**
     * Passes the category name as the extra bt and its id as id. The view argument is not read.
     */
    private void openDetail(LightCategoryRes.CategoryBean item, View view) {
        Intent i = new Intent();
        i.setClass(getContext(), LightWallVideoDetailActivity.class);
        i.putExtra("bt", item.getName());
        i.putExtra("id", item.getId());
        getContext().startActivity(i);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, LightCategoryRes.CategoryBean categoryBean) {
        // A null item leaves the row's views as they were.
        if (categoryBean == null) {
            return;
        }

        MaterialCardView materialCardView = baseViewHolder.getView(R.id.cardview1);
        TextView text = baseViewHolder.getView(R.id.txt1);
        ImageView imageView = baseViewHolder.getView(R.id.tp1);

        text.setText(categoryBean.getName());
        // thumbnail(0.1f) first shows the same image at a tenth of its size while the full cover
        // loads. centerCrop fills the card and crops whatever overflows.
        RequestBuilder<Drawable> full = Glide.with(getContext())
                .load(categoryBean.getCover())
                .thumbnail(0.1f)
                .centerCrop();

        full.priority(Priority.IMMEDIATE)
                .into(imageView);

        // The lambda captures this row's category, so rebinding a recycled card replaces the
        // target with the new item.
        materialCardView.setOnClickListener((view) -> openDetail(categoryBean, view));
    }
}
