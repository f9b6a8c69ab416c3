/*
 * Shows a list of heroes from an API and, below it, a list of skin images for the selected hero,
 * with a preview dialog that can save the chosen skin to storage. initParams asks ApiHttpUtils for
 * the hero list, and onHeroList fills recyclerview1 with the heroes and, while selectedIndex is
 * still 0, fills recyclerview2 with the first hero's skins. Tapping a hero rebuilds the skins into
 * skinList and sets a new adapter on recyclerview2. Tapping a skin opens the dialog, whose save
 * button requests write permission; once granted, WritePermissionCallback calls saveImage, which
 * downloads the bitmap, writes it on a worker thread and then runs a media scan. The activity
 * fields skinNames, currentSkin, selectedIndex and skinList are shared by the callback and both
 * adapters.
 */
package com.caldatra.spirit.photo

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiHttpUtils
import app.api.HeroListCallback
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.R as BaseR
import com.caldatra.base.utils.FileUtil
import com.caldatra.base.utils.PermissionsUtils
import com.caldatra.base.utils.ToastUitls
import com.caldatra.base.utils.Utils
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivitySgameBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.text.SimpleDateFormat
import java.util.Date
import com.bumptech.glide.request.target.SimpleTarget as BitmapResourceCallback
import com.bumptech.glide.request.transition.Transition
import permission.PermissionCallback
import tip.MessageTipBuilder

/**
 * Registered under this ARouter path, so other modules can open the screen by path string.
 */
@Route(path = "/spirit/SgameActivity")
class SgameActivity : BaseVBActivity<ActivitySgameBinding>(R.layout.activity_sgame), HeroListCallback {
    /**
     * Skin titles for one hero, from its pipe-separated skin_name value; assigned in onHeroList or
     * on a hero tap before any use.
     */
    private lateinit var skinNames: Array<String>
    /**
     * Position of the last tapped hero; while it is 0, onHeroList builds the skin list from the
     * first hero.
     */
    private var selectedIndex = 0
    /**
     * Scratch map for one skin entry; each loop gives it a fresh HashMap, because reusing one map
     * would make every list entry the same object showing the last skin.
     */
    private var currentSkin = HashMap<String, Any?>()
    /**
     * Backing list for recyclerview2 after a hero tap; cleared and refilled on each tap.
     */
    private val skinList = ArrayList<HashMap<String, Any?>>()

    override fun initParams() {
        initTitle()
        initBackButton()
        initFavoriteButton()

        // A very large view cache keeps bound items alive, so scrolling back does not rebind them
        // or reload their images, at the cost of memory.
        binding.recyclerview1.setItemViewCacheSize(9999)
        binding.recyclerview2.setItemViewCacheSize(9999)

        // The activity is passed both as context and as HeroListCallback, so the results come back
        // through onHeroList.
        ApiHttpUtils.fetchHeroList(this, this)

    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onHeroList(
        mListMap1: ArrayList<HashMap<String, Any?>>?,
        mListMap2: ArrayList<HashMap<String, Any?>>?
    ) {
        // mListMap2 holds the hero entries (ename, skin_name); mListMap1 is cleared below and
        // reused as the container for skin entries.
        binding.recyclerview1.adapter = mListMap2?.let { Recyclerview1Adapter(it) }
        binding.recyclerview1.adapter?.notifyDataSetChanged()

        if(selectedIndex==0){
            // The pattern escapes the pipe, which is a regex operator; dropLastWhile removes
            // trailing empty parts, so "A|B|C|" gives three names.
            skinNames = mListMap2?.get(0)?.get("skin_name")?.toString()?.split("\\|".toRegex())?.dropLastWhile { it.isEmpty() }
                ?.toTypedArray()!!

            currentSkin.clear()
            mListMap1?.clear()
            for (i in skinNames.indices) {
                currentSkin = HashMap()
                // The replace turns a number rendered as a double back into an integer id, e.g.
                // 105.0 becomes "105"; image numbers start at 1, so skin index 0 maps to
                // bigskin-1.
                currentSkin["img"] = ("https://game.gtimg.cn/images/yxzj/img201606/skin/hero-info/" +
                        mListMap2!![0]["ename"].toString().replace(".0", "") +
                        "/" + mListMap2[0]["ename"].toString().replace(".0", "") + "-bigskin-" + (i + 1) + ".jpg")
                currentSkin["name"] = skinNames[i]
                mListMap1?.add(currentSkin)
            }
            // A new adapter is built over the refilled list, replacing any earlier one.
            binding.recyclerview2.adapter = mListMap1?.let { Recyclerview2Adapter(it) }
            binding.recyclerview2.adapter?.notifyDataSetChanged()
        }

    }

    /**
     * Shows one avatar card per hero; a tap rebuilds the skin list for that hero.
     */
    inner class Recyclerview1Adapter(var data: ArrayList<HashMap<String, Any?>>) :
        androidx.recyclerview.widget.RecyclerView.Adapter<Recyclerview1Adapter.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            // Inflated without a parent, so the parent's layout params are not applied and are set
            // explicitly on the next line.
            val itemView = (parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.item_wz2, null)
            itemView.layoutParams = androidx.recyclerview.widget.RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            return ViewHolder(itemView)
        }

        inner class ViewHolder(itemView: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(itemView)

        @SuppressLint("RecyclerView")
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val cardview1 = holder.itemView.findViewById<MaterialCardView>(R.id.cardview1)
            val tp1 = holder.itemView.findViewById<ImageView>(R.id.tp1)
            /**
             * The avatar URL is derived from ename the same way as the skin URLs; thumbnail(0.1f)
             * shows a 10% size preview while the full image loads.
             */
            Glide.with(this@SgameActivity).load("https://game.gtimg.cn/images/yxzj/img201606/heroimg/" +
                    data[position]["ename"].toString().replace(".0", "") +
                    "/" + data[position]["ename"].toString().replace(".0", "") + ".jpg")
                .thumbnail( 0.1f).centerCrop().priority(Priority.IMMEDIATE)
                .into(
                    tp1)
            /**
             * The listener captures the position given at bind time, which is why the RecyclerView
             * lint warning is suppressed.
             */
            cardview1.setOnClickListener { _ ->
                selectedIndex=position
                // Any exception from a missing or odd entry is swallowed, leaving the previous
                // skin list on screen.
                try {
                    skinNames = data[position]["skin_name"].toString().split("\\|".toRegex()).dropLastWhile { it.isEmpty() }
                        .toTypedArray()

                    currentSkin.clear()
                    skinList.clear()

                    for (i in skinNames.indices) {
                        currentSkin = HashMap()
                        currentSkin["img"] = ("https://game.gtimg.cn/images/yxzj/img201606/skin/hero-info/" +
                                data[position]["ename"].toString().replace(".0", "") +
                                "/" + data[position]["ename"].toString().replace(".0", "") + "-bigskin-" + (i + 1) + ".jpg")
                        currentSkin["name"] = skinNames[i]
                        skinList.add(currentSkin)
                    }
                    // Each tap creates a fresh adapter over skinList instead of updating the
                    // existing one.
                    binding.recyclerview2.adapter = Recyclerview2Adapter(skinList)
                    binding.recyclerview2.adapter?.notifyDataSetChanged()
                } catch (_: Exception) {
                }
            }
        }

        override fun getItemCount(): Int {
            return data.size
        }
    }

    /**
     * Shows skin cards built from entries with "img" (URL) and "name" keys; a tap opens a preview
     * and save dialog.
     */
    @SuppressLint("RecyclerView")
    inner class Recyclerview2Adapter(var data: ArrayList<HashMap<String, Any?>>) :
        androidx.recyclerview.widget.RecyclerView.Adapter<Recyclerview2Adapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val itemView = (parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.item_wz1, null)
            itemView.layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            return ViewHolder(itemView)
        }

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

        /**
         * Keeps the adapter and the tapped position, so the skin saved after the permission result
         * is the one that was previewed.
         */
        inner class WritePermissionCallback(
            private val activity: SgameActivity,
            private val adapter: Recyclerview2Adapter,
            private val position: Int
        ) : PermissionCallback {
            override fun onDenied(permissions: List<String>, never: Boolean) {
                super.onDenied(permissions, never)
                ToastUitls.showShortToast(activity, "图片操作需要读写权限")
            }

            /**
             * Saving proceeds only when all requested permissions were granted; a partial grant
             * shows the same toast as a denial.
             */
            override fun onGranted(permissions: List<String>, all: Boolean) {
                if (!all) {
                    ToastUitls.showShortToast(activity, "图片操作需要读写权限")
                    return
                }
                // The URL is read from adapter data when permission arrives, and saveImage accepts
                // it untyped, as Glide loads it.
                adapter.data[position]["img"]?.let { activity.saveImage(it) }
            }
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val cardview1 = holder.itemView.findViewById<MaterialCardView>(R.id.cardview1)
            val tp1 = holder.itemView.findViewById<ImageView>(R.id.tp1)
            val txt1 = holder.itemView.findViewById<TextView>(R.id.txt1)
            // The name is stored as Any? and cast here; a null name leaves the text empty.
            txt1.text = data[position]["name"] as CharSequence?
            Glide.with(this@SgameActivity).load(data[position]["img"])
                .thumbnail( 0.1f).centerCrop().priority(Priority.IMMEDIATE)
                .into(
                    tp1)
            cardview1.setOnClickListener { _ ->
                val dialog = MaterialAlertDialogBuilder(this@SgameActivity).create()
                val view = View.inflate(this@SgameActivity, R.layout.dialog_tp, null)
                dialog.setView(view)
                dialog.show()

                val imageView = view.findViewById<ImageView>(R.id.imageView)
                // button1 acts as the cancel button and button2 as the save button, styled here in
                // code instead of in the layout.
                val qu = view.findViewById<MaterialButton>(R.id.button1)
                val baoc = view.findViewById<MaterialButton>(R.id.button2)
                qu.setText(BaseR.string.cancel)
                qu.setBackgroundColor(resources.getColor(R.color.itemBackColor))
                qu.setTextColor(resources.getColor(R.color.editTextColor))
                baoc.setText(BaseR.string.save)
                baoc.setBackgroundColor(resources.getColor(R.color.zts))
                baoc.setTextColor(resources.getColor(R.color.white))


                Glide.with(this@SgameActivity).load(data[position]["img"])
                    .thumbnail(0.1f)
                    .centerCrop()
                    .priority(Priority.IMMEDIATE)
                    .into(
                        imageView)

                qu.setOnClickListener {
                    dialog.dismiss()
                }
                // The dialog closes before the permission request, so the system prompt is not
                // shown over it.
                baoc.setOnClickListener {
                    dialog.dismiss()
                    PermissionsUtils.getWriteStorage(this@SgameActivity)
                        .request(WritePermissionCallback(this@SgameActivity, this, position))
                }

                // 设置弹窗的大小
                val window = dialog.window
                // The window attributes are adjusted after show(); the width is 90% of the screen
                // with integer division first, e.g. 1085 px gives 108 × 9 = 972 px.
                val layoutParams = window!!.attributes
                layoutParams.width = resources.displayMetrics.widthPixels / 10 * 9
                dialog.window!!.attributes = layoutParams
            }

        }

        override fun getItemCount(): Int {
            return data.size
        }
    }
    /**
     * Glide downloads the full bitmap into a custom target, and onResourceReady moves the file
     * write to a new thread to keep disk I/O off the caller.
     */
    private fun saveImage(url: Any) {
        try {
            Glide.with(this).asBitmap().load(url)
                .into(object : BitmapResourceCallback<Bitmap?>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
                        val thread = Thread {
                            // The name holds only hours, minutes and seconds, e.g. 14:05:09 gives
                            // "Image-14-05-09.png".
                            val format = SimpleDateFormat("HH-mm-ss")
                            val date = Date(System.currentTimeMillis())
                            val time = format.format(date)
                            val fileName ="Image-$time.png"

                            // The returned string is the saved file path, used both for the media
                            // scan and in the success message.
                            val str = Utils.SaveImage(
                                resource,
                                FileUtil.getDirName(this@SgameActivity) + "/王者荣耀图集/",
                                fileName
                            )
                            // The scan registers the new file with the media store; its completion
                            // callback then broadcasts the URI and shows the success tip with the
                            // path.
                            MediaScannerConnection.scanFile(
                                this@SgameActivity,
                                arrayOf(str),
                                null,
                            ) { path, uri ->
                                val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                                intent.data = uri
                                this@SgameActivity.sendBroadcast(intent)
                                MessageTipBuilder.create(
                                    this@SgameActivity
                                )
                                    .setTitle("保存成功")
                                    .setMessage("已保存到$str")
                                    .setBackgroundColor(
                                        resources.getColor(R.color.success)
                                    )
                                    .show()
                            }
                        }
                        thread.start()
                    }
                })
        } catch (_: java.lang.Exception) {
        }
    }
}
