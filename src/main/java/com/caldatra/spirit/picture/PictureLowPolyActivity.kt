/*
 * Lets the user pick an image, turn it into a low-poly picture on a background thread, and save
 * the displayed result into a LowPoly folder. Each of the three buttons first requests
 * write-storage permission, and the matching nested listener calls back into the activity only
 * when the grant arrives with isForever true. The picked image is kept in bitmap. The
 * generateStarted flag allows one generation per picked image and is cleared when a new pick
 * arrives. The seek bar writes its value into the shared PolyfunKey.pc, which initParams resets to
 * 1200.
 */
package com.caldatra.spirit.picture

import android.app.Activity
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.media.MediaScannerConnection
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.utils.FileUtil
import com.caldatra.base.utils.ImageUtils
import com.caldatra.base.utils.PermissionsUtils
import com.caldatra.base.utils.ToastUitls
import com.caldatra.base.utils.Utils
import com.caldatra.base.utils.lowpoly.PolyfunKey
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityPictureLowpolyBinding
import permission.PermissionCallback
import tip.MessageTipBuilder
import picture.lowpoly.LowPolyThread
import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar
import java.text.SimpleDateFormat
import java.util.Date

@Route(path = "/spirit/PictureLowPolyActivity")
class PictureLowPolyActivity : BaseVBActivity<ActivityPictureLowpolyBinding>(R.layout.activity_picture_lowpoly) {


    /**
     * Decoded and rotated from the first picked image; null until a pick succeeds, and both
     * generate and saveImage refuse to run while it is null.
     */
    var bitmap: Bitmap? = null

    /**
     * Set by the first generate call after a pick and cleared in onActivityResult; while true,
     * generate only shows a tip.
     */
    var generateStarted: Boolean = false

    var context: Context? = null

    val requestCode: Int = 101

    /**
     * Built once and reused for every pick; initParams adds the MIME type and the
     * multiple-selection extra before any button can fire.
     */
    private val pickImageIntent: Intent = Intent(Intent.ACTION_GET_CONTENT)

    override fun initParams() {
        initTitle()
        initBackButton()
        initFavoriteButton()
        context = this
        // Reset on each creation, before any seek-bar change can overwrite it.
        PolyfunKey.pc = 1200
        pickImageIntent.setType("image/*")
        pickImageIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        // No button acts directly: each one runs a permission request, and the listener passed in
        // decides which action follows.
        binding.selectButton.setOnClickListener { PermissionsUtils.getWriteStorage(this@PictureLowPolyActivity).request(PickImagePermissionListener(this@PictureLowPolyActivity)) }
        binding.generateButton.setOnClickListener { PermissionsUtils.getWriteStorage(this@PictureLowPolyActivity).request(GeneratePermissionListener(this@PictureLowPolyActivity)) }
        binding.saveButton.setOnClickListener { PermissionsUtils.getWriteStorage(this@PictureLowPolyActivity).request(SavePermissionListener(this@PictureLowPolyActivity)) }
        binding.polyCountSeekBar.setOnProgressChangeListener(PolyCountSeekListener())
    }

    /**
     * Nested rather than inner, so it holds the activity through its own constructor parameter.
     */
    class PickImagePermissionListener(val activity: PictureLowPolyActivity) : PermissionCallback {
        override fun onDenied(permissions: MutableList<String>, isForever: Boolean) {
            super.onDenied(permissions, isForever)
            ToastUitls.showShortToast(activity, "图片操作需要读写权限")
        }

        override fun onGranted(permissions: MutableList<String>, isForever: Boolean) {
            // Only a grant with isForever true opens the picker; any other grant shows the same
            // toast as a denial.
            if (isForever) activity.startActivityForResult(getPickIntent(activity), activity.requestCode)
            else ToastUitls.showShortToast(activity, "图片操作需要读写权限")
        }
    }

    class GeneratePermissionListener(val activity: PictureLowPolyActivity) : PermissionCallback {
        override fun onDenied(permissions: MutableList<String>, isForever: Boolean) {
            super.onDenied(permissions, isForever)
            ToastUitls.showShortToast(activity, "图片操作需要读写权限")
        }

        override fun onGranted(permissions: MutableList<String>, isForever: Boolean) {
            if (isForever) onGenerateGranted(activity)
            else ToastUitls.showShortToast(activity, "图片操作需要读写权限")
        }
    }

    class SavePermissionListener(val activity: PictureLowPolyActivity) : PermissionCallback {
        override fun onDenied(permissions: MutableList<String>, isForever: Boolean) {
            super.onDenied(permissions, isForever)
            ToastUitls.showShortToast(activity, "图片操作需要读写权限")
        }

        override fun onGranted(permissions: MutableList<String>, isForever: Boolean) {
            if (isForever) onSaveGranted(activity)
            else ToastUitls.showShortToast(activity, "图片操作需要读写权限")
        }
    }


    /**
     * Writes on every change, whether or not it came from the user, since fromUser is not checked.
     */
    class PolyCountSeekListener : DiscreteSeekBar.OnProgressChangeListener {
        override fun onProgressChanged(seekBar: DiscreteSeekBar, value: Int, fromUser: Boolean) {
            PolyfunKey.pc = value
        }

        override fun onStartTrackingTouch(seekBar: DiscreteSeekBar) {
        }

        override fun onStopTrackingTouch(seekBar: DiscreteSeekBar) {
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results with other request codes, and cancelled picks, fall through untouched.
        if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK) {
            val list = ArrayList<String>()
            if (data != null) {
                // With multiple selection the picks arrive in clipData; a single pick may come
                // only through data.data, which the else branch handles.
                if (data.clipData != null) {
                    val clipData: ClipData = data.clipData!!
                    val count: Int = clipData.itemCount
                    for (i in 0 until count) {
                        val oneData: ClipData.Item = data.clipData!!.getItemAt(i)
                        val imagePath = FileUtil.convertUriToFilePath(
                            applicationContext,
                            oneData.uri
                        )
                        list.add(imagePath)
                    }
                } else {
                    list.add(FileUtil.convertUriToFilePath(applicationContext, data.data))
                }
                binding.imageView.setVisibility(View.VISIBLE)
                // Only the first picked image is loaded
                val degree: Int = ImageUtils.getBitmapDegree(list[0])
                // Decoded from a path with a 1024 by 1024 target and then rotated by the degree
                // read from the same file, so the view shows it upright.
                bitmap = FileUtil.decodeSampleBitmapFromPath(list[0], 1024, 1024)
                bitmap = ImageUtils.rotateBitmapByDegree(bitmap, degree)
                binding.imageView.setImageBitmap(bitmap)
                // A fresh image may be generated again.
                generateStarted = false
            }
        }
    }

    companion object {
        /**
         * Passed to LowPolyThread as its completion callback; it only hides the loading dialog.
         */
        private fun onGenerateFinished(activity: PictureLowPolyActivity) {
            activity.dismissLoadingDialog()
        }

        private fun showPreview(activity: PictureLowPolyActivity) {
            if (activity.binding.previewText == null) {
                return
            }
            // The same folder saveImage writes into, so tapping the preview text opens the place
            // where the file was saved.
            val path: String = FileUtil.getDirName(activity.context) + "/LowPoly图片/"
            activity.binding.previewText.setVisibility(View.VISIBLE)
            activity.binding.previewText.setText("查看预览： " + "系统路径" + path)
            activity.binding.previewText.setOnClickListener(View.OnClickListener { view: View? ->
                FileUtil.openFolder(
                    activity,
                    path
                )
            })
        }


        private fun onSaveGranted(activity: PictureLowPolyActivity) {
            activity.saveImage()
        }

        private fun onGenerateGranted(activity: PictureLowPolyActivity) {
            activity.generate()
        }

        /**
         * Returns the shared intent configured in initParams, not a new one.
         */
        private fun getPickIntent(activity: PictureLowPolyActivity): Intent {
            return activity.pickImageIntent
        }
    }

    fun generate() {
        if (bitmap == null) {
            MessageTipBuilder.create(this@PictureLowPolyActivity)
                .setTitle("温馨提示")
                .setMessage("请先选择图片")
                .setBackgroundColor(Color.parseColor("#F44336"))
                .show()
        } else {
            // Example: the first tap after a pick shows the dialog and starts the thread, and a
            // second tap only asks the user to pick again; a new pick clears the flag.
            if (!generateStarted) {
                showLoadingDialog(this@PictureLowPolyActivity)
                LowPolyThread(this@PictureLowPolyActivity) { onGenerateFinished(this@PictureLowPolyActivity) }.start()

            } else {
                MessageTipBuilder.create(this@PictureLowPolyActivity)
                    .setTitle("温馨提示")
                    .setMessage("请重新选择图片")
                    .setBackgroundColor(Color.parseColor("#4caf50"))
                    .show()
            }
            // Set in both branches, so the flag stays true until the next pick.
            generateStarted = true
        }
    }


    fun saveImage() {
        if (bitmap == null) {
            MessageTipBuilder.create(this@PictureLowPolyActivity)
                .setTitle("温馨提示")
                .setMessage("请先选择或者生成图片")
                .setBackgroundColor(resources.getColor(R.color.error))
                .show()
        } else {
            showLoadingDialog(this@PictureLowPolyActivity)
            val thread =
                Thread {
                    // Reads the image view's drawable rather than the bitmap field, so the saved
                    // file is whatever is on screen when the thread runs.
                    val drawable = binding.imageView.getDrawable()
                    // Named from hour, minute and second only. For example, a save at 14:05:09
                    // gives Image-14-05-09.png, and two saves within the same second get the same
                    // name.
                    val savedFile: String = Utils.SaveImage(
                        (drawable as BitmapDrawable).bitmap,
                        FileUtil.getDirName(
                            context
                        ) + "/LowPoly图片/",
                        "Image-" + SimpleDateFormat("HH-mm-ss").format(Date()) + ".png"
                    )
                    // The loading dialog is dismissed and the success tip is shown only from the
                    // scan callback, after the file has been written and scanned.
                    MediaScannerConnection.scanFile(
                        this@PictureLowPolyActivity, arrayOf(savedFile), arrayOf("image/*")
                    ) { str, uri ->
                        val mediaScanIntent =
                            Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                        mediaScanIntent.setData(uri)
                        sendBroadcast(mediaScanIntent)
                        dismissLoadingDialog()
                        MessageTipBuilder.create(
                            this@PictureLowPolyActivity).setTitle("保存成功")
                            .setMessage("已保存到" + savedFile)
                            .setBackgroundColor(resources.getColor(R.color.success))
                            .show()
                        // Only the preview update is explicitly posted to the UI thread.
                        runOnUiThread { showPreview(this@PictureLowPolyActivity) }
                    }
                }
            thread.start()
        }
    }
}
