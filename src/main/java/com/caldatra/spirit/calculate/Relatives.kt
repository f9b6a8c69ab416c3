/*
 * Turns a chain of relation indexes into a readable chain and a title by walking a lookup table.
 * The table text is parsed once into a map from each title to ten cells, one per relation in NAMES
 * order. call starts from "我" and, for each step, replaces every current title with the cells
 * found for it, so an ambiguous cell such as "哥哥/弟弟/我" widens into several titles that are all
 * followed. bindKeys lets a screen edit a shared relation list in place and redraw after each
 * change.
 */
package com.caldatra.spirit.calculate

import android.view.View

/** What to call a relative reached by a chain of the ten relations, step by step from "我". */
object Relatives {
    /** The relations, in the order of every row of the table below. */
    val NAMES = listOf("爸爸", "妈妈", "老公", "老婆", "儿子", "女儿", "哥哥", "弟弟", "姐姐", "妹妹")

    /** A title, then what its 爸爸, 妈妈, ... 妹妹 are called; "/" parts several answers, an empty cell none. */
    private val table = """
        我:爸爸,妈妈,老公,老婆,儿子,女儿,哥哥,弟弟,姐姐,妹妹
        爸爸:爷爷,奶奶,,妈妈,哥哥/弟弟/我,姐姐/妹妹/我,伯父,叔叔,姑妈,姑妈
        妈妈:外公,外婆,爸爸,,哥哥/弟弟/我,姐姐/妹妹/我,舅舅,舅舅,姨妈,姨妈
        老公:公公,婆婆,,我,儿子,女儿,大伯子,小叔子,大姑子,小姑子
        老婆:岳父,岳母,我,,儿子,女儿,大舅子,小舅子,大姨子,小姨子
        儿子:我/老公,我/老婆,,儿媳,孙子,孙女,儿子,儿子,女儿,女儿
        女儿:我/老公,我/老婆,女婿,,外孙,外孙女,儿子,儿子,女儿,女儿
        哥哥:爸爸,妈妈,,嫂子,侄子,侄女,哥哥,哥哥/弟弟/我,姐姐,姐姐/妹妹/我
        弟弟:爸爸,妈妈,,弟媳,侄子,侄女,哥哥/弟弟/我,弟弟,姐姐/妹妹/我,妹妹
        姐姐:爸爸,妈妈,姐夫,,外甥,外甥女,哥哥,哥哥/弟弟/我,姐姐,姐姐/妹妹/我
        妹妹:爸爸,妈妈,妹夫,,外甥,外甥女,哥哥/弟弟/我,弟弟,姐姐/妹妹/我,妹妹
        爷爷:曾祖父,曾祖母,,奶奶,伯父/叔叔/爸爸,姑妈,伯祖父,叔祖父,姑奶奶,姑奶奶
        奶奶:外曾祖父,外曾祖母,爷爷,,伯父/叔叔/爸爸,姑妈,舅爷爷,舅爷爷,姨奶奶,姨奶奶
        外公:外曾祖父,外曾祖母,,外婆,舅舅,妈妈/姨妈,外伯祖父,外叔祖父,外姑奶奶,外姑奶奶
        外婆:外曾外祖父,外曾外祖母,外公,,舅舅,妈妈/姨妈,外舅公,外舅公,外姨婆,外姨婆
        伯父:爷爷,奶奶,,伯母,堂哥/堂弟,堂姐/堂妹,伯父,伯父/爸爸/叔叔,姑妈,姑妈
        叔叔:爷爷,奶奶,,婶婶,堂哥/堂弟,堂姐/堂妹,伯父/爸爸/叔叔,叔叔,姑妈,姑妈
        姑妈:爷爷,奶奶,姑父,,表哥/表弟,表姐/表妹,伯父/爸爸,爸爸/叔叔,姑妈,姑妈
        舅舅:外公,外婆,,舅妈,表哥/表弟,表姐/表妹,舅舅,舅舅,妈妈/姨妈,妈妈/姨妈
        姨妈:外公,外婆,姨父,,表哥/表弟,表姐/表妹,舅舅,舅舅,妈妈/姨妈,妈妈/姨妈
        公公:爷爷,奶奶,,婆婆,老公/大伯子/小叔子,大姑子/小姑子,伯父,叔叔,姑妈,姑妈
        婆婆:外公,外婆,公公,,老公/大伯子/小叔子,大姑子/小姑子,舅舅,舅舅,姨妈,姨妈
        岳父:爷爷,奶奶,,岳母,大舅子/小舅子,老婆/大姨子/小姨子,伯父,叔叔,姑妈,姑妈
        岳母:外公,外婆,岳父,,大舅子/小舅子,老婆/大姨子/小姨子,舅舅,舅舅,姨妈,姨妈
        孙子:儿子,儿媳,,孙媳妇,曾孙,曾孙女,孙子,孙子,孙女,孙女
        孙女:儿子,儿媳,孙女婿,,曾孙,曾孙女,孙子,孙子,孙女,孙女
        外孙:女婿,女儿,,外孙媳妇,外曾孙,外曾孙女,外孙,外孙,外孙女,外孙女
        外孙女:女婿,女儿,外孙女婿,,外曾孙,外曾孙女,外孙,外孙,外孙女,外孙女
        侄子:哥哥/弟弟,嫂子/弟媳,,侄媳妇,侄孙,侄孙女,侄子,侄子,侄女,侄女
        侄女:哥哥/弟弟,嫂子/弟媳,侄女婿,,侄孙,侄孙女,侄子,侄子,侄女,侄女
        外甥:姐夫/妹夫,姐姐/妹妹,,外甥媳妇,外甥孙,外甥孙女,外甥,外甥,外甥女,外甥女
        外甥女:姐夫/妹夫,姐姐/妹妹,外甥女婿,,外甥孙,外甥孙女,外甥,外甥,外甥女,外甥女
        儿媳:亲家公,亲家母,儿子,,孙子,孙女,,,,
        女婿:亲家公,亲家母,,女儿,外孙,外孙女,,,,
        嫂子:亲家公,亲家母,哥哥,,侄子,侄女,,,,
        弟媳:亲家公,亲家母,弟弟,,侄子,侄女,,,,
        姐夫:亲家公,亲家母,,姐姐,外甥,外甥女,,,,
        妹夫:亲家公,亲家母,,妹妹,外甥,外甥女,,,,
    """.trimIndent().lines().associate { line ->
        line.substringBefore(':') to line.substringAfter(':').split(',')
    }

    /** The chain as the user reads it, e.g. "我的爸爸的妈妈". */
    fun chain(relations: List<Int>) = relations.joinToString("") { "的" + NAMES[it] }.let { "我$it" }

    /**
     * Keys of a relatives screen: each of the ten keys (in NAMES order) adds its relation to the chain,
     * delete drops the last one, clear empties it; show is called after each.
     */
    fun bindKeys(keys: List<View>, delete: View, clear: View, relations: MutableList<Int>, show: () -> Unit) {
        // A key's position in keys is the relation index it adds, so keys must follow NAMES order.
        keys.forEachIndexed { relation, key ->
            key.setOnClickListener {
                relations.add(relation)
                show()
            }
        }
        delete.setOnClickListener {
            // Delete on an empty chain changes nothing, since removeLastOrNull returns null
            // instead of throwing.
            relations.removeLastOrNull()
            show()
        }
        clear.setOnClickListener {
            relations.clear()
            show()
        }
    }

    /** What to call the end of the chain; each of several possible titles is followed on. */
    fun call(relations: List<Int>): String {
        // Starts from "我", so an empty chain returns "我".
        var titles = listOf("我")
        for (relation in relations) {
            // Each title maps to its cell for this relation, split on "/" with empty cells
            // dropped; a title with no row of its own yields nothing. Example: 爸爸 then 儿子 gives
            // 哥哥, 弟弟 and 我, and a further 爸爸 gives 爸爸 for all three, which distinct collapses to
            // one.
            titles = titles.flatMap { title ->
                table[title]?.get(relation)?.split('/')?.filter { it.isNotEmpty() } ?: emptyList()
            }.distinct()
            // Stops as soon as no title survives, e.g. 儿媳 followed by 哥哥, whose cell is empty, or
            // a title such as 亲家公 that has no row.
            if (titles.isEmpty()) return "关系有点远，算不出来"
        }
        // Several surviving titles are shown together, e.g. "哥哥 / 弟弟 / 我".
        return titles.joinToString(" / ")
    }
}
