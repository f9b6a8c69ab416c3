/*
 * Same flow as the anime-category fragment but reads the celebrity-category list pages.
 * onViewCreated binds the list and refresh views and registers loadFirstPage for pull-to-refresh
 * and loadNextPage for load-more; onResume starts the first refresh once. Each response is cut
 * into blocks, each block becomes a map with "img", "name" and "url" keys, and the maps go into
 * items, which the inner adapter renders and uses to start PagerDetailActivity on a tap.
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

public class Pager2Fragment extends Fragment {
	
	/**
	 * Last map built by a parse loop, shared with the final element of items once added.
	 */
	public HashMap<String, Object> currentItem = new HashMap<>();
	/**
	 * Shown list; replaced in content on refresh and extended in place on load-more, and the
	 * adapter holds this same instance.
	 */
	public ArrayList<HashMap<String, Object>> items = new ArrayList<>();
	/**
	 * Holds only the entries parsed from the most recent load-more response, so its size gives the
	 * count to report as inserted.
	 */
	public ArrayList<HashMap<String, Object>> newItems = new ArrayList<>();
	public ArrayList<String> htmlParts = new ArrayList<>();
	public RecyclerView recyclerView;
	public SmartRefreshLayout refreshLayout;
	/**
	 * Page one is the unnumbered index page; from there each load-more increments this before the
	 * request, giving index_2, index_3 and so on.
	 */
	public int page = 0;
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
		if (firstLoad) {
			// Starting the refresh here, not in onViewCreated, delays the first request until the
			// fragment is resumed; firstLoad then stops later resumes from reloading.
			refreshLayout.autoRefresh();
			firstLoad = false;
		}
	}
	
	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		recyclerView = view.findViewById(R.id.rv);
		recyclerView.setItemViewCacheSize(9999);
		refreshLayout = (SmartRefreshLayout) view.findViewById(R.id.srl);
		refreshLayout.setOnRefreshListener(this::loadFirstPage);
		refreshLayout.setOnLoadMoreListener(this::loadNextPage);
	}
	
	private void loadFirstPage(RefreshLayout listener) {
		// Resetting the page counter means a load-more after a refresh continues from page two.
		page = 1;
		HttpRequest.with(getContext(), "https://m.woyaogexing.com/shouji/mingxing/index.html").header("Charset", "UTF-8").setCallback(new ResponseCallback() {
			
			@Override
			public void onResponse(String response, Exception error) {
				// Ends the refresh animation first, regardless of what the parse below does.
				refreshLayout.finishRefresh(false);
				try {
					currentItem.clear();
					htmlParts.clear();
					items.clear();
					// Each piece of the split becomes one list entry; the text before the first
					// marker also becomes a piece if the extracted string contains any.
					htmlParts = new ArrayList<>(Arrays.asList(Utils.JieQu(getContext(), response, "<div class=\"m-pic-list\">", "</ul>").split("<div class=\"m-pic-list\">")));
					for (int i = 0; i < htmlParts.size(); i++) {
						currentItem = new HashMap<>();
						currentItem.put("img", "http:".concat(Utils.JieQu(getContext(), htmlParts.get(i), "data-src=\"", "\"")));
						currentItem.put("name", Utils.JieQu(getContext(), htmlParts.get(i), "title=\"", "\""));
						currentItem.put("url", "https://m.woyaogexing.com".concat(Utils.JieQu(getContext(), htmlParts.get(i), "<a href=\"", "\"")));
						items.add(currentItem);
					}
					TransitionManager.beginDelayedTransition(refreshLayout, new AutoTransition());
					// Setting a new adapter, rather than notifying the old one, redraws the whole
					// list from page one.
					recyclerView.setAdapter(new Recyclerview1Adapter(items));
				} catch (Exception ignored) {
					if (recyclerView.getAdapter() != null) {
						recyclerView.getAdapter().notifyDataSetChanged();
					}
				}
			}
		}).execute();
	}
	
	private void loadNextPage(RefreshLayout listener) {
		page++;
		HttpRequest.with(getContext(), "https://m.woyaogexing.com/shouji/mingxing/index_".concat(String.valueOf(page).concat(".html"))).header("Charset", "UTF-8").setCallback(new ResponseCallback() {
			
			@Override
			public void onResponse(String response, Exception error) {
				// The load-more indicator is closed before parsing, so it stops even if parsing
				// throws.
				refreshLayout.finishLoadMore(false);
				try {
					// the previous map is still shown as the last item, so start a fresh one instead of emptying it
					currentItem = new HashMap<>();
					htmlParts.clear();
					newItems.clear();
					// Uses the same markers as loadFirstPage, so each page is expected to share
					// one list layout.
					htmlParts = new ArrayList<>(Arrays.asList(Utils.JieQu(getContext(), response, "<div class=\"m-pic-list\">", "</ul>").split("<div class=\"m-pic-list\">")));
					for (int i = 0; i < htmlParts.size(); i++) {
						currentItem = new HashMap<>();
						currentItem.put("img", "http:".concat(Utils.JieQu(getContext(), htmlParts.get(i), "data-src=\"", "\"")));
						currentItem.put("name", Utils.JieQu(getContext(), htmlParts.get(i), "title=\"", "\""));
						currentItem.put("url", "https://m.woyaogexing.com".concat(Utils.JieQu(getContext(), htmlParts.get(i), "<a href=\"", "\"")));
						newItems.add(currentItem);
					}
					TransitionManager.beginDelayedTransition(refreshLayout, new AutoTransition());
					// Appends after the current rows; the notify call below relies on this running
					// first so that items.size() already includes the new entries.
					items.addAll(newItems);
					// With 18 rows shown and 18 parsed, the range starts at 36 - 18 = 18 and
					// covers 18 rows.
					recyclerView.getAdapter().notifyItemRangeInserted(items.size() - newItems.size(), newItems.size());
				} catch (Exception e) {
				}
			}
		}).execute();
	}
	
	public class Recyclerview1Adapter extends RecyclerView.Adapter<Recyclerview1Adapter.ViewHolder> {
		
		public ArrayList<HashMap<String, Object>> dataList;
		
		public Recyclerview1Adapter(ArrayList<HashMap<String, Object>> _arr) {
			dataList = _arr;
		}
		
		@Override
		public ViewHolder onCreateViewHolder(ViewGroup _viewGroup, int _viewType) {
			LayoutInflater _inflater = (LayoutInflater) _viewGroup.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// Inflating with a null parent yields no layout params, which is why they are created
			// and set explicitly on the next lines.
			View _v = _inflater.inflate(com.caldatra.base.R.layout.item_avatar_txdq, null);
			// Height derives from screen width: (widthPixels - dp2px(20)) / 2, so wider screens
			// get taller rows.
			RecyclerView.LayoutParams _lp = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, ((getResources().getDisplayMetrics().widthPixels - CommonUtil.dp2px(getContext(), 20.0F)) / 2));
			_v.setLayoutParams(_lp);
			return new Recyclerview1Adapter.ViewHolder(_v);
		}
		
		@Override
		public void onBindViewHolder(ViewHolder _holder, final int _position) {
			View _view = _holder.itemView;
			
			MaterialCardView cardview1 = (MaterialCardView) _view.findViewById(R.id.cardview1);
			TextView txt1 = (TextView) _view.findViewById(R.id.txt1);
			ImageView tp1 = (ImageView) _view.findViewById(R.id.tp1);
			txt1.setText((CharSequence) items.get((int) _position).get("name"));
			// Requests a thumbnail at one tenth of the full size first, center-crops into tp1 and
			// asks Glide to load it at immediate priority.
			Glide.with(getContext()).load(items.get((int) _position).get("img")).thumbnail((float) 0.1).centerCrop().priority(Priority.IMMEDIATE).into(tp1);
			cardview1.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View view) {
					// Opens the detail screen with the tapped entry's name, image and link as
					// string extras.
					Intent it = new Intent((Activity) getContext(), PagerDetailActivity.class);
					it.putExtra("name", (String) dataList.get((int) _position).get("name"));
					it.putExtra("img", (String) dataList.get((int) _position).get("img"));
					it.putExtra("url", (String) dataList.get((int) _position).get("url"));
					startActivity(it);
				}
			});
		}
		
		@Override
		public int getItemCount() {
			return dataList.size();
		}
		
		public class ViewHolder extends RecyclerView.ViewHolder {
			public ViewHolder(View v) {
				super(v);
			}
		}
	}
}
