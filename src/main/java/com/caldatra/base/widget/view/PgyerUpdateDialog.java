/*
 * Offers an app update. It shows the version and release notes, and on confirm downloads the
 * package with FileDownloader to FileUtils.UPDATEPATH, then hands it to the system installer.
 * needForceUpdate decides whether the user can leave: when true, the close icon is hidden and back
 * presses and outside taps are ignored. The dialog stays open during the download so the progress
 * bar can update. The completed and error callbacks then dismiss it. filePath is written by
 * downloadApk before the download starts and read back by the completed callback.
 */
package com.caldatra.base.widget.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.caldatra.base.R;
import com.caldatra.base.utils.TextUtil;
import com.caldatra.base.utils.ToastUitls;
import com.caldatra.base.utils.crop.FileUtils;
import com.caldatra.base.widget.listener.OnCommonDialogListener;
import com.caldatra.base.widget.utils.LogUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;

import java.io.File;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;

public class PgyerUpdateDialog extends Dialog {

    private String TAG = PgyerUpdateDialog.class.getSimpleName();
    private  Context context;
    private String buildVersion ;
    private String buildUpdateDescription ;
    private String downloadUrl ;
    private boolean needForceUpdate ;
    private TextView titleTv;
    private TextView dialogContent;
    private TextView sureBtn;
    private ImageView cancelBtn;
    private OnCommonDialogListener commonDialogListener;

    private ProgressBar progressBar;
    private String filePath;



    /**
     * Of these callbacks, only progress, completed and error act. The rest are intentionally
     * empty.
     */
    private   FileDownloadListener downloadListener = new FileDownloadListener() {
        @Override
        public void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {

        }

        @Override
        public void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {

        }

        @Override
        public void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            // Float division keeps fractions. For example, 512 of 2048 bytes gives 0.25 × 100 =
            // 25. A totalBytes of 0 produces NaN or Infinity, which the int cast turns into 0 or
            // Integer.MAX_VALUE.
            int progress = (int) ((soFarBytes * 1.0F / totalBytes) * 100);
            if(progressBar != null) {
                progressBar.setVisibility(View.VISIBLE);
                progressBar.setProgress(progress);
            }
            // The bar is hidden from 99 percent onward, before completed is delivered.
            if(progress >= 99){
                progressBar.setVisibility(View.INVISIBLE);
            }
        }

        @Override
        public void blockComplete(BaseDownloadTask task) {

        }

        @Override
        public void retry(BaseDownloadTask task, Throwable ex, int retryingTimes, int soFarBytes) {

        }

        @Override
        public void completed(BaseDownloadTask task) {
            // Instanll catches failures from its own startActivity. Only earlier exceptions, such
            // as getUriForFile rejecting a file outside the provider's configured paths, reach
            // this catch. That path opens a web page in a browser and logs the exception as JSON.
            try {
                if (!TextUtils.isEmpty(filePath)) {
                    Instanll(new File(filePath), getContext());
                }
            } catch (Exception e) {
                Uri uri = Uri.parse("https://www.pgyer.com/assistantbox");
                ActivityUtils.startActivity(new Intent(Intent.ACTION_VIEW, uri));
                LogUtils.d(TAG, "Instanll completed " + GsonUtils.toJson(e));
            } finally {
                // Placed in finally so the dialog closes whether or not the install step
                // succeeded. isShowing skips the call when the user has already closed it.
                if (isShowing()) {
                    dismiss();
                }
            }
        }

        @Override
        public void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

        }

        @Override
        public void error(BaseDownloadTask task, Throwable e) {
            // A failed download shows a short toast, opens the same web page as the install
            // fallback, and closes the dialog.
            ToastUitls.showShortToast(context, "下载失败");
            Uri uri = Uri.parse("https://www.pgyer.com/assistantbox");
            ActivityUtils.startActivity(new Intent(Intent.ACTION_VIEW, uri));
            if (isShowing()) {
                dismiss();
            }
        }

        @Override
        public void warn(BaseDownloadTask task) {

        }
    };

    private void downloadApk() {

        // Assigned before start() so the completed callback installs from the same path.
        filePath = FileUtils.UPDATEPATH;
        // Setup is repeated on every download. setForceReDownload(true) fetches the file again
        // even if one already exists at filePath.
        FileDownloader.setup(getContext());
        FileDownloader.getImpl().create(downloadUrl)
                .setPath(filePath) //设置文件路径
                .setForceReDownload(true)
                .setListener(downloadListener) //设置下载监听
                .start();
    }

    private void Instanll(File file, Context context) {
        // The action given to the constructor is replaced by ACTION_INSTALL_PACKAGE below.
        // FLAG_ACTIVITY_NEW_TASK lets startActivity work when the context is not an Activity.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Intent.ACTION_INSTALL_PACKAGE);

        // The authority must match a FileProvider declared with the app's package name plus
        // ".file-provider". The granted URI permissions let the installer read the file through
        // this content URI.
        Uri contentUri = FileProvider.getUriForFile(context, context.getPackageName() + ".file-provider", file);

        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.setDataAndType(contentUri, "application/vnd.android.package-archive");

        LogUtils.d(TAG, "Instanll exxx" + file.getAbsolutePath() + " " + file.getPath() + " ");
        try {
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            context.startActivity(intent);
        } catch (Exception e) {
            LogUtils.d(TAG, "Instanll e" + e.getMessage());
            e.printStackTrace();
        }

    }

    @Override
    public void dismiss() {
        super.dismiss();

    }

    public OnCommonDialogListener getCommonDialogListener() {
        return commonDialogListener;
    }


    public PgyerUpdateDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pgyer_update_dialog_layout);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        titleTv = findViewById(R.id.title_tv);
        dialogContent = findViewById(R.id.content_tv);
        sureBtn = findViewById(R.id.submit);
        cancelBtn = findViewById(R.id.cancel);
        progressBar = findViewById(R.id.pbDownload);

        // For a forced update, the close icon is removed and the dialog is made non-cancelable.
        // The only way out is the confirm button.
        if (needForceUpdate) {
            cancelBtn.setVisibility(View.GONE);
            setCanceledOnTouchOutside(false);
            setCancelable(false);
        } else {
            cancelBtn.setVisibility(View.VISIBLE);
            setCanceledOnTouchOutside(true);
            setCancelable(true);
        }

        titleTv.setText("最新版本 v" + buildVersion);
        // An empty or null description falls back to built-in release notes.
        if(!TextUtil.isEmpty(buildUpdateDescription)){
            dialogContent.setText(buildUpdateDescription);
        }else {
            dialogContent.setText("更新以下功能：\n1.优化性能,减少卡顿问题 \n2.处理兼容问题，解决部分机型报错\n3.提升用户体验");
        }



        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (commonDialogListener != null) {
                    commonDialogListener.selectCancel();
                }
                dismiss();
            }
        });
        // The download starts only when a listener is set. The dialog is not dismissed here, so
        // the progress bar remains visible until completed or error closes it.
        sureBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (commonDialogListener != null) {
                    commonDialogListener.selectSure();
                    downloadApk();
                }
            }
        });
    }

    /**
     * Left empty, so losing focus does not close the dialog while a download may be running.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
    }

    public void setCommonDialogListener(OnCommonDialogListener commonDialogListener) {
        this.commonDialogListener = commonDialogListener;
    }

    public PgyerUpdateDialog(Context context, String buildVersion,String buildUpdateDescription,String downloadUrl,boolean needForceUpdate) {
        super(context, R.style.ScheduleExitDialog);
        this.context = context;
        this.buildVersion = buildVersion;
        this.buildUpdateDescription = buildUpdateDescription;
        this.downloadUrl = downloadUrl;
        this.needForceUpdate = needForceUpdate;
    }
}
