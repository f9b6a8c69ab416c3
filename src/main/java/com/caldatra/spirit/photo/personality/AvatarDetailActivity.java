/*
 * Shows a grid of avatar images scraped from a page and saves a chosen one to storage. onCreate
 * requests the url passed in the intent, cuts image addresses out of the returned HTML, and fills
 * items, which the adapter then displays. Tapping a card asks for write storage permission, and
 * only when every requested permission is granted does it open a preview dialog. The dialog's save
 * button loads the full bitmap, writes it on a background thread, runs the media scanner on the
 * file, and shows a success tip.
 */
package com.caldatra.spirit.photo.personality;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.caldatra.base.BaseActivity;
import com.caldatra.base.utils.FileUtil;
import com.caldatra.base.utils.PermissionsUtils;
import com.caldatra.base.utils.ToastUitls;
import com.caldatra.base.utils.Utils;
import com.caldatra.base.widget.CommonUtil;
import com.caldatra.spirit.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import com.bumptech.glide.request.target.SimpleTarget;

import com.bumptech.glide.request.transition.Transition;

import permission.PermissionCallback;

import http.HttpRequest;

import http.ResponseCallback;

import tip.MessageTipBuilder;

public class AvatarDetailActivity extends BaseActivity {


	public HashMap<String, Object> currentItem = new HashMap<>();
	public ArrayList<HashMap<String, Object>> items = new ArrayList<>();
	public ArrayList<String> urls = new ArrayList<>();
	public RecyclerView recyclerView;
	public Context context;

	@Override
	public void onCreate(final Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.activity_avatar_detail);

		initTitle();
		initBackButton();

		context = this;
		recyclerView = findViewById(R.id.rv);
		// Keeps up to 9999 off-screen rows cached, so rows scrolled back into view are reused
		// without being rebound or reloaded.
		recyclerView.setItemViewCacheSize(9999);
		HttpRequest
				.build(this, getIntent().getStringExtra("url"))
				.addHeader("Charset", "UTF-8")
				.setResponseListener(new ResponseCallback() {
					@Override
					public void onResponse(String response, Exception error) {
						try {
							currentItem.clear();
							urls.clear();
							items.clear();

							// JieQu is given the response between the first list item marker and
							// "</ul>", and the result is split on that marker into one HTML piece
							// per avatar.
							urls = new ArrayList<>(Arrays.asList(Utils.JieQu(AvatarDetailActivity.this, response, "<li class=\"tx-box size big\">", "</ul>").split("<li class=\"tx-box size big\">")));
							for (int index = 0; index < urls.size(); index++) {
								currentItem = new HashMap<>();
								// The data-src value gets "https:" prepended, so a value starting
								// with "//" becomes an https address.
								currentItem.put("img", "https:".concat(Utils.JieQu(AvatarDetailActivity.this, urls.get(index), "data-src=\"", "\"")));

								items.add(currentItem);
							}
							// If any step above throws, the catch below swallows it and no adapter
							// is set.
							recyclerView.setAdapter(new Recyclerview1Adapter(items));

						} catch (Exception e) {

						}
					}
				})
				.send();


	}

	public class Recyclerview1Adapter extends RecyclerView.Adapter<Recyclerview1Adapter.ViewHolder> {

		public ArrayList<HashMap<String, Object>> items;

		public Recyclerview1Adapter(ArrayList<HashMap<String, Object>> items) {
			this.items = items;
		}

		@Override
		public int getItemCount() {
			return items.size();
		}

		@Override
		public Recyclerview1Adapter.ViewHolder onCreateViewHolder(ViewGroup parent, int itemType) {
			// Inflating with a null parent drops the XML root's layout params, which is why they
			// are set explicitly below.
			View view = ((LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(com.caldatra.base.R.layout.item_avatar_detail_layout, null);
			// Rows span the full width, and their height is half of the screen width minus
			// dp2px(20); e.g. on a 1080 px screen where that call returns 60, the height is (1080
			// - 60) / 2 = 510 px.
			RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(-1, (getResources().getDisplayMetrics().widthPixels - CommonUtil.dp2px(AvatarDetailActivity.this, 20)) / 2);
			view.setLayoutParams(lp);
			return new Recyclerview1Adapter.ViewHolder(view);
		}

		@Override
		@SuppressLint("RecyclerView")
		public void onBindViewHolder(Recyclerview1Adapter.ViewHolder holder, int position) {
			View view = holder.itemView;

			MaterialCardView cardview1 = view.findViewById(R.id.cardview1);
			ImageView tp1 = view.findViewById(R.id.tp1);

			// A 0.1 thumbnail shows a tenth-size version first, and IMMEDIATE puts these loads
			// ahead of lower-priority requests.
			Glide
					.with(AvatarDetailActivity.this)
					.load(items.get(position).get("img"))
					.thumbnail(0.1f)
					.centerCrop()
					.priority(Priority.IMMEDIATE)
					.into(tp1);

			cardview1.setOnClickListener(v -> PermissionsUtils
					.getWriteStorage(AvatarDetailActivity.this)
					.request(new PermissionCallback() {

						@Override
						public void onDenied(List<String> permissions, boolean all) {
							PermissionCallback.super.onDenied(permissions, all);
							ToastUitls.showShortToast(AvatarDetailActivity.this,"本操作需要读写权限");
						}

						@Override
						public void onGranted(List<String> permissions, boolean all) {
							// A partial grant is handled like a denial, so the dialog opens only
							// when all permissions are granted.
							if (!all) {
								ToastUitls.showShortToast(AvatarDetailActivity.this,"本操作需要读写权限");
								return;
							}
							showImageDialog(items, position);
						}
					})
			);
		}

		public class ViewHolder extends RecyclerView.ViewHolder {
			public ViewHolder(View v) {
				super(v);
			}
		}

	}

	/**
	 * The view argument is ignored; it exists only so this fits the click lambda.
	 */
	public static void dismissDialog(AlertDialog dialog, View view) {
		dialog.dismiss();
	}

	/**
	 * The dialog is shown before its views are looked up; the preview uses the same Glide request
	 * as the grid cell.
	 */
	public void showImageDialog(final ArrayList< HashMap<String, Object>> items, final int _position) {
		final AlertDialog dialog = new MaterialAlertDialogBuilder(this).create();
		View inflate = View.inflate(this, R.layout.dialog_tp, null);
		dialog.setView(inflate);
		dialog.show();

		ImageView imageview = inflate.findViewById(R.id.imageView);
		MaterialButton button1 = inflate.findViewById(R.id.button1);
		MaterialButton button2 = inflate.findViewById(R.id.button2);

		button1.setText("取消");
		button1.setBackgroundColor(getResources().getColor(R.color.itemBackColor));
		button1.setTextColor(getResources().getColor(R.color.editTextColor));
		button2.setText("保存");
		button2.setBackgroundColor(getResources().getColor(R.color.zts));
		button2.setTextColor(getResources().getColor(R.color.white));

		Glide
				.with(this)
				.load(items.get(_position).get("img"))
				.thumbnail(0.1f)
				.centerCrop()
				.priority(Priority.IMMEDIATE)
				.into(imageview);

		button1.setOnClickListener(v -> dismissDialog(dialog, v));

		button2.setOnClickListener(v -> {
			dialog.dismiss();
			try {

				// onResourceReady runs on the main thread, which is why the file write happens on
				// a new thread.
				Glide
						.with(AvatarDetailActivity.this)
						.asBitmap()
						.load(items.get(_position).get("img"))
						.into(new SimpleTarget<Bitmap>() {
							@Override
							public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
								new Thread(() -> {
									// Files go into a "头像" folder under FileUtil.getDirName and
									// are named by time of day, e.g. a save at 14:05:09 becomes
									// "Image-14-05-09.png".
									String SavePath = Utils.SaveImage(resource, FileUtil.getDirName(context) + "/" + "头像" + "/", "Image-" + new SimpleDateFormat("HH-mm-ss")
											.format(new Date()) + ".png");

									// A null path from SaveImage skips scanning and the success
									// tip.
									if (null != SavePath) {
										MediaScannerConnection.scanFile(((Activity) v.getContext()), new String[]{SavePath}, null, (path, uri) -> {
											Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
											intent.setData(uri);
											//发送广播
											((Activity) v.getContext()).sendBroadcast(intent);
											MessageTipBuilder.create((Activity) v.getContext())
													.setTitle("保存成功")
													.setMessage("已保存到" + SavePath)
													.setBackgroundColor(getResources().getColor(R.color.success))
													.show();
										});

									}
								}).start();
							}
						});
			} catch (Exception e) {

			}
		});

		Window window = dialog.getWindow();
		WindowManager.LayoutParams layoutParams = window.getAttributes();
		// The division is integer and runs before the multiplication: 1080 / 10 * 9 = 972 px, and
		// 1085 also gives 972.
		layoutParams.width = getResources().getDisplayMetrics().widthPixels / 10 * 9;
		window.setAttributes(layoutParams);
	}


}
