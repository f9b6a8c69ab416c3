/*
 * Loads a web page given by the "url" intent extra, pulls one image URL out of each list entry in
 * its HTML, and shows them as square-ish cards in a RecyclerView. onCreate fetches the page, and
 * its response callback fills imageItems with maps keyed "img" and installs Recyclerview1Adapter
 * over that same list. Tapping a card requests write-storage permission, and only a full grant
 * opens showImageDialog. The dialog's save button calls saveImage, which has Glide decode the
 * bitmap, writes it on a background thread, runs the media scanner and then shows a success tip.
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

public class PagerDetailActivity extends BaseActivity {
   
    public RecyclerView recyclerView;
    /**
     * Set in onCreate so the anonymous Glide target in saveImage can hand the activity to
     * FileUtil.getDirName.
     */
    public Context activityContext;
    /**
     * Replaced by a fresh map for each parsed segment, so every entry in imageItems is a distinct
     * map; afterwards the field only holds the last one built.
     */
    public HashMap<String, Object> currentImageMap = new HashMap<>();
    /**
     * Filled by onResponse and handed, as the same list object, to Recyclerview1Adapter, so
     * clearing it also empties the adapter's data.
     */
    public ArrayList<HashMap<String, Object>> imageItems = new ArrayList<>();
    /**
     * Each response replaces this list with a new one; the clear() before the split only empties
     * the previous list.
     */
    public ArrayList<String> htmlSegments = new ArrayList<>();

    /**
     * Closes the preview dialog; the first dialog button calls it.
     */
    public static void dismissDialog(AlertDialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * Dismisses the dialog at once, then has Glide load the full bitmap for the item at position;
     * Glide calls onResourceReady once the bitmap is decoded.
     */
    private void saveImage(AlertDialog dialog, ArrayList<HashMap<String, Object>> imageItems, int position, View view) {
        dialog.dismiss();
        // An exception thrown while starting the load, such as from an out-of-range position, is
        // swallowed, so the dialog closes and nothing is saved.
        try {
            Glide.with(this).asBitmap().load(imageItems.get(position).get("img")).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    // The file write runs on a new thread so that it does not block the thread
                    // that delivered the bitmap.
                    new Thread(() -> {
                        // The file name carries only hour, minute and second, e.g.
                        // Image-14-05-09.png at 14:05:09, so two saves within the same second get
                        // the same name.
                        String path = Utils.SaveImage(resource, FileUtil.getDirName(activityContext) + "/头像/", "Image-" + new SimpleDateFormat("HH-mm-ss").format(new Date()) + ".png");
                        // A null path means nothing was written, so no scan runs and no tip is
                        // shown.
                        if (path != null) {
                            // Once the scanner has indexed the file, its callback receives the
                            // content URI, which is broadcast before the tip shows the saved path.
                            MediaScannerConnection.scanFile((Activity) view.getContext(), new String[]{path}, null, (path1, uri) -> {
                                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                                intent.setData(uri);
                                ((Activity) view.getContext()).sendBroadcast(intent);
                                MessageTipBuilder.create((Activity) view.getContext()).setTitle("保存成功").setText("已保存到" + path).setBackgroundColor(getResources().getColor(R.color.success)).show();
                            });
                        }
                    }).start();
                }
            });
        } catch (Exception ignored) {
        }
    }

    /**
     * Shows one item in a dialog that loads a 10% thumbnail first; the first button only closes
     * the dialog and the second saves the image.
     */
    public void showImageDialog(ArrayList<HashMap<String, Object>> imageItems, int position) {
        AlertDialog dialog = new MaterialAlertDialogBuilder(this).create();
        View imageTipView = View.inflate(this, R.layout.dialog_tp, null);
        dialog.setView(imageTipView);
        dialog.show();
        ImageView image_view = imageTipView.findViewById(R.id.imageView);
        MaterialButton button1 = imageTipView.findViewById(R.id.button1);
        MaterialButton button2 = imageTipView.findViewById(R.id.button2);
        button1.setText("取消");
        button1.setBackgroundColor(getResources().getColor(R.color.itemBackColor));
        button1.setTextColor(getResources().getColor(R.color.editTextColor));
        button2.setText("保存");
        button2.setBackgroundColor(getResources().getColor(R.color.zts));
        button2.setTextColor(getResources().getColor(R.color.white));
        Glide.with(this)
                .load(imageItems.get(position).get("img"))
                .thumbnail(0.1f)
                .centerCrop()
                .priority(Priority.IMMEDIATE)
                .into(image_view);
        button1.setOnClickListener(v -> {
            dismissDialog(dialog, v);
        });
        button2.setOnClickListener(v -> {
            saveImage(dialog, imageItems, position, v);
        });
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        // Integer division makes the width nine tenths of the screen, rounded down: 1080 px gives
        // 108 * 9 = 972, and so does 1085 px.
        layoutParams.width = (getResources().getDisplayMetrics().widthPixels / 10) * 9;
        dialog.getWindow().setAttributes(layoutParams);
    }

    @Override
    public void onCreate(Bundle _savedInstanceState) {
        super.onCreate(_savedInstanceState);
        setContentView(R.layout.activity_avatar_detail);
        initTitle();
        initBackButton();
        activityContext = this;   
        recyclerView = findViewById(R.id.rv);
        // Keeps up to 9999 scrolled-off item views along with their bound data, so scrolling back
        // does not rebind them or reload their images.
        recyclerView.setItemViewCacheSize(9999);
        HttpRequest.create(PagerDetailActivity.this, getIntent().getStringExtra("url"))
                .addHeader("Charset", "UTF-8")
                .setCallback(new ResponseCallback() {
                    @Override
                    public void onResponse(String responseBody, Exception e) {
                        // Any exception while parsing is swallowed, and then no adapter is set for
                        // this response.
                        try {
                            currentImageMap.clear();
                            htmlSegments.clear();
                            imageItems.clear();
                            // One HTML fragment per avatar entry of the page's list
                            htmlSegments = new ArrayList<>(Arrays.asList(Utils.JieQu(PagerDetailActivity.this, responseBody, "<li class=\"tx-box size big\">", "</ul>").split("<li class=\"tx-box size big\">")));
                            // Every element of the split becomes one item, including any text
                            // before the first marker; split drops trailing empty strings.
                            for (int i = 0; i < htmlSegments.size(); i++) {
                                currentImageMap = new HashMap<>();
                                // data-src holds a protocol-relative image URL
                                currentImageMap.put("img", "https:".concat(Utils.JieQu(PagerDetailActivity.this, htmlSegments.get(i), "data-src=\"", "\"")));
                                imageItems.add(currentImageMap);
                            }
                            // A new adapter is created on each response, wrapping the same
                            // imageItems list.
                            recyclerView.setAdapter(new Recyclerview1Adapter(imageItems));
                        } catch (Exception ignored) {
                        }
                    }
                })
                .execute();
    }

    
    /**
     * Binds each map's "img" URL into a card and opens the preview dialog when the card is tapped.
     */
    public class Recyclerview1Adapter extends RecyclerView.Adapter<Recyclerview1Adapter.ViewHolder> {

        public ArrayList<HashMap<String, Object>> items;

        public Recyclerview1Adapter(ArrayList<HashMap<String, Object>> items) {
            this.items = items;
        }

        @NonNull
        @Override
        public Recyclerview1Adapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // It is inflated with no parent, so the root's XML layout params are not applied; the
            // params set below give full width and a fixed height.
            View view = inflater.inflate(com.caldatra.base.R.layout.item_avatar_detail_layout, null);
            // The height is half of the screen width minus 20 dp: on a 1080 px screen where dp2px
            // returns 60, it is (1080 - 60) / 2 = 510 px.
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (getResources().getDisplayMetrics().widthPixels - (CommonUtil.dp2px(PagerDetailActivity.this, 20))) / 2));
            return new Recyclerview1Adapter.ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull Recyclerview1Adapter.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
            View view = holder.itemView;
            MaterialCardView material_card_view1 = view.findViewById(R.id.cardview1);
            ImageView pic_imageview = view.findViewById(R.id.tp1);
            Glide.with(PagerDetailActivity.this).load(items.get(position).get("img"))
                    .thumbnail(0.1f)
                    .centerCrop()
                    .priority(Priority.IMMEDIATE)
                    .into(pic_imageview);
            // The listener captures the position bound here, and each tap requests write-storage
            // permission before the dialog can open.
            material_card_view1.setOnClickListener(v -> PermissionsUtils.getWriteStorage(PagerDetailActivity.this).request(new PermissionCallback() {
                @Override
                public void onGranted(List<String> permissions, boolean all) {
                    // A partial grant is handled like a denial: the preview opens only when all
                    // requested permissions are granted.
                    if (!all) {
                        ToastUitls.showShortToast(PagerDetailActivity.this, "图片操作需要读写权限");
                        return;
                    }
                    showImageDialog(items, position);
                }

                @Override
                public void onDenied(List<String> permissions, boolean never) {
                    // The interface's default handling runs first, then the same message as for a
                    // partial grant.
                    PermissionCallback.super.onDenied(permissions, never);
                    ToastUitls.showShortToast(PagerDetailActivity.this, "图片操作需要读写权限");
                }
            }));
        }

        @Override
        public int getItemCount() {
            // Counts the list shared with the activity, so it follows imageItems.
            return items.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            public ViewHolder(View view) {
                super(view);
            }
        }

    }

}
