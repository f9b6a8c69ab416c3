/*
 * Shows a protractor screen that switches between a fixed background and a live camera preview.
 * initParams sets the camera-off look and wires the buttons. The camera button asks for camera
 * permission and, on a permanent grant, toggles the preview. Pause and resume are passed on to
 * previewView.
 */
package com.caldatra.spirit.sensor

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.utils.PermissionsUtils
import com.caldatra.base.utils.ToastUitls
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivitySecondProtractorBinding
import permission.PermissionCallback

@Route(path = "/spirit/ProtractorSecondActivity")
class ProtractorSecondActivity : BaseVBActivity<ActivitySecondProtractorBinding>(R.layout.activity_second_protractor){

    override fun initParams() {
        binding.previewView.visibility = View.INVISIBLE
        binding.btnCamera.setImageResource(R.drawable.common_btn_camera1)
        binding.bgView.setBackgroundResource(R.drawable.toolbox_bg_protractor1)
        // 初始化
        binding.btnCamera.setOnClickListener { requestCameraPermission() }

        initFavoriteButton()
        binding.btnClose.setOnClickListener { closePage() }

    }


    private fun toggleCamera(){
        //切换摄像头
        //切换按钮图标
        if (binding.previewView.visibility == View.VISIBLE){
            // Hiding changes only visibility, icon and background; the camera is opened and
            // previewed only on the way to visible.
            binding.previewView.visibility = View.INVISIBLE
            binding.btnCamera.setImageResource(R.drawable.common_btn_camera1)
            binding.bgView.setBackgroundResource(R.drawable.toolbox_bg_protractor1)
        }else{
            binding.previewView.visibility = View.VISIBLE
            binding.btnCamera.setImageResource(R.drawable.common_btn_camera2)
            binding.bgView.setBackgroundResource(R.drawable.toolbox_bg_protractor2)
            binding.previewView.openCamera()
            binding.previewView.startPreview()
        }
        //切换摄像头
    }
    private fun requestCameraPermission() {
        //申请摄像头权限
        PermissionsUtils.getCamera(this).request(object : PermissionCallback {
            override fun onDenied(permissions: MutableList<String>, permanent: Boolean) {
                super.onDenied(permissions, permanent)
                ToastUitls.showShortToast(this@ProtractorSecondActivity, "本操作需要相机权限")
            }
            override fun onGranted(permissions: MutableList<String>, permanent: Boolean) {
                // Only a grant with permanent true toggles the camera; a grant with permanent
                // false shows the same toast as a denial.
                if (permanent) {
                    toggleCamera()
                }else{
                    ToastUitls.showShortToast(this@ProtractorSecondActivity, "本操作需要相机权限")
                }
            }
        })
    }

    private fun closePage() {
        finish()
    }

    override fun onPause() {
        // previewView gets its pause before the superclass and its resume before
        // super.onPostResume, which keeps the camera in step with the activity.
        binding.previewView?.onPause()
        super.onPause()
    }

    override fun onPostResume() {
        binding.previewView?.onResume()
        super.onPostResume()
    }


}
