/*
 * Shows a list of vertical wallpapers fetched from the wallpaper API and lets the user preview,
 * set or save each one. On start, the list response is decoded in several Gson passes into
 * VerticalBean items for the adapter, while a loading dialog covers the request. A stored
 * imageType preference decides whether thumb or img urls are used in the preview dialog, and a
 * button flips it. Set and save go through Glide bitmap targets, which reach back into this
 * activity for context, wallpaperUri and dismissLoadingDialog.
 */
package com.caldatra.spirit.photo

import android.content.Context
import android.net.Uri
import android.view.View
import android.widget.ImageView
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.bean.wall.WallpagerVerticalRes
import com.caldatra.base.utils.SPUtil
import com.caldatra.base.utils.ToastUitls
import com.caldatra.base.widget.utils.LogUtils
import com.caldatra.spirit.R
import com.caldatra.spirit.adapter.LightWallVerticalListViewAdapter
import com.caldatra.spirit.databinding.ActivityVerticalWallpaperBinding
import com.caldatra.spirit.okhttp.ApiHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observer
import io.reactivex.schedulers.Schedulers

@Route(path = "/spirit/WallpaperVerticalActivity")
class WallpaperVerticalActivity : BaseVBActivity<ActivityVerticalWallpaperBinding>(R.layout.activity_vertical_wallpaper) {

    private val tag = WallpaperVerticalActivity::class.java.simpleName
    /**
     * Set to this activity in initParams; the save targets read it to find the app directory.
     */
    var context: Context? = null
    private val adapter = LightWallVerticalListViewAdapter()
    /**
     * Last image inserted into MediaStore by a wallpaper target; the next set-wallpaper call
     * deletes it first.
     */
    var wallpaperUri: Uri? = null

    override fun initParams() {
        initTitle()
        initFavoriteButton()
        initBackButton()
        context = this
        binding.recyclerView.setItemViewCacheSize(9999)
        binding.recyclerView.adapter = adapter
        // Stays up until the stream completes, errors or a response fails to decode.
        showLoadingDialog(this)
        ApiHolder.wallpaperApi?.getVerticals()?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())?.subscribe(object : Observer<String> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(next: String) {
                    try {
                        // The body is decoded to a generic map first; the res entry is then turned
                        // back into JSON and decoded again into typed objects.
                        val model = Gson().fromJson<Any>(next, object : TypeToken<HashMap<String, Any>>() {}.type) as HashMap<String, Any>
                        LogUtils.d(tag, "model model$model")
                        val res =
                            Gson().fromJson<Any>(Gson().toJson(model["res"]), object :
                                TypeToken<WallpagerVerticalRes>() {}.type) as WallpagerVerticalRes
                        val data =
                            Gson().fromJson<Any>(Gson().toJson(model["res"]), object :
                                TypeToken<HashMap<String, Any>>() {}.type) as
                                    HashMap<String, Any>
                        LogUtils.d(tag, "model model xx$data  $res")
                        // Same round trip one level deeper: for a body whose res object holds a
                        // vertical array, the items of that array become the typed list.
                        val list =
                            Gson().fromJson<Any>(Gson().toJson(data["vertical"]), object :
                                TypeToken<ArrayList<WallpagerVerticalRes.VerticalBean>>() {}.type) as
                                    ArrayList<WallpagerVerticalRes.VerticalBean>
                        LogUtils.d(tag, "model model" + list.size)
                        adapter.setList(list)
                    } catch (e: Exception) {
                        // Any decode or cast failure ends loading and leaves the adapter's current
                        // list as it was.
                        dismissLoadingDialog()
                    }
                }

                override fun onError(e: Throwable) {
                    dismissLoadingDialog()

                }

                override fun onComplete() {
                    dismissLoadingDialog()
                }

            })


        // A tap opens the preview dialog for that row's item.
        adapter.setOnItemClickListener { baseQuickAdapter, view, position ->
            val res = adapter.getItem(position) as WallpagerVerticalRes.VerticalBean;
            showWallpaperDialog(res)
        }

        // A stored "0" means thumb urls; any other value, including the empty default, means img
        // urls. The label names the mode a tap switches to.
        if (SPUtil.get("imageType", "") == "0") {
            binding.switchButton.text = "切换高清"
        } else {
            binding.switchButton.text = "切换默认"
        }
        binding.switchButton.setOnClickListener {

            if (SPUtil.get("imageType", "") == "0") {
                SPUtil.save("imageType", "1")
                binding.switchButton.text = "切换默认"
            } else {
                SPUtil.save("imageType", "0")
                binding.switchButton.text = "切换高清"
            }

            // Rebinds every row after the preference changes.
            adapter.notifyDataSetChanged()

        }
    }


    private fun showWallpaperDialog(res: WallpagerVerticalRes.VerticalBean) {

        val builder = MaterialAlertDialogBuilder(this)
        val dialog = builder.create()
        // 加载自定义视图
        val dialogView = View.inflate(this, R.layout.dialog_tp_hor, null)
        // Window attributes are set to the full display width and height in pixels.
        val params = dialog.window?.attributes
        // 设置Dialog宽高
        params?.width = resources.displayMetrics.widthPixels
        params?.height = resources.displayMetrics.heightPixels
        dialog.window?.attributes = params
        // 将显示内容的View添加到Dialog中
        dialog.setView(dialogView)
        // 显示Dialog
        dialog.show()

        val imageView = dialogView.findViewById<ImageView>(R.id.imageView)
        val button = dialogView.findViewById<MaterialButton>(R.id.button1)
        val button2 = dialogView.findViewById<MaterialButton>(R.id.button2)
        button.text = "设置壁纸"
        button.setBackgroundColor(resources.getColor(R.color.zts))
        button.setTextColor(resources.getColor(R.color.white))
        button2.text = "保存图片"
        button2.setBackgroundColor(resources.getColor(R.color.zts))
        button2.setTextColor(resources.getColor(R.color.white))

        // The preview and both buttons use the same url, read from the preference when the dialog
        // opens.
        if (SPUtil.get("imageType", "") == "0") {
            Glide.with(this)
                .load(res.thumb)
                .thumbnail(0.1f)
                .centerCrop()
                .priority(Priority.IMMEDIATE)
                .into(imageView)
            //设置壁纸
            button.setOnClickListener {
                // The preview dialog closes first; the target closes the loading dialog once the
                // bitmap is handled.
                dialog.dismiss()
                showLoadingDialog(this)
                Glide.with(this).asBitmap().load(res.thumb).into(SetWallpaperTarget(this))
            }
            //保存图片
            button2.setOnClickListener {
                dialog.dismiss()
                showLoadingDialog(this)
                try {
                    // it is the clicked button; the target uses its context to show the success
                    // tip.
                    Glide.with(this).asBitmap().load(res.thumb).into(SaveImageTarget(this, it))
                } catch (e: java.lang.Exception) {
                    // Only errors thrown while starting the request land here; failures inside the
                    // target's save thread are not caught.
                    ToastUitls.showShortToast(context, "保存失败")
                    dismissLoadingDialog()
                }

            }
        } else {
            Glide.with(this)
                .load(res.img)
                .thumbnail(0.1f)
                .centerCrop()
                .priority(Priority.IMMEDIATE)
                .into(imageView)
            //设置壁纸
            button.setOnClickListener {
                dialog.dismiss()
                showLoadingDialog(this)
                Glide.with(this).asBitmap().load(res.img).into(SetWallpaperTarget(this))
            }
            //保存图片
            button2.setOnClickListener {
                dialog.dismiss()
                showLoadingDialog(this)
                try {
                    // The img branch saves through SaveImageAltTarget, whose code matches
                    // SaveImageTarget.
                    Glide.with(this).asBitmap().load(res.img)
                        .into(SaveImageAltTarget(this, it))
                } catch (e: java.lang.Exception) {
                    ToastUitls.showShortToast(context, "保存失败")
                    dismissLoadingDialog()
                }
            }
        }


    }


}
