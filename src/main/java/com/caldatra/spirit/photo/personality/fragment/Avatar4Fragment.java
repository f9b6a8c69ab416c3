/*
 * Shows a two-column list of avatar pictures taken from paged HTML listing pages, and opens
 * AvatarDetailActivity for a tapped entry. The first resume starts the refresh layout's auto
 * refresh, which runs loadFirstPage, and pulling up runs loadNextPage. Both turn a response into
 * maps with "img", "name" and "url" keys. The adapter holds the same items list, so a later page
 * is appended to it and reported as an inserted range.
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

public class Avatar4Fragment extends Fragment {
	
	/**
	 * Scratch map that both loaders reuse, replacing it with a fresh map for each parsed entry.
	 */
	public HashMap<String, Object> currentItem = new HashMap<>();
	public ArrayList<HashMap<String, Object>> items = new ArrayList<>();
	/**
	 * Holds only the most recently fetched page, so its size gives the count and offset of the
	 * inserted range.
	 */
	public ArrayList<HashMap<String, Object>> newItems = new ArrayList<>();
	public ArrayList<String> htmlParts = new ArrayList<>();
	/**
	 * Set to 1 by loadFirstPage and incremented before each next-page request, so the first
	 * load-more asks for index_2.
	 */
	public int pageIndex = 0;
	public boolean firstLoad = true;
	
	public RecyclerView recyclerView;
	public SmartRefreshLayout refreshLayout;
	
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
		// onViewCreated has already set refreshLayout by now, and autoRefresh fires the refresh
		// listener, so the first page loads only on the first resume.
		if (firstLoad) {
			refreshLayout.autoRefresh();
			firstLoad = false;
		}
	}
	
	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		
		recyclerView = view.findViewById(R.id.rv);
		// A large cache keeps bound item views around instead of rebinding them while scrolling.
		recyclerView.setItemViewCacheSize(9999);
		refreshLayout = view.findViewById(R.id.srl);
		refreshLayout.setOnRefreshListener(this::loadFirstPage);
		refreshLayout.setOnLoadMoreListener(Avatar4Fragment.this::loadNextPage);
	}
	
	private void loadFirstPage(RefreshLayout callback) {
		pageIndex = 1;
		HttpRequest.build(getContext(), "https://m.woyaogexing.com/touxiang/katong/index.html")
				.addHeader("Charset", "UTF-8")
				.setCallback(new ResponseCallback() {
					
					@Override
					public void onResponse(String object, Exception e) {
						// The refresh is finished as unsuccessful before parsing, whatever the
						// outcome of the parse.
						refreshLayout.finishRefresh(false);
						
						try {
							currentItem.clear();
							htmlParts.clear();
							items.clear();
							// One HTML chunk per picture entry of the listing page
							htmlParts = new ArrayList<>(Arrays.asList(Utils.JieQu(getContext(), object, "<div class=\"m-pic-list\">", "</ul>").split("<div class=\"m-pic-list\">")));
							for (int i = 0; i < htmlParts.size(); i++) {
								currentItem = new HashMap<>();
								// Prepending "http:" turns a data-src value that starts with "//"
								// into a full URL.
								currentItem.put("img", "http:".concat(Utils.JieQu(getContext(), htmlParts.get(i), "data-src=\"", "\"")));
								currentItem.put("name", Utils.JieQu(getContext(), htmlParts.get(i), "title=\"", "\""));
								currentItem.put("url", "https://m.woyaogexing.com".concat(Utils.JieQu(getContext(), htmlParts.get(i), "<a href=\"", "\"")));
								items.add(currentItem);
							}
							TransitionManager.beginDelayedTransition(refreshLayout, new AutoTransition());
							// The new adapter keeps a reference to items, which is the list
							// loadNextPage later appends to.
							recyclerView.setAdapter(new Recyclerview1Adapter(items));
						} catch (Exception e2) {
							// On any parse error, items keeps the entries added before the
							// failure, and an existing adapter is told to redraw them.
							if (recyclerView.getAdapter() != null) recyclerView.getAdapter().notifyDataSetChanged();
							
						}
					}
				}).execute();
	}
	
	private void loadNextPage(RefreshLayout callback) {
		pageIndex++;
		HttpRequest.build(getContext(), "https://m.woyaogexing.com/touxiang/katong/index_" + pageIndex + ".html")
				.addHeader("Charset", "UTF-8")
				.setCallback(new ResponseCallback() {
					
					@Override
					public void onResponse(String object, Exception e) {
						refreshLayout.finishLoadMore(false);
						
						try {
							// The entries in newItems are replaced on every call, so only this
							// page is counted below.
							currentItem = new HashMap<>();
							htmlParts.clear();
							newItems.clear();
							// One HTML chunk per picture entry of the listing page
							htmlParts = new ArrayList<>(Arrays.asList(Utils.JieQu(getContext(), object, "<div class=\"m-pic-list\">", "</ul>").split("<div class=\"m-pic-list\">")));
							for (int i = 0; i < htmlParts.size(); i++) {
								currentItem = new HashMap<>();
								currentItem.put("img", "http:".concat(Utils.JieQu(getContext(), htmlParts.get(i), "data-src=\"", "\"")));
								currentItem.put("name", Utils.JieQu(getContext(), htmlParts.get(i), "title=\"", "\""));
								currentItem.put("url", "https://m.woyaogexing.com".concat(Utils.JieQu(getContext(), htmlParts.get(i), "<a href=\"", "\"")));
								newItems.add(currentItem);
							}
							TransitionManager.beginDelayedTransition(refreshLayout, new AutoTransition());
							items.addAll(newItems);
							// Worked example: with 20 old entries and 18 new ones, items grows to
							// 38, so the range starts at 38 - 18 = 20 and has 18 items.
							recyclerView.getAdapter().notifyItemRangeInserted(items.size() - newItems.size(), newItems.size());
						} catch (Exception e2) {
							
						}
					}
				}).execute();
	}
	
	public class Recyclerview1Adapter extends RecyclerView.Adapter<Recyclerview1Adapter.ViewHolder> {
		
		public ArrayList<HashMap<String, Object>> _data;
		
		public Recyclerview1Adapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}
		
		@Override
		public ViewHolder onCreateViewHolder(ViewGroup _parent, int _viewType) {
			LayoutInflater _inflater = (LayoutInflater) _parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View _v = _inflater.inflate(com.caldatra.base.R.layout.item_avatar_txdq, null);
			RecyclerView.LayoutParams _lp = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
			// Two columns: item height equals half the screen width minus margins
			int itemWidth = (getResources().getDisplayMetrics().widthPixels - CommonUtil.dp2px(getContext(), 20.0f)) / 2;
			// Worked example: with widthPixels 1080 and dp2px returning 60, the height is (1080 -
			// 60) / 2 = 510, which makes a square cell in a two-column grid.
			_lp.height = itemWidth;
			_v.setLayoutParams(_lp);
			return new ViewHolder(_v);
		}
		
		@Override
		public void onBindViewHolder(ViewHolder _holder, final int _position) {
			View _view = _holder.itemView;
			
			MaterialCardView material_cardview1 = _view.findViewById(R.id.cardview1);
			TextView textview1 = _view.findViewById(R.id.txt1);
			ImageView tp1 = _view.findViewById(R.id.tp1);
			
			// This reads from items rather than _data, which here is the same list because the
			// adapter was built from items.
			textview1.setText((CharSequence) items.get(_position).get("name"));
			Glide.with(getContext()).load(items.get(_position).get("img")).thumbnail(0.1f).centerCrop().priority(Priority.IMMEDIATE).into(tp1);
			
			// The listener captures the position at bind time and reads the three extras from
			// _data when the card is tapped.
			material_cardview1.setOnClickListener(v -> {
				Intent i = new Intent((Activity) getContext(), AvatarDetailActivity.class);
				i.putExtra("name", (String) _data.get(_position).get("name"));
				i.putExtra("img", (String) _data.get(_position).get("img"));
				i.putExtra("url", (String) _data.get(_position).get("url"));
				startActivity(i);
			});
		}
		
		@Override
		public int getItemCount() {
			return _data.size();
		}
		
		public class ViewHolder extends RecyclerView.ViewHolder {
			
			public ViewHolder(View v) {
				super(v);
			}
		}
	}
}
