/*
 * Shows a scrolling list of pictures scraped from a remote listing page. A pull-to-refresh fetches
 * page one, and a pull-up fetches numbered index_N pages. Each response's HTML is cut into one
 * block per picture, and that block's image, title and link become a HashMap row. Rows live in the
 * fragment's items list, which the inner adapter both counts and binds, so the loaders change that
 * list and then notify the adapter. onViewCreated must run before onResume, because the first
 * resume calls autoRefresh on the layout that onViewCreated looks up. Tapping a card opens
 * PictureDetailActivity with that row's name, img and url extras.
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

public class Picture5Fragment extends Fragment {

    public RecyclerView recyclerView;

    public SmartRefreshLayout refreshLayout;

    /**
     * Scratch row filled while parsing; each parsed block gets a fresh map, so rows already added
     * to a list never share an instance.
     */
    public HashMap<String, Object> map = new HashMap<>();

    /**
     * Rows shown by the adapter; the adapter is constructed with this same list object, so
     * appending here and notifying is enough to show new rows.
     */
    public ArrayList<HashMap<String, Object>> items = new ArrayList<>();
    /**
     * Rows parsed from the latest load-more response only; their count gives the range passed to
     * notifyItemRangeInserted.
     */
    public ArrayList<HashMap<String, Object>> newItems = new ArrayList<>();
    public ArrayList<String> htmlParts = new ArrayList<>();

    /**
     * Last page number requested; loadFirstPage resets it to 1 and each load-more increments it
     * before building the URL, so the first load-more asks for index_2.
     */
    public int page = 0;

    /**
     * Lets onResume trigger the automatic refresh on the first resume only, not each time the
     * fragment comes back.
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
            // autoRefresh fires the refresh listener set in onViewCreated, which runs
            // loadFirstPage.
            refreshLayout.autoRefresh();
            firstLoad = false;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.rv);
        // A cache this large keeps nearly every scrolled-off row bound, so scrolling back does not
        // rebind it or reload its image.
        recyclerView.setItemViewCacheSize(9999);

        refreshLayout = view.findViewById(R.id.srl);
        // The lambda parameter shadows the field of the same name; the loaders end the indicators
        // through the field inside their callbacks.
        refreshLayout.setOnRefreshListener(refreshLayout -> loadFirstPage(refreshLayout));
        refreshLayout.setOnLoadMoreListener(refreshLayout -> loadNextPage(refreshLayout));
    }

    private void loadFirstPage(RefreshLayout anim) {
        page = 1;
        HttpRequest.get(getContext(), "https://m.woyaogexing.com/tupian/qinglv/index.html").setHeader("Charset", "UTF-8").setCallback(new ResponseCallback() {
            @Override
            public void onResponse(String str, Exception error) {
                // Stopping the indicator before parsing means it stops even when parsing throws;
                // false is passed whatever the response.
                refreshLayout.finishRefresh(false);
                try {
                    // The lists are emptied before extraction, so if extraction throws, the
                    // previous rows are already gone.
                    htmlParts.clear();
                    map.clear();
                    items.clear();
                    // Each list block of the page describes one picture
                    htmlParts = new ArrayList<>(Arrays.asList(Utils.JieQu(getContext(), str, "<div class=\"m-pic-list\">", "</ul>").split("<div class=\"m-pic-list\">")));
                    for (int i = 0; i < htmlParts.size(); i++) {
                        map = new HashMap<>();
                        // The image value gets http: prepended and the link gets the site root,
                        // turning a protocol-relative source and a root-relative path into full
                        // URLs.
                        map.put("img", "http:".concat(Utils.JieQu(getContext(), htmlParts.get(i), "data-src=\"", "\"")));
                        map.put("name", Utils.JieQu(getContext(), htmlParts.get(i), "title=\"", "\""));
                        map.put("url", "https://m.woyaogexing.com".concat(Utils.JieQu(getContext(), htmlParts.get(i), "<a href=\"", "\"")));
                        items.add(map);
                    }
                    TransitionManager.beginDelayedTransition(refreshLayout, new AutoTransition());
                    // Each first-page load sets a new adapter wrapping the same items list, and
                    // the transition begun just before animates the swap.
                    recyclerView.setAdapter(new Recyclerview1Adapter(items));
                } catch (Exception e) {
                    // On failure an existing adapter is redrawn from whatever items now holds,
                    // possibly nothing after the clear; before any adapter exists, nothing is
                    // redrawn.
                    if (recyclerView.getAdapter() != null) {
                        recyclerView.getAdapter().notifyDataSetChanged();
                    }
                }
            }
        }).execute();
    }

    private void loadNextPage(RefreshLayout anim) {
        page++;
        HttpRequest.get(getContext(), "https://m.woyaogexing.com/tupian/qinglv/index_" + page + ".html").setHeader("Charset", "UTF-8").setCallback(new ResponseCallback() {
            @Override
            public void onResponse(String str, Exception error) {
                // Same early stop as the refresh path, here for the load-more indicator.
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
                    TransitionManager.beginDelayedTransition(refreshLayout, new AutoTransition());
                    items.addAll(newItems);
                    // The inserted range starts after the old rows: with 20 rows shown and 18
                    // parsed, items grows to 38, so the start is 38 - 18 = 20 and the count is 18.
                    recyclerView.getAdapter().notifyItemRangeInserted(items.size() - newItems.size(), newItems.size());
                } catch (Exception e) {
                }
            }
        }).execute();
    }

    public class Recyclerview1Adapter extends RecyclerView.Adapter<Recyclerview1Adapter.ViewHolder> {
        /**
         * The list passed in by loadFirstPage is the fragment's items, so this size tracks it.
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

            // Binding reads the fragment's items directly, which is the same list this adapter
            // holds.
            txt1.setText((CharSequence) Picture5Fragment.this.items.get(position).get("name"));

            // Glide shows a thumbnail at 10% size first, center-crops into the card and loads at
            // immediate priority.
            Glide.with(getContext())
                    .load(Picture5Fragment.this.items.get(position).get("img"))
                    .thumbnail(0.1f)
                    .centerCrop()
                    .priority(Priority.IMMEDIATE)
                    .into(tp1);
            // Tapping the card sends the row's three fields to the detail screen as string extras.
            cardview1.setOnClickListener(_view -> {
                Intent intent = new Intent((Activity) getContext(), com.caldatra.spirit.photo.personality.PictureDetailActivity.class);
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
            // Inflated without a parent, so layout params are set here; the height is half of the
            // screen width minus 20dp, e.g. a 1080px screen where dp2px gives 60 yields (1080 -
            // 60) / 2 = 510px.
            itemRootView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (getResources().getDisplayMetrics().widthPixels - CommonUtil.dp2px(getContext(), 20.0F)) / 2));
            return new ViewHolder(itemRootView);
        }

        @Override
        public int getItemCount() {
            // Counts the adapter's own field, the same list the fragment fills.
            return items.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            public ViewHolder(View itemView) {
                super(itemView);
            }
        }
    }
}
