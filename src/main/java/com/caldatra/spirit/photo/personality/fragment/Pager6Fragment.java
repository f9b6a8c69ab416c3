/*
 * Shows a scrollable list of pictures taken from a website's mobile listing pages. Each page's
 * HTML is cut into entries, and each entry becomes a map with img, name and url strings.
 * Pull-to-refresh fetches index.html and replaces the list, and load-more fetches index_N.html and
 * appends to it. The first onResume triggers that refresh once. The fragment owns the items list
 * and lends it by reference to the adapter, so each loader mutates it and then notifies the
 * adapter. A tapped card opens PagerDetailActivity with that entry's strings.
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
import com.caldatra.spirit.photo.personality.PagerDetailActivity;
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

public class Pager6Fragment extends Fragment {
    /**
     * Reused for each parsed entry, but replaced with a new map on every loop pass so that entries
     * already stored are not overwritten.
     */
    public HashMap<String, Object> itemMap = new HashMap<>();
    /**
     * Shared by reference with the adapter, so it is cleared or extended in place rather than
     * reassigned.
     */
    public ArrayList<HashMap<String, Object>> items = new ArrayList<>();
    public ArrayList<HashMap<String, Object>> newItems = new ArrayList<>();
    public ArrayList<String> parts = new ArrayList<>();
    /**
     * Set to 1 by a refresh and incremented by each load-more, so the first extra page fetched is
     * index_2.html.
     */
    public int page = 0;
    public RecyclerView recyclerView;
    public SmartRefreshLayout refreshLayout;
    /**
     * Ensures only the first onResume starts a refresh; returning to the fragment keeps the rows
     * already loaded.
     */
    public boolean firstLoad = true;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_avatar_txdq, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (firstLoad) {
            refreshLayout.autoRefresh();
            firstLoad = false;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final Pager6Fragment self = this;
        recyclerView = view.findViewById(R.id.rv);
        // A large view cache keeps bound rows and their loaded images around when scrolling back.
        recyclerView.setItemViewCacheSize(9999);
        refreshLayout = view.findViewById(R.id.srl);
        // Refresh restarts from the first page; load-more appends the following page.
        refreshLayout.setOnRefreshListener(refreshListener -> self.loadFirstPage(refreshListener));
        refreshLayout.setOnLoadMoreListener(refreshListener -> self.loadNextPage(refreshListener));
    }

    private void loadFirstPage(RefreshLayout listener) {
        page = 1;
        HttpRequest.create(getContext(), "https://m.woyaogexing.com/shouji/weimei/index.html")
                .addHeader("Charset", "UTF-8")
                .setCallback(new ResponseCallback() {
            @Override
            public void onResponse(String response, Exception e) {
                // Ends the refresh animation as soon as any response arrives, before parsing can
                // fail.
                refreshLayout.finishRefresh(false);
                try {
                    itemMap.clear();
                    parts.clear();
                    // Emptied before parsing, so a parsing exception leaves no rows, and the catch
                    // refreshes the adapter to match.
                    items.clear();
                    // Split the picture list markup into one chunk per entry
                    parts = new ArrayList<>(Arrays.asList(Utils.JieQu(getContext(), response, "<div class=\"m-pic-list\">", "</ul>").split("<div class=\"m-pic-list\">")));
                    // One map per split piece, even a piece where none of the three attributes is
                    // found.
                    for (int i = 0; i < parts.size(); ++i) {
                        itemMap = new HashMap<>();
                        itemMap.put("img", "http:".concat(Utils.JieQu(getContext(), parts.get(i), "data-src=\"", "\"")));
                        itemMap.put("name", Utils.JieQu(getContext(), parts.get(i), "title=\"", "\""));
                        // The href value is joined to the site root to form the url handed to the
                        // detail screen.
                        itemMap.put("url", "https://m.woyaogexing.com".concat(Utils.JieQu(getContext(), parts.get(i), "<a href=\"", "\"")));
                        items.add(itemMap);
                    }
                    TransitionManager.beginDelayedTransition(refreshLayout, new AutoTransition());
                    // Each refresh wraps the same items list in a new adapter; loadNextPage later
                    // relies on getAdapter returning it.
                    recyclerView.setAdapter(new Recyclerview1Adapter(items));
                } catch (Exception err) {
                  // No adapter exists until a refresh has parsed once, so this check keeps a
                  // failed first load from throwing again here.
                  if (recyclerView.getAdapter() != null) {
                    recyclerView.getAdapter().notifyDataSetChanged();
                  }
                }
            }
        }).start();
    }

    private void loadNextPage(RefreshLayout listener) {
        page++;
        // For example, after one refresh and two load-mores, page is 3 and index_3.html is
        // requested.
        HttpRequest.create(getContext(), "https://m.woyaogexing.com/shouji/weimei/index_" + page + ".html")
                .addHeader("Charset", "UTF-8")
                .setCallback(new ResponseCallback() {
            @Override
            public void onResponse(String response, Exception e) {
                // Stops the load-more footer before parsing, so it ends even when the response
                // cannot be parsed.
                refreshLayout.finishLoadMore(false);
                try {
                    itemMap = new HashMap<>();
                    parts.clear();
                    // Cleared so the notified range covers only the entries of this response.
                    newItems.clear();
                    // Split the picture list markup into one chunk per entry
                    parts = new ArrayList<>(Arrays.asList(Utils.JieQu(getContext(), response, "<div class=\"m-pic-list\">", "</ul>").split("<div class=\"m-pic-list\">")));
                    for (int i = 0; i < parts.size(); ++i) {
                        itemMap = new HashMap<>();
                        itemMap.put("img", "http:".concat(Utils.JieQu(getContext(), parts.get(i), "data-src=\"", "\"")));
                        itemMap.put("name", Utils.JieQu(getContext(), parts.get(i), "title=\"", "\""));
                        itemMap.put("url", "https://m.woyaogexing.com".concat(Utils.JieQu(getContext(), parts.get(i), "<a href=\"", "\"")));
                        newItems.add(itemMap);
                    }
                    // Appends without a transition animation, unlike the first-page load.
                    items.addAll(newItems);
                    // The range starts at the old size: 15 rows plus 5 new ones gives 20, so
                    // positions 15 to 19 are announced.
                    recyclerView.getAdapter().notifyItemRangeInserted(items.size() - newItems.size(), newItems.size());
                } catch (Exception err) {
                }
            }
        }).start();
    }

    public class Recyclerview1Adapter extends RecyclerView.Adapter<Recyclerview1Adapter.ViewHolder> {
        /**
         * Constructed only with the fragment's items list, so the fragment's reads and the
         * adapter's reads see the same data.
         */
        public ArrayList<HashMap<String, Object>> items;

        public Recyclerview1Adapter(ArrayList<HashMap<String, Object>> items) {
            this.items = items;
        }

        @NonNull
        @Override
        public Recyclerview1Adapter.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int i) {
            View itemView = ((LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                    .inflate(com.caldatra.base.R.layout.item_avatar_txdq, null);
            // Rows are inflated without a parent, so their size is set here: (screen width - 20
            // dp) / 2, such as (720 - 40) / 2 = 340 px when 20 dp is 40 px.
            itemView.setLayoutParams(new RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT, (getResources().getDisplayMetrics().widthPixels - CommonUtil.dp2px(getContext(), 20.0f)) / 2));
            return new ViewHolder(itemView);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public void onBindViewHolder(final Recyclerview1Adapter.ViewHolder holder, final int position) {
            View itemView = holder.itemView;
            final MaterialCardView cv = itemView.findViewById(R.id.cardview1);
            TextView txt = itemView.findViewById(R.id.txt1);
            ImageView img = itemView.findViewById(R.id.tp1);

            txt.setText((CharSequence) Pager6Fragment.this.items.get(position).get("name"));

            // Glide first shows a thumbnail at 10% of full size, then the full image
            // center-cropped, requested at immediate priority.
            Glide.with(getContext())
                    .load(Pager6Fragment.this.items.get(position).get("img"))
                    .thumbnail(0.1f)
                    .centerCrop()
                    .priority(Priority.IMMEDIATE)
                    .into(img);

            // Each bind installs a new listener using the position captured at that bind.
            cv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent((Activity) getContext(), PagerDetailActivity.class);
                    intent.putExtra("name", (String) items.get(position).get("name"));
                    intent.putExtra("img", (String) items.get(position).get("img"));
                    intent.putExtra("url", (String) items.get(position).get("url"));
                    // Opens the detail screen with the name, img and url strings stored by the
                    // parser.
                    startActivity(intent);
                }
            });
        }

        /**
         * A bare holder; views are found by id on each bind instead of being cached here.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
            }
        }
    }
}
