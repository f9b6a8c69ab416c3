/*
 * Builds a QR code from the typed text, using a square size taken from the seek bar, a foreground
 * and a background color, and an optional logo, then shows it in a dialog and can save it as a
 * PNG. The logo path runs from the select button to a storage permission request, then the image
 * picker, then onActivityResult, which sends the first picked file to the UCrop crop screen and
 * decodes the cropped result into pickedBitmap and logoBitmap. The color pickers store hex strings
 * that both the picker dialogs and CodeCreator.createQRCode read. Saving also asks for permission
 * first, then writes the file on a background thread and media-scans it.
 */
package com.caldatra.spirit.normal

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.media.MediaScannerConnection
import android.net.Uri
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView

import androidx.appcompat.app.AlertDialog

import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.utils.CodeCreator
import com.caldatra.base.utils.FileUtil
import com.caldatra.base.utils.PermissionsUtils
import com.caldatra.base.utils.ToastUitls
import com.caldatra.base.utils.Utils
import com.caldatra.base.widget.ColorPickerDialogBuilder
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityQrCodeWithLogoBinding
import com.flask.colorpicker.ColorPickerView
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.yalantis.ucrop.UCrop

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

import com.hjq.permissions.OnPermissionCallback

import tip.MessageTipBuilder

/**
 * Registers this screen under an ARouter path so that other code can open it by that path instead
 * of by its class.
 */
@Route(path = "/spirit/QRCodeActivityWithLogo")
class QRCodeActivityWithLogo :
    BaseVBActivity<ActivityQrCodeWithLogoBinding>(R.layout.activity_qr_code_with_logo) {
    /**
     * The logo that generation actually uses; null produces a plain code. It is set by a crop
     * result or by Apply, and cleared by Clear.
     */
    private var logoBitmap: Bitmap? = null
    /**
     * The last cropped image. Clear leaves it in place, so Apply can bring the same logo back
     * without picking it again.
     */
    private var pickedBitmap: Bitmap? = null
    /**
     * Kept as a "#AARRGGBB" string because the picker dialog parses it with Color.parseColor for
     * its initial color, so it must stay in a parseable form.
     */
    private var foregroundColor: String = "#FF000000" // black
    private var backgroundColor: String = "#FFFFFFFF" // white
    /**
     * Public so the nested WriteStorageCallback can launch the picker with it; it must equal the
     * code checked in onActivityResult.
     */
    val pickImageRequestCode = 101
    /**
     * Only configured in initParams, so the picker must not be launched before initParams has run.
     */
    private val pickImageIntent: Intent = Intent(Intent.ACTION_GET_CONTENT)
    override fun initParams() {
        initTitle()
        initBackButton()
        initFavoriteButton()
        // Several images may be chosen, but onActivityResult only crops the first one.
        pickImageIntent.type = "image/*"
        pickImageIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        binding.selectLogoButton.setOnClickListener { onSelectLogoClick(it) }
        binding.clearLogoButton.setOnClickListener { onClearLogoClick(it) }
        binding.applyLogoButton.setOnClickListener { onApplyLogoClick(it) }
        binding.bgColorButton.setOnClickListener { onBackgroundColorClick(it) }
        binding.fgColorButton.setOnClickListener { onForegroundColorClick(it) }
        // Clears the "enter content" error as soon as the user edits the field, undoing the error
        // state that onGenerateClick sets.
        binding.inputEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {
                binding.inputLayout.isErrorEnabled = false
            }

            override fun onTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable) {
            }

        })
        binding.generateButton.setOnClickListener { onGenerateClick(it) }
    }

    private fun onForegroundColorClick(v: View) {
        // Opens a flower-style color wheel with no alpha slider, seeded from the current
        // foreground color; only the confirm button stores a new color.
        ColorPickerDialogBuilder
            .with(v.context)
            .setTitle("前景颜色")
            .initialColor(Color.parseColor(foregroundColor))
            .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
            .density(12)
            .setOnColorSelectedListener { i -> onForegroundColorPreview(i) }
            .setPositiveButton("确定") { di, i, integers -> onForegroundColorPicked(di, i, integers) }
            .setNegativeButton("取消") { di, i -> onForegroundColorPickerCancel(di, i) }
            .showColorEdit(true)
            .showAlphaSlider(false)
            .setColorEditTextColor(resources.getColor(R.color.editTextColor))
            .build()
            .show()
    }

    private fun onBackgroundColorClick(v: View) {
        ColorPickerDialogBuilder
            .with(v.context)
            .setTitle("背景颜色")
            .initialColor(Color.parseColor(backgroundColor))
            .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
            .density(12)
            .setOnColorSelectedListener { i -> onBackgroundColorPreview(i) }
            .setPositiveButton("确定") { di, i, integers -> onBackgroundColorPicked(di, i, integers) }
            .setNegativeButton("取消") { di, i -> onBackgroundColorPickerCancel(di, i) }
            .showColorEdit(true)
            .showAlphaSlider(false)
            .setColorEditTextColor(resources.getColor(R.color.editTextColor))
            .build()
            .show()
    }

    private fun onBackgroundColorPreview(i: Int) {

    }

    private fun onForegroundColorPreview(i: Int) {

    }

    private fun onBackgroundColorPicked(di: DialogInterface, i: Int, integers: Array<Int?>?) {
        // Stores the picked ARGB int as hex text; for example, opaque red 0xFFFF0000 becomes
        // "ffff0000" and so "#ffff0000".
        backgroundColor = "#" + Integer.toHexString(i)
        try {
            // The exception is swallowed after the string has already been assigned, so a failed
            // swatch update still leaves the new color in effect for generation.
            binding.bgColorCard.setCardBackgroundColor(i)
        } catch (e: Exception) {
        }
    }

    private fun onBackgroundColorPickerCancel(di: DialogInterface, i: Int) {

    }

    private fun onForegroundColorPicked(di: DialogInterface, i: Int, integers: Array<Int?>?) {
        foregroundColor = "#" + Integer.toHexString(i)
        try {
            binding.fgColorCard.setCardBackgroundColor(i)
        } catch (e: Exception) {
        }
    }

    private fun onForegroundColorPickerCancel(di: DialogInterface, i: Int) {

    }

    private fun onGenerateClick(it: View) {
        // The error is only shown on empty text; any non-empty text goes on to generation.
        if (TextUtils.isEmpty(binding.inputEdit.text.toString())) {
            binding.inputLayout.error = "请输入二维码内容"
            binding.inputLayout.isErrorEnabled = true
        } else {
            // The dialog is shown before its views are filled, which works because the views are
            // looked up on the inflated content and not through the dialog.
            val dialog = MaterialAlertDialogBuilder(this).create()
            val materialContent = View.inflate(this, R.layout.dialog_tp_with_logo, null)
            dialog.setView(materialContent)
            dialog.show()
            val imageView = materialContent.findViewById<ImageView>(R.id.imageView)
            val cancelButton = materialContent.findViewById<MaterialButton>(R.id.button1)
            val saveButton = materialContent.findViewById<MaterialButton>(R.id.button2)
            cancelButton.text = "取消"
            cancelButton.setBackgroundColor(getResources().getColor(R.color.itemBackColor))
            saveButton.text = "保存"
            saveButton.setBackgroundColor(getResources().getColor(R.color.zts))
            // Width and height both come from the seek bar progress, so the code is square; a
            // progress of 500 asks for 500 by 500. The two branches differ only in whether the
            // logo argument is null.
            if (logoBitmap == null) {
                imageView.setImageBitmap(
                    CodeCreator.createQRCode(
                        binding.inputEdit.text.toString(),
                        binding.sizeSeekBar.progress,
                        binding.sizeSeekBar.progress,
                        foregroundColor,
                        backgroundColor,
                        null
                    )
                )

            } else {
                imageView.setImageBitmap(
                    CodeCreator.createQRCode(
                        binding.inputEdit.text.toString(),
                        binding.sizeSeekBar.progress,
                        binding.sizeSeekBar.progress,
                        foregroundColor,
                        backgroundColor,
                        logoBitmap
                    )
                )
            }
            cancelButton.setOnClickListener {
                onDialogCancelClick(dialog, it)
            }
            // Hands over the ImageView so that saving can later read the generated bitmap back out
            // of its drawable.
            saveButton.setOnClickListener {
                onSaveClick(dialog, imageView, it)
            }
            var layoutParams = dialog.window?.attributes
            // Integer division runs first, giving nine tenths of the screen width rounded down; a
            // width of 1080 gives 108 * 9 = 972.
            layoutParams?.width = resources.displayMetrics.widthPixels / 10 * 9
            dialog.window?.attributes = layoutParams
        }
    }

    /**
     * The dialog is dismissed before the permission request, but the ImageView and its bitmap stay
     * referenced by the callback, which saves them.
     */
    private fun onSaveClick(dialog: AlertDialog, imageView: ImageView, it: View) {
        dialog.dismiss()
        PermissionsUtils.getWriteStorage(this)
            .request(SaveImagePermissionCallback(this, imageView, it))
    }

    private fun onDialogCancelClick(dialog: AlertDialog, it: View) {
        dialog.dismiss()
    }

    /**
     * Reuses the last cropped image; if nothing has been cropped yet, logoBitmap stays null even
     * though the logo layout becomes visible.
     */
    private fun onApplyLogoClick(it: View) {
        binding.logoLayout.visibility = View.VISIBLE
        logoBitmap = pickedBitmap
    }

    /**
     * Hides the logo area and drops only logoBitmap, keeping pickedBitmap so Apply can restore it.
     */
    private fun onClearLogoClick(it: View) {
        binding.logoLayout.visibility = View.GONE
        logoBitmap = null
    }

    /**
     * The picker is not opened here; WriteStorageCallback launches it once permission is granted.
     */
    private fun onSelectLogoClick(it: View) {
        PermissionsUtils.getWriteStorage(this)
            .request(WriteStorageCallback(this))
    }


    /**
     * Handles two kinds of result in turn: crop results from UCrop, and picker results under
     * pickImageRequestCode, which lead into the crop step.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Cropped logo returned from the crop screen
        if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            if (intent != null) {
                val resultUri = UCrop.getOutput(intent)
                // Decodes the cropped file with 1024 by 1024 as the requested bounds. Assigning
                // logoBitmap directly means a finished crop takes effect without pressing Apply.
                pickedBitmap = FileUtil.decodeSampleBitmapFromPath(resultUri?.path, 1024, 1024)
                logoBitmap = pickedBitmap
            }
        } else if (resultCode == UCrop.RESULT_ERROR) {
            UCrop.getError(intent!!)
        }
        if (requestCode == pickImageRequestCode) {
            // When an Image is picked
            if (resultCode == RESULT_OK) {
                val mArrayUri = ArrayList<String>()
                val uriList = ArrayList<Uri>()
                if (null != intent) {
                    // With several images picked, the URIs arrive in clipData; with a single
                    // image, only intent.data is set.
                    if (intent.clipData != null) {
                        val count = intent.clipData!!.itemCount
                        for (i2 in 0 until count) {
                            val imageUri = intent.clipData!!.getItemAt(i2).uri
                            uriList.add(imageUri)
                        }
                        for (uri in uriList) {
                            mArrayUri.add(FileUtil.convertUriToFilePath(applicationContext, uri))
                        }
                    } else {
                        val imageUri = intent.data
                        mArrayUri.add(FileUtil.convertUriToFilePath(applicationContext, imageUri))
                    }
                }
                // Only the first path is cropped, locked to a 1:1 aspect ratio; its result comes
                // back through this same method under UCrop.REQUEST_CROP.
                Utils.startUCrop(this, mArrayUri[0], 1.0f, 1.0f)
                val imageFile = File(mArrayUri[0])
                // Shows the name of the originally picked file, not of the cropped output.
                binding.fileNameText.text = imageFile.name
            }
        }
    }

    /**
     * Keeps a reference to the activity so it can start the picker with the activity's own intent
     * and request code.
     */
    class WriteStorageCallback(val logo: QRCodeActivityWithLogo) :
        OnPermissionCallback {
        override fun onGranted(permission: MutableList<String>, benefit: Boolean) {
            // When benefit is false, only a toast appears; only when it is true is the picker
            // launched.
            if (!benefit) {
                ToastUitls.showShortToast(logo, "图片操作需要读写权限")
            } else {
                logo.startActivityForResult(logo.pickImageIntent, logo.pickImageRequestCode)
            }
        }

        override fun onDenied(permission: MutableList<String>, bankrupt: Boolean) {
            super.onDenied(permission, bankrupt)
            ToastUitls.showShortToast(logo, "图片操作需要读写权限")
        }
    }

    /**
     * Carries the preview ImageView and the clicked view so the save can read the bitmap and reach
     * an Activity context.
     */
    class SaveImagePermissionCallback(
        val logo: QRCodeActivityWithLogo, val imageView: ImageView, val v1: View
    ) :
        OnPermissionCallback {
        override fun onGranted(permission: MutableList<String>, benefit: Boolean) {
            if (!benefit) {
                ToastUitls.showShortToast(logo, "图片操作需要读写权限")
            } else {
                try {
                    // Saving runs on a new thread. The try only covers creating and starting that
                    // thread, not errors raised inside saveImageAndScan.
                    Thread {
                        saveImageAndScan(
                            imageView,
                            v1,
                            logo
                        )
                    }.start()
                } catch (e: Exception) {
                }
            }
        }

        override fun onDenied(permission: MutableList<String>, bankrupt: Boolean) {
            super.onDenied(permission, bankrupt)
            ToastUitls.showShortToast(logo, "图片操作需要读写权限")
        }

        companion object {
            private fun saveImageAndScan(
                imageView: ImageView,
                v1: View,
                logo: QRCodeActivityWithLogo
            ) {
                // Quietly does nothing without a drawable. The cast relies on onGenerateClick
                // having filled the view through setImageBitmap.
                if (imageView.drawable == null)
                    return
                val image = (imageView.drawable as BitmapDrawable).bitmap
                val dirName = FileUtil.getDirName(logo) + "/二维码生成/"
                // The name holds only hours, minutes and seconds; a save at 14:05:09 is written as
                // Image-14-05-09.png, so two saves in the same second share one name.
                val fileName = "Image-" + SimpleDateFormat("HH-mm-ss").format(Date()) + ".png"
                val path: String = Utils.SaveImage(image, dirName, fileName)
                // Scans the new file so it shows up in media apps; the success message waits for
                // this scan callback.
                MediaScannerConnection
                    .scanFile(
                        v1.context as Activity,
                        arrayOf(path),
                        null
                    ) { s, uri ->
                        showSaveSuccess(v1, path, logo, s, uri)
                    }
            }

            private fun showSaveSuccess(
                v1: View,
                path: String,
                logo: QRCodeActivityWithLogo,
                s: String?,
                uri: Uri?
            ) {
                // Broadcasts a scan request for the URI returned by the scanner, then shows a
                // success tip that includes the saved path.
                val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                intent.data = uri
                (v1.context as Activity).sendBroadcast(intent)
                MessageTipBuilder.create(v1.context as Activity)
                    .setTitle("保存成功")
                    .setMessage("已保存到$path")
                    .setBackgroundColor(logo.resources.getColor(R.color.success))
                    .show()
            }
        }
    }
}
