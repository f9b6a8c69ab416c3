/*
 * Shows a scrollable list of avatar images taken from paged HTML listing pages, with
 * pull-to-refresh and load-more. onViewCreated wires both gestures, and the first onResume starts
 * an automatic refresh. A refresh fetches page one, rebuilds the shared items list and installs a
 * new adapter. Load-more fetches the next numbered page and appends to the same list. Tapping a
 * card opens AvatarDetailActivity with that entry's name, image and link.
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

public class Avatar3Fragment extends Fragment {

	/**
	 * Scratch map for the entry being parsed; each block gets a fresh HashMap, so entries already
	 * in the list never share one map.
	 */
	public HashMap<String, Object> currentItem = new HashMap<>();
	/**
	 * Backing list the adapter reads; a refresh clears it and load-more appends to it.
	 */
	public ArrayList<HashMap<String, Object>> items = new ArrayList<>();
	public ArrayList<HashMap<String, Object>> newItems = new ArrayList<>();
	public ArrayList<String> rawBlocks = new ArrayList<>();

	/**
	 * Stays 0 until the first refresh sets it to 1; load-more increments before building its URL,
	 * so the first load-more after a refresh asks for page 2.
	 */
	public int pageNumber = 0;
	/**
	 * Lets onResume start the automatic refresh only on the first resume.
	 */
	public boolean needsRefresh = true;

	public RecyclerView recyclerView;
	public SmartRefreshLayout refreshLayout;

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_avatar_txdq, container, false);
		return view;
	}

	@Override
	public void onResume() {
		super.onResume();
		// refreshLayout is assigned in onViewCreated, which runs before onResume.
		if (needsRefresh) {
			refreshLayout.autoRefresh(); // 自动刷新
			needsRefresh = false;
		}
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		recyclerView = view.findViewById(R.id.rv);
		// 初始化RecyclerView，并设置item的缓存数量
		recyclerView.setItemViewCacheSize(9999);
		refreshLayout = view.findViewById(R.id.srl);
		refreshLayout.setOnRefreshListener(refreshListener -> {
			refreshAvatars(refreshListener);
		});
		refreshLayout.setOnLoadMoreListener(refreshListener -> {
			loadMoreAvatars(refreshListener);
		});
	}

	private void refreshAvatars(final RefreshLayout refreshListener) {
		// 重置页码到第一页
		pageNumber = 1;
		HttpRequest.load(getContext(), "https://m.woyaogexing.com/touxiang/nv/index.html").
				setHeader("Charset", "UTF-8").
				setCallback(new ResponseCallback() {
					@Override
					public void onResponse(String responseBody, Exception e) {
						// The spinner is stopped before parsing, so it ends even when parsing
						// throws.
						refreshLayout.finishRefresh(false);
						try {
							currentItem.clear();
							rawBlocks.clear();
							items.clear();
							// The extracted section is split on the list marker, and each piece is
							// then searched for its image, title and link attributes.
							rawBlocks = new ArrayList<>(Arrays.asList(Utils.JieQu(getContext(), responseBody, "<div class=\"m-pic-list\">", "</ul>").split("<div class=\"m-pic-list\">")));
							for (int i = 0; i < rawBlocks.size(); i++) {
								currentItem = new HashMap<>();
								currentItem.put("img", "http:".concat(Utils.JieQu(getContext(), rawBlocks.get(i), "data-src=\"", "\"")));
								currentItem.put("name", Utils.JieQu(getContext(), rawBlocks.get(i), "title=\"", "\""));
								// The href is appended to the site root to form an absolute page
								// link.
								currentItem.put("url", "https://m.woyaogexing.com".concat(Utils.JieQu(getContext(), rawBlocks.get(i), "<a href=\"", "\"")));
								items.add(currentItem);
							}
							// Animates the layout change caused by swapping in the new adapter.
							TransitionManager.beginDelayedTransition(refreshLayout, new AutoTransition());
							// Each refresh installs a new adapter that holds the freshly filled
							// items list.
							recyclerView.setAdapter(new Recyclerview1Adapter(items));
						} catch (Exception ignored) {
							// If parsing fails, any existing adapter is redrawn with whatever
							// items now holds.
							if (recyclerView.getAdapter() != null) {
								recyclerView.getAdapter().notifyDataSetChanged();
							}
						}
					}
				}).
				execute();
	}

	private void loadMoreAvatars(final RefreshLayout refreshListener) {
		// The page number advances before the request is made, whatever the outcome of the
		// request.
		pageNumber++;
		HttpRequest.load(getContext(), "https://m.woyaogexing.com/touxiang/nv/index_" + pageNumber + ".html").
				setHeader("Charset", "UTF-8").
				setCallback(new ResponseCallback() {
					@Override
					public void onResponse(String responseBody, Exception e) {
						refreshLayout.finishLoadMore(false);
						try {
							rawBlocks.clear();
							newItems.clear();
							rawBlocks = new ArrayList<>(Arrays.asList(Utils.JieQu(getContext(), responseBody, "<div class=\"m-pic-list\">", "</ul>").split("<div class=\"m-pic-list\">")));
							for (int i = 0; i < rawBlocks.size(); i++) {
								currentItem = new HashMap<>();
								currentItem.put("img", "http:".concat(Utils.JieQu(getContext(), rawBlocks.get(i), "data-src=\"", "\"")));
								currentItem.put("name", Utils.JieQu(getContext(), rawBlocks.get(i), "title=\"", "\""));
								currentItem.put("url", "https://m.woyaogexing.com".concat(Utils.JieQu(getContext(), rawBlocks.get(i), "<a href=\"", "\"")));
								newItems.add(currentItem);
							}
							TransitionManager.beginDelayedTransition(refreshLayout, new AutoTransition());
							// The new entries are appended to the same list object the adapter
							// holds, so no new adapter is needed.
							items.addAll(newItems);
							// The inserted range starts at the old size: with 20 items and 10 new
							// ones, rows 20 to 29 are inserted.
							recyclerView.getAdapter().notifyItemRangeInserted(items.size() - newItems.size(), newItems.size());

						} catch (Exception ignored) {

						}
					}
				}).
				execute();
	}

	public class Recyclerview1Adapter extends RecyclerView.Adapter<Recyclerview1Adapter.ViewHolder> {

		public ArrayList<HashMap<String, Object>> items;

		public Recyclerview1Adapter(ArrayList<HashMap<String, Object>> items) {
			this.items = items;
		}

		@Override
		public Recyclerview1Adapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			LayoutInflater layoutInflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View view = layoutInflater.inflate(com.caldatra.base.R.layout.item_avatar_txdq, null);
			// Each row is half the screen width less 20dp tall; for example, at 1080px width and
			// 3x density, (1080 − 60) / 2 = 510px.
			view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, (getResources().getDisplayMetrics().widthPixels - CommonUtil.dp2px(getContext(), 20.0f)) / 2));
			return new ViewHolder(view);
		}

		@Override
		public void onBindViewHolder(ViewHolder viewHolder, int position) {
			View view = viewHolder.itemView;
			MaterialCardView cardview1 = view.findViewById(R.id.cardview1);
			TextView txt1 = view.findViewById(R.id.txt1);
			ImageView tp1 = view.findViewById(R.id.tp1);
			// Binding reads the fragment's items list, which is the same list passed to the
			// constructor on refresh.
			txt1.setText((CharSequence) Avatar3Fragment.this.items.get(position).get("name"));
			Glide.with(getContext()).load(Avatar3Fragment.this.items.get(position).get("img")).thumbnail(0.1f).centerCrop().priority(Priority.IMMEDIATE).into(tp1);
			// The listener captures position, so the extras come from the row bound at that index.
			cardview1.setOnClickListener(view1 -> {
				Intent intent = new Intent((Activity) getContext(), AvatarDetailActivity.class);
				intent.putExtra("name", (String) items.get(position).get("name"));
				intent.putExtra("img", (String) items.get(position).get("img"));
				intent.putExtra("url", (String) items.get(position).get("url"));
				startActivity(intent);
			});
		}

		@Override
		public int getItemCount() {
			// The count follows the adapter's own reference, which grows along with the fragment's
			// list on load-more.
			return items.size();
		}

		public class ViewHolder extends RecyclerView.ViewHolder {

			public ViewHolder(View view) {
				super(view);
			}
		}
	}
}
