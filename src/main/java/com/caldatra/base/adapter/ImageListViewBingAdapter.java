/*
 * Binds each ImageListBingBean to item_image_view_layout: the title goes into txt1, and the
 * picture at its url goes into tp1.
 */
package com.caldatra.base.adapter;

import android.widget.ImageView;

import com.caldatra.base.R;
import com.caldatra.base.bean.ImageListBingBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/** Bing pictures of the day: the picture with its title. */
public class ImageListViewBingAdapter extends BaseQuickAdapter<ImageListBingBean, BaseViewHolder> {

    public ImageListViewBingAdapter() {
        super(R.layout.item_image_view_layout);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, ImageListBingBean bean) {
        baseViewHolder.setText(R.id.txt1, bean.getTitle());
        // Glide shows a thumbnail at a tenth of the target size before the full image, cropped to
        // fill the cell, at immediate priority.
        Glide.with(getContext()).load(bean.getUrl()).thumbnail(0.1f).centerCrop()
                .priority(Priority.IMMEDIATE).into((ImageView) baseViewHolder.getView(R.id.tp1));
    }
}
