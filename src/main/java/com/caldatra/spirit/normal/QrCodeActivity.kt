/*
 * Turns the text typed into the input field into a QR code image and offers to save or share it
 * from a bottom sheet. The create button goes to onClick, which hides the keyboard and calls
 * showQrCodeDialog. That method trims the text, renders a 600×600 bitmap with CodeCreator,
 * previews it with Glide and wires the sheet's buttons to saveBitmap and shareBitmap. saveBitmap
 * writes a JPEG into the public Downloads folder, while shareBitmap writes temp.jpg into the
 * external storage root and hands it to a share chooser as a content Uri.
 */
package com.caldatra.spirit.normal

import android.content.Intent
import android.graphics.Bitmap
import android.os.Environment
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.ImageView
import android.widget.Toast
import androidx.core.content.FileProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.utils.CodeCreator
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityQrcodeLayoutBinding
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.util.Date

@Route(path = "/spirit/QrCodeActivity")
class QrCodeActivity :
    BaseVBActivity<ActivityQrcodeLayoutBinding>(R.layout.activity_qrcode_layout), View.OnClickListener {
    /**
     * The activity is its own click listener, so the create button's clicks reach onClick below
     * rather than a lambda.
     */
    override fun initParams() {

        binding.createButton.setOnClickListener(this)
        initBackButton()
        initTitle()
        initFavoriteButton()
    }

    /**
     * 分享二维码
     * @param bitmap 二维码的bitmap
     */
    fun shareBitmap(bitmap: Bitmap) {
        // 保存bitmap到临时文件
        val file = File(Environment.getExternalStorageDirectory(), "temp.jpg")
        // Each failure path returns before a Uri is built, so no chooser opens when the file could
        // not be written.
        try {
            val bos = BufferedOutputStream(FileOutputStream(file))
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos)
            bos.flush()
            bos.close()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            return
        } catch (e: IOException) {
            e.printStackTrace()
            return
        }

        //通过FileProvider创建一个content类型的Uri
        val photoURI = FileProvider.getUriForFile(this, packageName + ".file-provider", file)

        val share = Intent()
        share.action = Intent.ACTION_SEND //设置分享行为
        share.putExtra(Intent.EXTRA_STREAM, photoURI) //添加分享内容
        share.type = "image/*" //设置分享内容的类型
        //创建分享的Dialog
        var i =  Intent.createChooser(share, "分享二维码至")
        // Every call rewrites the same temp.jpg, so each share sends the most recent bitmap.
        startActivity(i)
    }

    /**
     * 显示二维码Dialog
     */
    fun showQrCodeDialog() {
        // Only fully empty text is rejected here; text made only of blanks passes and is trimmed
        // to an empty string below.
        if (TextUtils.isEmpty(binding.inputEdit.text)) {
            Snackbar.make(binding.inputEdit, "内容不可为空", BaseTransientBottomBar.LENGTH_LONG)
                .show()
            binding.inputEdit.requestFocus()
            return
        }
        val strTrim = binding.inputEdit.text.toString()
        // The loop trims by hand: the start index moves right until it finds a non-blank, then the
        // end index moves left. Example: "  ab " gives start 2; then end moves from 4 to 3 and
        // stops at 'b', giving "ab".
        var start = 0
        var end = strTrim.length - 1
        var flag = false

        while (start <= end) {
            val charAt: Char = if (!flag) {
                strTrim[start]  // 还未遇到非空格符
            } else {
                strTrim[end]   // 已经遇到非空格符
            }
            // Any character at or below the space code counts as blank, which includes control
            // characters as well as the space itself.
            val isEmpty = charAt <= ' '
            if (!flag) {    // 还未遇到非空格符
                if (!isEmpty) {
                    flag = true
                } else {
                    start++
                }
            } else {
                if (!isEmpty) {
                    break
                } else {
                    end--
                }
            }
        }
        // end + 1 is used because the subSequence end is exclusive. For all-blank input, start
        // ends at length and end at length - 1, so the range is empty.
        val bitmap = CodeCreator.createQRCode(
            strTrim.subSequence(
                start,
                end + 1
            )
                .toString(), 600, 600, "#FF000000", "#FFFFFFFF", null
        )
        val dialog = BottomSheetDialog(this)

        val view = layoutInflater.inflate(R.layout.dialog_bottom_sheet, null)

        val btnShare = view.findViewById<Button>(R.id.dialog_bottom_btn_sheet_share)
        val btnSave = view.findViewById<Button>(R.id.dialog_bottom_btn_sheet_save)
        val qrImg = view.findViewById<ImageView>(R.id.dialog_bottomimg)

        Glide.with(this).load(bitmap).into(qrImg)

        dialog.setContentView(view)
        //保存图片方法
        btnSave.setOnClickListener { saveBitmap(bitmap) }
        //分享图片
        btnShare.setOnClickListener { shareBitmap(bitmap) }
        dialog.show()
    }

    override fun onClick(v: View) {
        if (v.id == R.id.create_button) {//生成二维码
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            // The keyboard is dismissed first so it does not cover the bottom sheet that opens
            // next.
            imm.hideSoftInputFromWindow(binding.inputEdit.windowToken, 0) //强制隐藏键盘
            showQrCodeDialog()
        }
    }

    /**
     * 保存bitmap到本地
     */
    fun saveBitmap(bmp: Bitmap) {
        // The file name comes from the current date's default string form plus ".jpg".
        val fileName = Date().toString()
        val imgPath =
            (Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString()
                    + File.separator + fileName + ".jpg")
        val file = File(imgPath)
        try {
            val fos = FileOutputStream(file)
            // JPEG quality 90 is used here, while the shared copy is written at 100.
            bmp.compress(Bitmap.CompressFormat.JPEG, 90, fos)
            fos.flush()
            fos.close()
        } catch (e: IOException) {
            e.printStackTrace()
            return
        }
        // The toast reports the path only when the write completed; the catch prints the trace
        // and returns.
        Toast.makeText(this,
            """
          已经保存至：$imgPath
        """.trimIndent(),
            Toast.LENGTH_LONG)
            .show()
    }

}
