/*
 * Shows a scrolling list of avatar images scraped from a remote HTML listing page, with
 * pull-to-refresh and load-more driven by a SmartRefreshLayout. A refresh fetches the first page
 * and cuts the picture-list markup into blocks. Each block becomes a map of img, name and url
 * strings held in items. Load-more fetches the next numbered page and appends to that same list.
 * The adapter is built on the items list itself, so appended rows show once the insert is
 * notified, and tapping a card opens AvatarDetailActivity with that row's three strings.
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
import android.widget.LinearLayout;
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

public class Avatar5Fragment extends Fragment {
    /**
     * Scratch map for the row being parsed; each loop pass replaces it with a fresh map so rows in
     * items never share one instance.
     */
    public HashMap<String, Object> currentItem = new HashMap<>();
	/**
	 * Backing list for the adapter; loadFirstPage clears and refills it, while loadNextPage only
	 * appends to it.
	 */
	public ArrayList<HashMap<String, Object>> items = new ArrayList<>();
	public ArrayList<HashMap<String, Object>> newItems = new ArrayList<>();
	public ArrayList<String> itemHtmlBlocks = new ArrayList<>();
	
	/**
	 * Number of the last page requested; set to 1 by a refresh, then incremented before each
	 * load-more request.
	 */
	public int page = 0;
	/**
	 * True until the first onResume, so the automatic refresh happens once per fragment instance
	 * rather than on every return to the screen.
	 */
	public boolean needsLoad = true;
    
    public RecyclerView recyclerView;
	public SmartRefreshLayout refreshLayout;
	
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState){
        super.onActivityCreated(savedInstanceState);
    }
    
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState){
        View v = inflater.inflate(R.layout.fragment_avatar_txdq, container, false);
        return v;
    }
	
	@Override
	public void onResume(){
		super.onResume();
		if(needsLoad){
			// autoRefresh shows the header and fires the refresh listener set in onViewCreated,
			// which runs loadFirstPage; onViewCreated runs before onResume, so refreshLayout is
			// already assigned.
			refreshLayout.autoRefresh();
			needsLoad = false;
		}
	}
    
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.rv);
        // A cache this large keeps scrolled-off rows as built views instead of rebinding them
        // through the adapter.
        recyclerView.setItemViewCacheSize(9999);
		refreshLayout = view.findViewById(R.id.srl);
		refreshLayout.setOnRefreshListener(refreshListener -> loadFirstPage(refreshListener));
		refreshLayout.setOnLoadMoreListener(refreshListener -> loadNextPage(refreshListener));
    }
	
	private void loadFirstPage(RefreshLayout refreshListener){
		page = 1;
		HttpRequest.get(getContext(), "https://m.woyaogexing.com/touxiang/fengjing/index.html")
			.addHeader("Charset", "UTF-8")
			.setCallback(new ResponseCallback(){
				@Override
				public void onComplete(String response, Exception exception){
					// The header is closed before parsing, so it stops even when the request or
					// the parsing fails.
					refreshLayout.finishRefresh(false);
					try{
						// Rethrowing routes a network error into the same catch as a parsing
						// error, before any list is cleared.
						if(exception != null) throw exception;
						currentItem.clear();
                        itemHtmlBlocks.clear();
                        items.clear();
                        // split the picture list markup into one block per avatar
                        itemHtmlBlocks = new ArrayList<>(Arrays.asList(Utils.JieQu(getContext(),response, "<div class=\"m-pic-list\">", "</ul>").split("<div class=\"m-pic-list\">")));
                        for(int i = 0; i < itemHtmlBlocks.size(); i++){
                            currentItem = new HashMap<>();
                            currentItem.put("img", "http:".concat(
								Utils.JieQu(getContext(), itemHtmlBlocks.get(i), "data-src=\"", "\"")
							));
                            currentItem.put("name", Utils.JieQu(getContext(), itemHtmlBlocks.get(i), "title=\"", "\""));
							// The href is joined to the site root, turning a relative path from
							// the anchor into a full address for the detail screen.
							currentItem.put("url", "https://m.woyaogexing.com".concat(Utils.JieQu(getContext(), itemHtmlBlocks.get(i), "<a href=\"", "\"")));
                            items.add(currentItem);
                        }
                        TransitionManager.beginDelayedTransition(refreshLayout, new AutoTransition());
                        // A new adapter is set on each refresh, wrapping items itself rather than
                        // a copy, so later appends in loadNextPage are seen by getItemCount.
                        recyclerView.setAdapter(new Recyclerview1Adapter(items));
					}catch(Exception e){
						// For a network error items is untouched; if parsing fails after the
						// clears, the current adapter, which wraps the same list, redraws from
						// whatever it now holds.
						if(recyclerView.getAdapter() != null) recyclerView.getAdapter().notifyDataSetChanged();
					}
				}
			})
			.execute();
	}
	
	private void loadNextPage(RefreshLayout refreshListener){
		// Incremented before the request: after a refresh page is 1, so the first load-more asks
		// for index_2.html and the next for index_3.html.
		page = page + 1;
		HttpRequest.get(getContext(), "https://m.woyaogexing.com/touxiang/fengjing".concat("/index_").concat(String.valueOf(page).concat(".html")))
			.addHeader("Charset", "UTF-8")
			.setCallback(new ResponseCallback(){
				@Override
				public void onComplete(String response, Exception exception){
					// Closes the footer up front so it stops whatever the outcome.
					refreshLayout.finishLoadMore(false);
					try{
						currentItem = new HashMap<>();
                        itemHtmlBlocks.clear();
                        newItems.clear();
                        itemHtmlBlocks = new ArrayList<>(Arrays.asList(Utils.JieQu(getContext(),response, "<div class=\"m-pic-list\">", "</ul>").split("<div class=\"m-pic-list\">")));
                        for(int i = 0; i < itemHtmlBlocks.size(); i++){
                            currentItem = new HashMap<>();
                            currentItem.put("img", "http:".concat(
								Utils.JieQu(getContext(), itemHtmlBlocks.get(i), "data-src=\"", "\"")
							));
                            currentItem.put("name", Utils.JieQu(getContext(), itemHtmlBlocks.get(i), "title=\"", "\""));
							currentItem.put("url", "https://m.woyaogexing.com".concat(Utils.JieQu(getContext(), itemHtmlBlocks.get(i), "<a href=\"", "\"")));
                            newItems.add(currentItem);
                        }
                        TransitionManager.beginDelayedTransition(refreshLayout, new AutoTransition());
                        // Rows are appended only after the whole page parsed, so a failure partway
                        // through adds nothing to items.
                        items.addAll(newItems);
                        // The insert starts at the old size: with 20 rows and 10 new ones, items
                        // grows to 30 and positions 20 to 29 are inserted.
                        recyclerView.getAdapter().notifyItemRangeInserted(items.size() - newItems.size(), newItems.size());
					}catch(Exception e){
					}
				}
			})
			.execute();
	}

    
    
    public class Recyclerview1Adapter extends RecyclerView.Adapter<Recyclerview1Adapter.ViewHolder> {
		public class ViewHolder extends RecyclerView.ViewHolder{
            public ViewHolder(View v){
                super(v);
            }
        }
		public ArrayList<HashMap<String, Object>> _items;
		public Recyclerview1Adapter(ArrayList<HashMap<String, Object>> items){
			_items = items;
		}
		@Override
		public Recyclerview1Adapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType){
			View _view = ((LayoutInflater)parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(com.caldatra.base.R.layout.item_avatar_txdq, null);
			// Row height is half of the screen width less CommonUtil.dp2px(getContext(), 20); on a
			// 1080-pixel-wide screen where that call returns 60, each row is 510 pixels tall.
			RecyclerView.LayoutParams _lp = new RecyclerView.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int)((getResources().getDisplayMetrics().widthPixels - CommonUtil.dp2px(getContext(), 20)) / 2));
			_view.setLayoutParams(_lp);
			return new ViewHolder(_view);
		}
		@Override
		public void onBindViewHolder(ViewHolder _holder, final int _position){
			View _view = _holder.itemView;
			MaterialCardView cardview1 = _view.findViewById(R.id.cardview1);
			TextView txt1 = _view.findViewById(R.id.txt1);
			ImageView tp1 = _view.findViewById(R.id.tp1);
			// items and _items are the same list here, so reading either gives the same row.
			txt1.setText((CharSequence)items.get(_position).get("name"));
			// Glide shows a tenth-size load first, then the full image cropped to fill the view;
			// IMMEDIATE puts these requests ahead of lower-priority loads.
			Glide.with(getContext())
				.load(items.get(_position).get("img"))
				.thumbnail(0.1f)
				.centerCrop()
				.priority(Priority.IMMEDIATE)
				.into(tp1);
			
			// Passes the row's three strings as extras under the same keys used in its map.
			cardview1.setOnClickListener((View v) -> {	
				Intent intent = new Intent((Activity)getContext(), AvatarDetailActivity.class);
				intent.putExtra("name", (String) _items.get(_position).get("name"));
				intent.putExtra("img", (String) _items.get(_position).get("img"));
				intent.putExtra("url", (String) _items.get(_position).get("url"));
				startActivity(intent);
			});
		}
		@Override
		public int getItemCount(){
			// The count is read from the shared list, so it already includes appended rows when
			// notifyItemRangeInserted runs.
			return _items.size();
		}
	}

}
