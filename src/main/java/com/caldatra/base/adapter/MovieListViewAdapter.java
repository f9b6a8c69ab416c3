/*
 * Lists DoubanData films in item_movie_view_layout, numbering each row by its place in the list.
 */
package com.caldatra.base.adapter;

import com.caldatra.base.R;
import com.caldatra.base.bean.DoubanData;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/** The film ranking: rank and title of each film. */
public class MovieListViewAdapter extends BaseQuickAdapter<DoubanData, BaseViewHolder> {

    public MovieListViewAdapter() {
        super(R.layout.item_movie_view_layout);
    }

    @Override
    protected void convert(BaseViewHolder holder, DoubanData movie) {
        // The rank is the item's position in the adapter's data plus one, so the first film shows
        // 1.
        holder.setText(R.id.index, String.valueOf(getItemPosition(movie) + 1))
                .setText(R.id.title, movie.getTitle());
    }
}
