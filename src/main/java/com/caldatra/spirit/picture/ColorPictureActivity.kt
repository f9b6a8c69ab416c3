/*
 * Builds a solid-colour PNG: a bitmap sized by the width and height seek bars and filled with
 * fillColor is shown in the preview, and it is rebuilt whenever either bar or the colour changes.
 * Tapping the colour card first requests write-storage permission, and StoragePermissionCallback
 * opens the colour picker, whose confirm button lands in onColorPicked. Saving runs saveImage on a
 * new thread, which writes the preview's bitmap to the app folder and hands it to the media
 * scanner. onMediaScanned then closes the loading dialog and reports the path. savedPath links the
 * save step to the open-folder button.
 */
package com.caldatra.spirit.picture

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.media.MediaScannerConnection
import android.net.Uri
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.utils.FileUtil
import com.caldatra.base.utils.PermissionsUtils
import com.caldatra.base.utils.ToastUitls
import com.caldatra.base.utils.Utils
import com.caldatra.base.widget.ColorPickerDialogBuilder
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityColorPictureBinding
import com.flask.colorpicker.ColorPickerView
import permission.PermissionCallback
import tip.MessageTipBuilder
import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar
import java.text.SimpleDateFormat
import java.util.Date

/**
 * 纯色图片生成
 */
@Route(path = "/spirit/ColorPictureActivity")
class ColorPictureActivity : BaseVBActivity<ActivityColorPictureBinding>(R.layout.activity_color_picture) {

    /**
     * Holds the latest generated bitmap, which is replaced by a new one on every size or colour
     * change. Saving reads the preview's drawable rather than this field.
     */
    private var bitmap: Bitmap? = null
    private var fillColor = Color.BLACK
    /**
     * Stays null until Utils.SaveImage returns a path. It is written on the save thread and read
     * by onOpenFolderClick and the success tip.
     */
    private var savedPath: String? = null


    override fun initParams() {
        initTitle()
        initBackButton()
        initFavoriteButton()
        // The size comes straight from the bar values. For example, 1080 and 1920 give 2,073,600
        // ARGB_8888 pixels at 4 bytes each, about 8.3 MB.
        bitmap = Bitmap.createBitmap(binding.widthSeekBar.progress, binding.heightSeekBar.progress, Bitmap.Config.ARGB_8888).apply {
            eraseColor(fillColor)
        }
        binding.previewImage.setImageBitmap(bitmap)


        binding.colorLayout.setOnClickListener { view ->
            onColorCardClick(view)
        }
        binding.widthSeekBar.setOnProgressChangeListener(object : DiscreteSeekBar.OnProgressChangeListener {
            override fun onProgressChanged(
                seekBar: DiscreteSeekBar,
                i: Int,
                b: Boolean
            ) {
                // Both listeners read both bars, so moving either one rebuilds the bitmap at the
                // current width and height pair.
                bitmap = Bitmap.createBitmap(binding.widthSeekBar.progress, binding.heightSeekBar.progress, Bitmap.Config.ARGB_8888)
                bitmap?.eraseColor(fillColor)
                binding.previewImage.setImageBitmap(bitmap)
            }

            override fun onStartTrackingTouch(seekBar: DiscreteSeekBar) {

            }

            override fun onStopTrackingTouch(seekBar: DiscreteSeekBar) {
            }
        })
        binding.heightSeekBar.setOnProgressChangeListener(object : DiscreteSeekBar.OnProgressChangeListener {
            override fun onProgressChanged(
                seekBar: DiscreteSeekBar,
                i: Int,
                b: Boolean
            ) {
                bitmap = Bitmap.createBitmap(binding.widthSeekBar.progress, binding.heightSeekBar.progress, Bitmap.Config.ARGB_8888)
                bitmap?.eraseColor(fillColor)
                binding.previewImage.setImageBitmap(bitmap)
            }

            override fun onStartTrackingTouch(seekBar: DiscreteSeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: DiscreteSeekBar) {
            }
        })
        binding.saveButton.setOnClickListener { view ->
            onSaveClick(view)
        }
        binding.openFolderButton.setOnClickListener { view ->
            onOpenFolderClick(view)
        }

    }

    private fun onSaveClick(view: View) {
        try {
            // The loading dialog is shown before the thread starts, and it is dismissed in
            // onMediaScanned or when SaveImage returns null.
            showLoadingDialog(this)
            Thread { this.saveImage() }.start()
        } catch (e: Exception) {
        }
    }

    /**
     * The card does not open the picker directly; the permission callback does.
     */
    private fun onColorCardClick(view: View) {
        val t = PermissionsUtils.getWriteStorage(this)
        t.request(StoragePermissionCallback(this))
    }

    private fun saveImage() {

        if (binding.previewImage.drawable == null) {
            return
        }
        // The cast relies on the preview having been filled by setImageBitmap, which sets a
        // BitmapDrawable.
        val bitmap = (binding.previewImage.drawable as BitmapDrawable).bitmap
        val name = FileUtil.getDirName(this) + "/纯色图制作/"
        savedPath = Utils.SaveImage(
            bitmap,
            name,
            "Image-" + SimpleDateFormat("HH-mm-ss").format(Date()) + ".png"
        )
        // A null path counts as failure: the dialog closes and no message is shown.
        if (savedPath != null) {
            // The success message waits for the scanner's callback rather than being shown here.
            MediaScannerConnection.scanFile(
                this,
                arrayOf(savedPath),
                null
            ) { path: String?, uri: Uri? ->
                this.onMediaScanned(
                    path,
                    uri
                )
            }
        } else {
            dismissLoadingDialog()
        }
    }

    private fun onMediaScanned(path: String?, uri: Uri?) {
        // The URI returned by the scan is also broadcast with the scan-file action before the tip
        // is shown.
        val i = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        i.data = uri
        this.sendBroadcast(i)
        dismissLoadingDialog()
        MessageTipBuilder.create(this)
            .setTitle("保存成功")
            .setMessage("已保存到" + savedPath)
            .setBackgroundColor(resources.getColor(R.color.success))
            .show()
    }

    private fun onOpenFolderClick(view: View) {
        // Does nothing before the first successful save.
        if (savedPath != null) FileUtil.openFolder(this, savedPath!!)
    }

    /**
     * Live colour changes in the dialog are ignored, and only the confirm button applies a colour.
     */
    private fun onColorChanged(selectedColor: Int) {}
    private fun onColorPicked(dialog: DialogInterface?, selectedColor: Int, allColors: Array<Int?>?) {
        // The colour is stored first, so the rebuilt preview, and any later size change, use it.
        fillColor = selectedColor
        binding.colorCard.setCardBackgroundColor(selectedColor)
        bitmap = Bitmap.createBitmap(binding.widthSeekBar.progress, binding.heightSeekBar.progress, Bitmap.Config.ARGB_8888)
        bitmap?.eraseColor(fillColor)
        binding.previewImage.setImageBitmap(bitmap)
    }

    /**
     * Cancelling keeps the previous colour.
     */
    private fun onColorPickerCancel(dialog: DialogInterface?, which: Int) {}


    private fun showColorPicker() {
        // The dialog opens at the current fillColor, with the colour edit field shown and the
        // alpha slider hidden.
        ColorPickerDialogBuilder
            .with(this)
            .setTitle("图片颜色")
            .initialColor(fillColor)
            .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
            .density(12)
            .setOnColorSelectedListener { selectedColor: Int ->
                this.onColorChanged(
                    selectedColor
                )
            }
            .setPositiveButton(
                "确定"
            ) { dialog: DialogInterface?, selectedColor: Int, allColors: Array<Int?>? ->
                this.onColorPicked(
                    dialog,
                    selectedColor,
                    allColors
                )
            }
            .setNegativeButton(
                "取消"
            ) { dialog: DialogInterface?, which: Int ->
                this.onColorPickerCancel(
                    dialog,
                    which
                )
            }
            .showColorEdit(true)
            .showAlphaSlider(false)
            .setColorEditTextColor(resources.getColor(R.color.editTextColor))
            .build()
            .show()
    }

    /**
     * Connects the permission request to the colour picker, holding the activity so the picker can
     * be opened once permission is granted.
     */
    class StoragePermissionCallback(private val activity: ColorPictureActivity) : PermissionCallback {
        override fun onGranted(permissions: List<String?>, isPermanent: Boolean) {
            // The picker opens only when isPermanent is true. Otherwise a toast is shown and the
            // method returns.
            if (!isPermanent) {
                ToastUitls.showShortToast(activity, "图片操作需要读写权限")
                return
            }
            activity.showColorPicker()
        }

        override fun onDenied(permissions: List<String?>, isPermanent: Boolean) {
            // Calls the interface's own onDenied before showing the same permission toast.
            super.onDenied(permissions, isPermanent)
            ToastUitls.showShortToast(activity, "图片操作需要读写权限")
        }
    }
}
