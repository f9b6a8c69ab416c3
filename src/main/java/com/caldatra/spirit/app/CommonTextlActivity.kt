/*
 * Shows a plain text file from the app's assets in a text view. The screen title and the asset
 * path come from the EXTRA_TITLE and EXTRA_URL intent extras. initParams must read the extras
 * before loading, because loadAssetContent uses url. The text view is filled only after the whole
 * file has been read into content.
 */
package com.caldatra.spirit.app

import android.content.res.AssetManager
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.R as BaseR
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityCommonTextBinding
import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader
import java.nio.charset.Charset

class CommonTextlActivity :
    BaseVBActivity<ActivityCommonTextBinding>(R.layout.activity_common_text) {

    companion object {

        private val TAG = CommonTextlActivity::class.java.simpleName

        //intent传递
        const val EXTRA_TITLE = "extra_title"
        //intent传递
        const val EXTRA_URL = "extra_url"
    }

    private var url: String? = null

    private var charset = Charset.forName("UTF-8")

    private var content: String = ""

    override fun initParams() {
        initBackButton()
        initDataHook()
        initTitle()
        loadAssetContent(url)
        binding.content.text = content
    }

    override fun initDataHook() {
        // The class has no title field of its own, so this sets the Activity's title, which
        // initTitle then reads back with getTitle.
        title = intent.getStringExtra(EXTRA_TITLE)
        url = intent.getStringExtra(EXTRA_URL)
    }

    override fun initTitle() {
        val title = findViewById<TextView>(BaseR.id.title_tv)
        title.visibility = View.VISIBLE
        title.text = getTitle()
    }

    private fun loadAssetContent(url: String?) {
        // A missing EXTRA_URL makes url!! throw, and a missing asset makes open throw. Both are
        // caught and printed, leaving content empty, so the screen shows no text instead of
        // crashing. For an asset with the lines "a" and "b", content ends as "a\nb\n".
        try {
            //获取AssetManager
            val am: AssetManager = resources.assets
            //打开file文件
            val `is`: InputStream = am.open(url!!)
            //创建一个InputStreamReader对象
            val isr = InputStreamReader(`is`)
            //将内容读入内存
            val br = BufferedReader(isr)
            var str: String?
            while ((br.readLine().also { str = it }) != null) {
                // readLine drops line breaks, so each line is followed by a newline; the
                // stream is never closed.
                content += str + "\n"
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
            onBackPressed()
            return true
        }

        return super.onKeyDown(keyCode, event)
    }

}
