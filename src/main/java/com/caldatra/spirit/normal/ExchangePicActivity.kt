package com.caldatra.spirit.normal

import android.app.WallpaperManager
import android.graphics.Bitmap
import app.playback.WallpaperLoader
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.utils.ToastUitls
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityExchangePicBinding
import tip.MessageTipBuilder
import java.io.IOException

/**
 * 壁纸互换：把锁屏壁纸设为桌面壁纸，或把桌面壁纸设为锁屏壁纸
 */
@Route(path = "/spirit/ExchangePicActivity")
class ExchangePicActivity : BaseVBActivity<ActivityExchangePicBinding>(R.layout.activity_exchange_pic) {

    override fun initParams() {
        initTitle()
        initBackButton()
        showWallpapers()
        binding.exchangeWall.setOnClickListener {
            apply(WallpaperLoader.getLockWallpaper(this), WallpaperManager.FLAG_SYSTEM, "已将锁屏壁纸设为桌面壁纸")
        }
        binding.exchangeLock.setOnClickListener {
            apply(WallpaperLoader.getSystemWallpaper(this), WallpaperManager.FLAG_LOCK, "已将桌面壁纸设为锁屏壁纸")
        }
    }

    private fun showWallpapers() {
        binding.wallImage.setImageBitmap(WallpaperLoader.getSystemWallpaper(this))
        binding.lockImage.setImageBitmap(WallpaperLoader.getLockWallpaper(this))
    }

    private fun apply(bitmap: Bitmap?, which: Int, done: String) {
        if (bitmap == null) {
            ToastUitls.showShortToast(this, "读取不到壁纸，请授予存储权限")
            return
        }
        try {
            WallpaperManager.getInstance(this).setBitmap(bitmap, null, true, which)
        } catch (e: IOException) {
            ToastUitls.showShortToast(this, "设置壁纸失败")
            return
        }
        showWallpapers()
        MessageTipBuilder.create(this).setTitle("设置成功").setMessage(done)
            .setBackgroundColor(resources.getColor(R.color.success)).show()
    }
}
