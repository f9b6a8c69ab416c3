/*
 * Downloads pages of a website's mobile picture listing over HTTP, splits each response into
 * per-picture maps holding img, name and url strings, and shows them in a RecyclerView wrapped in
 * a SmartRefreshLayout. onViewCreated connects pull-to-refresh to loadFirstPage and load-more to
 * loadNextPage. The first onResume starts a refresh so the list fills without user action.
 * loadFirstPage rebuilds the items list and installs a new adapter over it, while loadNextPage
 * appends to that same list and notifies only the inserted range. Tapping a card opens
 * PagerDetailActivity with the three strings of that picture.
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

public class Pager5Fragment extends Fragment {
    public HashMap<String, Object> itemMap = new HashMap<>();
    /**
     * Rows shown by the adapter, which keeps this same list object; the field is only cleared or
     * appended to, never reassigned, so both loaders can change it and then notify the adapter.
     */
    public ArrayList<HashMap<String, Object>> items = new ArrayList<>();
    /**
     * Entries parsed from the latest load-more response; its size gives the range reported as
     * inserted.
     */
    public ArrayList<HashMap<String, Object>> newItems = new ArrayList<>();
    public ArrayList<String> parts = new ArrayList<>();
    /**
     * Number of the last listing page requested; loadFirstPage resets it to 1, so the first
     * load-more after a refresh asks for index_2.html.
     */
    public int page = 0;
    public RecyclerView recyclerView;
    public SmartRefreshLayout refreshLayout;
    /**
     * True until the first onResume has started the automatic refresh; later resumes keep the
     * loaded list instead of fetching again.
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
        // refreshLayout is set in onViewCreated, which runs before onResume. autoRefresh fires the
        // refresh listener, which calls loadFirstPage.
        if (firstLoad) {
            refreshLayout.autoRefresh();
            firstLoad = false;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final Pager5Fragment self = this;
        recyclerView = view.findViewById(R.id.rv);
        // Lets up to 9999 off-screen item views stay cached, so scrolling back reuses them instead
        // of rebinding them and loading their images again.
        recyclerView.setItemViewCacheSize(9999);
        refreshLayout = view.findViewById(R.id.srl);
        refreshLayout.setOnRefreshListener(refreshListener -> self.loadFirstPage(refreshListener));
        refreshLayout.setOnLoadMoreListener(refreshListener -> self.loadNextPage(refreshListener));
    }

    private void loadFirstPage(RefreshLayout listener) {
        page = 1;
        HttpRequest.create(getContext(), "https://m.woyaogexing.com/shouji/qiche/index.html")
                .addHeader("Charset", "UTF-8")
                .setCallback(new ResponseCallback() {
            @Override
            public void onResponse(String response, Exception e) {
                // The refresh animation is stopped before parsing, whether or not the request or
                // parsing works.
                refreshLayout.finishRefresh(false);
                try {
                    // items is cleared before parsing, so if parsing throws, the list stays empty
                    // and the catch below tells the adapter to show no rows.
                    itemMap.clear();
                    parts.clear();
                    items.clear();
                    // Split the picture list markup into one chunk per entry
                    parts = new ArrayList<>(Arrays.asList(Utils.JieQu(getContext(), response, "<div class=\"m-pic-list\">", "</ul>").split("<div class=\"m-pic-list\">")));
                    // Each split piece becomes one map, even a piece holding none of the searched
                    // attributes; three pieces yield three entries.
                    for (int i = 0; i < parts.size(); ++i) {
                        itemMap = new HashMap<>();
                        // The data-src value gets http: in front before it is stored as the image
                        // address that Glide loads and the detail screen receives.
                        itemMap.put("img", "http:".concat(Utils.JieQu(getContext(), parts.get(i), "data-src=\"", "\"")));
                        itemMap.put("name", Utils.JieQu(getContext(), parts.get(i), "title=\"", "\""));
                        itemMap.put("url", "https://m.woyaogexing.com".concat(Utils.JieQu(getContext(), parts.get(i), "<a href=\"", "\"")));
                        items.add(itemMap);
                    }
                    TransitionManager.beginDelayedTransition(refreshLayout, new AutoTransition());
                    // A new adapter is made on every refresh, wrapping the same items list;
                    // loadNextPage depends on this adapter existing when it notifies insertions.
                    recyclerView.setAdapter(new Recyclerview1Adapter(items));
                } catch (Exception err) {
                    // The adapter exists only after a refresh has parsed successfully, so the null
                    // check keeps a first-load failure from throwing again inside the catch.
                    if (recyclerView.getAdapter() != null) {
                        recyclerView.getAdapter().notifyDataSetChanged();
                    }
                }
            }
        }).start();
    }

    private void loadNextPage(RefreshLayout listener) {
        page++;
        // From page 2 on the address uses the index_N.html form; for example, page 3 requests
        // index_3.html.
        HttpRequest.create(getContext(), "https://m.woyaogexing.com/shouji/qiche/index_" + page + ".html")
                .addHeader("Charset", "UTF-8")
                .setCallback(new ResponseCallback() {
            @Override
            public void onResponse(String response, Exception e) {
                refreshLayout.finishLoadMore(false);
                try {
                    itemMap = new HashMap<>();
                    parts.clear();
                    // Emptied first so that the range reported below counts only this page's
                    // entries.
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
                    TransitionManager.beginDelayedTransition(refreshLayout, new AutoTransition());
                    items.addAll(newItems);
                    // The start is the old size: with 20 rows and 10 new entries, items grows to
                    // 30 and the range starts at 30 - 10 = 20 with a count of 10.
                    recyclerView.getAdapter().notifyItemRangeInserted(items.size() - newItems.size(), newItems.size());
                } catch (Exception err) {
                }
            }
        }).start();
    }

    public class Recyclerview1Adapter extends RecyclerView.Adapter<Recyclerview1Adapter.ViewHolder> {
        /**
         * Only ever built from the fragment's items list, so this field and
         * Pager5Fragment.this.items read the same entries.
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
            // The row height is half of the screen width minus 20 dp; with a 1080 px screen and 60
            // px for the 20 dp, each row is (1080 - 60) / 2 = 510 px tall.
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

            txt.setText((CharSequence) Pager5Fragment.this.items.get(position).get("name"));

            // Loads a thumbnail at a tenth of full size first, then the full image cropped to fill
            // the view, at immediate priority.
            Glide.with(getContext())
                    .load(Pager5Fragment.this.items.get(position).get("img"))
                    .thumbnail(0.1f)
                    .centerCrop()
                    .priority(Priority.IMMEDIATE)
                    .into(img);

            // position is captured when the row is bound, so each rebind installs a listener for
            // the entry now shown.
            cv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent((Activity) getContext(), PagerDetailActivity.class);
                    intent.putExtra("name", (String) items.get(position).get("name"));
                    intent.putExtra("img", (String) items.get(position).get("img"));
                    intent.putExtra("url", (String) items.get(position).get("url"));
                    // Passes name, img and url as string extras under the same keys that the
                    // parsing loop wrote.
                    startActivity(intent);
                }
            });
        }

        /**
         * Holds no view references, so onBindViewHolder looks up the card, text and image on every
         * bind.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
            }
        }
    }
}
