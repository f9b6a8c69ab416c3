/*
 * Fetches a remote avatar listing page, cuts its HTML into per-entry blocks and turns each block
 * into a map with img, name and url keys, which a RecyclerView inside a SmartRefreshLayout shows.
 * The first onResume calls autoRefresh, which reaches refreshList through the listener set in
 * onViewCreated. refreshList replaces the list and installs a new adapter, while loadMore fetches
 * the next numbered page and appends to that same list. Tapping a card opens AvatarDetailActivity
 * with the entry's three values.
 */
package com.caldatra.spirit.photo.personality.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.caldatra.base.utils.Utils;
import com.caldatra.base.widget.CommonUtil;
import com.caldatra.spirit.R;
import com.caldatra.spirit.photo.personality.AvatarDetailActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.google.android.material.card.MaterialCardView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import http.HttpRequest;

import http.ResponseCallback;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class Avatar2Fragment extends Fragment {
    /**
     * Map being filled for the entry now being parsed; each loop pass replaces it with a fresh map
     * so every stored entry is its own object.
     */
    public HashMap<String, Object> currentItem = new HashMap<>();
    /**
     * Every entry shown, in page order; the adapter built in refreshList holds this same list, so
     * appending here changes what the adapter reports.
     */
    public ArrayList<HashMap<String, Object>> items = new ArrayList<>();
    /**
     * Staging list for one load-more page, cleared before each parse and used to work out the
     * inserted range.
     */
    public ArrayList<HashMap<String, Object>> newItems = new ArrayList<>();

    /**
     * HTML pieces of the current page, one per split on the list-container marker; replaced on
     * every parse.
     */
    public ArrayList<String> blocks = new ArrayList<>();
    public RecyclerView recyclerView;
    public SmartRefreshLayout refreshLayout;
    /**
     * Last page number requested: refreshList resets it to 1 and loadMore increments before
     * building the URL, so the first load-more asks for index_2.html.
     */
    public int page = 0;
    public boolean needsInitialLoad = true;

    @Override
    public void onResume() {
        super.onResume();
        // Runs only on the first resume, so coming back to the fragment keeps the loaded list;
        // autoRefresh needs the views and listener set up in onViewCreated.
        if (needsInitialLoad) {
            refreshLayout.autoRefresh();
            needsInitialLoad = false;
        }
    }

    private void refreshList(RefreshLayout listener) {
        page = 1;
        HttpRequest.create(getContext(), "https://m.woyaogexing.com/touxiang/nan/index.html")
                .header("Charset", "UTF-8")
                .setCallback(new ResponseCallback() {
                    @Override
                    public void onResponse(String url, Exception e) {
                        // Called before the error check so the refresh indicator stops on failure
                        // and success alike.
                        refreshLayout.finishRefresh(false);
                        if (e != null) {
                            return;
                        }
                        try {
                            // Old state is emptied before parsing so a refresh replaces the list
                            // instead of appending to it.
                            getCurrentItem(Avatar2Fragment.this).clear();
                            getBlocks(Avatar2Fragment.this).clear();
                            getItems(Avatar2Fragment.this).clear();
                            // The marked section of the page is split on the list-container
                            // marker, giving one string per entry block.
                            setBlocks(Avatar2Fragment.this, new ArrayList<>(Arrays.asList(Utils.JieQu(getContext(), url, "<div class=\"m-pic-list\">", "</ul>").split("<div class=\"m-pic-list\">"))));
                            for (int i = 0; i < getBlocks(Avatar2Fragment.this).size(); i++) {
                                // A fresh map per block; reusing one map would make every list
                                // entry the same object holding the last block's values.
                                setCurrentItem(Avatar2Fragment.this, new HashMap<>());
                                getCurrentItem(Avatar2Fragment.this).put("img", "http:".concat(Utils.JieQu(getContext(), (String) getBlocks(Avatar2Fragment.this).get(i), "data-src=\"", "\"")));
                                getCurrentItem(Avatar2Fragment.this).put("name", Utils.JieQu(getContext(), (String) getBlocks(Avatar2Fragment.this).get(i), "title=\"", "\""));
                                getCurrentItem(Avatar2Fragment.this).put("url", "https://m.woyaogexing.com".concat(Utils.JieQu(getContext(), (String) getBlocks(Avatar2Fragment.this).get(i), "<a href=\"", "\"")));
                                getItems(Avatar2Fragment.this).add(getCurrentItem(Avatar2Fragment.this));
                            }

                            // Animates the layout change of the refresh layout's children when the
                            // new adapter goes in.
                            TransitionManager.beginDelayedTransition((ViewGroup) refreshLayout, new AutoTransition());
                            // A new adapter on each refresh binds to the items list, which
                            // loadMore later extends.
                            recyclerView.setAdapter(new Recyclerview1Adapter(getItems(Avatar2Fragment.this)));

                        } catch (final Exception eee) {
                            // If parsing throws, the existing adapter is told its data changed,
                            // since items may have been cleared or partly refilled above.
                            if (recyclerView.getAdapter() != null) {
                                recyclerView.getAdapter().notifyDataSetChanged();
                            }
                        }
                    }
                }).execute();
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater layout, @Nullable final ViewGroup viewGroup, @Nullable final Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        View view = layout.inflate(R.layout.fragment_avatar_txdq, viewGroup, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = (RecyclerView) view.findViewById(R.id.rv);
        // Keeps up to 9999 off-screen item views in the cache instead of rebinding them on scroll
        // back.
        recyclerView.setItemViewCacheSize(9999);
        refreshLayout = (SmartRefreshLayout) view.findViewById(R.id.srl);

        // Pull-down routes to refreshList and pull-up to loadMore; each callback ends its own
        // gesture with finishRefresh or finishLoadMore.
        refreshLayout.setOnRefreshListener((RefreshLayout it) -> {
            refreshList(it);
        });
        refreshLayout.setOnLoadMoreListener((RefreshLayout it) -> {
            loadMore(it);
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    private void loadMore(RefreshLayout listener) {
        page++;
        HttpRequest.create(getContext(), "https://m.woyaogexing.com/touxiang/nan/index_" + page + ".html")
                .header("Charset", "UTF-8")
                .setCallback(new ResponseCallback() {
                    @Override
                    public void onResponse(String url, Exception e) {
                        // Ends the load-more gesture first, whatever the outcome of the request.
                        refreshLayout.finishLoadMore(false);
                        try {
                            setCurrentItem(Avatar2Fragment.this, new HashMap<>());
                            getBlocks(Avatar2Fragment.this).clear();
                            // Staging is cleared so the range computed below covers only this
                            // page.
                            getNewItems(Avatar2Fragment.this).clear();
                            setBlocks(Avatar2Fragment.this, new ArrayList<>(Arrays.asList(Utils.JieQu(getContext(), url, "<div class=\"m-pic-list\">", "</ul>").split("<div class=\"m-pic-list\">"))));
                            for (int i = 0; i < getBlocks(Avatar2Fragment.this).size(); i++) {
                                setCurrentItem(Avatar2Fragment.this, new HashMap<>());
                                getCurrentItem(Avatar2Fragment.this).put("img", "http:".concat(Utils.JieQu(getContext(), (String) getBlocks(Avatar2Fragment.this).get(i), "data-src=\"", "\"")));
                                getCurrentItem(Avatar2Fragment.this).put("name", Utils.JieQu(getContext(), (String) getBlocks(Avatar2Fragment.this).get(i), "title=\"", "\""));
                                getCurrentItem(Avatar2Fragment.this).put("url", "https://m.woyaogexing.com".concat(Utils.JieQu(getContext(), (String) getBlocks(Avatar2Fragment.this).get(i), "<a href=\"", "\"")));
                                getNewItems(Avatar2Fragment.this).add(getCurrentItem(Avatar2Fragment.this));
                            }

                            TransitionManager.beginDelayedTransition((ViewGroup) refreshLayout, new AutoTransition());
                            // Appends to items, the adapter's own data, then reports only the new
                            // rows: with 20 existing and 18 new entries, items grows to 38 and the
                            // insert starts at 38 - 18 = 20 for 18 rows.
                            getItems(Avatar2Fragment.this).addAll(getNewItems(Avatar2Fragment.this));
                            recyclerView.getAdapter().notifyItemRangeInserted(getItems(Avatar2Fragment.this).size() - getNewItems(Avatar2Fragment.this).size(), getNewItems(Avatar2Fragment.this).size());

                        } catch (final Exception e1) {
                        }
                    }
                }).execute();
    }

    /**
     * Binds entry maps to card views; data is the list passed in, which is the fragment's items.
     */
    public class Recyclerview1Adapter extends RecyclerView.Adapter<Recyclerview1Adapter.ViewHolder> {
        public ArrayList<HashMap<String, Object>> data;

        public Recyclerview1Adapter(ArrayList<HashMap<String, Object>> arr) {
            data = arr;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view;
            LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated with no parent, so the layout's root parameters are not applied; the
            // explicit LayoutParams below set width and height.
            view = inflater.inflate(com.caldatra.base.R.layout.item_avatar_txdq, null);
            // Square-ish rows: half of the screen width minus 20dp of spacing
            RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, (getResources().getDisplayMetrics().widthPixels - CommonUtil.dp2px(getContext(), 20.0f)) / 2);
            // On a screen 1080 pixels wide where 20dp is 60 pixels, each row is (1080 - 60) / 2 =
            // 510 pixels high.
            view.setLayoutParams(lp);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            View view = holder.itemView;

            MaterialCardView cardview1 = view.findViewById(R.id.cardview1);
            TextView txt1 = view.findViewById(R.id.txt1);
            ImageView tp1 = view.findViewById(R.id.tp1);

            // Text and image are read from items by position; that is the same list the adapter
            // holds as data.
            txt1.setText((CharSequence) ((HashMap) getItems(Avatar2Fragment.this).get(position)).get("name"));
            // thumbnail(0.1f) shows a tenth-size version of the image while the full one loads,
            // and centerCrop fills the square view.
            Glide.with(getContext()).load(((HashMap) getItems(Avatar2Fragment.this).get(position)).get("img")).thumbnail(0.1f).centerCrop().priority(Priority.IMMEDIATE).into(tp1);

            // The listener captures the position at bind time and reads the entry's three strings
            // from data when tapped.
            cardview1.setOnClickListener(_view -> {
                // getContext() is cast to Activity, so the fragment must be attached to an
                // Activity when a card is tapped.
                Intent intent = new Intent((Activity) getContext(), AvatarDetailActivity.class);
                intent.putExtra("name", (String) data.get(position).get("name"));
                intent.putExtra("img", (String) data.get(position).get("img"));
                intent.putExtra("url", (String) data.get(position).get("url"));
                startActivity(intent);
            });
        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            public ViewHolder(View view) {
                super(view);
            }
        }
    }

    /**
     * Static accessors used by the callbacks; their raw ArrayList and HashMap types are why call
     * sites cast entries to String or HashMap.
     */
    public static ArrayList getItems(Avatar2Fragment fragment) {
        return fragment.items;
    }

    public static ArrayList getBlocks(Avatar2Fragment fragment) {
        return fragment.blocks;
    }

    public static ArrayList getNewItems(Avatar2Fragment fragment) {
        return fragment.newItems;
    }

    public static HashMap getCurrentItem(Avatar2Fragment fragment) {
        return fragment.currentItem;
    }

    public static RecyclerView getRecyclerView(Avatar2Fragment fragment) {
        return fragment.recyclerView;
    }

    /**
     * Replaces the list object itself, so a list obtained earlier through getBlocks does not see
     * later parses.
     */
    public static void setBlocks(Avatar2Fragment fragment, ArrayList _arr) {
        fragment.blocks = _arr;
    }

    public static SmartRefreshLayout getRefreshLayout(Avatar2Fragment fragment) {
        return fragment.refreshLayout;
    }

    /**
     * Swaps the field to a new map; a map already added to items keeps its own values.
     */
    public static void setCurrentItem(Avatar2Fragment fragment, HashMap _map) {
        fragment.currentItem = _map;
    }
}
