/*
 * Shows a full-screen camera preview in a SurfaceView, lets a switch turn the preview on and off,
 * and adds or removes this tool's entry in a stored tool list. onPreInit goes full screen and asks
 * for camera permission. A full grant calls startSurface, which opens the camera at once if the
 * surface exists, or else registers this activity as the surface callback so surfaceCreated opens
 * it. The isSurfaceCreated flag links these paths. onPause and closeAndFinish stop the preview and
 * close the driver, and onResume calls startSurface again.
 */
package com.caldatra.spirit.tools

import android.content.res.Configuration
import android.os.Build
import android.view.OrientationEventListener
import android.view.SurfaceHolder
import android.view.View
import android.view.WindowManager
import android.widget.CompoundButton
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBNoSensorActivity
import com.caldatra.base.R as BaseR
import com.caldatra.base.event.EventUtils
import com.caldatra.base.model.SensorEntity
import com.caldatra.base.utils.ColorChangeUtils
import com.caldatra.base.utils.PermissionsUtils
import com.caldatra.base.utils.SensorUtils
import com.caldatra.base.utils.ShareMyToolUtils
import com.caldatra.base.utils.ToastUitls
import com.caldatra.base.utils.camera.CameraManager
import com.caldatra.base.utils.sp.ShareThemeUtils
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityProtractorBinding
import com.blankj.utilcode.util.LogUtils
import com.hjq.permissions.OnPermissionCallback
import java.io.IOException

@Route(path = "/spirit/ProtractorActivity")
class ProtractorActivity : BaseVBNoSensorActivity<ActivityProtractorBinding>(R.layout.activity_protractor), SurfaceHolder.Callback, CompoundButton.OnCheckedChangeListener {

    private val TAG = ProtractorActivity::class.java.simpleName
    /**
     * Set true only in surfaceCreated and cleared in onPreInit and surfaceDestroyed; startSurface
     * reads it to choose between opening the camera now and waiting for the surface callback.
     */
    private var isSurfaceCreated = false
    private var mOrientation = 0
    private var orientationListener: OrientationEventListener? = null

    /**
     * Appends the current entity with no duplicate check, so repeated calls store repeated
     * entries, then writes the list back to storage.
     */
    override fun addToMyTools() {
        //我的工具 集合尾部插入工具
        val arraylist = ShareMyToolUtils.getInstance()?.myTools
        val mTool = SensorUtils.getInstance().sensorEntity
        arraylist?.add(mTool)
        ShareMyToolUtils.getInstance()?.myTools = arraylist
    }

    /**
     * Returns early when the current entity's aroute is null, so nothing is removed in that case.
     */
    override fun removeFromMyTools() {
        val arraylist = ShareMyToolUtils.getInstance()?.myTools
        val mTool = SensorUtils.getInstance().sensorEntity
        if (mTool.aroute == null) return

        //移除（有匹配，取最后一个匹配项）
        var thesame: SensorEntity? = null
        if (arraylist != null) {
            // Every entry is scanned and the last one whose name or aroute matches, ignoring case,
            // wins: with matches at indexes 1 and 4, the entry at 4 is chosen and the one at 1
            // stays.
            for (num in arraylist.indices) {
                if (mTool.name.equals(arraylist[num].name, true) || mTool.aroute.equals(arraylist[num].aroute, true)) {
                    thesame = arraylist[num]
                }
            }
            if (thesame != null) arraylist.remove(thesame)
            // The list is written back even when no entry matched.
            ShareMyToolUtils.getInstance()?.myTools = arraylist
        }
    }


    /**
     * Called after permission is granted, from onResume and when the switch turns on.
     */
    private fun startSurface() {
        //权限允许后，开始照相
        val surfaceHolder: SurfaceHolder = binding.surfaceView.holder
        if (isSurfaceCreated) {
            openCamera(surfaceHolder)
        } else {
            surfaceHolder.addCallback(this)
            surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS)
        }
    }

    /**
     * Stops the preview before closing the driver; because of ?. both calls are skipped when
     * CameraManager.get() returns null.
     */
    private fun stopCamera() {
        CameraManager.get()?.stopPreview()
        CameraManager.get()?.closeDriver()
    }

    override fun onPreInit() {
        setFullScreenWindow()
        // The preview starts only when every requested permission is granted; a denial or a
        // partial grant shows a toast and leaves the preview off.
        PermissionsUtils.getCamera(this).request(object : OnPermissionCallback {

            override fun onDenied(permissions: List<String>, never: Boolean) {
                super.onDenied(permissions, never)
                ToastUitls.showShortToast(this@ProtractorActivity, "本操作需要相机权限")
            }

            override fun onGranted(permissions: List<String>, all: Boolean) {
                if (!all) {
                    //权限未全部通过
                    ToastUitls.showShortToast(this@ProtractorActivity, "本操作需要相机权限")
                } else {
                    startSurface()
                }
            }

        })
        CameraManager.init(application) // 初始化 CameraManager
        isSurfaceCreated = false


        //监听 开关 状态 改变
        binding.cameraSwitch.setOnCheckedChangeListener(this)
        //关闭
        binding.closeButton.setOnClickListener {
            closeAndFinish()
        }

        updateButtonColor()

        // Sorts sensor angles into two buckets: 45 to 224 gives 0, and any other value gives 1.
        // For example, 90 gives 0, while 300 and the unknown value -1 both give 1.
        orientationListener = object : OrientationEventListener(this) {
            override fun onOrientationChanged(orientation: Int) {
                mOrientation = if (orientation in 45..134 || orientation in 135..224) {
                    0
                } else {
                    1
                }
                LogUtils.i(TAG, "onOrientationChanged mOrientation  $mOrientation")
            }
        }.apply { enable() }
        EventUtils.refreshMainBlackEvent(1)
        initFavoriteButton()
    }

    /**
     * Text is white for every theme except White, which uses black text on its white background;
     * any unmatched theme colour falls back to the light blue background.
     */
    private fun updateButtonColor() {
        //根据主题色设置按钮背景
        val nowColor = ShareThemeUtils.getIconColor(this)
        binding.closeButton.setTextColor(resources.getColor(BaseR.color.svg_white))
        if (nowColor == ColorChangeUtils.Blue) {
            binding.closeButton.setBackgroundResource(BaseR.drawable.corners_add_all_5_bg_blue)
        } else if (nowColor == ColorChangeUtils.Orange) {
            binding.closeButton.setBackgroundResource(BaseR.drawable.corners_add_all_5_bg_orange)
        } else if (nowColor == ColorChangeUtils.White) {
            binding.closeButton.setBackgroundResource(BaseR.drawable.corners_add_all_5_bg_white)
            binding.closeButton.setTextColor(resources.getColor(BaseR.color.svg_black))
        } else if (nowColor == ColorChangeUtils.Gold) {
            binding.closeButton.setBackgroundResource(BaseR.drawable.corners_add_all_5_bg_gold)
        } else if (nowColor == ColorChangeUtils.Red) {
            binding.closeButton.setBackgroundResource(BaseR.drawable.corners_add_all_5_bg_red)
        } else if (nowColor == ColorChangeUtils.Green) {
            binding.closeButton.setBackgroundResource(BaseR.drawable.corners_add_all_5_bg_green)
        } else {
            binding.closeButton.setBackgroundResource(BaseR.drawable.corners_add_all_5_bg_light_blue)
        }
    }


    /**
     * On API 28 and above, the short-edges cutout mode lets the window draw into the cutout area;
     * the attributes are assigned back so the changed mode takes effect.
     */
    private fun setFullScreenWindow() {
        val window = window ?: return
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        window.decorView.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_FULLSCREEN)
        val lp = window.attributes
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }
        window.attributes = lp
    }

    /**
     * Also called from onDestroy, so stopCamera can run a second time after onPause has already
     * run it.
     */
    fun closeAndFinish() {
        stopCamera()
        finish()
    }

    /**
     * Hiding the SurfaceView with GONE goes together with stopping the camera, and showing it goes
     * with startSurface.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            binding.surfaceView.visibility = View.VISIBLE
            startSurface()
        } else {
            binding.surfaceView.visibility = View.GONE
            stopCamera()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        val orientation: Int = newConfig.orientation  // 获取屏幕方向
        super.onConfigurationChanged(newConfig)
    }

    override fun onDestroy() {
        closeAndFinish()
        orientationListener?.disable()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        stopCamera()
    }

    /**
     * startSurface reopens the camera directly only if the surface survived the pause; otherwise
     * it waits for surfaceCreated.
     */
    override fun onResume() {
        super.onResume()
        EventUtils.refreshMainBlackEvent(1)
        startSurface()
    }

    /**
     * IOException and RuntimeException from openDriver are caught and ignored, so a failed open
     * leaves a blank preview and shows no message.
     */
    private fun openCamera(surfaceHolder: SurfaceHolder) {
        try {
            CameraManager.get()?.openDriver(surfaceHolder)
        } catch (ioe: IOException) {
            return
        } catch (e: RuntimeException) {
            return
        }
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        // This guard opens the camera only once for each surface lifetime.
        if (!isSurfaceCreated) {
            isSurfaceCreated = true
            openCamera(holder)
        }
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {

    }

    /**
     * Clearing the flag makes the next startSurface wait for a new surface instead of opening on a
     * destroyed one.
     */
    override fun surfaceDestroyed(holder: SurfaceHolder) {
        isSurfaceCreated = false
    }
}
