/*
 * Lists SensorEntity items by name. On a tap it records the chosen item in the SensorUtils
 * singleton and navigates through ARouter to the item's route. The setting value and the info
 * string decide the URL passed along: settings 9, 1 and 2 prefix info with a bundled asset folder,
 * and anything else passes info through unchanged. Each navigation also carries the name as title
 * and the direction value under fixed extra keys.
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

public class GameListViewAdapter extends BaseQuickAdapter<SensorEntity, BaseViewHolder> {
    public GameListViewAdapter() {
        super(R.layout.list_view_game_item);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, SensorEntity item) {
        TextView name=baseViewHolder.getView(R.id.textView);
        name.setText(item.getName());
        getItemPosition(item);
        baseViewHolder.getView(R.id.root_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The entity is stored before any navigation is attempted, so the page opened next
                // can read it, and it stays stored even when the tap ends in an error toast.
                SensorUtils.getInstance().setSensorEntity(item);
                // The setting value selects the bundled asset folder holding the page
                if (!item.getInfo().isEmpty()&&item.getSetting()==9&&item.getInfo().length()>10){
                    String txtPosition = "file:///android_asset/game/"+item.getInfo();
                    ARouter.getInstance()
                        .build(item.getAroute())
                        .withString("web_view_extra_title", item.getName())
                        .withString("web_view_extra_url", txtPosition)
                        .withInt("web_view_extra_direction", item.getDirection())
                        .navigation();
                    return;
                }
                else if(!item.getInfo().isEmpty()&&item.getSetting()==1&&item.getInfo().length()>10){
                    String txtPosition = "file:///android_asset/wiki/"+item.getInfo();
                    ARouter.getInstance()
                            .build(item.getAroute())
                            .withString("web_view_extra_title", item.getName())
                            .withString("web_view_extra_url", txtPosition)
                            .withInt("web_view_extra_direction", item.getDirection())
                            .navigation();
                    return;
                }
                else if(!item.getInfo().isEmpty()&&item.getSetting()==2&&item.getInfo().length()>10){
                    String txtPosition = "file:///android_asset/other/"+item.getInfo();
                    ARouter.getInstance()
                            .build(item.getAroute())
                            .withString("web_view_extra_title", item.getName())
                            .withString("web_view_extra_url", txtPosition)
                            .withInt("web_view_extra_direction", item.getDirection())
                            .navigation();
                    return;
                }
                else {
                    // A missing route gets a toast suggesting a reinstall instead of an attempt to
                    // navigate.
                    if (item.getAroute()==null){
                        ToastUitls.showShortToast(v.getContext(),"打开失败，建议卸载重装");
                        return;
                    }
                    // Any Exception from building or navigating is caught and shown as the same
                    // toast, rather than propagating out of the click handler.
                    try {
                        ARouter.getInstance()
                                .build(item.getAroute())
                                .withString("web_view_extra_title", item.getName())
                                .withString("web_view_extra_url", item.getInfo())
                                .withInt("web_view_extra_direction", item.getDirection())
                                .navigation();
                        return;
                    }catch (Exception e){
                        ToastUitls.showShortToast(v.getContext(),"打开失败，建议卸载重装");
                        return;
                    }
                }
            }
        });
    }
    
    
}
