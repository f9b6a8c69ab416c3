/*
 * Lets the user pick an image, type watermark text and tune its colour, size, alpha and gap, and
 * redraws a tiled watermark preview in pictureView after each change; it then saves whatever
 * bitmap the preview shows as a PNG. Picking goes through a write-storage permission request, then
 * PermissionResultListener launches pickIntent, and onActivityResult decodes and rotates the first
 * returned file into pictureBitmap. Every control repeats the same redraw step. If the input is
 * empty it shows the error and the plain bitmap; otherwise it builds watermarkText from the
 * checked mode button, rebuilds WatermarkOptions from textColor and the three seek bars, and
 * paints it over pictureBitmap. Saving reads the bitmap back from pictureView's drawable on a
 * worker thread and records savedPath for the open-folder button.
 */
package com.caldatra.spirit.picture

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.media.MediaScannerConnection
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import builder.WatermarkPainter
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.utils.FileUtil
import com.caldatra.base.utils.ImageUtils
import com.caldatra.base.utils.PermissionsUtils
import com.caldatra.base.utils.ToastUitls
import com.caldatra.base.utils.Utils
import com.caldatra.base.widget.ColorPickerDialogBuilder
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityPictureWaterBinding
import com.flask.colorpicker.ColorPickerView
import permission.PermissionCallback
import tip.MessageTipBuilder
import watermark.WatermarkOptions
import java.text.SimpleDateFormat
import java.util.Date
import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar

/**
 * Registers this activity under this path so ARouter can navigate to it by path rather than by
 * class.
 */
@Route(path = "/spirit/PictureWaterActivity")
class PictureWaterActivity :
    BaseVBActivity<ActivityPictureWaterBinding>(R.layout.activity_picture_water) {

    /**
     * The decoded and rotated source image with no watermark; null until an image is picked. Every
     * redraw passes this bitmap, not the one on screen, to WatermarkPainter, and the empty-input
     * branch shows it directly.
     */
    private var pictureBitmap: Bitmap? = null

    /**
     * The most recently built options; each redraw replaces it and reads it back only in the same
     * step.
     */
    private var watermark: WatermarkOptions? = null

    /**
     * Set by the save thread to the path returned by Utils.SaveImage. The open-folder button does
     * nothing while it is null.
     */
    private var savedPath: String? = null

    /**
     * Passed to startActivityForResult by PermissionResultListener and compared again in
     * onActivityResult to recognise the picker's result.
     */
    val requestCode = 101

    /**
     * Configured once in initParams and reused for every pick; PermissionResultListener reads it
     * through the activity reference.
     */
    private val pickIntent = Intent(Intent.ACTION_GET_CONTENT)

    /**
     * The input text plus zero, one or two trailing newlines, depending on the mode button. If no
     * mode button is checked it keeps its previous value.
     */
    private var watermarkText = ""

    /**
     * Starts as white and changes only through the colour dialog's positive button; it also seeds
     * that dialog's initial colour.
     */
    private var textColor = Color.WHITE

    /**
     * Wires every control. The intent type and extra are set before any listener exists, so a
     * click can never launch an unconfigured intent.
     */
    override fun initParams() {
        initTitle()
        initBackButton()
        initFavoriteButton()
        // Any image MIME type is accepted. Multiple selection is allowed, but onActivityResult
        // only decodes the first path.
        pickIntent.type = "image/*"
        pickIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        binding.pickButton.setOnClickListener {
            // The picker opens only after the permission callback grants access; see
            // PermissionResultListener.
            PermissionsUtils.getWriteStorage(this).request(PermissionResultListener(this))
        }
        // Ignores the listener arguments and reads the group's current checked id, so it redraws
        // on any check change.
        binding.textModeGroup.addOnButtonCheckedListener { _, _, _ ->
            if (TextUtils.isEmpty(binding.watermarkInput.text.toString())) {
                // Shows the input-required error on the text field's layout and replaces the
                // preview with the unmarked image.
                binding.watermarkLayout.error = "请输入水印内容"
                binding.watermarkLayout.isErrorEnabled = true
                binding.pictureView.setImageBitmap(pictureBitmap)
            } else {
                // For example, with input "sun", b1 gives "sun", b2 gives "sun\n" and b3 gives
                // "sun\n\n".
                if (binding.textModeGroup.checkedButtonId == R.id.b1) {
                    watermarkText = binding.watermarkInput.text.toString()
                } else if (binding.textModeGroup.checkedButtonId == R.id.b2) {
                    watermarkText = binding.watermarkInput.text.toString() + "\n"
                } else if (binding.textModeGroup.checkedButtonId == R.id.b3) {
                    watermarkText = binding.watermarkInput.text.toString() + "\n\n"
                }
                // This listener already runs on the UI thread, so runOnUiThread runs the block
                // immediately.
                runOnUiThread {
                    // Size is the size bar's integer progress converted to Double (20 becomes
                    // 20.0). Alpha and gap pass the raw integer progress of their bars.
                    watermark =
                        WatermarkOptions(watermarkText).setTextColor(textColor)
                            .setTextSize(binding.sizeSeekBar.progress.toDouble())
                            .setAlpha(binding.alphaSeekBar.progress)
                            .setGap(binding.gapSeekBar.progress)
                    // Paints the options tiled across pictureBitmap and puts the result into
                    // pictureView. A later save therefore reads this watermarked image.
                    watermark?.let { it1 ->
                        WatermarkPainter.create(this, pictureBitmap)
                            .setTiled(true)
                            .setWatermark(it1)
                            .build()
                            .showIn(binding.pictureView)
                    }
                }
            }
        }
        // Redraws on every keystroke, so the preview tracks the text as it is typed.
        binding.watermarkInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                // Clears any error before the text changes; onTextChanged turns it back on if the
                // new text is empty.
                binding.watermarkLayout.isErrorEnabled = false
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Reads the widget's text rather than s; by this point both hold the same new
                // content.
                if (TextUtils.isEmpty(binding.watermarkInput.text.toString())) {
                    binding.watermarkLayout.error = "请输入水印内容"
                    binding.watermarkLayout.isErrorEnabled = true
                    binding.pictureView.setImageBitmap(pictureBitmap)
                } else {
                    if (binding.textModeGroup.checkedButtonId == R.id.b1) {
                        watermarkText = binding.watermarkInput.text.toString()
                    } else if (binding.textModeGroup.checkedButtonId == R.id.b2) {
                        watermarkText = binding.watermarkInput.text.toString() + "\n"
                    } else if (binding.textModeGroup.checkedButtonId == R.id.b3) {
                        watermarkText = binding.watermarkInput.text.toString() + "\n\n"
                    }
                    // Same immediate UI-thread redraw as in the mode listener, using the current
                    // mode, colour and bar values.
                    runOnUiThread {
                        watermark =
                            WatermarkOptions(watermarkText).setTextColor(textColor)
                                .setTextSize(binding.sizeSeekBar.progress.toDouble())
                                .setAlpha(binding.alphaSeekBar.progress)
                                .setGap(binding.gapSeekBar.progress)
                        watermark?.let { it1 ->
                            WatermarkPainter.create(this@PictureWaterActivity, pictureBitmap)
                                .setTiled(true)
                                .setWatermark(it1)
                                .build()
                                .showIn(binding.pictureView)
                        }
                    }
                }
            }

            override fun afterTextChanged(s: Editable) {

            }
        })
        // Opens a colour wheel seeded with textColor; only the positive button applies a choice.
        binding.colorButton.setOnClickListener {
            ColorPickerDialogBuilder
                .with(it.context)
                .setTitle("水印颜色")
                .initialColor(textColor)
                .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
                .density(12)
                .setOnColorSelectedListener { }
                .setPositiveButton(
                    "确定"
                ) { dialog, selectedColor, allColors ->
                    textColor = selectedColor
                    // The swatch card shows the chosen colour even when the input is empty and no
                    // redraw happens.
                    binding.colorCard.setCardBackgroundColor(selectedColor)
                    // Re-runs the redraw with the new textColor, or shows the error if the input
                    // is empty.
                    if (TextUtils.isEmpty(binding.watermarkInput.text.toString())) {
                        binding.watermarkLayout.error = "请输入水印内容"
                        binding.watermarkLayout.isErrorEnabled = true
                        binding.pictureView.setImageBitmap(pictureBitmap)
                    } else {
                        if (binding.textModeGroup.checkedButtonId == R.id.b1) {
                            watermarkText = binding.watermarkInput.text.toString()
                        } else if (binding.textModeGroup.checkedButtonId == R.id.b2) {
                            watermarkText = binding.watermarkInput.text.toString() + "\n"
                        } else if (binding.textModeGroup.checkedButtonId == R.id.b3) {
                            watermarkText = binding.watermarkInput.text.toString() + "\n\n"
                        }
                        runOnUiThread {
                            watermark =
                                WatermarkOptions(watermarkText).setTextColor(textColor)
                                    .setTextSize(binding.sizeSeekBar.progress.toDouble())
                                    .setAlpha(binding.alphaSeekBar.progress)
                                    .setGap(binding.gapSeekBar.progress)
                            watermark?.let { it1 ->
                                WatermarkPainter.create(this, pictureBitmap)
                                    .setTiled(true)
                                    .setWatermark(it1)
                                    .build()
                                    .showIn(binding.pictureView)
                            }
                        }
                    }
                }
                .setNegativeButton(
                    "取消"
                ) { _, _ -> }
                .showColorEdit(true)
                .showAlphaSlider(false)
                .setColorEditTextColor(resources.getColor(R.color.editTextColor))
                .build()
                .show()
        }
        // Fires on every progress change, whether or not it came from the user. Value is ignored
        // because all three bars are read again in the redraw.
        binding.gapSeekBar.setOnProgressChangeListener(object :
            DiscreteSeekBar.OnProgressChangeListener {
            override fun onProgressChanged(
                seekBar: DiscreteSeekBar,
                value: Int,
                fromUser: Boolean
            ) {
                // Same empty check and redraw as the other controls, with the new gap taken from
                // gapSeekBar.progress.
                if (TextUtils.isEmpty(binding.watermarkInput.text.toString())) {
                    binding.watermarkLayout.error = "请输入水印内容"
                    binding.watermarkLayout.isErrorEnabled = true
                    binding.pictureView.setImageBitmap(pictureBitmap)
                } else {
                    if (binding.textModeGroup.checkedButtonId == R.id.b1) {
                        watermarkText = binding.watermarkInput.text.toString()
                    } else if (binding.textModeGroup.checkedButtonId == R.id.b2) {
                        watermarkText = binding.watermarkInput.text.toString() + "\n"
                    } else if (binding.textModeGroup.checkedButtonId == R.id.b3) {
                        watermarkText = binding.watermarkInput.text.toString() + "\n\n"
                    }
                    runOnUiThread {
                        watermark =
                            WatermarkOptions(watermarkText).setTextColor(textColor)
                                .setTextSize(binding.sizeSeekBar.progress.toDouble())
                                .setAlpha(binding.alphaSeekBar.progress)
                                .setGap(binding.gapSeekBar.progress)
                        watermark?.let { it1 ->
                            WatermarkPainter.create(this@PictureWaterActivity, pictureBitmap)
                                .setTiled(true)
                                .setWatermark(it1)
                                .build()
                                .showIn(binding.pictureView)
                        }
                    }
                }
            }

            override fun onStartTrackingTouch(seekBar: DiscreteSeekBar) {

            }

            override fun onStopTrackingTouch(seekBar: DiscreteSeekBar) {

            }
        })

        // Alpha changes redraw the preview the same way; the bar's progress goes straight into
        // setAlpha.
        binding.alphaSeekBar.setOnProgressChangeListener(object :
            DiscreteSeekBar.OnProgressChangeListener {
            override fun onProgressChanged(
                seekBar: DiscreteSeekBar,
                value: Int,
                fromUser: Boolean
            ) {
                // With empty input the bar still moves, but only the unmarked image is shown.
                if (TextUtils.isEmpty(binding.watermarkInput.text.toString())) {
                    binding.watermarkLayout.error = "请输入水印内容"
                    binding.watermarkLayout.isErrorEnabled = true
                    binding.pictureView.setImageBitmap(pictureBitmap)
                } else {
                    if (binding.textModeGroup.checkedButtonId == R.id.b1) {
                        watermarkText = binding.watermarkInput.text.toString()
                    } else if (binding.textModeGroup.checkedButtonId == R.id.b2) {
                        watermarkText = binding.watermarkInput.text.toString() + "\n"
                    } else if (binding.textModeGroup.checkedButtonId == R.id.b3) {
                        watermarkText = binding.watermarkInput.text.toString() + "\n\n"
                    }
                    runOnUiThread {
                        watermark =
                            WatermarkOptions(watermarkText).setTextColor(textColor)
                                .setTextSize(binding.sizeSeekBar.progress.toDouble())
                                .setAlpha(binding.alphaSeekBar.progress)
                                .setGap(binding.gapSeekBar.progress)
                        watermark?.let { it1 ->
                            WatermarkPainter.create(this@PictureWaterActivity, pictureBitmap)
                                .setTiled(true)
                                .setWatermark(it1)
                                .build()
                                .showIn(binding.pictureView)
                        }
                    }
                }
            }

            override fun onStartTrackingTouch(seekBar: DiscreteSeekBar) {

            }

            override fun onStopTrackingTouch(seekBar: DiscreteSeekBar) {

            }
        })
        // Size changes redraw the preview the same way, but the options are built and painted
        // directly on the listener's thread without runOnUiThread.
        binding.sizeSeekBar.setOnProgressChangeListener(object :
            DiscreteSeekBar.OnProgressChangeListener {
            override fun onProgressChanged(
                seekBar: DiscreteSeekBar,
                value: Int,
                fromUser: Boolean
            ) {
                if (TextUtils.isEmpty(binding.watermarkInput.text.toString())) {
                    binding.watermarkLayout.error = "请输入水印内容"
                    binding.watermarkLayout.isErrorEnabled = true
                    binding.pictureView.setImageBitmap(pictureBitmap)
                } else {
                    if (binding.textModeGroup.checkedButtonId == R.id.b1) {
                        watermarkText = binding.watermarkInput.text.toString()
                    } else if (binding.textModeGroup.checkedButtonId == R.id.b2) {
                        watermarkText = binding.watermarkInput.text.toString() + "\n"
                    } else if (binding.textModeGroup.checkedButtonId == R.id.b3) {
                        watermarkText = binding.watermarkInput.text.toString() + "\n\n"
                    }
                    // The size bar's progress becomes the text size as a Double; alpha and gap
                    // come from their bars as they stand.
                    watermark =
                        WatermarkOptions(watermarkText).setTextColor(textColor)
                            .setTextSize(binding.sizeSeekBar.progress.toDouble())
                            .setAlpha(binding.alphaSeekBar.progress)
                            .setGap(binding.gapSeekBar.progress)
                    watermark?.let {
                        WatermarkPainter.create(this@PictureWaterActivity, pictureBitmap)
                            .setTiled(true)
                            .setWatermark(it)
                            .build()
                            .showIn(binding.pictureView)
                    }
                }
            }

            override fun onStartTrackingTouch(seekBar: DiscreteSeekBar) {

            }

            override fun onStopTrackingTouch(seekBar: DiscreteSeekBar) {

            }
        })
        // Saves the current preview, watermarked or not.
        binding.saveButton.setOnClickListener {
            startSaveImage()
        }
        binding.openFolderButton.setOnClickListener {
            // Opens the folder of the last successful save; does nothing before a save or after
            // one that returned null.
            savedPath?.let { it1 -> FileUtil.openFolder(this, it1) }
        }
    }

    /**
     * Checks that pictureView holds a bitmap, then writes it to disk off the UI thread and reports
     * the result.
     */
    private fun startSaveImage() {
        // Both guards show the same toast, first for no drawable and then for a drawable whose
        // bitmap is null.
        if (binding.pictureView.drawable == null) {
            ToastUitls.showShortToast(this, "请先选择图片")
            return
        }
        if ((binding.pictureView.drawable as BitmapDrawable).bitmap == null) {
            ToastUitls.showShortToast(this, "请先选择图片")
            return
        }
        // The loading dialog is dismissed in both branches below: right away if saving returns
        // null, or in the scan callback otherwise.
        showLoadingDialog(this)
        try {
            // Runs on a worker thread so PNG encoding and the disk write do not block the UI
            // thread.
            Thread {
                if (binding.pictureView.drawable == null) return@Thread
                // The file name is built from the time of day, so a save at 14:05:09 writes
                // Image-14-05-09.png into a fixed subfolder of FileUtil.getDirName.
                val bmp = Utils.SaveImage(
                    (binding.pictureView.drawable as BitmapDrawable).bitmap,
                    FileUtil.getDirName(this) + "/" + "图片水印/",
                    "Image-" + SimpleDateFormat("HH-mm-ss").format(
                        Date()
                    ) + ".png"
                )
                // Assigned before the null check, so a failed save clears the previous path and
                // disables open-folder.
                savedPath = bmp
                if (bmp == null) {
                    dismissLoadingDialog()
                } else {
                    // Asks the media scanner to index the new file. The success tip is shown only
                    // once the scan callback returns a URI.
                    MediaScannerConnection.scanFile(
                        this,
                        arrayOf(bmp),
                        null
                    ) { _, uri ->
                        val mediaScanIntent = Intent(
                            Intent.ACTION_MEDIA_SCANNER_SCAN_FILE
                        )
                        // The scanned URI is also broadcast with ACTION_MEDIA_SCANNER_SCAN_FILE.
                        mediaScanIntent.data = uri
                        dismissLoadingDialog()
                        this.sendBroadcast(mediaScanIntent)
                        // The message shows savedPath, which at this point holds the same path as
                        // bmp.
                        MessageTipBuilder.create(this)
                            .setTitle("保存成功")
                            .setMessage("已保存到" + savedPath.toString())
                            .setBackgroundColor(resources.getColor(R.color.success))
                            .show()
                    }
                }
            }.start()
        } catch (_: Exception) {
        }
    }

    /**
     * A nested class, not an inner one, so it reaches the activity only through the reference
     * passed in. Kotlin still lets it read the activity's private pickIntent.
     */
    class PermissionResultListener(private val activity: PictureWaterActivity) : PermissionCallback {

        override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
            // After the base handling, the permission toast is shown whether or not doNotAskAgain
            // is set.
            super.onDenied(permissions, doNotAskAgain)
            ToastUitls.showShortToast(activity, "图片操作需要读写权限")
        }

        override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
            // The picker opens only when every requested permission is granted; a partial grant
            // shows the same toast as a denial.
            if (allGranted)
                activity.startActivityForResult(activity.pickIntent, activity.requestCode)
            else
                ToastUitls.showShortToast(activity, "图片操作需要读写权限")
        }
    }

    /**
     * Turns the picker result into file paths and loads the first one as the new source image.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The parameter shadows the property, so this.requestCode is needed to compare against
        // 101.
        if (requestCode == this.requestCode && resultCode == RESULT_OK) {
            val selectedImagePath: MutableList<String> = ArrayList()
            if (data != null) {
                // A multi-selection arrives in clipData, one URI per item; a single pick arrives
                // in data.data instead.
                if (data.clipData != null) {
                    val count = data.clipData!!.itemCount
                    for (i in 0 until count) {
                        val imageUri = data.clipData!!.getItemAt(i).uri
                        selectedImagePath.add(
                            FileUtil.convertUriToFilePath(
                                applicationContext,
                                imageUri
                            )
                        )
                    }
                } else {
                    // A single pick always adds exactly one entry, even if the conversion result
                    // is unusable.
                    val imageUri = data.data
                    selectedImagePath.add(
                        FileUtil.convertUriToFilePath(
                            applicationContext,
                            imageUri
                        )
                    )
                }
                // The button is relabelled and made transparent as soon as any result arrives,
                // before the paths are checked.
                binding.pickButton.text = "重选图片"
                binding.pickButton.setBackgroundResource(R.color.transparent)
                // The list can only be empty here if clipData had zero items, because the
                // single-pick branch always adds one entry.
                if (selectedImagePath.size == 0) return
                binding.pictureView.visibility = View.VISIBLE
                // Reads the rotation angle for the first path so the decoded image can be turned
                // upright.
                val degree = ImageUtils.getBitmapDegree(selectedImagePath[0])
                // Decodes the image sampled against 1024 by 1024 bounds, so the preview, each
                // redraw and the saved PNG all work on the reduced image.
                var bitmap = FileUtil.decodeSampleBitmapFromPath(
                    selectedImagePath[0],
                    1024,
                    1024
                )
                // Rotates the bitmap by the angle read above before it becomes pictureBitmap.
                bitmap = ImageUtils.rotateBitmapByDegree(bitmap, degree)
                pictureBitmap = bitmap
                // Shows the new image right away: plain with the error if the input is empty,
                // otherwise watermarked with the current settings.
                if (TextUtils.isEmpty(binding.watermarkInput.text.toString())) {
                    binding.watermarkLayout.error = "请输入水印内容"
                    binding.watermarkLayout.isErrorEnabled = true
                    binding.pictureView.setImageBitmap(pictureBitmap)
                } else {
                    if (binding.textModeGroup.checkedButtonId == R.id.b1) {
                        watermarkText = binding.watermarkInput.text.toString()
                    } else if (binding.textModeGroup.checkedButtonId == R.id.b2) {
                        watermarkText = binding.watermarkInput.text.toString() + "\n"
                    } else if (binding.textModeGroup.checkedButtonId == R.id.b3) {
                        watermarkText = binding.watermarkInput.text.toString() + "\n\n"
                    }
                    // Built and painted directly here with the current mode, colour and bar
                    // values, without runOnUiThread.
                    watermark =
                        WatermarkOptions(watermarkText).setTextColor(textColor)
                            .setTextSize(binding.sizeSeekBar.progress.toDouble())
                            .setAlpha(binding.alphaSeekBar.progress)
                            .setGap(binding.gapSeekBar.progress)
                    watermark?.let {
                        WatermarkPainter.create(this, pictureBitmap)
                            .setTiled(true)
                            .setWatermark(it)
                            .build()
                            .showIn(binding.pictureView)
                    }
                }
            }
        }
    }
}
