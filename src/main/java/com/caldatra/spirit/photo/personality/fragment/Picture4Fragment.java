/*
 * Loads a paged HTML picture list, splits each page into entries and shows them in a RecyclerView
 * under a SmartRefreshLayout. A refresh (started once from onResume, or by pulling) runs
 * loadFirstPage, which clears and refills the shared items list and installs a fresh adapter over
 * it. Load-more runs loadNextPage, which parses the next numbered page, appends to that same list
 * and reports the inserted range. Each entry is a map of img, name and url, which a tapped card
 * forwards to PictureDetailActivity.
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
import com.caldatra.spirit.photo.personality.PictureDetailActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import http.HttpRequest;

import http.ResponseCallback;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class Picture4Fragment extends Fragment {
	
	/**
	 * Holds the number of the page last requested; set to 1 by loadFirstPage and raised by one
	 * before every next-page request.
	 */
	public int page=0;
	/**
	 * Cleared after the first resume, so returning to this fragment does not reload the list.
	 */
	public boolean firstLoad = true;
	public RecyclerView recyclerView;
	public SmartRefreshLayout refreshLayout;

	public HashMap<String, Object> currentItem = new HashMap<>();
	/**
	 * The adapter keeps this exact object, so additions here show up once the adapter is notified.
	 */
	public ArrayList<HashMap<String, Object>> items = new ArrayList<>();
	/**
	 * Collects just the entries of the newest page, whose size sets the range reported after
	 * appending.
	 */
	public ArrayList<HashMap<String, Object>> newItems = new ArrayList<>();
	/**
	 * One string per listed picture, replaced on every response.
	 */
	public ArrayList<String> parts = new ArrayList<>();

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
		if(firstLoad){
			// Triggers the refresh listener set in onViewCreated, which runs loadFirstPage.
			refreshLayout.autoRefresh();
			firstLoad = false;
		}
	}
	
	@Override
	public void onViewCreated(@NonNull View container, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(container, savedInstanceState);
		
		recyclerView = container.findViewById(R.id.rv);
		// Keeps up to 9999 off-screen rows cached so scrolling back skips rebinding and reloading
		// their images.
		recyclerView.setItemViewCacheSize((int)9999);
	
		refreshLayout = container.findViewById(R.id.srl);
		refreshLayout.setOnRefreshListener(
			listener -> loadFirstPage(listener)
		);
		refreshLayout.setOnLoadMoreListener(
			listener -> loadNextPage(listener)
		);
	}
	
	//第一页加载
	private void loadFirstPage(RefreshLayout listener){
		page=1;
		HttpRequest.get(getContext(), "https://m.woyaogexing.com/tupian/oumei/index.html").header("Charset", "UTF-8").setCallback(new ResponseCallback() {
			@Override
			public void onResult(String response, Exception error) {
				// Called first so the indicator stops whether or not the parsing below throws.
				refreshLayout.finishRefresh(false);
				try{
					currentItem.clear();
					parts.clear();
					items.clear();
					// JieQu receives the response plus the list-block tag and closing ul tag, and
					// its result is split on that tag into one piece per entry.
					parts = new ArrayList<>(Arrays.asList(Utils.JieQu(getContext(), response, "<div class=\"m-pic-list\">", "</ul>").split("<div class=\"m-pic-list\">")));
					for (int position = 0; position < parts.size(); position++) {
						currentItem = new HashMap<>();
						// Prefixes make full URLs: "http:" before the image value and the site
						// host before the link.
						currentItem.put("img", "http:".concat(Utils.JieQu(getContext(), parts.get((int)position), "data-src=\"", "\"")));
						currentItem.put("name", Utils.JieQu(getContext(), parts.get((int)position), "title=\"", "\""));
						currentItem.put("url", "https://m.woyaogexing.com".concat(Utils.JieQu(getContext(), parts.get((int)position), "<a href=\"", "\"")));
						items.add(currentItem);
					}
					TransitionManager.beginDelayedTransition(refreshLayout, new AutoTransition());
					recyclerView.setAdapter(new Recyclerview1Adapter(items));
				}
				catch(Exception e){
					// If parsing throws after items was cleared, an existing adapter is redrawn
					// against what items now holds.
					if (recyclerView.getAdapter() != null) {
						recyclerView.getAdapter().notifyDataSetChanged();
					}
				}
			}
		}).execute();
	}
	//第一页加载结束
	
	//下一页加载
	private void loadNextPage(RefreshLayout listener){
		page++; 
		HttpRequest.get(getContext(), "https://m.woyaogexing.com/tupian/oumei/index_"+page+".html").header("Charset", "UTF-8").setCallback(new ResponseCallback() {
			@Override
			public void onResult(String response, Exception error) {
				// Stops the load-more indicator before parsing, so it ends even if parsing fails.
				refreshLayout.finishLoadMore(false);
				try{
					// the previous map is still shown as the last item, so start a fresh one instead of clearing it
					currentItem = new HashMap<>();
					parts.clear();
					newItems.clear();
					parts = new ArrayList<>(Arrays.asList(Utils.JieQu(getContext(), response, "<div class=\"m-pic-list\">", "</ul>").split("<div class=\"m-pic-list\">")));
					for (int position = 0; position < parts.size(); position++) {
						currentItem = new HashMap<>();
						currentItem.put("img", "http:".concat(Utils.JieQu(getContext(), parts.get((int)position), "data-src=\"", "\"")));
						currentItem.put("name", Utils.JieQu(getContext(), parts.get((int)position), "title=\"", "\""));
						currentItem.put("url", "https://m.woyaogexing.com".concat(Utils.JieQu(getContext(), parts.get((int)position), "<a href=\"", "\"")));
						newItems.add(currentItem);
					}
					TransitionManager.beginDelayedTransition(refreshLayout, new AutoTransition());
					// items is also the adapter's list, so this adds the rows to the adapter as
					// well.
					items.addAll(newItems);
					// Inserted range starts at the old size: 18 new items on top of 20 give a size
					// of 38, start 20 and count 18.
					recyclerView.getAdapter().notifyItemRangeInserted(items.size() - newItems.size(), newItems.size());
				}
				catch(Exception e){
				}
			}
		}).execute();
	}
	//下一页加载结束
	
	public class Recyclerview1Adapter extends RecyclerView.Adapter<Recyclerview1Adapter.ViewHolder> {
		
		public ArrayList<HashMap<String, Object>> items;
		
		public Recyclerview1Adapter(ArrayList<HashMap<String, Object>> items){
			this.items = items;
		}
		
		@Override
		public void onBindViewHolder(ViewHolder holder, final int position) {
			View view = holder.itemView;
			com.google.android.material.card.MaterialCardView cardView = (com.google.android.material.card.MaterialCardView) view.findViewById(R.id.cardview1);
			TextView textview1 = (TextView) view.findViewById(R.id.txt1);
			ImageView imageview1 = (ImageView) view.findViewById(R.id.tp1);
			
			textview1.setText((CharSequence) items.get(position).get("name"));
			Glide.with(getContext()).load(items.get(position).get("img")).thumbnail(0.1F).centerCrop().priority(Priority.IMMEDIATE).into(imageview1);
			// The captured position picks which entry's name, img and url go into the intent.
			cardView.setOnClickListener(_view -> {
				Intent intent = new Intent((Activity)getContext(), PictureDetailActivity.class);
				intent.putExtra("name", (String) items.get((int)position).get("name"));
				intent.putExtra("img", (String) items.get((int)position).get("img"));
				intent.putExtra("url", (String) items.get((int)position).get("url"));
				startActivity(intent);
			});
		}
		
		@Override
		public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			LayoutInflater inflater = (LayoutInflater)parent.getContext().getSystemService(android.content.Context.LAYOUT_INFLATER_SERVICE);
			// With a null parent the XML root's layout params are dropped, hence the explicit
			// params set below.
			View v = inflater.inflate(com.caldatra.base.R.layout.item_avatar_txdq, null);
			// Height is (screen width minus dp2px(20)) / 2; a 720 px screen with a dp2px result of
			// 40 gives (720 - 40) / 2 = 340 px.
			RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int)(((int)getResources().getDisplayMetrics().widthPixels - CommonUtil.dp2px(getContext(), 20.0F)) / 2));
			v.setLayoutParams(lp);
			return new ViewHolder(v);
		}
		
		@Override
		public int getItemCount(){
			return items.size();
		}
		
		public class ViewHolder extends RecyclerView.ViewHolder{
			public ViewHolder(View v) {
				super(v);
			}
		}
	}
}
