/*
 * Shows avatar cards scraped from paged HTML listings in a RecyclerView driven by a
 * pull-to-refresh layout. onViewCreated wires the refresh and load-more listeners, and the first
 * onResume triggers an automatic refresh. loadFirstPage parses page one, replaces the contents of
 * items and installs a new adapter over that same list. loadNextPage fetches the next numbered
 * page and appends to items. Each entry is a map with img, name and url keys, and tapping a card
 * passes them to AvatarDetailActivity.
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

public class Avatar1Fragment extends Fragment {

	public RecyclerView recyclerView;
	public SmartRefreshLayout refreshLayout;

	/**
	 * Receives a fresh map for each parsed entry, so maps already added to a list are never
	 * overwritten.
	 */
	public HashMap<String, Object> currentItem = new HashMap<>();
	/**
	 * The one list every adapter is built with, so it is changed in place with clear and addAll
	 * and never reassigned.
	 */
	public ArrayList<HashMap<String, Object>> items = new ArrayList<>();
	/**
	 * Holds only the entries of the latest load-more page, and its size gives the insertion range.
	 */
	public ArrayList<HashMap<String, Object>> newItems = new ArrayList<>();
	public ArrayList<String> htmlItems = new ArrayList<>();
	/**
	 * Number of the last page requested: loadFirstPage sets it to 1, and each load-more raises it
	 * before building the URL, so the first load-more asks for index_2.
	 */
	public int page = 0;

	public boolean firstLoad = true;

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_avatar_txdq, container, false);
	}

	@Override
	public void onResume() {
		super.onResume();
		// onResume runs on every return to this fragment, and the flag lets only the first one
		// start autoRefresh, which calls loadFirstPage through the listener set in onViewCreated.
		if (firstLoad) {
			refreshLayout.autoRefresh();
			firstLoad = false;
		}
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		recyclerView = view.findViewById(R.id.rv);
		// Keeps up to 9999 off-screen item views cached instead of sending them to the recycled
		// pool.
		recyclerView.setItemViewCacheSize(9999);

		refreshLayout = view.findViewById(R.id.srl);
		// Both listeners receive the RefreshLayout but ignore it and use the refreshLayout field.
		refreshLayout.setOnRefreshListener(this::loadFirstPage); //首页数据
		refreshLayout.setOnLoadMoreListener(this::loadNextPage); //加载更多
	}

	public class Recyclerview1Adapter extends RecyclerView.Adapter<Recyclerview1Adapter.ViewHolder> {

		public ArrayList<HashMap<String, Object>> items;

		public class ViewHolder extends RecyclerView.ViewHolder {

			public ViewHolder(View view) {
				super(view);
			}

		}

		public Recyclerview1Adapter(ArrayList<HashMap<String, Object>> arr) {

			items = arr;
		}

		@Override
		public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
			View view = holder.itemView;

			MaterialCardView cardview1 = view.findViewById(R.id.cardview1);
			TextView name = view.findViewById(R.id.txt1);
			ImageView img = view.findViewById(R.id.tp1);

			// Reads the outer items list, which is the same list passed to this adapter.
			name.setText((CharSequence) Avatar1Fragment.this.items.get(position).get("name"));
			Glide.with(Avatar1Fragment.this.getContext())
					.load(Avatar1Fragment.this.items.get(position).get("img"))
					.thumbnail(0.1f)
					.centerCrop()
					.priority(Priority.IMMEDIATE)
					.into(img);

			cardview1.setOnClickListener(_view -> {
				// The cast requires the fragment to be hosted by an Activity.
				Intent intent = new Intent((Activity)getContext(), AvatarDetailActivity.class);
				intent.putExtra("name", (String) items.get(position).get("name"));
				intent.putExtra("img", (String) items.get(position).get("img"));
				intent.putExtra("url", (String) items.get(position).get("url"));
				startActivity(intent);
			});
		}

		@NonNull
		@Override
		public ViewHolder onCreateViewHolder(@NonNull ViewGroup groupView, int viewType) {
			View view = ((LayoutInflater)(groupView.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE))).inflate(com.caldatra.base.R.layout.item_avatar_txdq, null);
			// Row height is half of the screen width minus 20dp. For example, on a 1080px screen
			// where dp2px gives 60 for 20dp, the height is (1080 − 60) / 2 = 510px.
			view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int)(((getResources().getDisplayMetrics().widthPixels) - (CommonUtil.dp2px(getContext(), 20.0f))) / 2)));
			return new ViewHolder(view);
		}

		@Override
		public int getItemCount() {
			return items.size();
		}
	}

	private void loadFirstPage(RefreshLayout refreshListener) {
		page = 1;
		HttpRequest.create(this.getContext(), "https://m.woyaogexing.com/touxiang/qinglv/index.html")
			.setHeader("Charset", "UTF-8")
			.setCallback(new ResponseCallback() {
				@Override
				public void onCompleted(String str, Exception exc) {
					// Ends the refresh animation before parsing, whatever the outcome of the
					// request.
					refreshLayout.finishRefresh(false); //下拉刷新结束
					try {
						currentItem = new HashMap<>();
						htmlItems.clear();
						// Entries are parsed into a local list first, so an exception partway
						// through leaves the shown items untouched.
						ArrayList<HashMap<String, Object>> parsed = new ArrayList<>();
						htmlItems = new ArrayList<>(Arrays.asList(Utils.JieQu(getContext(), str, "<div class=\"m-pic-list\">", "</ul>").split("<div class=\"m-pic-list\">")));

						for (int i = 0; i < htmlItems.size(); i++) {
							currentItem = new HashMap<>();
							currentItem.put("img", "http:".concat(Utils.JieQu(getContext(), htmlItems.get(i), "data-src=\"", "\"")));
							currentItem.put("name", Utils.JieQu(getContext(), htmlItems.get(i), "title=\"", "\""));
							// The href is appended to the site root to form an absolute detail
							// URL.
							currentItem.put("url", "https://m.woyaogexing.com".concat(Utils.JieQu(getContext(), htmlItems.get(i), "<a href=\"", "\"")));
							parsed.add(currentItem);
						}
						items.clear();
						items.addAll(parsed);
						// Animates the layout change that the new adapter causes on the next
						// frame.
						TransitionManager.beginDelayedTransition(refreshLayout, new AutoTransition());
						recyclerView.setAdapter(new Recyclerview1Adapter(items));
					} catch (Exception ignored){}

				}
			}).execute();
	}

	private void loadNextPage(RefreshLayout refreshListener) {
		page++;
		HttpRequest.create(this.getContext(), "https://m.woyaogexing.com/touxiang/qinglv/index_" + page + ".html")
				.setHeader("Charset", "UTF-8")
				.setCallback(new ResponseCallback() {
					@Override
					public void onCompleted(String str, Exception exc) {
						refreshLayout.finishLoadMore(false); //加载更多结束
						try {
							// the last map is still held by the shown list, so start a fresh one instead of clearing it
							currentItem = new HashMap<>();
							htmlItems.clear();
							// Cleared so the size used below counts only this page's entries.
							newItems.clear();
							htmlItems = new ArrayList<>(Arrays.asList(Utils.JieQu(getContext(), str, "<div class=\"m-pic-list\">", "</ul>").split("<div class=\"m-pic-list\">")));

							for (int i = 0; i < htmlItems.size(); i++) {
								currentItem = new HashMap<>();
								currentItem.put("img", "http:".concat(Utils.JieQu(getContext(), htmlItems.get(i), "data-src=\"", "\"")));
								currentItem.put("name", Utils.JieQu(getContext(), htmlItems.get(i), "title=\"", "\""));
								currentItem.put("url", "https://m.woyaogexing.com".concat(Utils.JieQu(getContext(), htmlItems.get(i), "<a href=\"", "\"")));
								newItems.add(currentItem);
							}
							TransitionManager.beginDelayedTransition(refreshLayout, new AutoTransition());
							items.addAll(newItems);
							// The inserted range starts at the old size. For example, with 20 items
							// already shown and 10 added, the range is start 20, count 10.
							recyclerView.getAdapter().notifyItemRangeInserted(items.size() - newItems.size(), newItems.size());
						} catch (Exception ignored) {}

					}
				}).execute();
	}
}
