/*
 * Shows the game store under a back button and title, with one GameFragment placed in
 * game_container.
 */
package com.caldatra.spirit.app

import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityGameStoreLayoutBinding
import com.caldatra.spirit.fragment.GameFragment

/** The game store tile (太极游戏): the bundled games' grid of GameFragment. */
@Route(path = "/spirit/GameStoreActivity")
class GameStoreActivity :
    BaseVBActivity<ActivityGameStoreLayoutBinding>(R.layout.activity_game_store_layout) {

    override fun initParams() {
        initBackButton()
        title = getString(R.string.game_store_title)
        initTitle()
        // The check skips adding when game_container already holds a fragment, such as one
        // restored after recreation, so two GameFragments never stack; commitNow adds it at once.
        if (supportFragmentManager.findFragmentById(R.id.game_container) == null) {
            supportFragmentManager.beginTransaction().add(R.id.game_container, GameFragment()).commitNow()
        }
    }
}
