/*
 * Both lists are nullable; ApiHttpUtils passes a fresh empty list first and the parsed heroes
 * second.
 */
package app.api

/**
 * Receives the hero list: the first list is a scratch list the receiver may refill, the second
 * holds one map per hero (ename, cname, skin_name ...).
 */
interface HeroListCallback {
    fun onHeroList(mListMap1: ArrayList<HashMap<String, Any?>>?, mListMap2: ArrayList<HashMap<String, Any?>>?)
}
