/*
 * Fetches the keai picture listing as HTML, turns each entry into a map holding img, name and url,
 * and shows the maps in a RecyclerView wrapped by a SmartRefreshLayout. autoRefresh on the first
 * onResume starts refreshPage, which sets page to 1 and refills the shared items list from the
 * first index page. Load-more runs loadNextPage, which bumps page, requests index_<page>.html and
 * appends the parsed entries to that same list. A tap on a card starts PictureDetailActivity with
 * the entry's name, img and url.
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

public class Picture2Fragment extends Fragment {
  /**
   * Holds the entry being built; every iteration puts a new map here before filling it, so each
   * added entry is its own object.
   */
  public HashMap<String, Object> currentItem = new HashMap<>();
  /**
   * Shared with the adapter by reference, so in-place clears and appends are what the list
   * displays after a notify call.
   */
  public ArrayList<HashMap<String, Object>> items = new ArrayList<>();
  /**
   * Only the entries from the newest load-more page, used for the inserted range.
   */
  public ArrayList<HashMap<String, Object>> newItems = new ArrayList<>();
  public ArrayList<String> pageParts = new ArrayList<>();
  /**
   * Page index last requested; 1 after a refresh, increased before each load-more URL is built.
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
    // Keeps up to 9999 off-screen rows bound, so scrolling back reuses them without rebinding or
    // reloading images.
    recyclerView.setItemViewCacheSize(9999);
    refreshLayout = view.findViewById(R.id.srl);
    // setOnRefreshListener gets the refreshPage handler and setOnLoadMoreListener gets the loadNextPage handler.
    refreshLayout.setOnRefreshListener(listener -> refreshPage(listener));
    refreshLayout.setOnLoadMoreListener(listener -> loadNextPage(listener));
  }
  
  @Override
  public void onResume() {
    super.onResume();
    // Only the first resume calls autoRefresh, so returning to this fragment keeps the loaded list.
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
    // Parsing happens in the callback, which reads tag as the page HTML and ignores error.
    HttpRequest.create(getContext(), "https://m.woyaogexing.com/tupian/keai/index.html").header("Charset", "UTF-8").callback(new ResponseCallback() {
      @Override
      public void onResponse(String tag, Exception error) {
        // Runs first so the refresh spinner stops even if the parse below throws.
        refreshLayout.finishRefresh(false);
        try {
          currentItem.clear();
          pageParts.clear();
          // Cleared rather than replaced, so the adapter already set still points at the live
          // list.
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
          // Each refresh installs a new adapter over the same items list.
          recyclerView.setAdapter(new Recyclerview1Adapter(items));
        } catch (Exception e) {
          // A thrown parse can leave items empty or half filled, so the current adapter redraws
          // from its present contents.
          if (recyclerView.getAdapter() != null) {
            recyclerView.getAdapter().notifyDataSetChanged();
          }
        }
      }
    }).execute();
  }
  
  private void loadNextPage(RefreshLayout listener) {
    // Following a refresh page goes from 1 to 2, giving a URL ending in index_2.html.
    page++;
    HttpRequest.create(getContext(), "https://m.woyaogexing.com/tupian/keai/index_".concat(page + ".html")).header("Charset", "UTF-8").callback(new ResponseCallback() {
      @Override
      public void onResponse(String tag, Exception error) {
        // Ends the load-more indicator before any parsing.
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
          // The adapter's list grows too, because it is the same object as items.
          items.addAll(newItems);
          // Holding 30 rows with 12 new ones, items.size() is 42, so insertion starts at 42 - 12 =
          // 30 for 12 rows and only those are bound.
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
      // Inflated with no parent, which is why layout params are assigned on the next line.
      View view = ((LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(com.caldatra.base.R.layout.item_avatar_txdq, null);
      // Full parent width (-1); height is (screen width - 20dp) / 2, e.g. (720 - 40) / 2 = 340 px
      // when 20dp is 40 px.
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
      // A 10% thumbnail shows first while Glide loads the full center-cropped image.
      Glide.with(getContext()).load(items.get(position).get("img")).thumbnail(0.1f).centerCrop().priority(Priority.IMMEDIATE).into(tp);
      // The tap handler uses the position captured at bind time to fill the three extras.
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
      // Follows the shared list, so entries appended by loadNextPage count once notified.
      return items.size();
    }
  }
}
