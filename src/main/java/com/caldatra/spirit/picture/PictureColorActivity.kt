/*
 * Lets the user pick an image and touch it to read the colour of the pixel under the finger. The
 * pick button first asks for storage permission and opens the content chooser only when every
 * permission is granted. onActivityResult turns the chosen uri into a file path, decodes it into
 * bitmap and shows it in imageView. The touch listener passes each down and move position to
 * pickColor, which reads bitmap, so touches before a picture is loaded change nothing.
 */
package com.caldatra.spirit.picture

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Matrix
import android.view.MotionEvent
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.utils.FileUtil
import com.caldatra.base.utils.PermissionsUtils
import com.caldatra.base.utils.ToastUitls
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityPictureColorBinding
import permission.PermissionCallback

/**
 * 图片取色：选一张图片，点图上任意位置读出该点的颜色
 */
@Route(path = "/spirit/PictureColorActivity")
class PictureColorActivity : BaseVBActivity<ActivityPictureColorBinding>(R.layout.activity_picture_color) {

    /**
     * Sent with the chooser intent and compared in onActivityResult to recognise its result.
     */
    private val requestCode = 101
    /**
     * Null until a picture is loaded; it must be the bitmap shown in imageView, because pickColor
     * maps touches through that view's matrix onto these pixels.
     */
    private var bitmap: Bitmap? = null

    /**
     * The touch listener handles events without calling performClick, which this lint check would
     * otherwise report.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun initParams() {
        initTitle()
        initBackButton()
        initFavoriteButton()
        binding.pickButton.setOnClickListener {
            PermissionsUtils.getWriteStorage(this).request(object : PermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    // A partial grant counts as a refusal: a toast is shown and the chooser stays
                    // closed.
                    if (!all) {
                        ToastUitls.showShortToast(this@PictureColorActivity, "图片操作需要读写权限")
                        return
                    }
                    startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), requestCode)
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    super.onDenied(permissions, never)
                    ToastUitls.showShortToast(this@PictureColorActivity, "图片操作需要读写权限")
                }
            })
        }
        binding.imageView.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN || event.action == MotionEvent.ACTION_MOVE) {
                pickColor(event.x, event.y)
            }
            // Returning true consumes ACTION_DOWN, which the view needs in order to keep receiving
            // the MOVE events that follow it.
            true
        }
    }

    /** Maps the touched view point through the inverse image matrix onto the picture and shows that pixel. */
    private fun pickColor(viewX: Float, viewY: Float) {
        val picture = bitmap ?: return
        val inverse = Matrix()
        binding.imageView.imageMatrix.invert(inverse)
        // imageMatrix applies inside the padding, so padding is removed first. For example, with
        // paddingLeft 16 and a 2x scale, touch x 116 becomes 100 and then maps back to bitmap
        // column 50.
        val point = floatArrayOf(viewX - binding.imageView.paddingLeft, viewY - binding.imageView.paddingTop)
        inverse.mapPoints(point)
        // Truncation picks the pixel that contains the point, for example 50.7 gives column 50.
        val x = point[0].toInt()
        val y = point[1].toInt()
        // Touches on empty view space outside the picture are ignored and leave the last readout
        // in place; getPixel would throw for such coordinates.
        if (x < 0 || y < 0 || x >= picture.width || y >= picture.height) return
        val color = picture.getPixel(x, y)
        // Prints alpha first as eight hex digits, for example opaque red becomes "#FFFF0000".
        binding.mTVc.text = String.format("#%08X", color)
        binding.mTVc.setBackgroundColor(color)
        binding.mTVr.text = "R：" + Color.red(color)
        binding.mTVg.text = "G：" + Color.green(color)
        binding.mTVb.text = "B：" + Color.blue(color)
        binding.mTVa.text = "A：" + Color.alpha(color)
        binding.mTVx.text = "X：$x"
        binding.mTVy.text = "Y：$y"
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Ignores other request codes, cancelled picks and results that carry no uri.
        if (requestCode != this.requestCode || resultCode != RESULT_OK || data?.data == null) return
        val path = FileUtil.convertUriToFilePath(applicationContext, data.data) ?: return
        bitmap = FileUtil.decodeSampleBitmapFromPath(path, 1024, 1024)
        binding.imageView.setImageBitmap(bitmap)
    }
}
