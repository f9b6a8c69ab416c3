/*
 * Hosts a drawing screen over a base image and routes the user's choices into a DrawTextController
 * and the shared GestureState. At start it loads the image from the local file "draw.jpg", or from
 * a bundled mipmap if that fails. It then registers itself for the draw view's scale, scroll, tap
 * and decode callbacks, builds the controller and shows the image. Buttons open a draw-mode
 * dialog, a color picker, an image-source chooser and save or reset actions. The mode dialog calls
 * back into onSelectDraw, which writes GestureState.photoStatus. A new image arrives through
 * onActivityResult, keyed by request codes 100, 101, 102 and 9162. Saving copies the view's
 * drawing cache, writes it on a worker thread and then media-scans the file.
 */
package com.caldatra.spirit.picture

import app.gesture.callback.OnDecodeListener
import app.gesture.callback.SingleTapListener as OnSingleTapListener
import app.gesture.photo.GestureState
import draw.OnScaleRatioChangeListener
import app.gesture.photo.EntityStore
import app.listener.GestureScrollListener
import app.playback.DrawTextController
import draw.LogUtil
import permission.PermissionCallback
import tip.MessageTipBuilder
import select.OnSelectDrawListener

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.MediaScannerConnection
import android.net.Uri
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View

import androidx.core.content.FileProvider

import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.R as BaseR
import com.caldatra.base.bean.wall.DrawType
import com.caldatra.base.utils.BitmapUtils
import com.caldatra.base.utils.FileUtil
import com.caldatra.base.utils.PermissionsUtils
import com.caldatra.base.utils.ToastUitls
import com.caldatra.base.utils.Utils
import com.caldatra.base.utils.crop.Crop
import com.caldatra.base.utils.crop.FileUtils
import com.caldatra.base.widget.ColorPickerDialogBuilder
import com.caldatra.base.widget.view.DrawListDialog
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityDrawBinding
import com.flask.colorpicker.ColorPickerView

import java.io.File
import java.io.FileNotFoundException
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

@Route(path = "/spirit/DrawActivity")
class DrawActivity : BaseVBActivity<ActivityDrawBinding>(R.layout.activity_draw), View.OnClickListener,
    GestureScrollListener, OnScaleRatioChangeListener, OnSingleTapListener, OnDecodeListener, OnSelectDrawListener {

    /**
     * The image under the drawing. It is replaced in onActivityResult, shown again by reset and
     * recycled in onDestroy.
     */
    private var sourceBitmap: Bitmap? = null
    /**
     * Nullable, so every call goes through ?. and does nothing before initPresenter has run.
     */
    private var presenter: DrawTextController? = null

    /**
     * Set by takePicture and read only when request code 100 comes back. It is still null if the
     * camera was never launched.
     */
    private var photoUri: Uri? = null
    /**
     * Built once on the first draw_type click and reused after that.
     */
    private var drawListDialog: DrawListDialog? = null
    private var context: Context? = null
    /**
     * Starts black. It seeds the picker's initial color and changes only when the picker is
     * confirmed.
     */
    private var paintColor = Color.BLACK
    /**
     * Filled on the first call to showDrawTypeDialog only, so it ends with five entries.
     */
    private val drawTypes: MutableList<DrawType> = ArrayList()


    /**
     * The order matters. sourceBitmap must exist before setupViewAndListeners hands it to
     * drawView. The presenter must exist before that call too, because resetMatrix(true) there
     * goes through it.
     */
    override fun initParams() {
        initBackButton()
        initTitle()
        initFavoriteButton()
        context = this
        createSourceBitmap()
        setupGestureAndDecodeListeners()
        initPresenter()
        setupViewAndListeners()

    }

    /**
     * 只记录状态
     * 1=滑动绘制一条直线
     * 2=直线+单独一个点
     * 3=滑动绘制对角线
     * 4=滑动绘制对角线
     * 5=点击任意位置
     */
    override fun onSelectDraw(status: Int) {
        // Maps the dialog ids to modes: 1 line, 2 line plus point, 3 rect, 4 oval, 5 text. Any
        // other value, for example 0 or 6, sets DRAW_NONE. These ids are the first arguments of
        // the DrawType entries built in showDrawTypeDialog.
        when (status) {
            1 -> {
                this.setPhotoStatus(GestureState.DRAW_LINE)
            }
            2 -> {
                this.setPhotoStatus(GestureState.DRAW_LINE_POINT)
            }
            3 -> {
                this.setPhotoStatus(GestureState.DRAW_RECT)
            }
            4 -> {
                this.setPhotoStatus(GestureState.DRAW_OVAL)
            }
            5 -> {
                this.setPhotoStatus(GestureState.DRAW_TEXT)
            }
            else -> {
                this.setPhotoStatus(GestureState.DRAW_NONE)
            }
        }
    }

    override fun onSingleTap() {
    }

    override fun onUpdateBottomBar() {
        // Only hides the bar. Nothing in this activity makes it visible again.
        if (!GestureState.showBottomBar) {
            binding.bottomBar.visibility = View.GONE
        }
    }

    override fun onResetMatrix() {
        // Passes false. Setup, reset and image changes all pass true instead.
        presenter?.resetMatrix(false)
    }

    override fun onScroll(
        e1: MotionEvent,
        e2: MotionEvent,
        distanceX: Float,
        distanceY: Float
    ): Boolean {
        // Returns false for every scroll, so this listener never reports the event as handled.
        return false
    }

    private fun createSourceBitmap() {
        // If the local file cannot be loaded, the bundled mipmap is used, so drawView is normally
        // given a bitmap.
        sourceBitmap = BitmapUtils.getBitmapFromLocal(this, "draw.jpg")
        if (sourceBitmap == null) {
            sourceBitmap = BitmapFactory.decodeResource(resources, R.mipmap.rotate_bg)
        }
    }

    private fun setupGestureAndDecodeListeners() {
        binding.drawView.setOnScaleRatioChangeListener(this)
        binding.drawView.setOnSingleScrollListener(this)
        binding.drawView.setOnSingleTapListener(this)
        binding.drawView.setOnDecodeListener(this)
    }

    /**
     * 初始化画图controller
     */
    private fun initPresenter() {
        // Construction, resetDrawing, setupDrawListeners and setupEditDialogListener run in this
        // fixed order, right after the gesture listeners are registered.
        presenter = DrawTextController(this, binding.drawView)
        presenter?.resetDrawing(this)
        presenter?.setupDrawListeners()
        presenter?.setupEditDialogListener()
    }


    /**
     * 初始化显示图片
     */
    private fun setupViewAndListeners() {
        //设置图片
        binding.drawView.setBitmap(sourceBitmap)

        // Runs after setBitmap, so the matrix reset applies to the image just set.
        presenter?.resetMatrix(true)
        binding.changeImage.setOnClickListener(this)
        binding.titleBar.backBtn.setOnClickListener(this)
        binding.drawType.setOnClickListener(this)
        binding.saveBtn.setOnClickListener(this)
        binding.resetBtn.setOnClickListener(this)
        binding.drawColor.setOnClickListener(this)

    }

    /**
     * 记录当前绘制状态
     */
    private fun setPhotoStatus(status: Int) {
        // The mode is stored on GestureState rather than in this activity, so any code that reads
        // GestureState.photoStatus sees the choice made here.
        GestureState.photoStatus = status
        LogUtil.d(TAG, "setPhotoStatus status" + GestureState.photoStatus)
    }

    private fun recycleBitmap() {
        // The null check plus clearing the field means a second call does nothing instead of
        // recycling twice.
        if (sourceBitmap != null) {
            sourceBitmap?.recycle()
            sourceBitmap = null
        }

    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The canvas is cleared for every result, including cancelled ones, before any branch is
        // picked.
        binding.drawView.resetCanvas()
        // Stays null if photoUri is null or opening fails. BitmapFactory.decodeStream(null)
        // returns null, so sourceBitmap becomes null in that case.
        var bitmap: InputStream? = null
        // 100 is the camera request from takePicture. The image was written to photoUri, not
        // returned in data.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            try {
                if (photoUri != null) {
                    bitmap = contentResolver.openInputStream(photoUri!!)
                }
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            }
            val decoded = BitmapFactory.decodeStream(bitmap)
            sourceBitmap = decoded
            if (decoded != null) {
                // sourceBitmap takes the startActionCrop result with the argument 1080, while the
                // uncropped decoded bitmap is what gets written to rotate.jpg.
                sourceBitmap = BitmapUtils.startActionCrop(
                    decoded,
                    1080
                )
                BitmapUtils.saveBitmap(this, "rotate.jpg", decoded);
            }

        } else if (requestCode == 101 || requestCode == 102) {
            // Codes 101 and 102 reload rotate.jpg whatever the resultCode is, and fall back to a
            // bundled drawable when it is missing.
            sourceBitmap = BitmapUtils.getBitmapFromLocal(this, "rotate.jpg")
            if (sourceBitmap == null) {
                sourceBitmap =
                    BitmapFactory.decodeResource(resources, R.drawable.image_secondfloor)
            }
        } else if (requestCode == 9162 && resultCode == Activity.RESULT_OK && data != null && data.data != null) {
            try {
                bitmap = contentResolver.openInputStream(data.data!!)
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            }
            val decoded = BitmapFactory.decodeStream(bitmap)
            sourceBitmap = decoded
            if (decoded != null) {

                sourceBitmap = BitmapUtils.startActionCrop(
                    decoded,
                    1080
                )
                BitmapUtils.saveBitmap(this, "rotate.jpg", decoded);
            }
        }

        // Runs after every branch, including unmatched codes, so any result resets the matrix and
        // state and reassigns the bitmap.
        presenter?.resetMatrix(true)
        presenter?.resetState()

        binding.drawView.setBitmap(sourceBitmap)


    }

    /**
     * Dispatches on the view id. Ids not listed fall through and do nothing.
     */
    override fun onClick(view: View) {
        val identifier = view.id
        when (identifier) {
            R.id.change_image -> requestStoragePermission()
            R.id.draw_type -> showDrawTypeDialog()
            // Restores the current sourceBitmap, which is the last loaded image, and resets the
            // controller.
            R.id.reset_btn -> {
                presenter?.resetMatrix(true)
                presenter?.resetState()
                binding.drawView.setBitmap(sourceBitmap)
            }
            R.id.back_btn -> finish()
            R.id.save_btn -> saveImage()
            R.id.draw_color -> showColorPicker()
        }
    }

    private fun takePicture() {
        LogUtil.d(TAG, "takePicture begin")
        val photoPath = FileUtils.NEWS_PICTURE
        //文件夹
        val file = File(photoPath)
        // Creates the target folder, including missing parents, before the camera tries to write
        // into it.
        if (!file.exists()) {
            file.mkdirs()
        }
        // 文件
        val fileName = photoPath + System.currentTimeMillis() + ".png"
        val mPhotoFile = File(fileName)
        //调用相机
        photoUri = FileProvider.getUriForFile(
            this@DrawActivity,
            packageName + ".file-provider",
            mPhotoFile
        )
        val intent = Intent("android.media.action.IMAGE_CAPTURE")
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        // EXTRA_OUTPUT tells the camera app to write the full image to photoUri.
        // FLAG_GRANT_READ_URI_PERMISSION is added to the intent along with it.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)

        startActivityForResult(intent, 100) //回调到onActivityResult方法中
        LogUtil.d(TAG, "takePicture end")
    }

    /**
     * 这里申请权限后显示选择图片dialog
     */

    private fun requestStoragePermission() {
        // A partial grant, where allGranted is false, only shows a toast. The chooser opens only
        // when every requested permission is granted.
        PermissionsUtils.getWriteStorage(this).request(object : PermissionCallback {
            override fun onGranted(permissions: List<String?>, allGranted: Boolean) {
                if (!allGranted) {
                    ToastUitls.showShortToast(
                        this@DrawActivity,
                        "图片操作需要读写权限"
                    )
                    return
                }
                showImageSourceChooser()
            }

            override fun onDenied(permissions: List<String?>, shouldRequest: Boolean) {
                super.onDenied(permissions, shouldRequest)
                ToastUitls.showShortToast(
                    this@DrawActivity,
                    "图片操作需要读写权限"
                )
            }
        })
    }

    /**
     * 显示图片来源选择
     */

    fun showImageSourceChooser() {
        val builder = AlertDialog.Builder(this@DrawActivity)
        // Positions are 0 for the gallery through Crop.pickImage, 1 for the camera after a
        // camera-permission request, and 2 to dismiss.
        builder.setItems(
            BaseR.array.select_album
        ) { di, position ->
            LogUtil.d(TAG, "which=" + position)
            when (position) {
                0 -> Crop.pickImage(this@DrawActivity)
                1 -> PermissionsUtils.getCameraStorage(this@DrawActivity).request(
                    object : PermissionCallback {
                        override fun onGranted(permissions: List<String?>, allGranted: Boolean) {
                            if (!allGranted) {
                                ToastUitls.showShortToast(
                                    this@DrawActivity,
                                    "拍照操作需要相机权限"
                                )
                                return
                            }
                            takePicture()
                        }

                        override fun onDenied(permissions: List<String?>, shouldRequest: Boolean) {
                            super.onDenied(permissions, shouldRequest)
                            ToastUitls.showShortToast(
                                this@DrawActivity,
                                "拍照操作需要相机权限"
                            )
                        }
                    })
                2 -> di.dismiss()
            }
        }
        builder.create().show()
    }


    private fun showDrawTypeDialog() {
        // The list and dialog are created together, so repeated clicks do not add duplicate
        // entries.
        if (drawListDialog == null) {
            drawTypes.add(
                DrawType(
                    1,
                    BaseR.drawable.ic_baseline_brush_24,
                    "滑动绘制一条直线",
                    "单击选中支持编辑修改"
                )
            )
            drawTypes.add(
                DrawType(
                    2,
                    BaseR.drawable.ic_baseline_signal_cellular_null_24,
                    "直线+单独一个点",
                    "单击选中支持编辑修改"
                )
            )
            drawTypes.add(
                DrawType(
                    3,
                    BaseR.drawable.ic_baseline_check_box_outline_blank_24,
                    "滑动绘制对角线",
                    "单击选中支持编辑修改"
                )
            )
            drawTypes.add(
                DrawType(
                    4,
                    BaseR.drawable.ic_baseline_panorama_fish_eye_24,
                    "滑动绘制对角线",
                    "单击选中支持编辑修改"
                )
            )
            drawTypes.add(
                DrawType(
                    5,
                    BaseR.drawable.ic_baseline_format_shapes_24,
                    "点击任意位置",
                    "单击选中支持编辑修改"
                )
            )
            drawListDialog = DrawListDialog(context, drawTypes)
        }
        // The listener is set again on every show, so selections always reach onSelectDraw.
        drawListDialog?.setOnSelectDrawListener(this)
        drawListDialog?.show()
    }


    /**
     * 显示取色器
     */

    private fun showColorPicker() {
        // Only the positive button applies a color. The selection listener and the cancel button
        // do nothing.
        ColorPickerDialogBuilder
            .with(this)
            .setTitle("画笔颜色")
            .initialColor(paintColor)
            .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
            .density(12)
            .setOnColorSelectedListener { selectedColor ->
            }
            .setPositiveButton(
                "确定"
            ) { dialog, selectedColor, allColors ->
                paintColor = selectedColor
                // One choice sets both the paint color and the text color.
                presenter?.setPaintColor(selectedColor)
                presenter?.setTextColor(selectedColor)
            }
            .setNegativeButton("取消") { dialog, which -> }
            .showColorEdit(true)
            .showAlphaSlider(false)
            .setColorEditTextColor(resources.getColor(R.color.editTextColor))
            .build()
            .show()
    }

    /**
     * 保存图片
     */
    private fun saveImage() {
        // The loading dialog is dismissed only inside the scan callback on the UI thread.
        showLoadingDialog(this)
        //需要绘修改后的View
        binding.drawView.invalidate()
        binding.drawView.isDrawingCacheEnabled = true
        // Copies the cache into an immutable ARGB_8888 bitmap. A null cache gives null here.
        val savedBitmap = binding.drawView.drawingCache?.copy(Bitmap.Config.ARGB_8888, false)
        // File writing and media scanning run off the main thread. savedBitmap is a copy of the
        // view's cache; sourceBitmap keeps the loaded image.
        Thread {
            if (savedBitmap == null) return@Thread
            // Appends a fixed subfolder to the directory from FileUtil.getDirName.
            val getDirName: String = FileUtil.getDirName(context) + "/标注大师/"
            // The file name comes from the time of day. For example, 14:05:09 gives
            // Image-14-05-09.png. The returned string is used as the path to scan.
            val saveDir: String =
                Utils.SaveImage(
                    savedBitmap, getDirName,
                    "Image-" + SimpleDateFormat("HH-mm-ss").format(Date()) + ".png"
                )
            // The scan callback runs off the main thread, so the tip, dialog dismissal and toast
            // are posted through runOnUiThread.
            MediaScannerConnection.scanFile(
                context, arrayOf(saveDir), arrayOf("image/*")
            ) { path, uri ->
                val i = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                i.data = uri
                sendBroadcast(i)
                // EntityStore is cleared only after the scan has completed.
                EntityStore.clear()
                runOnUiThread {
                    MessageTipBuilder.create(this@DrawActivity)
                        .setTitle("保存成功")
                        .setMessage("已保存到" + saveDir)
                        .setBackgroundColor(resources.getColor(R.color.success))
                        .show()
                    dismissLoadingDialog()
                    // Only the saved copy is recycled; sourceBitmap stays for reset.
                    savedBitmap.recycle()
                    ToastUitls.showShortToast(context, "保存成功")
                }
            }
        }.start()
    }


    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    public override fun onDestroy() {
        super.onDestroy()
        // Recycling happens after super.onDestroy, through the null-safe helper.
        recycleBitmap()
    }

    companion object {
        /**
         * Tag used for every LogUtil call in this class.
         */
        private val TAG: String = DrawActivity::class.java.simpleName
    }
}
