/*
 * Shows a list of avatar entries read from a remote HTML listing page, with pull-to-refresh and
 * load-more. A refresh fetches the first page and rebuilds the shared items list. A load-more
 * fetches the next numbered page and appends to that list. Both callbacks split the markup into
 * chunks and build one map per chunk with the keys img, name and url. The inner adapter binds
 * those maps to cards, and a tap on a card opens AvatarDetailActivity with the same three values.
 */
package com.caldatra.spirit.photo.personality.fragment;

import android.app.Activity;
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

public class Avatar6Fragment extends Fragment {
    
    public Avatar6Fragment() {

    }
    
    public RecyclerView recyclerView;
    public SmartRefreshLayout refreshLayout;

    /**
     * Scratch map for the entry being built; it is replaced with a fresh map on each loop pass, so
     * maps already added to a list are not changed afterwards.
     */
    public HashMap<String, Object> currentItem = new HashMap<>();
    /**
     * Backing list for the adapter; refresh clears it in place rather than replacing it, so the
     * adapter and this field keep referring to the same list.
     */
    public ArrayList<HashMap<String, Object>> items = new ArrayList<>();
    /**
     * Holds only the entries parsed from the latest load-more page, so their count gives the size
     * of the inserted range.
     */
    public ArrayList<HashMap<String, Object>> newItems = new ArrayList<>();

    public ArrayList<String> htmlChunks = new ArrayList<>();
    /**
     * Refresh sets this to 1 and load-more increments it before building the page URL, so the
     * first load-more after a refresh asks for page 2.
     */
    public int pageIndex = 0;
    /**
     * Makes sure the automatic refresh runs only on the first resume, not every time the fragment
     * comes back to the foreground.
     */
    public boolean firstLoad = true;
    
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }
    
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_avatar_txdq, container, false);
    }
    
    @Override
    public void onResume() {
        super.onResume();
        // Trigger the initial load only once
        if (firstLoad) {
            // autoRefresh fires the refresh listener set in onViewCreated; onViewCreated runs
            // before onResume, so refreshLayout is already assigned here.
            refreshLayout.autoRefresh();
            firstLoad = false;
        }
    }
    
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        
        recyclerView = view.findViewById(R.id.rv);
        // With a cache this large, bound item views are kept instead of being rebound when they
        // scroll back into view.
        recyclerView.setItemViewCacheSize(9999);
        refreshLayout = view.findViewById(R.id.srl);
        
        // The lambda parameter hides the field of the same name; refresh and loadMore still use
        // the field when they finish the indicator.
        refreshLayout.setOnRefreshListener(refreshLayout -> refresh(refreshLayout));
        refreshLayout.setOnLoadMoreListener(refreshLayout -> loadMore(refreshLayout));
    }
    
    private void refresh(RefreshLayout refreshListener) {
        pageIndex = 1;
        HttpRequest.create(getContext(), "https://m.woyaogexing.com/touxiang/weixin/index.html").
                header("Charset", "UTF-8").
                setCallback(new ResponseCallback() {
                    @Override
                    public void onResult(String data, Exception e) {
                        // The refresh indicator is stopped as soon as the callback runs, before
                        // any parsing, whether data or an exception arrived.
                        refreshLayout.finishRefresh(false);
                        try {
                            currentItem.clear();
                            htmlChunks.clear();
                            items.clear();
                            // On the first refresh no adapter is set yet, so the notify step is
                            // skipped.
                            if (recyclerView.getAdapter() != null) {
                                recyclerView.getAdapter().notifyDataSetChanged();
                            }

                            // Each chunk of the picture list markup holds one avatar entry
                            htmlChunks = new ArrayList<>(Arrays.asList(Utils.JieQu(getContext(), data, "<div class=\"m-pic-list\">", "</ul>").split("<div class=\"m-pic-list\">")));
                            for (int i = 0; i < htmlChunks.size(); i++) {
                                currentItem = new HashMap<>();
                                currentItem.put("img", "http:".concat(Utils.JieQu(getContext(), htmlChunks.get(i), "data-src=\"", "\"")));
                                currentItem.put("name", Utils.JieQu(getContext(), htmlChunks.get(i), "title=\"", "\""));
                                // The href value is joined onto the site root to form the
                                // detail-page URL passed on a tap.
                                currentItem.put("url", "https://m.woyaogexing.com".concat(Utils.JieQu(getContext(), htmlChunks.get(i), "<a href=\"", "\"")));
                                items.add(currentItem);
                            }

                            // The transition animates the layout change caused by installing the
                            // new adapter on the next line.
                            TransitionManager.beginDelayedTransition(refreshLayout, new AutoTransition());
                            // A new adapter is made on every refresh, but it wraps the same items
                            // list that load-more appends to later.
                            recyclerView.setAdapter(new Recyclerview1Adapter(items));
                        } catch (Exception er) {

                        }
                    }
                }).
                execute();
    }
    
    private void loadMore(RefreshLayout refreshListener) {
        // Incrementing first means pages 2, 3, and so on are requested in order after a refresh.
        pageIndex++;
        HttpRequest.create(getContext(), "https://m.woyaogexing.com/touxiang/weixin/index_" + pageIndex + ".html").
                header("Charset", "UTF-8").
                setCallback(new ResponseCallback() {
                    @Override
                    public void onResult(String data, Exception e) {
                        refreshLayout.finishLoadMore(false);
                        try {
                            currentItem = new HashMap<>();
                            htmlChunks.clear();
                            newItems.clear();

                            htmlChunks = new ArrayList<>(Arrays.asList(Utils.JieQu(getContext(), data, "<div class=\"m-pic-list\">", "</ul>").split("<div class=\"m-pic-list\">")));
                            for (int i = 0; i < htmlChunks.size(); i++) {
                                currentItem = new HashMap<>();
                                currentItem.put("img", "http:".concat(Utils.JieQu(getContext(), htmlChunks.get(i), "data-src=\"", "\"")));
                                currentItem.put("name", Utils.JieQu(getContext(), htmlChunks.get(i), "title=\"", "\""));
                                currentItem.put("url", "https://m.woyaogexing.com".concat(Utils.JieQu(getContext(), htmlChunks.get(i), "<a href=\"", "\"")));
                                newItems.add(currentItem);
                            }

                            items.addAll(newItems);
                            // The start index is the old size; for example, with 20 items and 20
                            // new ones, the list becomes 40 long and the range inserted is 20 to
                            // 39.
                            recyclerView.getAdapter().notifyItemRangeInserted(items.size() - newItems.size(), newItems.size());
                        } catch (Exception er) {

                        }
                    }
                }).
                execute();
    }
    
    /**
     * Binds each map to a card with a title and an image, and opens the detail screen when the
     * card is tapped.
     */
    public class Recyclerview1Adapter extends RecyclerView.Adapter<Recyclerview1Adapter.ViewHolder> {

        /**
         * Set from the constructor to the fragment's list, so reads through this field and reads
         * through Avatar6Fragment.this.items see the same entries.
         */
        public ArrayList<HashMap<String, Object>> items;
        
        public Recyclerview1Adapter(ArrayList<HashMap<String, Object>> items) {
            this.items = items;
        }
        
        @Override
        public Recyclerview1Adapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View _view = ((LayoutInflater) parent.getContext().getSystemService(parent.getContext().LAYOUT_INFLATER_SERVICE)).inflate(com.caldatra.base.R.layout.item_avatar_txdq, null);
            // Square-ish cells: half of the screen width minus the margins
            _view.setLayoutParams(new RecyclerView.LayoutParams(-1, (getResources().getDisplayMetrics().widthPixels - CommonUtil.dp2px(getContext(), 20.0F)) / 2));
            return new Recyclerview1Adapter.ViewHolder(_view);
        }

        @Override
        public void onBindViewHolder(ViewHolder _holder, final int _position) {
            View _view = _holder.itemView;
            final MaterialCardView cardview1 = _view.findViewById(R.id.cardview1);
            final TextView txt1 = _view.findViewById(R.id.txt1);
            final ImageView tp1 = _view.findViewById(R.id.tp1);

            txt1.setText((CharSequence) Avatar6Fragment.this.items.get(_position).get("name"));
            
            Glide.with(getContext())
                    .load(Avatar6Fragment.this.items.get(_position).get("img"))
                    .thumbnail(0.1f)
                    .centerCrop()
                    .priority(Priority.IMMEDIATE)
                    .into(tp1);
            cardview1.setOnClickListener(v -> {
                Intent intent = new Intent((Activity) getContext(), AvatarDetailActivity.class);
                // Values are read when the click happens, using the position captured at bind
                // time.
                intent.putExtra("name", (String) items.get(_position).get("name"));
                intent.putExtra("img", (String) items.get(_position).get("img"));
                intent.putExtra("url", (String) items.get(_position).get("url"));
                startActivity(intent);
            });
        }

        @Override
        public int getItemCount() {
            // This counts the same list that onBindViewHolder indexes, so positions stay within
            // range after appends that are followed by the range notify.
            return items.size();
        }
        
        public class ViewHolder extends RecyclerView.ViewHolder {
            public ViewHolder(View v) {
                super(v);
            }
        }
    }
}
