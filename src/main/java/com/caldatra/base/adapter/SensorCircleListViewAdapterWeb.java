/*
 * Binds SensorEntity items into label-only cells and opens the linked tool on tap, with an
 * optional long-press hook. The click routing matches the circle adapter: an asset page by setting
 * code 99, 9, 1 or 2, then a failure toast when there is no route, and otherwise the route with
 * the raw info as URL. setLongClick stores an OnItemLongClickListener that each cell's long press
 * calls with this adapter, the pressed view and the item's current position. The cloud flag
 * switches the background drawable rather than hiding it.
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

import com.chad.library.adapter.base.listener.OnItemLongClickListener;

public class SensorCircleListViewAdapterWeb extends BaseQuickAdapter<SensorEntity, BaseViewHolder> {
    private static final String WEB_VIEW_EXTRA_TITLE = "web_view_extra_title";
    private static final String WEB_VIEW_EXTRA_URL = "web_view_extra_url";
    private static final String WEB_VIEW_EXTRA_DIRECTION = "web_view_extra_direction";

    public  SensorCircleListViewAdapterWeb(){
        super(R.layout.list_view_sensor_item_circle_web);
    }
    /**
     * Null until setLongClick is called; long presses are still consumed while it is null.
     */
    public OnItemLongClickListener longClickListener;
    public void setLongClick(OnItemLongClickListener longListener){
        this.longClickListener=longListener;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, SensorEntity sensorEntity) {
        TextView textView=(TextView) baseViewHolder.getView(R.id.textView);

        if(sensorEntity.getVisible()==0){
            textView.setText("");
        }
        else {
            textView.setText(sensorEntity.getName());
        }

        ImageView imageView_bg=(ImageView) baseViewHolder.getView(R.id.image_view_bg);
        if(sensorEntity.getCloud()==1){
            // The background is always present; only its drawable changes, blue for cloud flag 1
            // and grey otherwise.
            imageView_bg.setImageResource(R.drawable.corners_rectange_color_blue);
        }
        else{
            imageView_bg.setImageResource(R.drawable.corners_rectange_color_gery);
        }

          baseViewHolder.getView(R.id.root_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Stored before navigating so the opened screen can read the entity, even when the
                // tap ends in the failure toast.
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

                // Info is passed unchanged as the URL; exceptions from ARouter are caught and
                // reported as the failure toast.
                try{
                    ARouter.getInstance().build(sensorEntity.getAroute()).withString(WEB_VIEW_EXTRA_TITLE,sensorEntity.getName()).withString(WEB_VIEW_EXTRA_URL, sensorEntity.getInfo()).withInt(WEB_VIEW_EXTRA_DIRECTION,sensorEntity.getDirection()).navigation();

                }catch (Exception ex){
                    ToastUitls.showShortToast(v.getContext(),"打开失败，建议卸载重装");
                    return ;

                }
            }
        });


        baseViewHolder.getView(R.id.root_view).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {

                if (longClickListener != null) {
                    // The position is looked up at press time, so it reflects the item's current
                    // place in the data rather than its place when bound.
                    longClickListener.onItemLongClick(owner, v, getItemPosition(sensorEntity));
                }
                // Returning true consumes the long press, so the click handler does not also fire
                // after it.
                return true;
            }
        });

    }
    /**
     * Lets the anonymous long-click listener pass this adapter, because inside that listener plain
     * this refers to the listener itself.
     */
    public SensorCircleListViewAdapterWeb owner=this;
}
