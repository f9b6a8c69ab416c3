/*
 * Flattens a map of groups into one list of children and serves it to RecyclerView. Subclasses
 * create holders and bind a child together with its flat position. resetGroups rebuilds the list
 * and refreshes every row.
 */
package com.caldatra.spirit.widget.group;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/** RecyclerView adapter over groups of children: the children of every group, in group order, are its items. */
public abstract class GroupRecyclerAdapter<Parent, Child> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected LayoutInflater inflater;
    /**
     * Holds the flat children in the map's iteration order; adapter positions index straight into
     * this list.
     */
    private final List<Child> items = new ArrayList<>();

    public GroupRecyclerAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    public abstract RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindViewHolder(RecyclerView.ViewHolder holder, Child item, int position);

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is passed through unchanged and is 0 unless a subclass overrides
        // getItemViewType.
        return onCreateDefaultViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder(holder, items.get(position), position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** Shows the children of groups, group after group; the titles are not drawn. */
    protected void resetGroups(LinkedHashMap<Parent, List<Child>> groups, List<Parent> titles) {
        items.clear();
        // LinkedHashMap keeps insertion order: {A=[a1, a2], B=[b1]} yields positions 0 a1, 1 a2
        // and 2 b1. An empty group adds nothing.
        for (List<Child> children : groups.values()) items.addAll(children);
        notifyDataSetChanged();
    }
}
