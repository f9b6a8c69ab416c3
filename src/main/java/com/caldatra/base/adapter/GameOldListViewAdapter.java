/*
 * Shows each GameEntity's name and avatar image. On a tap it opens GameWebViewActivity with the
 * game's name, URL and direction, but only when visible is 1; any other visible value shows the
 * app_offline string as a toast instead.
 */
package com.caldatra.base.adapter;

import android.view.View;
import android.widget.TextView;

import com.caldatra.base.R;
import com.caldatra.base.activity.GameWebViewActivity;
import com.caldatra.base.model.GameEntity;
import com.caldatra.base.utils.ToastUitls;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.image2.ImageLoader;

public class GameOldListViewAdapter extends BaseQuickAdapter<GameEntity, BaseViewHolder> {
    public GameOldListViewAdapter() {
        super(R.layout.list_view_old_game_item);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, GameEntity item) {
        TextView textView = baseViewHolder.getView(R.id.name_tv);
        textView.setText(item.getName());
        ImageLoader.loadImage(getContext(),item.getAvatar(),R.drawable.corners_add_all_5_bg_black, baseViewHolder.getView(R.id.image_avatar));
        baseViewHolder.getView(R.id.root_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Visibility is checked on each tap against the item captured at bind time. The
                // row stays tappable either way, and only a value of 1 opens the game.
                if (item.getVisible()==1){
                    GameWebViewActivity.Companion.start(getContext(),item.getName(),item.getUrl(),item.getDirection());
                }
                else {
                    ToastUitls.showShortToast(getContext(),getContext().getString(R.string.app_offline));
                }

            }
        });
    }
}
