package com.caldatra.spirit.photo

import android.content.Intent
import android.media.MediaScannerConnection
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.utils.FileUtil
import com.caldatra.base.utils.PermissionsUtils
import com.caldatra.base.utils.ToastUitls
import com.caldatra.base.utils.Utils
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityAvatarMakeBinding
import com.yalantis.ucrop.UCrop
import permission.PermissionCallback
import tip.MessageTipBuilder
import java.text.SimpleDateFormat
import java.util.Date

/**
 * 头像制作：选一张图片，裁成正方形头像并保存
 */
@Route(path = "/spirit/AvatarMakeActivity")
class AvatarMakeActivity : BaseVBActivity<ActivityAvatarMakeBinding>(R.layout.activity_avatar_make) {

    private val requestCode = 101

    override fun initParams() {
        initTitle()
        initBackButton()
        initFavoriteButton()
        binding.xztp.setOnClickListener {
            PermissionsUtils.getWriteStorage(this).request(object : PermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    if (!all) {
                        ToastUitls.showShortToast(this@AvatarMakeActivity, "图片操作需要读写权限")
                        return
                    }
                    startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), requestCode)
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    super.onDenied(permissions, never)
                    ToastUitls.showShortToast(this@AvatarMakeActivity, "图片操作需要读写权限")
                }
            })
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == this.requestCode && resultCode == RESULT_OK && data?.data != null) {
            val path = FileUtil.convertUriToFilePath(applicationContext, data.data) ?: return
            Utils.startUCrop(this, path, 1f, 1f)
        } else if (requestCode == UCrop.REQUEST_CROP && resultCode == RESULT_OK && data != null) {
            val cropped = UCrop.getOutput(data)?.path ?: return
            val avatar = FileUtil.decodeSampleBitmapFromPath(cropped, 1024, 1024) ?: return
            binding.avatarImage.setImageBitmap(avatar)
            val saved = Utils.SaveImage(avatar, FileUtil.getDirName(this) + "/头像制作/",
                "Avatar-" + SimpleDateFormat("HH-mm-ss").format(Date()) + ".png")
            if (saved == null) {
                ToastUitls.showShortToast(this, "保存失败")
                return
            }
            binding.tplj.text = saved
            MediaScannerConnection.scanFile(this, arrayOf(saved), arrayOf("image/*"), null)
            MessageTipBuilder.create(this).setTitle("保存成功").setMessage("已保存到$saved")
                .setBackgroundColor(resources.getColor(R.color.success)).show()
        } else if (resultCode == UCrop.RESULT_ERROR) {
            ToastUitls.showShortToast(this, "裁剪失败")
        }
    }
}
