package com.caldatra.spirit.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.caldatra.base.bean.MusicBean;
import com.caldatra.spirit.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/** Rows of a song list: cover, song name and singer. */
public class MusicListViewAdapter extends BaseQuickAdapter<MusicBean.Song, BaseViewHolder> {

    public MusicListViewAdapter() {
        super(R.layout.item_music_view_layout);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, MusicBean.Song song) {
        baseViewHolder.setText(R.id.nameTv, song.getName());
        baseViewHolder.setText(R.id.author, song.getAuther());
        ImageView cover = baseViewHolder.getView(R.id.imageView);
        Glide.with(cover).load(song.getCover()).into(cover);
    }
}
