/*
 * Binds each AppEntity onto a list_view_app_item row. Name, description, update time, version,
 * type and file size go straight into text views. The hots value drives the star rating, the
 * office flag picks one of two badge styles and labels, and the tag decides whether the tag view
 * shows. The avatar loads through ImageLoader when a URL is present; otherwise a bundled launcher
 * icon is chosen by exact name match. Tapping the row opens DownloadWebViewActivity with the app's
 * name and URL.
 */
package com.caldatra.base.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.caldatra.base.R;
import com.caldatra.base.activity.DownloadWebViewActivity;
import com.caldatra.base.model.AppEntity;
import com.caldatra.base.widget.MarqueeAnimTextView;
import com.caldatra.base.widget.StarRatingBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.image2.ImageLoader;

public class AppListViewAdapter extends BaseQuickAdapter<AppEntity, BaseViewHolder> {
    public AppListViewAdapter() {
        super(R.layout.list_view_app_item);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, AppEntity item) {
        TextView textView = baseViewHolder.getView(R.id.name_tv);
        textView.setText(item.getName());
        StarRatingBar ratingBar=baseViewHolder.getView(R.id.star);
        // Dividing hots by 10 gives the star value, so a hots of 45 shows 4.5 stars; the float
        // literal keeps the fraction that integer division would drop.
        ratingBar.setStar(item.getHots()/10f);
        MarqueeAnimTextView description = baseViewHolder.getView(R.id.description_tv);
        description.setText(item.getDescription());
        TextView updateTime=baseViewHolder.getView(R.id.update_time_tv);
        updateTime.setText(item.getUpdate_time());
        TextView version=baseViewHolder.getView(R.id.version_tv);
        version.setText(item.getVersion());
        // Only an office value of 1 gets the red badge and its label, and any other value,
        // including 0, gets the light-blue one. Both branches set the background and the text, so
        // a recycled row takes the current item's badge.
        if (item.getOffice() == 1) {
            baseViewHolder.getView(R.id.office_tv).setBackgroundResource(R.drawable.corners_add_all_20_bg_red);
            TextView officeTv = baseViewHolder.getView(R.id.office_tv);
            officeTv.setText("官方软件");
        } else {
            baseViewHolder.getView(R.id.office_tv).setBackgroundResource(R.drawable.corners_add_all_20_bg_light_blue);
            TextView officeTv = baseViewHolder.getView(R.id.office_tv);
            officeTv.setText("免费精选");
        }
        // Without an avatar URL, fall back to a bundled launcher icon matched by app name
        if (item.getAvatar().isEmpty()||item.getAvatar().length()==0) {
            // getAvatar() must be non-null for the check above to run. The name checks are
            // separate ifs with exact string equality, and a name matching none of them sets no
            // image here.
            ImageView imageView=baseViewHolder.getView(R.id.image_avatar);
            if (item.getName().equals("太极工具箱")){
                imageView.setImageResource(R.mipmap.taichi_box_ic_launcher);
            }
            if (item.getName().equals("水墨工具箱")){
                imageView.setImageResource(R.mipmap.ink_ic_launcher);
            }
            if (item.getName().equals("极简工具箱")){
                imageView.setImageResource(R.mipmap.assistant_ic_launcher);
            }
            if (item.getName().equals("一个工具箱")){
                imageView.setImageResource(R.mipmap.onebox_ic_launcher);
            }
            if (item.getName().equals("萌新工具箱")){
                imageView.setImageResource(R.mipmap.mengxin_ic_launcher);
            }
            if (item.getName().equals("未来工具箱")){
                imageView.setImageResource(R.mipmap.future_ic_launcher);
            }
            if (item.getName().equals("魔法工具箱")){
                imageView.setImageResource(R.mipmap.magic_ic_launcher);
            }
        } else {
            ImageLoader.loadImage(getContext(),item.getAvatar(),R.drawable.corners_add_all_5_bg_black, baseViewHolder.getView(R.id.image_avatar));
        }
        // TextUtils.isEmpty treats null and "" alike, so a missing tag hides the view. INVISIBLE
        // rather than GONE keeps its space, so the row layout stays the same width with or without
        // a tag.
        if (!TextUtils.isEmpty(item.getTag())) {
            baseViewHolder.getView(R.id.tag_tv).setVisibility(View.VISIBLE);
            TextView tag = baseViewHolder.getView(R.id.tag_tv);
            tag.setText(item.getTag());
        }else {
            baseViewHolder.getView(R.id.tag_tv).setVisibility(View.INVISIBLE);
        }
        TextView type=baseViewHolder.getView(R.id.type_tv);
        type.setText(item.getType());
        TextView appSize=baseViewHolder.getView(R.id.app_size);
        appSize.setText(item.getFile_size());
        // A new listener is set on every bind and captures the current item, replacing the one
        // from the row's earlier item, so a tap opens the item now shown.
        baseViewHolder.getView(R.id.root_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DownloadWebViewActivity.start(getContext(),item.getName(),item.getUrl());
            }
        });

    }


}
