/*
 * Binds a list of SensorEntity items into a grid of picture tiles that can be dragged to reorder
 * or swiped away, and opens the tool behind a tile when it is tapped. onBindViewHolder chooses
 * each icon from the SensorUtils bitmap map, shows a marker for cloud flag 1, and wires two
 * handlers: a click handler that navigates through ARouter, and a touch handler that asks the
 * OnStartDragListener to start a drag on touch-down. The item-touch callbacks onItemMove and
 * onItemDismiss edit the same list the adapter displays, and a move also saves the whole list
 * through ShareMyToolUtils. The constructor keeps the caller's list as given, so the caller sees
 * every reorder and removal.
 */
package com.caldatra.base.adapter;

import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.MotionEventCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.caldatra.base.R;
import com.caldatra.base.model.SensorEntity;
import com.caldatra.base.utils.SensorUtils;
import com.caldatra.base.utils.ShareMyToolUtils;
import com.caldatra.base.utils.ToastUitls;
import com.caldatra.base.widget.MarqueeAnimTextView;
import com.caldatra.base.widget.helper.ItemTouchHelperAdapter;
import com.caldatra.base.widget.helper.ItemTouchHelperViewHolder;
import com.caldatra.base.widget.helper.OnStartDragListener;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.Collections;
import java.util.List;

public class MineGridRecyclerAdapterWithPic extends RecyclerView.Adapter<MineGridRecyclerAdapterWithPic.ItemViewHolder>
        implements ItemTouchHelperAdapter {
    /**
     * Extra keys the routed target reads for its title, page address and screen orientation; the
     * other routed adapters here use the same three strings.
     */
    private static final String WEB_VIEW_EXTRA_TITLE = "web_view_extra_title";
    private static final String WEB_VIEW_EXTRA_URL = "web_view_extra_url";
    private static final String WEB_VIEW_EXTRA_DIRECTION = "web_view_extra_direction";

    public   String tag = MineGridRecyclerAdapterWithPic.class.getSimpleName();
    /**
     * Backs getItemCount, binding, moves and dismissals alike, so adapter positions match list
     * indexes only while every change to it goes through this adapter's methods.
     */
    public final List<SensorEntity> sensorEntities;
    /**
     * Receives the holder on each touch-down so an outside item-touch helper can begin dragging
     * that tile.
     */
    public final OnStartDragListener dragListener;



    public MineGridRecyclerAdapterWithPic(OnStartDragListener dragListener, List<SensorEntity> items) {
        this.dragListener = dragListener;
        this.sensorEntities = items;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_view_sensor_mine_item_with_pic, parent, false);
        ItemViewHolder itemViewHolder = new ItemViewHolder(view);
        return itemViewHolder;
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, int position) {
        AppCompatImageView imageView = holder.imageView;
        View cicleView = holder.circleView;
        SensorEntity sensorEntity=sensorEntities.get(position);
        // Icon lookup: with a route, the name is tried first and the route second as the key into
        // the bitmap map; without a route, the help path is the key. For example, an entity whose
        // name is not in the map but whose route is gets the route's icon, and if no key hits, id
        // stays null and the fallback image is shown.
        Integer id=null;
         if(sensorEntity.getAroute()!=null){

                  id= SensorUtils.getInstance().getBitmapHash().get(sensorEntity.getName());
                 if(id==null){
                  id=  SensorUtils.getInstance().getBitmapHash().get(sensorEntity.getAroute());
                 }

           }
         else {

             id=   SensorUtils.getInstance().getBitmapHash().get(sensorEntity.getHelpPath());
         }


        if(id!=null) {
            imageView.setImageResource(id);
        }
        else {
            imageView.setImageResource(R.mipmap.google_image);
        }

        // INVISIBLE rather than GONE keeps the tile's layout the same whether or not the cloud
        // flag is 1.
        if(sensorEntity.getCloud()==1){
            cicleView.setVisibility(View.VISIBLE);
        }
        else{
            cicleView.setVisibility(View.INVISIBLE);
        }

        holder.textView.setText(sensorEntities.get(position).getName());
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tapped entity is stored in the SensorUtils singleton before any navigation
                // so the opened screen can read it; this happens even when the click ends in the
                // failure toast.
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

                // The fallback passes info unchanged as the URL extra; any exception from building
                // or navigating is caught and reported with the same failure toast.
                try{
                    ARouter.getInstance().build(sensorEntity.getAroute()).withString(WEB_VIEW_EXTRA_TITLE,sensorEntity.getName()).withString(WEB_VIEW_EXTRA_URL, sensorEntity.getInfo()).withInt(WEB_VIEW_EXTRA_DIRECTION,sensorEntity.getDirection()).navigation();

                }catch (Exception ex){
                    ToastUitls.showShortToast(v.getContext(),"打开失败，建议卸载重装");
                    return ;

                }





            }
        });
        holder.rootView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false leaves the event unconsumed, so the click listener still
                // receives the tap; touch-down only signals the drag listener.
                if (MotionEventCompat.getActionMasked(event)
                        == MotionEvent.ACTION_DOWN) {
                    dragListener.onStartDrag(holder);
                }
                return false;
            }
        });
    }

    @Override
    public int getItemCount() {
        return sensorEntities.size();
    }

    @Override
    public void onItemDismiss(int position) {
        // Removes the swiped item and notifies the removal; unlike a move, nothing is saved to
        // ShareMyToolUtils here.
        sensorEntities.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // The item is taken out and reinserted at the target, shifting the items between, as
        // notifyItemMoved does. The whole list is saved after every step.
        sensorEntities.add(toPosition, sensorEntities.remove(fromPosition));
        notifyItemMoved(fromPosition, toPosition);
        ShareMyToolUtils.getInstance().setMyTools(sensorEntities);
        // Returning true tells the touch helper the move was accepted.
        return true;
    }

    /**
     * Looks up the four child views once per inflated tile; onItemSelected and onItemClear switch
     * a highlight background on and off while a tile is being dragged or swiped.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder
            implements ItemTouchHelperViewHolder {
        public final ConstraintLayout rootView;
        public final MarqueeAnimTextView textView;
        public final ShapeableImageView imageView;
        public final ShapeableImageView circleView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            rootView=itemView.findViewById(R.id.root_view);
            textView = itemView.findViewById(R.id.textView);
            imageView = itemView.findViewById(R.id.image_view);
            circleView = itemView.findViewById(R.id.circle_view);
        }

        @Override
        public void onItemSelected() {
            itemView.setBackgroundResource(R.drawable.corners_green_rectange);
        }

        @Override
        public void onItemClear() {
            // Color 0 is fully transparent, removing the highlight that onItemSelected set.
            itemView.setBackgroundColor(0);
        }
    }
}
