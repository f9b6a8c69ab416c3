/*
 * Binds SensorEntity items into circular icon cells and opens the linked tool on tap. convert sets
 * the icon straight from the entity's resource id, shows a background image when the cloud flag is
 * 1, and blanks the label when the visible flag is 0. It then attaches a click handler that stores
 * the entity in SensorUtils and navigates through ARouter. The handler checks in a fixed order: an
 * asset page chosen by setting code 99, 9, 1 or 2, then a failure toast when there is no route,
 * and otherwise the route with the raw info as its URL.
 */
package com.caldatra.base.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.caldatra.base.R;
import com.caldatra.base.model.SensorEntity;
import com.caldatra.base.utils.SensorUtils;
import com.caldatra.base.utils.ToastUitls;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.imageview.ShapeableImageView;

public class SensorCircleListViewAdapter extends BaseQuickAdapter<SensorEntity, BaseViewHolder> {
    /**
     * Extra keys the routed target reads for title, page address and orientation.
     */
    private static final String WEB_VIEW_EXTRA_TITLE = "web_view_extra_title";
    private static final String WEB_VIEW_EXTRA_URL = "web_view_extra_url";
    private static final String WEB_VIEW_EXTRA_DIRECTION = "web_view_extra_direction";

    public  SensorCircleListViewAdapter(){
        super(R.layout.list_view_sensor_item_circle);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, SensorEntity sensorEntity) {
        ShapeableImageView imageView=   baseViewHolder.getView(R.id.image_view);
        // The icon comes directly from the entity's resource id, with no map lookup or fallback
        // image.
        imageView.setImageResource(sensorEntity.getResourceId());
        TextView textView=(TextView) baseViewHolder.getView(R.id.textView);
        ImageView imageView_bg=(ImageView) baseViewHolder.getView(R.id.image_view_bg);
        if(sensorEntity.getCloud()==1){
            imageView_bg.setVisibility(View.VISIBLE);
        }
        else{
            // INVISIBLE keeps the cell's size the same whether or not the cloud flag is 1.
            imageView_bg.setVisibility(View.INVISIBLE);
        }
        // Visible 0 empties the label text but keeps the TextView in place, so cells stay aligned.
        if(sensorEntity.getVisible()==0){
            textView.setText("");
        }
        else {
            textView.setText(sensorEntity.getName());
        }


        baseViewHolder.getView(R.id.root_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Stored before navigating so the opened screen can read the entity; this also
                // happens on taps that end in the failure toast.
                SensorUtils.getInstance().setSensorEntity(sensorEntity);
                // Bundled pages are loaded from the asset folder chosen by the setting code
                if(!sensorEntity.getInfo().isEmpty() &&  sensorEntity.getSetting()==99&&sensorEntity.getInfo().length()>10){
                    String path= "file:///android_asset/biggame/"+sensorEntity.getInfo();
                    ARouter.getInstance().build(sensorEntity.getAroute()).withString(WEB_VIEW_EXTRA_TITLE,sensorEntity.getName()).withString(WEB_VIEW_EXTRA_URL, path).withInt(WEB_VIEW_EXTRA_DIRECTION,sensorEntity.getDirection()).navigation();

                    return;
                } if(!sensorEntity.getInfo().isEmpty() &&  sensorEntity.getSetting()==9&&sensorEntity.getInfo().length()>10){
                    String path= "file:///android_asset/game/"+sensorEntity.getInfo();
                    ARouter.getInstance().build(sensorEntity.getAroute()).withString(WEB_VIEW_EXTRA_TITLE,sensorEntity.getName()).withString(WEB_VIEW_EXTRA_URL, path).withInt(WEB_VIEW_EXTRA_DIRECTION,sensorEntity.getDirection()).navigation();

                    return;
                }
                else if(!sensorEntity.getInfo().isEmpty() &&  sensorEntity.getSetting()==1&&sensorEntity.getInfo().length()>10){
                    String path= "file:///android_asset/wiki/"+sensorEntity.getInfo();
                    ARouter.getInstance().build(sensorEntity.getAroute()).withString(WEB_VIEW_EXTRA_TITLE,sensorEntity.getName()).withString(WEB_VIEW_EXTRA_URL, path).withInt(WEB_VIEW_EXTRA_DIRECTION,sensorEntity.getDirection()).navigation();

                    return;
                }
                else if(!sensorEntity.getInfo().isEmpty() && sensorEntity.getSetting()==2 &&sensorEntity.getInfo().length()>10){
                  String path= "file:///android_asset/other/"+sensorEntity.getInfo();
                  ARouter.getInstance().build(sensorEntity.getAroute()).withString(WEB_VIEW_EXTRA_TITLE,sensorEntity.getName()).withString(WEB_VIEW_EXTRA_URL, path).withInt(WEB_VIEW_EXTRA_DIRECTION,sensorEntity.getDirection()).navigation();
                   return;
                }
                else if(sensorEntity.getAroute()==null){
                    ToastUitls.showShortToast(v.getContext(),"打开失败，建议卸载重装");
                    return ;

                }

                // Any exception while building or navigating the route is caught and shown as the
                // same failure toast rather than crashing the list.
                try{
                    ARouter.getInstance().build(sensorEntity.getAroute()).withString(WEB_VIEW_EXTRA_TITLE,sensorEntity.getName()).withString(WEB_VIEW_EXTRA_URL, sensorEntity.getInfo()).withInt(WEB_VIEW_EXTRA_DIRECTION,sensorEntity.getDirection()).navigation();

                }catch (Exception ex){
                    ToastUitls.showShortToast(v.getContext(),"打开失败，建议卸载重装");
                    return ;

                }
            }
        });
    }
}
