/*
 * Runs the code-scanning screen. The camera view reports decoded codes through the ScanListener
 * callback, and the album button lets the user pick one image, which is decoded on a worker thread
 * and posted back through a Handler. Both paths end in one result dialog that is reused across
 * scans. Text starting with "http" gets an open button wired to OpenUrlListener, other text gets a
 * copy button wired to CopyTextListener, and an empty result only shows a toast. Camera permission
 * is requested at start, and storage permission each time the album button is pressed.
 */
package com.caldatra.spirit.app

import android.content.Intent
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
import com.caldatra.base.widget.nbzxing.ScanListener
import com.caldatra.base.widget.view.CommonDialog
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityScanNbMainLayout2Binding
import com.google.android.cameraview.AspectRatio
import com.hjq.permissions.OnPermissionCallback
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.engine.impl.GlideEngine
import com.zhihu.matisse.MimeType

/**
 * 扫码页面
 */
@Route(path = "/spirit/ScanActivity2")
class ScanActivity2: BaseVBActivity<ActivityScanNbMainLayout2Binding>(R.layout.activity_scan_nb_main_layout2),ScanListener {
    /**
     * Created on the first non-empty result and reused afterwards; each result replaces its
     * content text and listener.
     */
    private var resultDialog: CommonDialog? = null
    /**
     * Counts calls to toggleAspectRatio; its parity picks the next ratio.
     */
    private var ratioToggleCount = 0
    private var tag: String = "ScanActivity2"

    /**
     * Receives the worker's decoded text in msg.obj and skips it once the activity is destroyed.
     * Returning false lets the Handler's own handleMessage run too, which does nothing here.
     */
    private val handler = Handler { msg ->
        if (!isDestroyed) showScanResult(msg.obj.toString())
        false
    }


    override fun initParams() {
        initBackButton()
        initTitle()
        initFavoriteButton()

        binding.cameraView.synchLifeStart(this)
        binding.cameraView.setScanListener(this)

        //注意，开启动态类型请求权限
        PermissionsUtils.getCamera(this).request(object : OnPermissionCallback {
            override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                super.onDenied(permissions, doNotAskAgain)
                ToastUitls.showShortToast(this@ScanActivity2, "需要拍照权限")
            }

            // The ratio is first set only when camera permission is fully granted; with the count
            // at 0, this first call picks 1:1.
            override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                if (!allGranted) {
                    ToastUitls.showShortToast(this@ScanActivity2, "需要拍照权限")
                } else {
                    toggleAspectRatio()
                }
            }
        })

        //相册
        binding.albumButton.text = "相册"
        binding.albumButton.visibility = View.VISIBLE
        binding.albumLayout.visibility = View.VISIBLE
        binding.albumButton.setOnClickListener {
            // 跳相册
            PermissionsUtils.getWriteStorage(this).request(object : OnPermissionCallback {
                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    super.onDenied(permissions, doNotAskAgain)
                    ToastUitls.showShortToast(this@ScanActivity2, "需要读写权限")
                }

                override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                    if (!allGranted) {
                        ToastUitls.showShortToast(this@ScanActivity2, "需要读写权限")
                    } else {
                        // Opens the picker for a single image; onActivityResult matches request
                        // code 1 to read the chosen path.
                        Matisse.from(this@ScanActivity2)
                            .choose(MimeType.ofImage())
                            .countable(true)
                            .maxSelectable(1) // 限制选择数量
                            .gridExpectedSize(300)
                            .restrictOrientation(-1)
                            .thumbnailScale(1.0f) // 缩放 0.00f ~ 1.0f
                            .imageEngine(GlideEngine())
                            .originalEnable(false)
                            .forResult(1)
                    }
                }
            })
        }
    }

    /**
     * 切换扫描区域的宽高比
     */
    private fun toggleAspectRatio() {
        // Even counts pick 1:1 and odd counts pick 16:9, so calls alternate: count 0 gives 1:1,
        // count 1 gives 16:9, count 2 gives 1:1 again.
        if (ratioToggleCount % 2 == 0) {
            binding.cameraView.setAspectRatio(AspectRatio.of(1, 1))
        } else {
            binding.cameraView.setAspectRatio(AspectRatio.of(16, 9))
        }
        ratioToggleCount++
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 成功结果
        if (requestCode == 1 && resultCode == RESULT_OK) {
            // Only the first path is read because the picker allows one selection.
            val mSelected = Matisse.obtainPathResult(data)
            val imgPath = mSelected[0]
            // Decoding happens on the worker, downsampled to the screen's size; a file that cannot
            // be decoded yields a null bitmap.
            val limit = maxOf(resources.displayMetrics.widthPixels, resources.displayMetrics.heightPixels)

            // The loading dialog stays up while the worker decodes; the worker dismisses it after
            // posting the message.
            showLoadingDialog(this)
            // 子线程中
            Thread{
                val bitmap = BitmapLoader.decodeFile(imgPath, limit)
                // A null scan result and empty text both become "", which showScanResult treats as
                // nothing found.
                val result = BitmapLoader.scanBitmap(bitmap)?.text.run {
                    if (isNullOrEmpty()) ""
                    else this
                }

                val m = Message.obtain()
                m.what = 111
                m.obj= result;

                handler.sendMessage(m)
                dismissLoadingDialog()

            }.start()
        }
    }

    override fun onDestroy() {
        // Dismisses a showing result dialog before the window goes away.
        if (resultDialog?.isShowing == true) resultDialog?.dismiss()
        super.onDestroy()
    }

    /**
     * Called by the camera view for each decoded code; a null result or empty text shows a toast
     * and leaves the dialog untouched.
     */
    override fun scanResult(result: ScanResult2?) {
        if ( ( result?.text.isNullOrEmpty() ) ){
            Toast.makeText(this, "未扫描到内容", Toast.LENGTH_SHORT).show()
            return
        } else {
            // The prefix test is case-sensitive and also matches "https"; any other text goes to
            // the copy branch.
            if (result!!.text!!.startsWith("http")){
                // 网址
                if (resultDialog == null) {
                    resultDialog = CommonDialog(this, "扫描结果", "打开", "取消")
                    resultDialog!!.setContentStr(result.text)
                } else {
                    resultDialog?.setContentStr(result.text)
                }
                // The listener is replaced on every result so the buttons act on the latest text,
                // whether the dialog is new or reused.
                resultDialog?.setCommonDialogListener(OpenUrlListener(result, this))
            } else {
                // 非网址
                if (resultDialog == null) {
                    resultDialog = CommonDialog(this, "扫描结果", "复制", "取消")
                    resultDialog!!.setContentStr(result!!.text.toString())
                } else {
                    resultDialog?.setContentStr(result!!.text.toString())
                }
                resultDialog?.setCommonDialogListener(CopyTextListener(result, this))
            }
        }
        resultDialog?.show()
    }

    /**
     * Uses the same routing as scanResult, but takes the raw string from an album image and builds
     * the listeners with their text constructors.
     */
    private fun showScanResult(s: String?) {
        if ( ( s.isNullOrEmpty() ) ){
            Toast.makeText(this, "未扫描到内容", Toast.LENGTH_SHORT).show()
            return
        } else {
            if (s.startsWith("http")){
                // 网址
                if (resultDialog == null) {
                    resultDialog = CommonDialog(this, "扫描结果", "打开", "取消")
                    resultDialog!!.setContentStr(s)
                } else {
                    resultDialog?.setContentStr(s)
                }
                resultDialog?.setCommonDialogListener(OpenUrlListener(s, this))
            } else {
                // 非网址
                if (resultDialog == null) {
                    resultDialog = CommonDialog(this, "扫描结果", "复制", "取消")
                    resultDialog!!.setContentStr(s)
                } else {
                    resultDialog?.setContentStr(s)
                }
                resultDialog?.setCommonDialogListener(CopyTextListener(s, this))
            }
        }
        resultDialog?.show()
    }


}
