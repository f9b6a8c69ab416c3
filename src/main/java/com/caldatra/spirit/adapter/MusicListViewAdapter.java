/*
 * Fills song rows through BaseQuickAdapter: convert sets name, singer and cover for each row, and
 * the click listener set in the constructor plays the tapped song through the shared
 * PlaybackManager before opening the player page by ARouter path.
 */
package com.caldatra.spirit.adapter;

import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.caldatra.base.bean.AudioEntry;
import com.caldatra.base.bean.MusicBean;
import com.caldatra.base.bean.PlayInfo;
import com.caldatra.spirit.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.playback.PlaybackManager;

/** Rows of a song list: cover, song name and singer; a tap plays the song and opens the player. */
public class MusicListViewAdapter extends BaseQuickAdapter<MusicBean.Song, BaseViewHolder> {

    public MusicListViewAdapter() {
        super(R.layout.item_music_view_layout);
        setOnItemClickListener((adapter, view, position) -> {
            MusicBean.Song song = getItem(position);
            // The song's id, name, getAuther, mp3 url and cover go into AudioEntry in that order;
            // play runs before navigation, so the player page opens after the song is handed over.
            PlaybackManager.getSharedInstance().play(view.getContext(),
                    new PlayInfo(new AudioEntry(song.getId(), song.getName(), song.getAuther(), song.getMp3url(), song.getCover())));
            ARouter.getInstance().build("/spirit/MusicPlayActivity").navigation();
        });
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, MusicBean.Song song) {
        baseViewHolder.setText(R.id.nameTv, song.getName());
        baseViewHolder.setText(R.id.author, song.getAuther());
        ImageView cover = baseViewHolder.getView(R.id.imageView);
        Glide.with(cover).load(song.getCover()).into(cover);
    }
}
