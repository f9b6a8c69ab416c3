/*
 * Shows notes as cards in a grouped recycler list. setNotes puts the whole list into one group and
 * hands it to the base class's resetGroups. The base adapter then calls onCreateDefaultViewHolder
 * and onBindViewHolder for each note row. Binding picks a rounded outline background from the
 * note's colour string, fills in the title, content and timestamps, and makes the card open the
 * note editor through an ARouter route.
 */
package com.caldatra.spirit.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.caldatra.base.database.entity.NoteBean;
import com.caldatra.spirit.R;
import com.caldatra.spirit.widget.group.GroupRecyclerAdapter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class HomeAdapter extends GroupRecyclerAdapter<String, NoteBean> {
    public String TAG = HomeAdapter.class.getSimpleName();
    public RequestManager imageLoader;

    /**
     * Looks up the row's child views once per holder, so each rebind only sets values instead of
     * searching the layout again.
     */
    public static class NoteViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView lastTimeView;
        public TextView updateTimeView;
        public TextView contentView;

        public ConstraintLayout rootLayout;
        public ShapeableImageView loopImage;
        public TextView loopText;

        public NoteViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_note_title);
            lastTimeView = itemView.findViewById(R.id.tv_note_last_time);
            updateTimeView = itemView.findViewById(R.id.tv_note_update_time);
            contentView = itemView.findViewById(R.id.tv_note_content);
            rootLayout = itemView.findViewById(R.id.layout);
            loopImage = itemView.findViewById(R.id.looplayout);
            loopText = itemView.findViewById(R.id.loop);
        }
    }

    /**
     * Maps each group title to the notes in that group. LinkedHashMap keeps groups in insertion
     * order, and that order is the order they are handed to the base class.
     */
    public LinkedHashMap<String, List<NoteBean>> noteGroups = new LinkedHashMap<>();
    public List<String> groupTitles = new ArrayList<>();

    public HomeAdapter(Context ctx) {
        super(ctx);
        imageLoader = Glide.with(ctx.getApplicationContext());
    }

    @Override
    public RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed only for layout parameters. attachToRoot is false because the
        // RecyclerView attaches the row itself.
        return new NoteViewHolder(
                inflater.inflate(
                  R.layout.home_page_item_list_layout, parent, false));
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, NoteBean note, int position) {
        NoteViewHolder h = (NoteViewHolder) holder;
        // Colour names are checked in this fixed order, and the first one found anywhere in the
        // string wins. A value that matches none of them, such as an empty string, falls back to
        // the red outline.
        if(note.getColor().contains("svg_green")){
            h.rootLayout.setBackgroundResource(com.caldatra.base.R.drawable.corners_line_green_20_bg);
        }else if(note.getColor().contains("svg_red")){
            h.rootLayout.setBackgroundResource(com.caldatra.base.R.drawable.corners_line_red_20_bg);
        }else if(note.getColor().contains("svg_orange")){
            h.rootLayout.setBackgroundResource(com.caldatra.base.R.drawable.corners_line_orange_20_bg);
        }else if(note.getColor().contains("svg_blue")){
            h.rootLayout.setBackgroundResource(com.caldatra.base.R.drawable.corners_line_blue_20_bg);
        }else if(note.getColor().contains("svg_light_blue")){
            h.rootLayout.setBackgroundResource(com.caldatra.base.R.drawable.corners_line_light_blue_20_bg);
        }else if(note.getColor().contains("svg_black")){
            h.rootLayout.setBackgroundResource(com.caldatra.base.R.drawable.corners_line_black_20_bg);
        }else if(note.getColor().contains("svg_gold")){
            h.rootLayout.setBackgroundResource(com.caldatra.base.R.drawable.corners_line_gold_20_bg);
        }else{
            h.rootLayout.setBackgroundResource(com.caldatra.base.R.drawable.corners_line_red_20_bg);
        }
        h.titleView.setText(note.getTitle());
        h.contentView.setText(note.getContent());
        // The fields are joined without zero padding, so hour 9 and minute 5 read as 9:5.
        h.lastTimeView.setText(note.getYear() + "-" + note.getMonth() + "-" + note.getDay() + " " + note.getHour() + ":" + note.getMinute());
        // The else branch clears the text because holders are reused. Without it, a note with no
        // update time would show the previous note's value.
        if(!TextUtils.isEmpty(note.getUpdate_time())){
            h.updateTimeView.setText("修改日期：" + note.getUpdate_time());
        }else{
            h.updateTimeView.setText("");
        }
        // A new listener is set on every bind, so a click always carries the id of the note now
        // shown in this holder, along with type 2, as route extras.
        h.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转到笔记编辑界面
                ARouter.getInstance().build("/spirit/EditNoteActivity")
                        .withInt("EXTRA_TYPE", 2)
                        .withInt("EXTRA_ID", note.getId())
                        .navigation();
            }
        });
    }

    /**
     * Replaces all groups with a single group holding every note under the empty-string key, then
     * lets the base class rebuild its rows from noteGroups and groupTitles. Clearing first drops
     * any other keys left from an earlier call.
     */
    public void setNotes(ArrayList<NoteBean> notes){
        noteGroups.clear();
        noteGroups.put("", notes);
        resetGroups(noteGroups, groupTitles);
    }
}
