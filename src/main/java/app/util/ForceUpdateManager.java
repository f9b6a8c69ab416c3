/*
 * Shows an update dialog over a given activity and, when the positive button is tapped, opens the
 * download URL with a VIEW intent. Title, message and URL are set beforehand through setters on
 * the shared instance. Title and message are read when the dialog is built, and the URL when the
 * button is clicked. Each dialog is stored under its activity's toString() so that dismissDialog
 * can close it and forget it.
 */
package app.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import app.dialog2.UpdateDialogBuilder;

public class ForceUpdateManager {
    public static ForceUpdateManager instance;
    public Map<String, Dialog> dialogs = new HashMap();
    public String downloadUrl;
    public Activity activity;
    public String title;
    public String updateMessage;

    /**
     * Double-checked creation under the class lock yields one shared instance.
     */
    public static ForceUpdateManager getInstance() {
        if (instance == null) {
            synchronized (ForceUpdateManager.class) {
                if (instance == null) {
                    instance = new ForceUpdateManager();
                }
            }
        }
        return instance;
    }



    public void showUpdateDialog(Activity activity) {
        this.activity = activity;
        // The stored title becomes the builder's update content, while the message goes through
        // the static setLatestVersion call.
        UpdateDialogBuilder  mUpdateDialogBuilder = new UpdateDialogBuilder(getActivity()).setForceUpdate(false).setCancelable(false);
        mUpdateDialogBuilder.setUpdateContent(getTitle());
        UpdateDialogBuilder.setLatestVersion(getUpdateMessage());
        mUpdateDialogBuilder.setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                //反射更改dialog的mShowing状态，使得点击按钮时dialog不消失
                try {
                    // mShowing is looked up on the dialog's superclass, so this works only when
                    // the runtime class directly extends the class that declares it. If the lookup
                    // fails, the exception is logged and the link still opens.
                    Field field = dialog.getClass().getSuperclass()
                            .getDeclaredField("mShowing");
                    field.setAccessible(true);
                    // 将mShowing变量设为false，表示对话框已关闭
                    field.set(dialog, false);
                } catch (Exception e) {
                    e.printStackTrace();
                    Logger.debug("PGY_ForceupdateUtils","Exception e="+e.getMessage());
                }

                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse(getDownloadUrl());
                intent.setData(content_url);
                // Uses the activity captured by the latest showUpdateDialog call.
                getActivity().startActivity(intent);
            }
        });
        Dialog dialog = mUpdateDialogBuilder.create();
        dialog.show();
        // The key is toString(), so dismissDialog must receive an activity with the same string
        // form.
        this.dialogs.put(activity.toString(), dialog);
    }



    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public Activity getActivity() {
        return activity;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUpdateMessage() {
        return updateMessage;
    }

    public void setUpdateMessage(String updateMessage) {
        this.updateMessage = updateMessage;
    }

    /**
     * Does nothing when no dialog is stored for this activity.
     */
    public void dismissDialog(Activity activity) {
        if (dialogs.get(activity.toString()) != null) {
            dialogs.get(activity.toString()).dismiss();
            dialogs.remove(activity.toString());
            Log.e("Delog------->>>>>>", "dismiss");
        }
    }
}
