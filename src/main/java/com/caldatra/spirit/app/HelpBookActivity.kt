/*
 * Shows the user guide: a titled page whose content is the whole text of an asset file.
 */
package com.caldatra.spirit.app

import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityHelpBookBinding

/** The user guide (Settings › Help): the plain text of the asset help_book.txt. */
@Route(path = "/spirit/HelpBookActivity")
class HelpBookActivity : BaseVBActivity<ActivityHelpBookBinding>(R.layout.activity_help_book) {

    override fun initParams() {
        initBackButton()
        title = getString(R.string.read_me)
        initTitle()
        // use closes the reader even when reading fails; the file is read completely before the
        // text is set.
        binding.content.text = assets.open("help_book.txt").bufferedReader().use { it.readText() }
    }
}
