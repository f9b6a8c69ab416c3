/*
 * Does the same as its sibling pager for a different listing path: it downloads an HTML page,
 * splits out picture blocks, and maps each block to "img", "name" and "url" entries shown as
 * cards. A refresh, fired automatically on the first resume, reloads page 1 and replaces the
 * adapter. A load-more request fetches the next numbered page and appends the items to the same
 * list the adapter reads. Selecting a card starts PagerDetailActivity with that item's strings.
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

public class Pager4Fragment extends Fragment {
	/**
	 * Scratch map for the item being built; a new one is created per block.
	 */
	public HashMap<String, Object> currentItem = new HashMap<>();
	/**
	 * Backing list the adapter reads; reset on refresh and extended on load-more.
	 */
	public ArrayList<HashMap<String, Object>> items = new ArrayList<>();
	/**
	 * Holds only the newest page's items so their count sets the insert range.
	 */
	public ArrayList<HashMap<String, Object>> pendingItems = new ArrayList<>();
	public ArrayList<String> pageBlocks = new ArrayList<>();
	/**
	 * Page most recently requested; refresh sets 1 and each load-more adds one.
	 */
	public int page = 0;
	/**
	 * Cleared after the first resume so the automatic refresh runs only once.
	 */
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
		if (firstLoad) {
			// Relies on onViewCreated having assigned refreshLayout earlier in the lifecycle.
			refreshLayout.autoRefresh();
			firstLoad = false;
		}
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		recyclerView = view.findViewById(R.id.rv);
		// Up to 9999 item views stay cached off screen instead of being rebound.
		recyclerView.setItemViewCacheSize(9999);

		refreshLayout = view.findViewById(R.id.srl);
		// Both handlers receive the library's RefreshLayout argument but do not use it.
		refreshLayout.setOnRefreshListener(this::loadFirstPage);
		refreshLayout.setOnLoadMoreListener(this::loadNextPage);
	}

	private void loadFirstPage(RefreshLayout listener) {
		// Restarts numbering; the next load-more requests index_2.html.
		page = 1;
		HttpRequest.create(getContext(), "https://m.woyaogexing.com/shouji/yingshi/index.html")
				.header("Charset", "UTF-8").setCallback(new ResponseCallback() {
					@Override
					public void onResult(String content, Exception error) {
						// The refresh indicator is ended as soon as a response comes back.
						refreshLayout.finishRefresh(false);
						try {
							currentItem.clear();
							pageBlocks.clear();
							items.clear();
							// One block of the picture list per item
							pageBlocks = new ArrayList<>(Arrays.asList(Utils.JieQu(getContext(), content, "<div class=\"m-pic-list\">", "</ul>").split("<div class=\"m-pic-list\">")));
							// One map per split piece; Utils.JieQu pulls each field out between
							// its start and end markers.
							for (int i = 0; i < pageBlocks.size(); i++) {
								currentItem = new HashMap<>();
								currentItem.put("img", "http:".concat(Utils.JieQu(getContext(), pageBlocks.get(i), "data-src=\"", "\"")));
								currentItem.put("name", Utils.JieQu(getContext(), pageBlocks.get(i), "title=\"", "\""));
								// The site root is prepended to the relative link.
								currentItem.put("url", "https://m.woyaogexing.com".concat(Utils.JieQu(getContext(), pageBlocks.get(i), "<a href=\"", "\"")));
								items.add(currentItem);
							}
							TransitionManager.beginDelayedTransition(refreshLayout, new AutoTransition());
							// A new adapter over the same items list replaces the old one.
							recyclerView.setAdapter(new Recyclerview1Adapter(items));
						} catch (Exception e) {
							// On a parse error the list may already be empty, so the current
							// adapter is redrawn to match it.
							if (recyclerView.getAdapter() != null) {
								recyclerView.getAdapter().notifyDataSetChanged();
							}
						}
					}
				}).execute();
	}

	private void loadNextPage(RefreshLayout listener) {
		// With page at 1 this builds index_2.html; a third call builds index_3.html.
		page = page + 1;
		HttpRequest.create(getContext(), "https://m.woyaogexing.com/shouji/yingshi/index_" + page + ".html")
				.header("Charset", "UTF-8").setCallback(new ResponseCallback() {
					@Override
					public void onResult(String content, Exception error) {
						refreshLayout.finishLoadMore(false);
						try {
							currentItem = new HashMap<>();
							pageBlocks.clear();
							pendingItems.clear();
							// Splits the page the same way as the first load, filling pendingItems
							// instead of items.
							pageBlocks = new ArrayList<>(Arrays.asList(Utils.JieQu(getContext(), content, "<div class=\"m-pic-list\">", "</ul>").split("<div class=\"m-pic-list\">")));
							for (int i = 0; i < pageBlocks.size(); i++) {
								currentItem = new HashMap<>();
								currentItem.put("img", "http:".concat(Utils.JieQu(getContext(), pageBlocks.get(i), "data-src=\"", "\"")));
								currentItem.put("name", Utils.JieQu(getContext(), pageBlocks.get(i), "title=\"", "\""));
								currentItem.put("url", "https://m.woyaogexing.com".concat(Utils.JieQu(getContext(), pageBlocks.get(i), "<a href=\"", "\"")));
								pendingItems.add(currentItem);
							}
							TransitionManager.beginDelayedTransition(refreshLayout, new AutoTransition());
							items.addAll(pendingItems);
							// Start index is the size before the append: 12 items plus 8 new gives
							// 20, so positions 12 to 19 are inserted.
							recyclerView.getAdapter().notifyItemRangeInserted(items.size() - pendingItems.size(), pendingItems.size());
						} catch (Exception e) {

						}
					}
				}).execute();
	}

	/**
	 * Binds item maps to cards; the list it keeps is the fragment's items object.
	 */
	public class Recyclerview1Adapter extends RecyclerView.Adapter<Recyclerview1Adapter.ViewHolder> {

		public ArrayList<HashMap<String, Object>> items;

		public Recyclerview1Adapter(ArrayList<HashMap<String, Object>> items) {
			this.items = items;
		}

		@Override
		public void onBindViewHolder(ViewHolder _holder, final int _position) {
			View _view = _holder.itemView;

			final MaterialCardView cardview1 = _view.findViewById(R.id.cardview1);
			final TextView txt1 = _view.findViewById(R.id.txt1);
			final ImageView tp1 = _view.findViewById(R.id.tp1);
			// The fragment's list and the adapter's field are the same object, so either gives the
			// same entry.
			txt1.setText((CharSequence) Pager4Fragment.this.items.get((int) _position).get("name"));
			// Loads a 10% thumbnail before the full image, center-cropped into the card.
			Glide.with(getContext()).load(Pager4Fragment.this.items.get(_position).get("img")).
					thumbnail(0.1F).
					centerCrop().
					priority(Priority.IMMEDIATE).
					into(tp1);
			cardview1.setOnClickListener(v -> {
				final Intent it = new Intent(((Activity) getContext()), PagerDetailActivity.class);
				// Extras are read from the position captured when this card was bound.
				it.putExtra("name", (String) items.get((int) _position).get("name"));
				it.putExtra("img", (String) items.get((int) _position).get("img"));
				it.putExtra("url", (String) items.get((int) _position).get("url"));
				startActivity(it);
			});
		}

		@Override
		public ViewHolder onCreateViewHolder(ViewGroup _parent, int _viewType) {
			// There is no parent at inflation, so explicit layout params follow.
			View _view = ((LayoutInflater) _parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(com.caldatra.base.R.layout.item_avatar_txdq, null);
			// Card height is (screen width minus 20dp) / 2; with 20dp as 40px and a 720px screen
			// that is 340px.
			_view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ((getResources().getDisplayMetrics().widthPixels - CommonUtil.dp2px(getContext(), 20)) / 2)));
			return new ViewHolder(_view);
		}

		@Override
		public int getItemCount() {
			// Reflects the shared list, including items appended by loadNextPage.
			return items.size();
		}

		public class ViewHolder extends RecyclerView.ViewHolder {
			public ViewHolder(View itemView) {
				super(itemView);
			}
		}
	}
}
