/*
 * Shows the interstitial with a given percent chance.
 */
package ads.random

import android.app.Activity
import ads.InterstitialAdManager
import kotlin.random.Random

object RandomInterstitialHelper {
fun showWithChance(activity: Activity, chance: Int = 50) {
    val randomValue = Random.nextInt(100)
    "RandomTKATInterstitial: randomValue:$randomValue,random:$chance"
    // Random.nextInt(100) returns 0 to 99, so chance 50 shows for 50 of the 100 values. A chance
    // of 0 or less never shows, and 100 or more always does.
    if (randomValue < chance) {
        InterstitialAdManager.show(activity)
    }
}
}
