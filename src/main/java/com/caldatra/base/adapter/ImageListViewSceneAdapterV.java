/*
 * Reuses ImageListViewSceneAdapter's binding with the portrait layout item_image_view_layout_v.
 */
package com.caldatra.base.adapter;

import com.caldatra.base.R;

/** Random mobile pictures in portrait cells. */
public class ImageListViewSceneAdapterV extends ImageListViewSceneAdapter {

    public ImageListViewSceneAdapterV() {
        super(R.layout.item_image_view_layout_v);
    }
}
