/*
 * Binds SensorEntity items as text rows whose background drawable marks cloud flag 1, and routes a
 * tap through ARouter as the other sensor adapters do. One difference is that there is no branch
 * for setting code 99. An entity with setting 99 therefore skips the asset branches and, when it
 * has a route, is opened with its raw info as the URL.
 */
package com.caldatra.base.adapter;

import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.caldatra.base.R;
import com.caldatra.base.model.SensorEntity;
import com.caldatra.base.utils.SensorUtils;
import com.caldatra.base.utils.ToastUitls;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class SensorListViewAdapter extends BaseQuickAdapter<SensorEntity,BaseViewHolder> {
    /**
     * Extra keys the routed target reads for title, page address and orientation.
     */
    private static final String WEB_VIEW_EXTRA_TITLE = "web_view_extra_title";
    private static final String WEB_VIEW_EXTRA_URL = "web_view_extra_url";
    private static final String WEB_VIEW_EXTRA_DIRECTION = "web_view_extra_direction";

    public  SensorListViewAdapter(){
        super(R.layout.list_view_sensor_item);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, SensorEntity sensorEntity) {
               TextView textView=(TextView) baseViewHolder.getView(R.id.textView);
               textView.setText(sensorEntity.getName());
               getItemPosition(sensorEntity);

        // The drawable is set on the label itself, so cloud flag 1 shows as a blue rounded label
        // and any other value uses the plain one.
        if(sensorEntity.getCloud()==1 ){
            textView.setBackgroundResource(R.drawable.corners_rectange_blue);

        }
        else {
            textView.setBackgroundResource(R.drawable.corners_rectange_color0);
        }


        baseViewHolder.getView(R.id.root_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Stored before navigating so the opened screen can read the entity, even when the
                // tap ends in the failure toast.
                SensorUtils.getInstance().setSensorEntity(sensorEntity);

                // Bundled pages are loaded from the asset folder chosen by the setting code
                if(!sensorEntity.getInfo().isEmpty() &&  sensorEntity.getSetting()==9&&sensorEntity.getInfo().length()>10){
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


                // The fallback sends info as-is as the URL; any exception from building or
                // navigating is caught and shown as the same failure toast.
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
