/*
 * Renders the playback queue as rows with a name, an emptied part label, and delete, move up and
 * move down buttons. Each tap is forwarded to a single PlayProgressListener as the item, an action
 * code and the row position, while the adapter itself never changes its data. The row whose
 * position equals the playback manager's current index is drawn in white, and all other rows in
 * grey.
 */
package com.caldatra.spirit.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.caldatra.base.bean.PlayInfo;
import com.caldatra.base.widget.color.ColorImageView;
import com.caldatra.spirit.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.playback.PlaybackManager;
import app.playback.PlayProgressListener;

public class PlayListViewAdapter extends BaseQuickAdapter<PlayInfo, BaseViewHolder> {

    public PlayProgressListener actionListener;
    /**
     * ACTION_CLICK has no initializer, so it holds 0, making the action codes 0, 1, 2 and 4.
     */
    public static int ACTION_CLICK;
    public static int ACTION_MOVE_UP = 1;
    public static int ACTION_MOVE_DOWN = 2;
    public static int ACTION_DELETE = 4;

    public PlayListViewAdapter() {
        super(R.layout.play_list_view_text_item);
    }

    /**
     * This handler and the three below do nothing until setActionListener has supplied a listener.
     */
    private void onDeleteClick(PlayInfo playInfo, int position, View view) {
        if(actionListener != null){
            actionListener.onPlayProgress(playInfo, ACTION_DELETE, position);
        }
    }

    private void onNameClick(PlayInfo playInfo, int position, View view) {
        if(actionListener != null){
            actionListener.onPlayProgress(playInfo, ACTION_CLICK, position);
        }
    }

    private void onMoveUpClick(PlayInfo playInfo, int position, View view) {
        if(actionListener != null){
            actionListener.onPlayProgress(playInfo, ACTION_MOVE_UP, position);
        }
    }

    private void onMoveDownClick(PlayInfo playInfo, int position, View view) {
        if(actionListener != null){
            actionListener.onPlayProgress(playInfo, ACTION_MOVE_DOWN, position);
        }
    }

    public void setActionListener(PlayProgressListener actionListener) {
        this.actionListener = actionListener;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, PlayInfo playInfo) {
        TextView label =  baseViewHolder.getView(R.id.albumName);
        RelativeLayout root = baseViewHolder.getView(R.id.root_view);

        // The views above are looked up first, but a null item returns before any of them is
        // changed.
        if(playInfo == null){
            return;
        }

        TextView part = baseViewHolder.getView(R.id.albumPart);

        // getAudioEntry() is read without a null check, so every item must carry an audio entry.
        label.setText(playInfo.getAudioEntry().getName());
        part.setText("");

        // The position is computed once here and captured by every listener below, so a tap
        // reports the index the item had when this row was last bound.
        final int position = getItemPosition(playInfo);
        // Comparing against the shared playback index highlights the playing item. For example,
        // with a current index of 2, only the third row turns white.
        if(PlaybackManager.getSharedInstance().getCurrentIndex() == position){
            label.setTextColor(Color.parseColor("#ffffff"));
            part.setTextColor(Color.parseColor("#ffffff"));
        }else{
            label.setTextColor(Color.parseColor("#c8c8c8"));
            part.setTextColor(Color.parseColor("#c8c8c8"));
        }

        baseViewHolder.getView(R.id.name_layout).setOnClickListener((view) -> onNameClick(playInfo, position, view));
        baseViewHolder.getView(R.id.minus_iv).setOnClickListener((view -> onDeleteClick(playInfo, position, view)));
        baseViewHolder.getView(R.id.move_up_iv).setOnClickListener((view -> onMoveUpClick(playInfo, position, view)));
        baseViewHolder.getView(R.id.move_down_iv).setOnClickListener((view -> onMoveDownClick(playInfo, position, view)));

        ColorImageView deleteIv = baseViewHolder.getView(R.id.minus_iv);
        ColorImageView upIv = baseViewHolder.getView(R.id.move_up_iv);
        ColorImageView downIv = baseViewHolder.getView(R.id.move_down_iv);

        deleteIv.resume();
        upIv.resume();
        downIv.resume();

    }

}
