/*
 * Adapts the user's reorderable grid of SensorEntity tools. Rows show the name, tinted by the
 * cloud flag, and a tap routes through ARouter the same way the game list does, with an extra
 * setting 99 that maps into the biggame folder. A finger-down on a row asks dragListener to start
 * a drag. onItemMove and onItemDismiss edit sensorList in place, and moves also save the new order
 * through ShareMyToolUtils. Neither public field is set here, so both must be assigned before the
 * list is shown.
 */
package com.caldatra.base.adapter;

import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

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

import java.util.Collections;
import java.util.List;

public class MineGridRecyclerAdapter extends RecyclerView.Adapter<MineGridRecyclerAdapter.ItemViewHolder> implements ItemTouchHelperAdapter {

    /**
     * This must be assigned before any row is touched, because the touch listener calls it with no
     * null check.
     */
    public OnStartDragListener dragListener;
    /**
     * The adapter reads and edits this list directly, so reorders and removals change the list the
     * caller assigned.
     */
    public List<SensorEntity> sensorList;
    public MineGridRecyclerAdapter() {

    }

    /**
     * Holds the row's root and name views. onItemSelected outlines the row in green, and
     * onItemClear removes that outline.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder implements
            ItemTouchHelperViewHolder {

        public final ConstraintLayout rootView;
        public final MarqueeAnimTextView textView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            rootView = itemView.findViewById(R.id.root_view);
            textView = itemView.findViewById(R.id.textView);
        }

        @Override
        public void onItemSelected() {
            itemView.setBackgroundResource(R.drawable.corners_green_rectange);
        }

        @Override
        public void onItemClear() {
            // Color 0 is fully transparent, so this clears the highlight rather than restoring any
            // background from the layout.
            itemView.setBackgroundColor(0);
        }
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets the RecyclerView attach the view itself while the
        // parent's layout params still apply.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_view_sensor_mine_item,
                parent, false);
        ItemViewHolder itemViewHolder = new ItemViewHolder(itemView);
        return itemViewHolder;
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {
        SensorEntity sensor = sensorList.get(position);
        holder.textView.setText(sensor.getName());
        // Only a cloud value of 1 gets the blue background; every other value gets grey.
        if (sensor.getCloud()==1){
            holder.textView.setBackgroundResource(R.drawable.corners_rectange_color_blue);
        }
        else {
            holder.textView.setBackgroundResource(R.drawable.corners_rectange_color_gery);
        }
        // The listener captures the entity rather than the position, so it stays correct when a
        // drag moves the row without rebinding it.
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SensorUtils.getInstance().setSensorEntity(sensor);
                // The setting value selects the bundled asset folder holding the page
                if (!sensor.getInfo().isEmpty()&&sensor.getSetting()==99&&sensor.getInfo().length()>10){
                    String txtPosition = "file:///android_asset/biggame/"+sensor.getInfo();
                    ARouter.getInstance()
                            .build(sensor.getAroute())
                            .withString("web_view_extra_title", sensor.getName())
                            .withString("web_view_extra_url", txtPosition)
                            .withInt("web_view_extra_direction", sensor.getDirection())
                            .navigation();
                    return;
                }
                else if (!sensor.getInfo().isEmpty()&&sensor.getSetting()==9&&sensor.getInfo().length()>10){
                    String txtPosition = "file:///android_asset/game/"+sensor.getInfo();
                    ARouter.getInstance()
                            .build(sensor.getAroute())
                            .withString("web_view_extra_title", sensor.getName())
                            .withString("web_view_extra_url", txtPosition)
                            .withInt("web_view_extra_direction", sensor.getDirection())
                            .navigation();
                    return;
                }
                else if(!sensor.getInfo().isEmpty()&&sensor.getSetting()==1&&sensor.getInfo().length()>10){
                    String txtPosition = "file:///android_asset/wiki/"+sensor.getInfo();
                    ARouter.getInstance()
                            .build(sensor.getAroute())
                            .withString("web_view_extra_title", sensor.getName())
                            .withString("web_view_extra_url", txtPosition)
                            .withInt("web_view_extra_direction", sensor.getDirection())
                            .navigation();
                    return;
                }
                else if(!sensor.getInfo().isEmpty()&&sensor.getSetting()==2&&sensor.getInfo().length()>10){
                    String txtPosition = "file:///android_asset/other/"+sensor.getInfo();
                    ARouter.getInstance()
                            .build(sensor.getAroute())
                            .withString("web_view_extra_title", sensor.getName())
                            .withString("web_view_extra_url", txtPosition)
                            .withInt("web_view_extra_direction", sensor.getDirection())
                            .navigation();
                    return;
                }
                else {
                    // A missing route gets the reinstall toast instead of a navigation attempt.
                    if (sensor.getAroute()==null){
                        ToastUitls.showShortToast(v.getContext(),"打开失败，建议卸载重装");
                        return;
                    }
                    // Any Exception from ARouter is caught and turned into the same toast, so it
                    // does not leave the click handler.
                    try {
                        ARouter.getInstance()
                                .build(sensor.getAroute())
                                .withString("web_view_extra_title", sensor.getName())
                                .withString("web_view_extra_url", sensor.getInfo())
                                .withInt("web_view_extra_direction", sensor.getDirection())
                                .navigation();
                        return;
                    }catch (Exception e){
                        ToastUitls.showShortToast(v.getContext(),"打开失败，建议卸载重装");
                        return;
                    }
                }
            }
        });

        holder.rootView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // A drag starts on the first finger-down rather than after a long press. Returning
                // false leaves the event unconsumed, so a plain tap still reaches the click
                // listener.
                if (MotionEventCompat.getActionMasked(event) == MotionEvent.ACTION_DOWN) {
                    dragListener.onStartDrag(holder);
                }
                return false;
            }
        });
    }

    @Override
    public int getItemCount() {
        // This throws a NullPointerException if sensorList has not been assigned.
        return sensorList.size();
    }

    @Override
    public void onItemDismiss(int position) {
        // The row is removed from the list before notifying, so the count the RecyclerView reads
        // next already matches. Unlike a move, nothing is saved here.
        sensorList.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * For example, [A,B,C,D] moved from 0 to 2: removing A gives [B,C,D], and inserting at 2 gives
     * [B,C,A,D].
     */
    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // Moving the item shifts those between, matching the order the view shows after a move.
        sensorList.add(toPosition, sensorList.remove(fromPosition));
        notifyItemMoved(fromPosition, toPosition);
        // The full order is saved after every single move step, so the stored order follows each
        // intermediate drag position.
        ShareMyToolUtils.getInstance().setMyTools(sensorList);
        // Returning true reports the move as accepted.
        return true;
    }
}
