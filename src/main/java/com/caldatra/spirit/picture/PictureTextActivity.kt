/*
 * Redraws a picked image as a grid of characters taken from the typed text, with each character
 * drawn in textColor and made more opaque where the picture is darker. After the chooser result is
 * decoded into sourceBitmap, render runs. It runs again when a colour is confirmed and on every
 * seekbar change, and each time it reads the text field, the seekbar and textColor afresh. Typed
 * text therefore shows only after the next of these triggers. render leaves its output in
 * textBitmap, which save writes to a PNG file. The clear button empties the text and resets
 * textBitmap, so save refuses until render succeeds again.
 */
package com.caldatra.spirit.picture

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.media.MediaScannerConnection
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.utils.FileUtil
import com.caldatra.base.utils.PermissionsUtils
import com.caldatra.base.utils.ToastUitls
import com.caldatra.base.utils.Utils
import com.caldatra.base.widget.ColorPickerDialogBuilder
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityPictureTextBinding
import com.flask.colorpicker.ColorPickerView
import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar
import permission.PermissionCallback
import tip.MessageTipBuilder
import java.text.SimpleDateFormat
import java.util.Date

/**
 * 图片文字化：用输入的文字按图片的明暗重画图片，每格一个字，越暗的地方字越浓
 */
@Route(path = "/spirit/PictureTextActivity")
class PictureTextActivity : BaseVBActivity<ActivityPictureTextBinding>(R.layout.activity_picture_text) {

    private val requestCode = 101
    /**
     * Null until a picture is picked; render does nothing while it is null.
     */
    private var sourceBitmap: Bitmap? = null
    /**
     * Starts black and is replaced by the colour confirmed in the dialog; render overrides its
     * alpha for each cell.
     */
    private var textColor = Color.BLACK
    /**
     * The last rendered result. It is null before any render, after an empty-text render and after
     * clearing, and save reads it.
     */
    private var textBitmap: Bitmap? = null

    override fun initParams() {
        initTitle()
        initBackButton()
        initFavoriteButton()
        // The progress is the cell size in pixels, which is also the font size; render raises any
        // value below 4 to 4.
        binding.seekbar1.max = 40
        binding.seekbar1.progress = 12
        binding.ys1.setCardBackgroundColor(textColor)
        binding.textView.setOnClickListener {
            PermissionsUtils.getWriteStorage(this).request(object : PermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    if (!all) {
                        ToastUitls.showShortToast(this@PictureTextActivity, "图片操作需要读写权限")
                        return
                    }
                    startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), requestCode)
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    super.onDenied(permissions, never)
                    ToastUitls.showShortToast(this@PictureTextActivity, "图片操作需要读写权限")
                }
            })
        }
        binding.ys.setOnClickListener {
            ColorPickerDialogBuilder
                .with(this)
                .setTitle("文字颜色")
                .initialColor(textColor)
                .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
                .density(12)
                .setPositiveButton("确定") { _, selectedColor, _ ->
                    textColor = selectedColor
                    binding.ys1.setCardBackgroundColor(selectedColor)
                    // Redraws with the new colour at once; this does nothing until a picture has
                    // been chosen.
                    render()
                }
                .setNegativeButton("取消") { _, _ -> }
                .build()
                .show()
        }
        binding.seekbar1.setOnProgressChangeListener(object : DiscreteSeekBar.OnProgressChangeListener {
            override fun onProgressChanged(seekBar: DiscreteSeekBar, value: Int, fromUser: Boolean) {
                // Fires for every intermediate value, and each call redraws the whole bitmap.
                render()
            }

            override fun onStartTrackingTouch(seekBar: DiscreteSeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: DiscreteSeekBar) {
            }
        })
        // Clearing shows the original picture and drops the rendered result, so save reports that
        // nothing is ready.
        binding.button1.setOnClickListener {
            binding.textInputEditText.setText("")
            textBitmap = null
            binding.img.setImageBitmap(sourceBitmap)
        }
        binding.button2.setOnClickListener { save() }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != this.requestCode || resultCode != RESULT_OK || data?.data == null) return
        val path = FileUtil.convertUriToFilePath(applicationContext, data.data) ?: return
        sourceBitmap = FileUtil.decodeSampleBitmapFromPath(path, 1024, 1024)
        // If the text field is still empty, render shows the plain picture and marks the field
        // with an error.
        render()
    }

    /** Redraws the picture as text: one character per cell, in textColor, as opaque as the cell is dark. */
    private fun render() {
        val source = sourceBitmap ?: return
        val text = binding.textInputEditText.text.toString()
        // With no text there is nothing to draw, so the plain picture is shown and textBitmap is
        // reset so that save refuses.
        if (text.isEmpty()) {
            binding.textInputLayout.error = "请输入文字内容"
            textBitmap = null
            binding.img.setImageBitmap(source)
            return
        }
        binding.textInputLayout.error = null
        // A cell of 0 would never advance x or y in the loops below, and the lower bound of 4 also
        // prevents it.
        val cell = binding.seekbar1.progress.coerceAtLeast(4)
        // Same size as the source; the cell grid covers it, and the last row and column may be
        // partial.
        val out = Bitmap.createBitmap(source.width, source.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(out)
        // The white ground lets faint characters in bright areas fade into white.
        canvas.drawColor(Color.WHITE)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.textSize = cell.toFloat()
        paint.textAlign = Paint.Align.CENTER
        // index is not reset at each row, so the text wraps on. For example, with "AB" and three
        // cells per row, the rows read ABA, then BAB.
        var index = 0
        var y = 0
        while (y < source.height) {
            var x = 0
            while (x < source.width) {
                // Samples the cell centre, clamped for partial cells: with width 100 and cell 12,
                // the last x is 96, whose centre 102 clamps to 99.
                val cx = (x + cell / 2).coerceAtMost(source.width - 1)
                val cy = (y + cell / 2).coerceAtMost(source.height - 1)
                val pixel = source.getPixel(cx, cy)
                // Integer brightness weighted 299/587/114 per thousand. White gives 255, and pure
                // red (255,0,0) gives 76.
                val grey = (Color.red(pixel) * 299 + Color.green(pixel) * 587 + Color.blue(pixel) * 114) / 1000
                // The colour must be set before the alpha, because setting the colour also
                // replaces the alpha.
                paint.color = textColor
                // Darkness becomes opacity: black gives 255 (solid), white gives 0 (invisible),
                // and pure red gives 179.
                paint.alpha = 255 - grey
                // ascent is negative, so subtracting half of (descent + ascent) moves the baseline
                // down and centres the glyph on cy. For example, ascent -11 and descent 3 give a
                // baseline at cy + 4.
                canvas.drawText(text[index++ % text.length].toString(), cx.toFloat(), cy - (paint.descent() + paint.ascent()) / 2, paint)
                x += cell
            }
            y += cell
        }
        // Kept for save.
        textBitmap = out
        binding.img.setImageBitmap(out)
    }

    private fun save() {
        val result = textBitmap
        // Nothing has been rendered yet, because no picture was chosen, the text is empty or the
        // view was just cleared.
        if (result == null) {
            MessageTipBuilder.create(this).setTitle("温馨提示").setMessage("请先选择图片并输入文字")
                .setBackgroundColor(resources.getColor(R.color.error)).show()
            return
        }
        // The name holds only the hour, minute and second, so two saves within one second get the
        // same file name; a null result is treated as failure.
        val saved = Utils.SaveImage(result, FileUtil.getDirName(this) + "/图片文字化/",
            "Image-" + SimpleDateFormat("HH-mm-ss").format(Date()) + ".png")
        if (saved == null) {
            ToastUitls.showShortToast(this, "保存失败")
            return
        }
        // Asks the media scanner to index the new file so that gallery apps can list it.
        MediaScannerConnection.scanFile(this, arrayOf(saved), arrayOf("image/*"), null)
        MessageTipBuilder.create(this).setTitle("保存成功").setMessage("已保存到$saved")
            .setBackgroundColor(resources.getColor(R.color.success)).show()
    }
}
