/*
 * Shows SceneBean pictures in image cells. The public constructor uses the landscape layout, while
 * the protected one lets a subclass supply another layout that has the same tp1 view.
 */
package com.caldatra.base.adapter;

import android.widget.ImageView;

import com.caldatra.base.R;
import com.caldatra.base.bean.SceneBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/** Random pictures (scenery, PC, cartoon) in landscape cells. */
public class ImageListViewSceneAdapter extends BaseQuickAdapter<SceneBean, BaseViewHolder> {

    public ImageListViewSceneAdapter() {
        this(R.layout.item_image_view_layout);
    }

    /**
     * Subclasses pass their own layout here; convert still looks up tp1, so that layout must
     * contain it.
     */
    protected ImageListViewSceneAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, SceneBean bean) {
        // The picture is loaded as a tenth-size thumbnail first, then cropped to fill the cell.
        Glide.with(getContext()).load(bean.getImgurl()).thumbnail(0.1f).centerCrop()
                .priority(Priority.IMMEDIATE).into((ImageView) baseViewHolder.getView(R.id.tp1));
    }
}
