/*
 * Shows scene entries as rows with a name and a background image, and opens SceneWebViewActivity
 * with the scene's name, URL and direction when a row is tapped. convert runs for each bound row
 * and picks the image from the item's position in the adapter's data.
 */
package com.caldatra.base.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.caldatra.base.R;
import com.caldatra.base.activity.SceneWebViewActivity;
import com.caldatra.base.model.SceneEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class SceneListViewAdapter extends BaseQuickAdapter<SceneEntity,BaseViewHolder> {
    public  SceneListViewAdapter(){

        super(R.layout.list_view_scene_item);
    }
    @Override
    public void convert(BaseViewHolder baseViewHolder, SceneEntity sensorEntity) {
         TextView  nameTv =(TextView) baseViewHolder.getView(R.id.name_tv);
         nameTv.setText(sensorEntity.getName());
         // The background cycles through four images by position modulo 4. For example, position 6
         // gives 6 % 4 = 2 and the green_select_bg image, while positions 0, 4 and 8 all get
         // light_green_bg.
         int index= getItemPosition( sensorEntity);
        ImageView imageView= (ImageView)baseViewHolder.getView(R.id.imageView);
        if(index%4==0){

            imageView.setImageResource(R.mipmap.light_green_bg);
        }

        else  if(index%4==1){
            imageView.setImageResource(R.mipmap.light_pink_bg);
        }
        else  if(index%4==2){
            imageView.setImageResource(R.mipmap.green_select_bg);
        }
        else  if(index%4==3){
            imageView.setImageResource(R.mipmap.light_blue_bg);
        }


        // The listener captures this row's entity, so a recycled view is rebound with the current
        // item on every convert call.
        baseViewHolder.getView(R.id.root_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                SceneWebViewActivity.Companion.start(getContext(),sensorEntity.getName(),sensorEntity.getUrl(),sensorEntity.getDirection());
                return;
            }
        });

    }
}
