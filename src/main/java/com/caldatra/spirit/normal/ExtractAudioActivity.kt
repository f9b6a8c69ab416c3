/*
 * Lets the user pick a video and extracts its audio track into an MP3 under external storage. The
 * select button asks for storage permission, then opens a picker whose result arrives in
 * onActivityResult. That method writes the first chosen path into tvVideoPath and reveals the
 * video layout. The extract button reads that same text view as its input, runs the split on a
 * worker thread, and then has the new file media-scanned so other apps can see it.
 */
package com.caldatra.spirit.normal

import android.content.ClipData
import android.content.Intent
import android.media.MediaScannerConnection
import android.text.TextUtils
import android.view.View
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.utils.FileUtil
import com.caldatra.base.utils.PermissionsUtils
import com.caldatra.base.utils.ToastUitls
import com.caldatra.base.utils.VideoProcessorUtils
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityExtractAudioBinding
import permission.PermissionCallback
import tip.MessageTipBuilder
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

@Route(path = "/spirit/ExtractAudioActivity")
class ExtractAudioActivity :
    BaseVBActivity<ActivityExtractAudioBinding>(R.layout.activity_extract_audio) {

    private val videoPath: String = ""
    /**
     * Request code sent with the picker intent; onActivityResult ignores any result whose code
     * differs.
     */
    val requestCode = 101
    private val pickIntent: Intent = Intent(Intent.ACTION_GET_CONTENT)


    override fun initParams() {
        initTitle()
        initFavoriteButton()
        initBackButton()

        // The picker is limited to video MIME types and may return several items, but only the
        // first resolved path is ever used.
        pickIntent.type = "video/*"
        pickIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)

        binding.btnSelectVideo.setOnClickListener {
            PermissionsUtils.getWriteStorage(this)
                .request(object :
                    PermissionCallback {
                    override fun onGranted(permissions: List<String>, all: Boolean) {
                        // A partial grant counts as a refusal: the picker opens only when every
                        // requested permission was granted.
                        if (!all) {
                            ToastUitls.showShortToast(this@ExtractAudioActivity, "操作需要读写权限")
                            return
                        }
                        startActivityForResult(pickIntent, requestCode)
                    }

                    override fun onDenied(permissions: List<String>, never: Boolean) {
                        super.onDenied(permissions, never)
                        ToastUitls.showShortToast(this@ExtractAudioActivity, "操作需要读写权限")
                    }
                })
        }

        binding.btnExtract.setOnClickListener {
            // The displayed path is the only record of the selection, so an empty text view means
            // no video has been picked yet.
            if (TextUtils.isEmpty(binding.tvVideoPath.text.toString())) {
                MessageTipBuilder.create(this)
                    .setTitle("温馨提示")
                    .setMessage("请先选择视频")
                    .setBackgroundColor(resources.getColor(R.color.error))
                    .show()
                return@setOnClickListener
            }
            showLoadingDialog(this)
            // Names the output by time of day only, so extracting at 14:05:09 produces
            // Audio-14-05-09.mp3.
            val format = SimpleDateFormat("HH-mm-ss")
            val date = Date()
            val s = format.format(date)

            val filePath = "/太极工具箱/视频提取音频/"
            // Creates the output directory on the calling thread before the worker starts, so the
            // split never writes into a missing folder.
            if (!FileUtil.isExistFile(FileUtil.getExternalStorageDir() + filePath)) {
                FileUtil.makeDir(FileUtil.getExternalStorageDir() + filePath)
            }
            val filerName = "Audio-$s.mp3"
            // The split runs off the main thread. Every UI step afterwards is handed back through
            // a callback or runOnUiThread.
            Thread {
                try {
                    // splitAudioFile reports success as a boolean. A false result and a thrown
                    // exception both end in the same dismiss-and-toast path.
                    if (VideoProcessorUtils.splitAudioFile(
                            binding.tvVideoPath.text.toString(),
                            FileUtil.getExternalStorageDir() + filePath + filerName
                        )
                    ) {
                        // The loading dialog stays open until the scan callback fires, and the
                        // success message is shown only after the file has been indexed.
                        MediaScannerConnection.scanFile(
                            this, arrayOf(
                                FileUtil.getExternalStorageDir() + filePath + filerName
                            ), null
                        ) { path, uri ->
                            //通知图库更新
                            val scannerIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                            scannerIntent.data = uri
                            sendBroadcast(scannerIntent)
                            dismissLoadingDialog()
                            MessageTipBuilder.create(this)
                                .setTitle("提取成功")
                                .setMessage("已保存到" + FileUtil.getExternalStorageDir() + filePath + filerName)
                                .setBackgroundColor(resources.getColor(R.color.success))
                                .show()
                        }
                    } else {
                        runOnUiThread {
                            dismissLoadingDialog()
                            ToastUitls.showShortToast(this, "保存失败")
                        }
                    }
                } catch (e: Exception) {
                    runOnUiThread {
                        dismissLoadingDialog()
                        ToastUitls.showShortToast(this, "保存失败")
                    }
                }
            }.start()
        }
    }

    override fun onActivityResult(resultRequestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(resultRequestCode, resultCode, data)
        // Cancelled pickers and results for other request codes are ignored, which leaves the
        // previous selection unchanged.
        if (resultRequestCode == requestCode && resultCode == RESULT_OK) {
            val videoPaths: MutableList<String> = ArrayList()
            if (data != null) {
                // When several items are chosen they arrive in clipData. A single choice comes
                // back through data.data instead.
                if (data.clipData != null) {
                    for (i in 0 until data.clipData!!.itemCount) {
                        val clipData: ClipData.Item = data.clipData!!.getItemAt(i)


                        val imageFilePath = FileUtil.convertUriToFilePath(
                            this.applicationContext,
                            clipData.uri
                        )
                        videoPaths.add(imageFilePath)
                    }
                } else {
                    videoPaths.add(
                        FileUtil.convertUriToFilePath(
                            applicationContext,
                            data.data
                        )
                    )
                }
                // Must run before the visibility change so the AutoTransition can animate the
                // layout appearing.
                TransitionManager.beginDelayedTransition(binding.layoutRoot, AutoTransition())
                binding.layoutVideo.visibility = View.VISIBLE
                binding.tvVideoPath.setText(videoPaths[0])
            }
        }
    }

}
