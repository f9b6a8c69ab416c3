package com.caldatra.spirit.normal

import android.media.MediaScannerConnection
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.utils.FileUtil
import com.caldatra.base.utils.PermissionsUtils
import com.caldatra.base.utils.ToastUitls
import com.caldatra.base.utils.Utils
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityDrawLayoutBinding
import com.caldatra.spirit.widget.PaletteView
import permission.PermissionCallback
import tip.MessageTipBuilder
import java.text.SimpleDateFormat
import java.util.Date

/**
 * 简易画板：手指在画板上画，可切换画笔和橡皮，撤销、重做、清空，并保存成图片
 */
@Route(path = "/spirit/EasyDrawActivity")
class EasyDrawActivity : BaseVBActivity<ActivityDrawLayoutBinding>(R.layout.activity_draw_layout), PaletteView.UndoRedoCallback {

    override fun initParams() {
        initTitle()
        initBackButton()
        initFavoriteButton()
        binding.paletteView.setCallback(this)
        binding.undo.setOnClickListener { binding.paletteView.undo() }
        binding.redo.setOnClickListener { binding.paletteView.redo() }
        binding.pen.setOnClickListener { binding.paletteView.setMode(PaletteView.Mode.DRAW) }
        binding.eraser.setOnClickListener { binding.paletteView.setMode(PaletteView.Mode.ERASER) }
        binding.clear.setOnClickListener { binding.paletteView.clear() }
        binding.save.setOnClickListener {
            PermissionsUtils.getWriteStorage(this).request(object : PermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    if (!all) {
                        ToastUitls.showShortToast(this@EasyDrawActivity, "本操作需要读写权限")
                        return
                    }
                    save()
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    super.onDenied(permissions, never)
                    ToastUitls.showShortToast(this@EasyDrawActivity, "本操作需要读写权限")
                }
            })
        }
        onUndoRedoStatusChanged()
    }

    override fun onUndoRedoStatusChanged() {
        binding.undo.isEnabled = !binding.paletteView.strokes.isNullOrEmpty()
        binding.redo.isEnabled = !binding.paletteView.undoneStrokes.isNullOrEmpty()
    }

    private fun save() {
        binding.paletteView.isDrawingCacheEnabled = true
        val saved = Utils.SaveImage(binding.paletteView.drawingBitmap, FileUtil.getDirName(this) + "/简易画板/",
            "Image-" + SimpleDateFormat("HH-mm-ss").format(Date()) + ".png")
        binding.paletteView.isDrawingCacheEnabled = false
        if (saved == null) {
            ToastUitls.showShortToast(this, "保存失败")
            return
        }
        MediaScannerConnection.scanFile(this, arrayOf(saved), arrayOf("image/*"), null)
        MessageTipBuilder.create(this).setTitle("保存成功").setMessage("已保存到$saved")
            .setBackgroundColor(resources.getColor(R.color.success)).show()
    }
}
