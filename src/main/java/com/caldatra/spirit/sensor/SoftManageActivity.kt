/*
 * Lists installed packages and offers a menu for each app: show an info dialog, open the system
 * details screen, copy the APK to external storage, launch or uninstall. initParams loads the
 * package list into SoftInfoListViewAdapter. A child click on a row opens MenuDialog with a
 * MenuDialogListener bound to that row's PackageInfo. Saving first goes through a write-storage
 * permission request whose callback calls saveApk, and the two dialog fields are kept so onDestroy
 * can dismiss them.
 */
package com.caldatra.spirit.sensor

import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.adapter.SoftInfoListViewAdapter
import com.caldatra.base.utils.FileUtil
import com.caldatra.base.utils.PermissionsUtils
import com.caldatra.base.utils.ToastUitls
import com.caldatra.base.widget.listener.OnDialogListener
import com.caldatra.base.widget.utils.LogUtils
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivitySoftManagerLayoutBinding
import com.blankj.utilcode.util.AppUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import app.wifi.AppInfoDialog
import app.wifi.MenuDialog
import com.hjq.permissions.OnPermissionCallback
import tip.MessageTipBuilder
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException

@Route(path = "/spirit/SoftManageActivity")
class SoftManageActivity : BaseVBActivity<ActivitySoftManagerLayoutBinding>(R.layout.activity_soft_manager_layout) {

    /**
     * Replaced wholesale in initParams with the result of getInstalledPackages; the adapter
     * receives the same list.
     */
    var packageInfos: MutableList<PackageInfo> = arrayListOf();

    var adapter: SoftInfoListViewAdapter? = null

    val tag = "SoftManageActivity"

    /**
     * Holds the activity and one row's PackageInfo, which may be null, and each menu action reads
     * from it.
     */
    private class MenuDialogListener constructor (private val activity: SoftManageActivity, private val packageInfo: PackageInfo?): OnDialogListener {

        /**
         * @param position 选择的位置
         *
         * 1 应用信息
         * 2 保存Apk到本地
         * 3 打开应用
         */
        override fun selectMenu(position: Int) {
            // Positions run 0 to 4: 0 info dialog, 1 system settings, 2 save APK after write
            // permission, 3 launch, 4 uninstall. Any other value does nothing.
            when (position) {
                0 -> {
                    activity.renameDialog = AppInfoDialog(activity, this.packageInfo)
                    activity.renameDialog?.show()
                }

                1 -> {
                    // 应用信息
                    activity.openAppSettings(activity, this.packageInfo?.packageName)
                }

                2 -> {
                    // 保存Apk到本地
                    // 先申请读写权限
                    PermissionsUtils.getWriteStorage(activity).request(WritePermissionCallback(activity, packageInfo))

                }

                3 -> {
                    // 打开应用
                    this.packageInfo?.packageName?.let{
                        val context = activity
                        val packageManager = context.packageManager
                        // A package with no launch intent gives null and nothing is started.
                        // NEW_TASK replaces any flags already set on the intent.
                        val intent = packageManager.getLaunchIntentForPackage(it)
                        intent?.let {
                            it.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            context.startActivity(it)
                        }
                    }
                }

                4 -> {
                    AppUtils.uninstallApp(this.packageInfo?.packageName)
                }
            }
        }


        /// 写入SD卡的回调
        private class WritePermissionCallback(val activity: SoftManageActivity, val packageInfo: PackageInfo?) : OnPermissionCallback {
            override fun onGranted(permissions: MutableList<String>, permanent: Boolean) {
                // saveApk runs only when permanent is true; otherwise, and on denial, a toast asks
                // for read/write permission.
                if (permanent) {
                    packageInfo?.packageName?.let{
                        activity.saveApk(it)
                    }
                }else{
                    ToastUitls.showShortToast(activity, "需要读写权限")
                }
            }

            override fun onDenied(permissions: MutableList<String>, permanent: Boolean) {
                super.onDenied(permissions, permanent)
                ToastUitls.showShortToast(activity, "需要读写权限")
            }
        }
    }

    private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val packageInfo = (adapter.getItem(position) as PackageInfo?)
        // 弹起选项框
        menuDialog = MenuDialog(this)
        menuDialog?.listener = MenuDialogListener(this, packageInfo)
        menuDialog?.show()
    }

    override fun initParams() {
        initTitle()
        initBackButton()
        initFavoriteButton()

        // 获取所有已安装应用信息的 PackageInfo 对象
        val pm = packageManager
        // Flag 0 asks for no extra package details. These objects are the ones the menu later
        // hands to AppInfoDialog and, by name, to saveApk.
        val packageInfos = pm.getInstalledPackages(0)
        this.packageInfos = packageInfos

        adapter = SoftInfoListViewAdapter()
        adapter?. setData(packageInfos)
        binding.recyclerView.adapter = adapter

        adapter?.setOnItemChildClickListener{ baseQuickAdapter, view, i ->
            onItemChildClick(baseQuickAdapter, view, i)
        }
    }

    private fun saveApk(packageName: String){
        val pm = packageManager
        // The package is reloaded by name, so the copy reads the base APK path of the current
        // install.
        val packageInfo = pm.getPackageInfo(packageName, PackageManager.GET_META_DATA)
        val sourceDir = packageInfo.applicationInfo.sourceDir
        val targetDir = "${FileUtil.getDirName(this)}/apk/"
        // The target is the external storage root plus the app's dir name plus /apk/, created when
        // missing.
        if (!FileUtil.isExistFile(FileUtil.getExternalStorageDir() + targetDir)){
            //创建路径
            FileUtil.makeDir(FileUtil.getExternalStorageDir() + targetDir)
        }
        //复制文件到本地
        val targetDirFile = FileUtil.getExternalStorageDir() + targetDir
        val targetFile = File(targetDirFile)
        // The file is named after the app label, so two apps with the same label write to the same
        // file, and the later copy replaces the earlier one.
        val targetFileName = "${packageInfo.applicationInfo.loadLabel(pm)}.apk"
        val targetFileObj = File(targetFile, targetFileName)
        try {
            val sourceFile = File(sourceDir)
            val sourceInStream = FileInputStream(sourceFile)
            val targetOutStream = FileOutputStream(targetFileObj)
            // Streams are closed only after the copy returns. An IOException is logged and no
            // success tip is shown.
            sourceInStream.copyTo(targetOutStream)
            sourceInStream.close()
            targetOutStream.close()
            MessageTipBuilder.create(this).setTitle("保存成功").setMessage("已保存到$targetFileObj").setBackgroundColor(
                resources.getColor(
                    R.color.success
                )
            ).show()
            LogUtils.d(tag, "APK file saved successfully.")

        } catch (e: IOException) {
            e.printStackTrace()
            LogUtils.e(tag, "Failed to save APK file.")
        }
        // Runs after both the success path and the IOException path.
        dismissLoadingDialog()

    }

    private var renameDialog: AppInfoDialog? = null
    private var menuDialog: MenuDialog? = null

    /**
     * Dismisses any dialog still held after the superclass teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
        renameDialog?.dismiss()
        menuDialog?.dismiss()

    }

    fun openAppSettings(context: Context, packageName: String?) {
        val intent = Intent()
        // NEW_TASK lets this start from any Context passed in, and the package: URI selects which
        // app's details screen opens.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        val uri = Uri.fromParts("package", packageName, null)
        intent.data = uri
        context.startActivity(intent)
    }
}
