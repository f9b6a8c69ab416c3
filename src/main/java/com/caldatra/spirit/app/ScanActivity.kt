/*
 * Reads QR code text either live from the camera scan view or from one image picked in the album,
 * and offers to open it in a browser or copy it. Camera results arrive in scanResult through the
 * ScanListener set in initParams. Album picks go through Matisse with request code 1, are decoded
 * on a worker thread in onActivityResult, and reach showResultDialog through resultHandler on the
 * main thread. Both paths share one CommonDialog held in resultDialog, created on first use and
 * given new content and a new listener for each result. Every dialog button ends by finishing the
 * activity.
 */
package com.caldatra.spirit.app

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Message
import android.view.View
import android.widget.Toast
import app.camera.BitmapLoader
import app.media.ScanResult2
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.utils.PermissionsUtils
import com.caldatra.base.utils.ToastUitls
import com.caldatra.base.widget.listener.OnCommonDialogListener
import com.caldatra.base.widget.nbzxing.ScanListener
import com.caldatra.base.widget.view.CommonDialog
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityScanNbMainLayoutBinding
import com.google.android.cameraview.AspectRatio
import com.hjq.permissions.OnPermissionCallback
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.engine.impl.GlideEngine

@Route(path = "/spirit/ScanActivity")
class ScanActivity : BaseVBActivity<ActivityScanNbMainLayoutBinding>(R.layout.activity_scan_nb_main_layout), ScanListener {

    /**
     * Created by the first result that needs it and reused afterwards; onDestroy dismisses it if
     * it is still showing.
     */
    private var resultDialog: CommonDialog? = null

    /**
     * Its parity selects the aspect ratio in toggleAspectRatio: even means 1:1 and odd means 16:9.
     */
    private var aspectClickCount = 0

    override fun initParams() {
        initBackButton()
        initTitle()
        initFavoriteButton()
        mBinding.scanView.synchLifeStart(this@ScanActivity)
        // Camera decode results are delivered to scanResult on this activity.
        mBinding.scanView.setScanListener(this)
        PermissionsUtils.getCamera(this).request(object : OnPermissionCallback {

            override fun onDenied(permissions: MutableList<String>, neverAskAgain: Boolean) {
                super.onDenied(permissions, neverAskAgain)
                ToastUitls.showShortToast(this@ScanActivity, "需要拍照权限")
            }

            override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                if (!allGranted) {
                    ToastUitls.showShortToast(this@ScanActivity, "需要拍照权限")
                    return
                }
                // The first call sees aspectClickCount 0, so the scan view starts at 1:1.
                toggleAspectRatio()
            }
        })

        mBinding.scanAlbum.text = "相册"
        mBinding.scanAlbum.visibility = View.VISIBLE
        mBinding.scanAlbumIcon.visibility = View.VISIBLE
        mBinding.scanAlbum.setOnClickListener {
            // Reading an album image needs storage permission first; a denial or a partial grant
            // only shows a toast.
            PermissionsUtils.getWriteStorage(this).request(object : OnPermissionCallback {

                override fun onDenied(permissions: MutableList<String>, neverAskAgain: Boolean) {
                    super.onDenied(permissions, neverAskAgain)
                    ToastUitls.showShortToast(this@ScanActivity, "需要读写权限")
                }

                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    if (!allGranted) {
                        ToastUitls.showShortToast(this@ScanActivity, "需要读写权限")
                        return
                    }
                    // 打开相册选择图片，结果在 onActivityResult 中处理
                    Matisse.from(this@ScanActivity)
                            .choose(MimeType.ofImage())
                            .countable(true)
                            .maxSelectable(1)
                            .gridExpectedSize(300)
                            .restrictOrientation(-1)
                            .thumbnailScale(1f)
                            .imageEngine(GlideEngine())
                            .originalEnable(false)
                            .forResult(1)
                }
            }
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the album pick started with request code 1 and confirmed with RESULT_OK is handled;
        // cancelled picks fall through.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            // At most one image can be selected, so the first path is the whole result.
            val uri = Matisse.obtainPathResult(data)[0]
            // The larger screen side is passed as the decode limit; a 1080x2340 screen gives 2340.
            val limit = maxOf(resources.displayMetrics.widthPixels, resources.displayMetrics.heightPixels)
            showLoadingDialog(this@ScanActivity)
            // 二维码解析放在子线程中执行
            Thread(Runnable {
                val img = BitmapLoader.decodeFile(uri as String, limit)
                val result = BitmapLoader.scanBitmap(img)?.text
                // A missing or empty decode leaves an empty string, which showResultDialog turns
                // into the no-content toast.
                var finalResult: CharSequence = ""
                if (!result.isNullOrEmpty()) {
                    finalResult = result
                }
                @Suppress("DEPRECATION")
                val message = Message.obtain()
                message.what = 111
                message.obj = finalResult
                // The text is posted to resultHandler rather than shown here, because this code
                // runs on the worker thread and the dialog is built on the main thread.
                resultHandler.sendMessage(message)
                dismissLoadingDialog()
            }).start()
        }
    }

    /**
     * The handler binds to the looper of the thread that initialises the activity, so album
     * results are shown on the main thread. The isDestroyed check skips the dialog if the activity
     * went away during decoding. Returning false lets normal message dispatch continue.
     */
    @Suppress("DEPRECATION")
    private var resultHandler = Handler { msg ->
        if (!isDestroyed) showResultDialog(msg.obj.toString())
        false
    }

    private fun showResultDialog(result: String?) {
        // Null or empty text ends with a toast and leaves the activity open.
        if (result == null || result.isEmpty()) {
            Toast.makeText(this@ScanActivity, "未扫描到内容", Toast.LENGTH_SHORT).show()
            return
        }
        // This is a prefix check, so both http and https links take the open branch; any other
        // text is offered for copying.
        if (result.startsWith("http")) {
            if (null == resultDialog) resultDialog = CommonDialog(this@ScanActivity, "扫描结果", "打开", "取消")
            resultDialog!!.contentStr = result
            resultDialog!!.setCommonDialogListener(object : OnCommonDialogListener {
                override fun selectCancel() {
                    finish()
                }

                override fun selectSure() {
                    // ACTION_VIEW with the browsable category hands the link to a browser. If no
                    // app can handle it, the exception is caught and the activity still finishes.
                    try {
                        val intent = Intent()
                        intent.action = Intent.ACTION_VIEW
                        intent.addCategory(Intent.CATEGORY_BROWSABLE)
                        intent.data = Uri.parse(result)
                        startActivity(intent)
                    } catch (e: Exception) {
                        println("当前手机未安装浏览器")
                    }
                    finish()
                }
            })
        } else {
            if (null == resultDialog) resultDialog = CommonDialog(this@ScanActivity, "扫描结果", "复制", "取消")
            resultDialog!!.contentStr = result
            resultDialog!!.setCommonDialogListener(object : OnCommonDialogListener {
                override fun selectCancel() {
                    finish()
                }

                override fun selectSure() {
                    //剪切板管理
                    val cm = getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
                    cm?.setPrimaryClip(ClipData.newPlainText("clipboard", result))
                    ToastUitls.showShortToast(this@ScanActivity, "复制成功")
                    finish()
                }
            })
        }
        // Content and listener are replaced on every call before showing, so the reused dialog
        // always carries the latest result.
        resultDialog!!.show()
    }


    private fun toggleAspectRatio() {
        // Each call flips the ratio: counts 0, 2 and 4 give 1:1, and counts 1, 3 and 5 give 16:9.
        if (aspectClickCount % 2 == 0) {
            mBinding.scanView.aspectRatio = AspectRatio.of(1, 1)
        } else {
            mBinding.scanView.aspectRatio = AspectRatio.of(16, 9)
        }
        aspectClickCount++
    }

    override fun onDestroy() {
        // Dismissing before super.onDestroy keeps a visible dialog from outliving the window it is
        // attached to.
        resultDialog?.apply {
            if (isShowing) {
                dismiss()
            }
        }
        super.onDestroy()
    }


    /**
     * Handles live camera results with the same open-or-copy flow as album images, reading the
     * text from result.text.
     */
    override fun scanResult(result: ScanResult2?) {
        // This covers both a null result and a result whose text is null or empty.
        if (result == null || result.text.isNullOrEmpty()) {
            Toast.makeText(this@ScanActivity, "未扫描到内容", Toast.LENGTH_SHORT).show()
            return
        }
        // The same http prefix rule as in showResultDialog applies here. The text is turned into a
        // String with toString before it goes to the dialog or the clipboard.
        if (result.text.startsWith("http")) {
            if (null == resultDialog) resultDialog = CommonDialog(this@ScanActivity, "扫描结果", "打开", "取消")
            resultDialog!!.contentStr = result.text.toString()
            resultDialog!!.setCommonDialogListener(object : OnCommonDialogListener {
                override fun selectCancel() {
                    @Suppress("DEPRECATION")
                    finish()
                }

                override fun selectSure() {
                    try {
                        val intent = Intent()
                        intent.action = Intent.ACTION_VIEW
                        intent.addCategory(Intent.CATEGORY_BROWSABLE)
                        intent.data = Uri.parse(result.text)
                        startActivity(intent)
                    } catch (e: Exception) {
                        println("当前手机未安装浏览器")
                    }
                    @Suppress("DEPRECATION")
                    finish()
                }
            })
        } else {
            if (null == resultDialog) resultDialog = CommonDialog(this@ScanActivity, "扫描结果", "复制", "取消")
            resultDialog!!.contentStr = result.text.toString()
            resultDialog!!.setCommonDialogListener(object : OnCommonDialogListener {
                override fun selectCancel() {
                    @Suppress("DEPRECATION")
                    finish()
                }

                override fun selectSure() {
                    //剪切板管理
                    val cm = getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
                    cm?.setPrimaryClip(ClipData.newPlainText("clipboard", result.text.toString()))
                    ToastUitls.showShortToast(this@ScanActivity, "复制成功")
                    @Suppress("DEPRECATION")
                    finish()
                }
            })
        }
        resultDialog!!.show()
    }
}
