/*
 * Loads an HTML picture listing (the weimei index) over HTTP, turns each list entry into a map
 * with img, name and url keys, and shows those maps in a RecyclerView inside a SmartRefreshLayout.
 * The first onResume calls autoRefresh, whose refresh listener runs refreshPage: it resets page to
 * 1 and replaces the contents of the shared items list. Each load-more gesture runs loadNextPage,
 * which advances page, fetches index_<page>.html and appends its entries to the same list the
 * adapter holds. Tapping a card opens PictureDetailActivity with that entry's three strings as
 * extras.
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

public class Picture1Fragment extends Fragment {
  /**
   * Scratch map for the entry being parsed; each loop iteration starts a fresh map before filling
   * it, so entries added to items are separate objects.
   */
  public HashMap<String, Object> currentItem = new HashMap<>();
  /**
   * Backing list for the adapter. The adapter keeps this same reference, so clearing or appending
   * here changes what it shows once it is notified.
   */
  public ArrayList<HashMap<String, Object>> items = new ArrayList<>();
  /**
   * Entries from the latest load-more page only, kept so the inserted range can be computed.
   */
  public ArrayList<HashMap<String, Object>> newItems = new ArrayList<>();
  public ArrayList<String> pageParts = new ArrayList<>();
  /**
   * Last listing page requested; refreshPage sets 1 and loadNextPage increments before building
   * the URL.
   */
  public int page = 0;
  public boolean firstLoad = true;
  
  public RecyclerView recyclerView;
  public SmartRefreshLayout refreshLayout;
  
  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_avatar_txdq, container, false);
  }
  
  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    recyclerView = view.findViewById(R.id.rv);
    // A very large cache keeps rows that have scrolled off bound, so scrolling back does not
    // rebind them or restart their image loads.
    recyclerView.setItemViewCacheSize(9999);
    refreshLayout = view.findViewById(R.id.srl);
    // The lambda passed to setOnRefreshListener runs refreshPage, and the one passed to setOnLoadMoreListener runs
    // loadNextPage.
    refreshLayout.setOnRefreshListener(listener -> refreshPage(listener));
    refreshLayout.setOnLoadMoreListener(listener -> loadNextPage(listener));
  }
  
  @Override
  public void onResume() {
    super.onResume();
    // Only the first resume calls autoRefresh. Later returns to this fragment keep the list already
    // loaded.
    if (firstLoad) {
      refreshLayout.autoRefresh();
      firstLoad = false;
    }
  }
  
  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
  }
  
  private void refreshPage(RefreshLayout listener) {
    page = 1;
    // The callback treats tag as the page's HTML and does all parsing there; the error argument is
    // not read.
    HttpRequest.create(getContext(), "https://m.woyaogexing.com/tupian/weimei/index.html").header("Charset", "UTF-8").callback(new ResponseCallback() {
      @Override
      public void onResponse(String tag, Exception error) {
        // Called before parsing so the refresh indicator stops even when parsing throws.
        refreshLayout.finishRefresh(false);
        try {
          currentItem.clear();
          pageParts.clear();
          // Clearing in place keeps the list object the current adapter already holds.
          items.clear();
          // Split the page's picture list into one chunk per entry
          pageParts = new ArrayList<>(Arrays.asList(Utils.JieQu(getContext(), tag, "<div class=\"m-pic-list\">", "</ul>").split("<div class=\"m-pic-list\">")));
          for (int i = 0; i < pageParts.size(); i++) {
            currentItem = new HashMap<>();
            currentItem.put("img", "http:".concat(Utils.JieQu(getContext(), pageParts.get((int) i), "data-src=\"", "\"")));
            currentItem.put("name", Utils.JieQu(getContext(), pageParts.get((int) i), "title=\"", "\""));
            currentItem.put("url", "https://m.woyaogexing.com".concat(Utils.JieQu(getContext(), pageParts.get((int) i), "<a href=\"", "\"")));
            items.add(currentItem);
          }
          TransitionManager.beginDelayedTransition(refreshLayout, new AutoTransition());
          // A new adapter is attached on every refresh, wrapping the same items list.
          recyclerView.setAdapter(new Recyclerview1Adapter(items));
        } catch (Exception e) {
          // If parsing throws, items may be empty or partly filled, so the existing adapter is
          // told to redraw from what it now holds.
          if (recyclerView.getAdapter() != null) {
            recyclerView.getAdapter().notifyDataSetChanged();
          }
        }
      }
    }).execute();
  }
  
  private void loadNextPage(RefreshLayout listener) {
    // After a refresh page is 1, so the first load-more requests index_2.html.
    page++;
    HttpRequest.create(getContext(), "https://m.woyaogexing.com/tupian/weimei/index_".concat(page + ".html")).header("Charset", "UTF-8").callback(new ResponseCallback() {
      @Override
      public void onResponse(String tag, Exception error) {
        // Stops the load-more indicator before parsing, whatever the outcome.
        refreshLayout.finishLoadMore(false);
        try {
          currentItem = new HashMap<>();
          pageParts.clear();
          newItems.clear();
          pageParts = new ArrayList<>(Arrays.asList(Utils.JieQu(getContext(), tag, "<div class=\"m-pic-list\">", "</ul>").split("<div class=\"m-pic-list\">")));
          for (int i = 0; i < pageParts.size(); i++) {
            currentItem = new HashMap<>();
            currentItem.put("img", "http:".concat(Utils.JieQu(getContext(), pageParts.get((int) i), "data-src=\"", "\"")));
            currentItem.put("name", Utils.JieQu(getContext(), pageParts.get((int) i), "title=\"", "\""));
            currentItem.put("url", "https://m.woyaogexing.com".concat(Utils.JieQu(getContext(), pageParts.get((int) i), "<a href=\"", "\"")));
            newItems.add(currentItem);
          }
          TransitionManager.beginDelayedTransition(refreshLayout, new AutoTransition());
          // Appending here also grows the adapter's list, since both fields point to one object.
          items.addAll(newItems);
          // With 20 rows shown and 18 new ones, items.size() is 38, so the range starts at 38 - 18
          // = 20 with count 18 and only the new rows are bound.
          recyclerView.getAdapter().notifyItemRangeInserted(items.size() - newItems.size(), newItems.size());
        } catch (Exception e) {
        }
      }
    }).execute();
  }
  
  public class Recyclerview1Adapter extends RecyclerView.Adapter<Recyclerview1Adapter.ViewHolder> {
    public ArrayList<HashMap<String, Object>> items;
    
    public class ViewHolder extends RecyclerView.ViewHolder {
      public ViewHolder(View view) {
        super(view);
      }
    }
    
    public Recyclerview1Adapter(ArrayList<HashMap<String, Object>> items) {
      this.items = items;
    }
    
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // The row is inflated without a parent, so its layout params are set by hand on the next
      // line.
      View view = ((LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(com.caldatra.base.R.layout.item_avatar_txdq, null);
      // Rows match the parent's width (-1) and are half of the screen width minus 20dp tall; at
      // 1080 px wide with 20dp as 60 px that is (1080 - 60) / 2 = 510 px.
      view.setLayoutParams(new RecyclerView.LayoutParams(-1, (getResources().getDisplayMetrics().widthPixels - CommonUtil.dp2px(getContext(), 20f)) / 2));
      return new ViewHolder(view);
    }
    
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
      View view = holder.itemView;
      MaterialCardView cardView = view.findViewById(R.id.cardview1);
      TextView txt = view.findViewById(R.id.txt1);
      ImageView tp = view.findViewById(R.id.tp1);
      txt.setText((CharSequence) items.get(position).get("name"));
      // Glide first shows a thumbnail at 10% of full size, then the center-cropped image.
      Glide.with(getContext()).load(items.get(position).get("img")).thumbnail(0.1f).centerCrop().priority(Priority.IMMEDIATE).into(tp);
      // The listener captures the position from bind time and reads that entry's strings when
      // tapped.
      cardView.setOnClickListener(v -> {
        Intent intent = new Intent((Activity) getContext(), PictureDetailActivity.class);
        intent.putExtra("name", (String) items.get(position).get("name"));
        intent.putExtra("img", (String) items.get(position).get("img"));
        intent.putExtra("url", (String) items.get(position).get("url"));
        startActivity(intent);
      });
    }
    
    @Override
    public int getItemCount() {
      // Reads the shared list, so the count follows appends made by loadNextPage.
      return items.size();
    }
  }
}
