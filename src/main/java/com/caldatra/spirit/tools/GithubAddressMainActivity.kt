/*
 * On tap, takes the trimmed input and runs it through parse to produce a text of addresses.
 * Buttons copy that text or clear the input.
 */
package com.caldatra.spirit.tools

import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.utils.ClipboardUtil
import com.caldatra.base.utils.ToastUitls
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityGithubAddressMainBinding

/** Github地址解析: a GitHub page, file or raw address, written out as its other addresses. */
@Route(path = "/spirit/GithubAddressMainActivity")
class GithubAddressMainActivity :
    BaseVBActivity<ActivityGithubAddressMainBinding>(R.layout.activity_github_address_main) {
    override fun initParams() {
        initTitle()
        initBackButton()
        initFavoriteButton()
        binding.githubAddressParseBtn.setOnClickListener {
            binding.githubAddressResultTxt.text = parse(binding.githubAddressInputTxt.text.toString().trim())
        }
        binding.githubAddressCopyResultBtn.setOnClickListener {
            ClipboardUtil.copyToClipboard(this, binding.githubAddressResultTxt.text.toString())
            ToastUitls.showShortToast(this, "已复制到剪贴板")
        }
        binding.githubAddressClearInputBtn.setOnClickListener { binding.githubAddressInputTxt.setText("") }
    }

    private fun parse(url: String): String {
        // Blob pages and raw addresses carry the same four parts:
        // github.com/a/b/blob/main/src/x.kt gives owner a, repo b, branch main and path src/x.kt.
        val file = Regex("^(?:https?://)?github\\.com/([^/]+)/([^/]+)/blob/([^/]+)/(.+)$").find(url)
            ?: Regex("^(?:https?://)?raw\\.githubusercontent\\.com/([^/]+)/([^/]+)/([^/]+)/(.+)$").find(url)
        if (file != null) {
            val (owner, repo, branch, path) = file.destructured
            return "文件页面：https://github.com/$owner/$repo/blob/$branch/$path\n" +
                "原始文件：https://raw.githubusercontent.com/$owner/$repo/$branch/$path"
        }
        // The lazy name group drops a trailing .git, and the tree part is optional.
        // github.com/a/b.git gives name b with no branch, while github.com/a/b/tree/dev gives
        // branch dev.
        val repo = Regex("^(?:https?://)?github\\.com/([^/]+)/([^/]+?)(?:\\.git)?(?:/tree/([^/]+))?/?$").find(url)
            ?: return "不是GitHub地址"
        val (owner, name, branch) = repo.destructured
        // An unmatched group destructures to an empty string, so without a tree branch the zip
        // link uses HEAD.
        val ref = branch.ifEmpty { "HEAD" }
        return "仓库页面：https://github.com/$owner/$name\n" +
            "克隆地址：https://github.com/$owner/$name.git\n" +
            "源码压缩包：https://github.com/$owner/$name/archive/$ref.zip"
    }
}
