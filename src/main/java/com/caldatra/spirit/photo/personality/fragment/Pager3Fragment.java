/*
 * Fetches an HTML listing page over HTTP, cuts it into picture blocks, and turns each block into a
 * map with "img", "name" and "url" keys that is shown as a card. Pull-to-refresh, fired
 * automatically on the first resume, runs loadFirstPage: it clears the shared items list and
 * installs a new adapter over it. Load-more runs loadNextPage: it raises page, parses the blocks
 * into pendingItems, and appends them to items. The adapter reads that same list, so appended rows
 * appear after the range-insert notice. Tapping a card opens PagerDetailActivity with the item's
 * three strings as extras.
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

public class Pager3Fragment extends Fragment {
	/**
	 * Scratch map for the item being built; a fresh map is made per block so each list entry is
	 * distinct.
	 */
	public HashMap<String, Object> currentItem = new HashMap<>();
	/**
	 * List shared with the adapter: emptied on refresh and grown by load-more.
	 */
	public ArrayList<HashMap<String, Object>> items = new ArrayList<>();
	/**
	 * Items parsed from the latest next page; their count gives the inserted range.
	 */
	public ArrayList<HashMap<String, Object>> pendingItems = new ArrayList<>();
	public ArrayList<String> pageBlocks = new ArrayList<>();
	/**
	 * Last page number requested: 1 after a refresh, then 2, 3 and so on per load-more.
	 */
	public int page = 0;
	/**
	 * Limits the automatic refresh to the first resume; later resumes keep the loaded list.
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
			// refreshLayout is set in onViewCreated, which the fragment lifecycle runs before
			// onResume.
			refreshLayout.autoRefresh();
			firstLoad = false;
		}
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		recyclerView = view.findViewById(R.id.rv);
		// Keeps up to 9999 off-screen item views bound rather than rebinding them on scroll.
		recyclerView.setItemViewCacheSize(9999);

		refreshLayout = view.findViewById(R.id.srl);

		// The library passes its RefreshLayout to both handlers; they ignore it.
		refreshLayout.setOnRefreshListener(this::loadFirstPage);
		refreshLayout.setOnLoadMoreListener(this::loadNextPage);
	}

	private void loadFirstPage(RefreshLayout listener) {
		// Page 1 is index.html, so the first load-more asks for index_2.html.
		page = 1;
		HttpRequest.create(getContext(), "https://m.woyaogexing.com/shouji/fengjing/index.html")
				.header("Charset", "UTF-8").setCallback(new ResponseCallback() {
					@Override
					public void onResult(String content, Exception error) {
						// Stops the spinner as soon as any response arrives, before parsing
						// starts.
						refreshLayout.finishRefresh(false);
						try {
							currentItem.clear();
							pageBlocks.clear();
							items.clear();
							// One block of the picture list per item
							pageBlocks = new ArrayList<>(Arrays.asList(Utils.JieQu(getContext(), content, "<div class=\"m-pic-list\">", "</ul>").split("<div class=\"m-pic-list\">")));
							// Each split piece becomes one item; fields are read with Utils.JieQu
							// between the given start and end markers.
							for (int i = 0; i < pageBlocks.size(); i++) {
								currentItem = new HashMap<>();
								currentItem.put("img", "http:".concat(Utils.JieQu(getContext(), pageBlocks.get(i), "data-src=\"", "\"")));
								currentItem.put("name", Utils.JieQu(getContext(), pageBlocks.get(i), "title=\"", "\""));
								// The href is joined to the site root to give a full detail-page
								// URL.
								currentItem.put("url", "https://m.woyaogexing.com".concat(Utils.JieQu(getContext(), pageBlocks.get(i), "<a href=\"", "\"")));
								items.add(currentItem);
							}
							TransitionManager.beginDelayedTransition(refreshLayout, new AutoTransition());
							// A new adapter is made on each refresh, but it wraps the same items
							// list.
							recyclerView.setAdapter(new Recyclerview1Adapter(items));
						} catch (Exception e) {
							// If parsing throws after items was cleared, the existing adapter is
							// told to redraw so it matches the list.
							if (recyclerView.getAdapter() != null) {
								recyclerView.getAdapter().notifyDataSetChanged();
							}
						}
					}
				}).execute();
	}

	private void loadNextPage(RefreshLayout listener) {
		// After a refresh page is 1, so this call requests index_2.html.
		page = page + 1;
		HttpRequest.create(getContext(), "https://m.woyaogexing.com/shouji/fengjing/index_" + page + ".html")
				.header("Charset", "UTF-8").setCallback(new ResponseCallback() {
					@Override
					public void onResult(String content, Exception error) {
						refreshLayout.finishLoadMore(false);
						try {
							currentItem = new HashMap<>();
							pageBlocks.clear();
							pendingItems.clear();
							// Same block split as in loadFirstPage, but the items go to
							// pendingItems.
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
							// The insert starts at the old size: with 20 items and 10 new,
							// items.size() is 30, so positions 20 to 29 are announced.
							recyclerView.getAdapter().notifyItemRangeInserted(items.size() - pendingItems.size(), pendingItems.size());
						} catch (Exception e) {

						}
					}
				}).execute();
	}

	/**
	 * Adapter over item maps; the constructor keeps the list it is given, which is the fragment's
	 * items.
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
			// Reads from the fragment's list, which is the same object as this adapter's items
			// field.
			txt1.setText((CharSequence) Pager3Fragment.this.items.get((int) _position).get("name"));
			// Glide shows a 10% thumbnail first, then the full image, center-cropped to fill the
			// card.
			Glide.with(getContext()).load(Pager3Fragment.this.items.get(_position).get("img")).
					thumbnail(0.1F).
					centerCrop().
					priority(Priority.IMMEDIATE).
					into(tp1);
			cardview1.setOnClickListener(v -> {
				final Intent it = new Intent(((Activity) getContext()), PagerDetailActivity.class);
				// _position is captured at bind time, so the extras come from the item bound to
				// this card.
				it.putExtra("name", (String) items.get((int) _position).get("name"));
				it.putExtra("img", (String) items.get((int) _position).get("img"));
				it.putExtra("url", (String) items.get((int) _position).get("url"));
				startActivity(it);
			});
		}

		@Override
		public ViewHolder onCreateViewHolder(ViewGroup _parent, int _viewType) {
			// Inflated with no parent, so the layout params are set on the next line.
			View _view = ((LayoutInflater) _parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(com.caldatra.base.R.layout.item_avatar_txdq, null);
			// Height is (screen width minus 20dp) / 2; if 20dp is 60px, a 1080px screen gives
			// (1080 - 60) / 2 = 510px.
			_view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ((getResources().getDisplayMetrics().widthPixels - CommonUtil.dp2px(getContext(), 20)) / 2)));
			return new ViewHolder(_view);
		}

		@Override
		public int getItemCount() {
			// Follows the shared list, so appends in loadNextPage change the count.
			return items.size();
		}

		public class ViewHolder extends RecyclerView.ViewHolder {
			public ViewHolder(View itemView) {
				super(itemView);
			}
		}
	}
}
