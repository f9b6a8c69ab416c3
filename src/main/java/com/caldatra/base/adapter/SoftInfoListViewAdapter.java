/*
 * Lists PackageInfo entries, reading each app's icon and label from the PackageManager while the
 * row is bound and filling the package name and version directly.
 */
package com.caldatra.base.adapter;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.caldatra.base.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/** Installed apps: icon, label, package and version; a tap on the row is reported as a child click. */
public class SoftInfoListViewAdapter extends BaseQuickAdapter<PackageInfo, BaseViewHolder> {
    public SoftInfoListViewAdapter() {
        super(R.layout.list_view_soft_info_item);
        // Registering root_view makes taps on the whole row reach the child click listener.
        addChildClickViewIds(R.id.root_view);
    }

    public void setData(List<PackageInfo> packageInfos) {
        setList(packageInfos);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, PackageInfo item) {
        // Icon and label are loaded on every bind, on the thread that binds the row, as each row
        // comes into view.
        PackageManager pm = getContext().getPackageManager();
        ImageView icon = baseViewHolder.getView(R.id.image_view);
        TextView name = baseViewHolder.getView(R.id.name_tv);
        TextView packageName = baseViewHolder.getView(R.id.packed_name);
        TextView version = baseViewHolder.getView(R.id.version_tv);
        icon.setImageDrawable(item.applicationInfo.loadIcon(pm));
        name.setText(item.applicationInfo.loadLabel(pm));
        packageName.setText(item.packageName);
        // A null versionName leaves the version text empty.
        version.setText(item.versionName);
    }
}
