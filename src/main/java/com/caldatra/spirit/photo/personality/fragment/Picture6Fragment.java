/*
 * Lists pictures scraped from a remote listing path: pull-to-refresh loads the first page, and
 * pull-up loads index_N pages. Each response is split into per-picture blocks, and the image
 * source, title and link of each block become a HashMap row. The fragment's items list is the
 * single store that the inner adapter counts and binds, so the loaders edit it in place and notify
 * the adapter. The first onResume starts a refresh on the layout found in onViewCreated. A card
 * tap opens PictureDetailActivity with the row's fields.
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
import com.caldatra.spirit.photo.personality.PictureDetailActivity;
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

public class Picture6Fragment extends Fragment {

    public RecyclerView recyclerView;

    public SmartRefreshLayout refreshLayout;

    /**
     * Row under construction; a new map per parsed block keeps each stored row a separate
     * instance.
     */
    public HashMap<String, Object> map = new HashMap<>();

    /**
     * Backing list for the adapter, which holds this same object, so in-place edits plus a notify
     * update the screen.
     */
    public ArrayList<HashMap<String, Object>> items = new ArrayList<>();
    /**
     * Holds only the rows from the most recent load-more, whose count sets the inserted range.
     */
    public ArrayList<HashMap<String, Object>> newItems = new ArrayList<>();
    public ArrayList<String> htmlParts = new ArrayList<>();

    /**
     * Page last asked for: set to 1 by a refresh and raised by one before each load-more request,
     * so the first load-more fetches index_2.
     */
    public int page = 0;

    /**
     * Cleared after the first resume, so returning to the fragment does not refresh again.
     */
    public boolean firstLoad = true;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_avatar_txdq, container,false);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (firstLoad) {
            // Fires the refresh listener registered in onViewCreated, which calls loadFirstPage.
            refreshLayout.autoRefresh();
            firstLoad = false;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.rv);
        // Keeps almost every row that scrolls away bound, so coming back to it needs no rebind or
        // image reload.
        recyclerView.setItemViewCacheSize(9999);

        refreshLayout = view.findViewById(R.id.srl);
        // The lambda parameter hides the field; the callbacks finish the indicators through the
        // field.
        refreshLayout.setOnRefreshListener(refreshLayout -> loadFirstPage(refreshLayout));
        refreshLayout.setOnLoadMoreListener(refreshLayout -> loadNextPage(refreshLayout));
    }

    private void loadFirstPage(RefreshLayout anim) {
        page = 1;
        HttpRequest.get(getContext(), "https://m.woyaogexing.com/tupian/dongman/index.html").setHeader("Charset", "UTF-8").setCallback(new ResponseCallback() {
            @Override
            public void onResponse(String str, Exception error) {
                // Finishing the indicator first means it stops even if parsing throws; false is
                // passed for every response.
                refreshLayout.finishRefresh(false);
                try {
                    // Clearing happens before extraction, so a failing parse leaves the old rows
                    // already removed.
                    htmlParts.clear();
                    map.clear();
                    items.clear();
                    // Each list block of the page describes one picture
                    htmlParts = new ArrayList<>(Arrays.asList(Utils.JieQu(getContext(), str, "<div class=\"m-pic-list\">", "</ul>").split("<div class=\"m-pic-list\">")));
                    for (int i = 0; i < htmlParts.size(); i++) {
                        map = new HashMap<>();
                        // Prepending http: to the image value and the site root to the link makes
                        // full URLs from a protocol-relative source and a root-relative path.
                        map.put("img", "http:".concat(Utils.JieQu(getContext(), htmlParts.get(i), "data-src=\"", "\"")));
                        map.put("name", Utils.JieQu(getContext(), htmlParts.get(i), "title=\"", "\""));
                        map.put("url", "https://m.woyaogexing.com".concat(Utils.JieQu(getContext(), htmlParts.get(i), "<a href=\"", "\"")));
                        items.add(map);
                    }
                    TransitionManager.beginDelayedTransition(refreshLayout, new AutoTransition());
                    // A refresh always installs a new adapter over the same items list, and the
                    // transition begun just before animates the swap.
                    recyclerView.setAdapter(new Recyclerview1Adapter(items));
                } catch (Exception e) {
                  // When parsing fails and an adapter exists, it is redrawn from the cleared or
                  // partly filled items; with no adapter yet, nothing changes.
                  if (recyclerView.getAdapter() != null) {
                    recyclerView.getAdapter().notifyDataSetChanged();
                  }
                }
            }
        }).execute();
    }

    private void loadNextPage(RefreshLayout anim) {
        page++;
        HttpRequest.get(getContext(), "https://m.woyaogexing.com/tupian/dongman/index_" + page + ".html").setHeader("Charset", "UTF-8").setCallback(new ResponseCallback() {
            @Override
            public void onResponse(String str, Exception error) {
                // Stops the load-more indicator before parsing, the same way the refresh path
                // does.
                refreshLayout.finishLoadMore(false);
                try {
                    map = new HashMap<>();
                    htmlParts.clear();
                    newItems.clear();
                    htmlParts = new ArrayList<>(Arrays.asList(Utils.JieQu(getContext(), str, "<div class=\"m-pic-list\">", "</ul>").split("<div class=\"m-pic-list\">")));
                    for (int i = 0; i < htmlParts.size(); i++) {
                        map = new HashMap<>();
                        map.put("img", "http:".concat(Utils.JieQu(getContext(), htmlParts.get(i), "data-src=\"", "\"")));
                        map.put("name", Utils.JieQu(getContext(), htmlParts.get(i), "title=\"", "\""));
                        map.put("url", "https://m.woyaogexing.com".concat(Utils.JieQu(getContext(), htmlParts.get(i), "<a href=\"", "\"")));
                        newItems.add(map);
                    }
                    items.addAll(newItems);
                    // The inserted range begins at the old size: 30 rows plus 15 new gives 45,
                    // start 45 - 15 = 30, count 15; unlike refresh, no transition is begun here.
                    recyclerView.getAdapter().notifyItemRangeInserted(items.size() - newItems.size(), newItems.size());
                } catch (Exception e) {
                }
            }
        }).execute();
    }

    public class Recyclerview1Adapter extends RecyclerView.Adapter<Recyclerview1Adapter.ViewHolder> {
        /**
         * Receives the fragment's items from loadFirstPage, so it always reports the current row
         * count.
         */
        public ArrayList<HashMap<String, Object>> items;

        public Recyclerview1Adapter(ArrayList<HashMap<String, Object>> items) {
            this.items = items;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            View itemView = holder.itemView;
            MaterialCardView cardview1 = itemView.findViewById(R.id.cardview1);
            TextView txt1 = itemView.findViewById(R.id.txt1);
            ImageView tp1 = itemView.findViewById(R.id.tp1);

            // Text and image come from the fragment's items, which is this adapter's list too.
            txt1.setText((CharSequence) Picture6Fragment.this.items.get(position).get("name"));

            // Loads a 10%-size thumbnail first, then the full image center-cropped into the card
            // at immediate priority.
            Glide.with(getContext())
                    .load(Picture6Fragment.this.items.get(position).get("img"))
                    .thumbnail(0.1f)
                    .centerCrop()
                    .priority(Priority.IMMEDIATE)
                    .into(tp1);
            // A tap passes the row's name, img and url strings to the detail screen.
            cardview1.setOnClickListener(_view -> {
                Intent intent = new Intent((Activity) getContext(), PictureDetailActivity.class);
                intent.putExtra("name", (String) items.get(position).get("name"));
                intent.putExtra("img", (String) items.get(position).get("img"));
                intent.putExtra("url", (String) items.get(position).get("url"));
                startActivity(intent);
            });
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemRootView;
            LayoutInflater layoutInflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            itemRootView = layoutInflater.inflate(com.caldatra.base.R.layout.item_avatar_txdq, null);
            // Having no parent at inflation, the row gets explicit params: full width and half of
            // screen width minus 20dp, e.g. (1080 - 60) / 2 = 510px when dp2px returns 60.
            itemRootView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (getResources().getDisplayMetrics().widthPixels - CommonUtil.dp2px(getContext(), 20.0F)) / 2));
            return new ViewHolder(itemRootView);
        }

        @Override
        public int getItemCount() {
            // Reports the size of the list given at construction, the fragment's items.
            return items.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            public ViewHolder(View itemView) {
                super(itemView);
            }
        }
    }
}
