/*
 * Holds one lazily created, shared catalog of SensorEntity records sorted into many ArrayList
 * groups. The private constructor builds the catalog once and getters hand it out. Callers start
 * with getInstance, whose first run executes the constructor and fills the game, tool, web-link
 * and theme lists; every later call returns that same object. Getters return the live list fields,
 * not copies, so a caller that adds, removes or reorders entries changes what every other caller
 * sees. getMineArrayList is the one getter that rebuilds its list on each call, from
 * ShareMyToolUtils, and sensorEntity is a single shared slot that callers read and write.
 */
package com.caldatra.base.utils;

import com.caldatra.base.R;
import com.caldatra.base.model.SensorEntity;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The only constructor is private, so instances come solely from getInstance, and all state lives
 * in instance fields of that one object. No method except getMineArrayList modifies a list. Once
 * built, the catalog lists last as long as that object does, changed only by what callers do
 * through the returned references.
 */
public class SensorUtils {

    /**
     * Per-instance string holding the simple class name, "SensorUtils"; it is not static, so it is
     * assigned when the single instance is constructed.
     */
    private String TAG = SensorUtils.class.getSimpleName();
    /**
     * Set by getInstance on its first call and never reset in this class. It is null until then,
     * and afterwards it always points to the one object whose constructor filled the lists.
     */
    private static SensorUtils instance;
    /**
     * Single shared slot with no initial value, so getSensorEntity returns null until some caller
     * runs setSensorEntity. Because every caller of getInstance reaches the same object, a value
     * one caller stores replaces whatever another stored; nothing here copies or checks it.
     */
    private SensorEntity sensorEntity;

    /**
     * arrayList1 to arrayList6 start empty and the constructor adds nothing to them. Their
     * contents come only from callers that modify the lists returned by getArrayList1 through
     * getArrayList6, so a fresh instance hands back six empty lists.
     */
    private ArrayList<SensorEntity> arrayList1 = new ArrayList<SensorEntity>();
    private ArrayList<SensorEntity> arrayList2 = new ArrayList<SensorEntity>();
    private ArrayList<SensorEntity> arrayList3 = new ArrayList<SensorEntity>();
    private ArrayList<SensorEntity> arrayList4 = new ArrayList<SensorEntity>();
    private ArrayList<SensorEntity> arrayList5 = new ArrayList<SensorEntity>();
    private ArrayList<SensorEntity> arrayList6 = new ArrayList<SensorEntity>();
    /**
     * webList1 to webList8 are all filled by the constructor, with 32, 15, 9, 8, 13, 22, 31 and 11
     * entries in that order.
     */
    private ArrayList<SensorEntity> webList1 = new ArrayList<SensorEntity>();
    private ArrayList<SensorEntity> webList2 = new ArrayList<SensorEntity>();
    private ArrayList<SensorEntity> webList3 = new ArrayList<SensorEntity>();
    private ArrayList<SensorEntity> webList4 = new ArrayList<SensorEntity>();
    private ArrayList<SensorEntity> webList5 = new ArrayList<SensorEntity>();
    private ArrayList<SensorEntity> webList6 = new ArrayList<SensorEntity>();
    private ArrayList<SensorEntity> webList7 = new ArrayList<SensorEntity>();
    private ArrayList<SensorEntity> webList8 = new ArrayList<SensorEntity>();

    /**
     * themeList1 to themeList4 are filled by the constructor with entries routed to
     * /base/ThemeFullWebViewActivity (18, 21, 21 and 11 entries); themeList5 and themeList6
     * receive nothing there and start empty.
     */
    private ArrayList<SensorEntity> themeList1 = new ArrayList<SensorEntity>();
    private ArrayList<SensorEntity> themeList2 = new ArrayList<SensorEntity>();
    private ArrayList<SensorEntity> themeList3 = new ArrayList<SensorEntity>();
    private ArrayList<SensorEntity> themeList4 = new ArrayList<SensorEntity>();
    private ArrayList<SensorEntity> themeList5 = new ArrayList<SensorEntity>();
    private ArrayList<SensorEntity> themeList6 = new ArrayList<SensorEntity>();
    /**
     * arrayList99, like wikiArrayList and otherArrayList further down, gets no entries in the
     * constructor, so it holds only what callers put into it.
     */
    private ArrayList<SensorEntity> arrayList99 = new ArrayList<SensorEntity>();
    /**
     * 32 game entries built in their own block; it overlaps with gameList1 and gameList6 but is
     * not their union.
     */
    private ArrayList<SensorEntity> gameArrayList = new ArrayList<SensorEntity>();
    /**
     * Of gameList1 to gameList6, the constructor fills only gameList1, gameList4 and gameList6
     * (31, 15 and 5 entries); gameList2, gameList3 and gameList5 start empty.
     */
    private ArrayList<SensorEntity> gameList1 = new ArrayList<SensorEntity>();
    private ArrayList<SensorEntity> gameList2 = new ArrayList<SensorEntity>();
    private ArrayList<SensorEntity> gameList3 = new ArrayList<SensorEntity>();
    private ArrayList<SensorEntity> gameList4 = new ArrayList<SensorEntity>();
    private ArrayList<SensorEntity> gameList5 = new ArrayList<SensorEntity>();
    private ArrayList<SensorEntity> gameList6 = new ArrayList<SensorEntity>();
    /**
     * 34 tool entries, appended right after the game blocks and before the web-link groups.
     */
    private ArrayList<SensorEntity> webStoreArrayList = new ArrayList<SensorEntity>();
    /**
     * Neither this list nor otherArrayList on the next line receives entries during construction.
     */
    private ArrayList<SensorEntity> wikiArrayList = new ArrayList<SensorEntity>();
    private ArrayList<SensorEntity> otherArrayList = new ArrayList<SensorEntity>();
    /**
     * Reused container for getMineArrayList. It is cleared and refilled on every call, so its
     * contents are only as fresh as the latest call, and anything a caller adds to it is gone
     * after the next call.
     */
    private ArrayList<SensorEntity> mineArrayList = new ArrayList<SensorEntity>();

    /**
     * Maps String keys to Integer values. Nothing in this class puts into it, so it starts empty,
     * and getBitmapHash exposes the live map for callers to fill and read.
     */
    private HashMap<String, Integer> bitmapHash = new HashMap<>();

    /**
     * Runs once, from getInstance, and builds the whole catalog inline: 329 SensorEntity objects
     * are created and appended to 17 lists in a fixed sequence, so the first caller of getInstance
     * pays that cost on its own thread. Every entry is a new object even when the same title or
     * path appears in another list, so a mutation of one entry stays with that object. Appending
     * with add keeps insertion order, which is the order each getter's list iterates.
     */
    private SensorUtils( ) {

        /**
         * 游 戏 添 加
         */
        gameList1.add(new SensorEntity(0, R.mipmap.trans, "0hh1", "/base/GameFullWebViewActivity", 1, 1, "", 0, 9, "0hh1/index.html"));
        // Each game entry passes ten arguments in the same order: an int, the icon resource
        // R.mipmap.trans, the title, a route string, two ints, an empty string, an int, a ninth
        // int and a relative path ending in index.html. In gameList1 the sixth argument is always
        // 1, the seventh always empty, the eighth always 0 and the ninth always 9. Only the first
        // int, fifth int, title, route and path change from entry to entry.
        gameList1.add(new SensorEntity(1, R.mipmap.trans, "2048", "/base/GameWebViewActivity", 1, 1, "", 0, 9, "2048/index.html"));
        gameList1.add(new SensorEntity(2, R.mipmap.trans, "2048(新)", "/base/GameWebViewActivity", 1, 1, "", 0, 9, "2024/index.html"));
        gameList1.add(new SensorEntity(3, R.mipmap.trans, "保护堆芯", "/base/GameFullWebViewActivity", 1, 1, "", 0, 9, "baohuduixin/index.html"));
        // In gameList1 the fifth argument is 0 only on /base/GameFullWebViewActivity entries such
        // as this one, konglongkuaipao and migong. Other entries with that same route carry 1, so
        // the route alone does not determine this value.
        gameList1.add(new SensorEntity(7, R.mipmap.trans, "躲避小球", "/base/GameFullWebViewActivity", 0, 1, "", 0, 9, "duobixiaoqiu/index.html"));
        gameList1.add(new SensorEntity(9, R.mipmap.trans, "盖楼", "/base/GameFullWebViewActivity", 1, 1, "", 0, 9, "gaitalou/index.html"));
        gameList1.add(new SensorEntity(10, R.mipmap.trans, "过桥", "/base/GameFullWebViewActivity", 1, 1, "", 0, 9, "guoqiao/index.html"));
        gameList1.add(new SensorEntity(12, R.mipmap.trans, "见缝插针", "/base/GameFullWebViewActivity", 1, 1, "", 0, 9, "jianfengchazhen/index.html"));
        gameList1.add(new SensorEntity(14, R.mipmap.trans, "魔方", "/base/GameWebViewActivity", 1, 1, "", 0, 9, "mofang/index.html"));
        gameList1.add(new SensorEntity(15, R.mipmap.trans, "切积木", "/base/GameFullWebViewActivity", 1, 1, "", 0, 9, "qiejimu/index.html"));
        gameList1.add(new SensorEntity(16, R.mipmap.trans, "贪吃蛇", "/base/GameFullWebViewActivity", 1, 1, "", 0, 9, "tanchishe/index.html"));
        gameList1.add(new SensorEntity(18, R.mipmap.trans, "像素鸟", "/base/GameFullWebViewActivity", 1, 1, "", 0, 9, "xiangsuniao/index.html"));
        gameList1.add(new SensorEntity(19, R.mipmap.trans, "旋转六边形", "/base/GameWebViewActivity", 1, 1, "", 0, 9, "xuanzhuanliubianxing/index.html"));
        // Entries are not in ascending order of the first int: this 13 follows 19 and precedes 20.
        // Code that needs order by that value must sort, because the list keeps insertion order.
        gameList1.add(new SensorEntity(13, R.mipmap.trans, "恐龙快跑", "/base/GameFullWebViewActivity", 0, 1, "", 0, 9, "konglongkuaipao/index.html"));
        gameList1.add(new SensorEntity(20, R.mipmap.trans, "一个也不能死", "/base/GameFullWebViewActivity", 1, 1, "", 0, 9, "yigedoubunengsi/index.html"));
        gameList1.add(new SensorEntity(23, R.mipmap.trans, "最强眼力", "/base/GameWebViewActivity", 1, 1, "", 0, 9, "zuiqiangyanli/index.html"));
        gameList1.add(new SensorEntity(24, R.mipmap.trans, "扫雷", "/base/GameFullWebViewActivity", 1, 1, "", 0, 9, "saolei/index.html"));
        gameList1.add(new SensorEntity(27, R.mipmap.trans, "迷宫", "/base/GameFullWebViewActivity", 0, 1, "", 0, 9, "migong/index.html"));
        gameList1.add(new SensorEntity(34, R.mipmap.trans, "石头剪刀布", "/base/GameWebViewActivity", 1, 1, "", 0, 9, "guessing/index.html"));
        gameList1.add(new SensorEntity(11, R.mipmap.trans, "黑白棋", "/base/GameWebViewActivity", 1, 1, "", 0, 9, "heibaiqi/index.html"));
        gameList1.add(new SensorEntity(21, R.mipmap.trans, "纸牌记忆游戏", "/base/GameWebViewActivity", 1, 1, "", 0, 9, "zhipaijiyiyouxi/index.html"));
        gameList1.add(new SensorEntity(22, R.mipmap.trans, "投骰子", "/base/GameWebViewActivity", 1, 1, "", 0, 9, "zhitouzi/index.html"));
        // First ints are not a cross-list key. Here 28 goes with animalchess/index.html, while
        // gameArrayList gives 28 to doudizhu/index.html; likewise 33 marks three different paths
        // in gameList1 but winsaolei/index.html in gameArrayList. Matching entries between lists
        // needs the route and path, not this number.
        gameList1.add(new SensorEntity(28, R.mipmap.trans, "赣极方棋", "/base/GameWebViewActivity", 1, 1, "", 0, 9, "animalchess/index.html"));
        gameList1.add(new SensorEntity(30, R.mipmap.trans, "圈圈叉叉", "/base/GameFullWebViewActivity", 1, 1, "", 0, 9, "circlefork/index.html"));
        gameList1.add(new SensorEntity(34, R.mipmap.trans, "石头剪刀布", "/base/GameWebViewActivity", 1, 1, "", 0, 9, "guessing/index.html"));
        // 30 also appears on circlefork/index.html two entries above. Within gameList1 the values
        // 30, 33 and 34 each occur more than once, so a HashMap keyed on the first int would keep
        // only the last entry put for each of them.
        gameList1.add(new SensorEntity(30, R.mipmap.trans, "同色果冻跳跃", "/base/GameFullWebViewActivity", 0, 1, "", 0, 9, "colorjumping/index.html"));
        gameList1.add(new SensorEntity(33, R.mipmap.trans, "变色弹珠跳台阶", "/base/GameFullWebViewActivity", 0, 1, "", 0, 9, "jumpchangecolor/index.html"));
        gameList1.add(new SensorEntity(33, R.mipmap.trans, "管道拼接", "/base/GameFullWebViewActivity", 0, 1, "", 0, 9, "pipeline/index.html"));
        gameList1.add(new SensorEntity(33, R.mipmap.trans, "打地鼠", "/base/GameFullWebViewActivity", 1, 1, "", 0, 9, "hitmouse/index.html"));
        gameList1.add(new SensorEntity(8, R.mipmap.trans, "飞机躲避障碍", "/base/GameFullWebViewActivity", 0, 1, "", 0, 9, "feijiduobizhangai/index.html"));
        gameList1.add(new SensorEntity(29, R.mipmap.trans, "超级英雄宝石方块", "/base/GameFullWebViewActivity", 0, 1, "", 0, 9, "herogemblocks/index.html"));
        // gameList4 switches to a second route family, /base/WebFullCommonActivity or
        // /base/WebCommonActivity, and uses 99 as the ninth argument. The other fields follow the
        // gameList1 layout, with eighth argument 0 and a relative index.html path.
        gameList4.add(new SensorEntity(34, R.mipmap.trans, "捕鱼达人", "/base/WebFullCommonActivity", 0, 1, "", 0, 99, "catchfinish/index.html"));
        gameList4.add(new SensorEntity(35, R.mipmap.trans, "赛车漂移", "/base/WebFullCommonActivity", 0, 1, "", 0, 99, "racinggame/index.html"));
        gameList4.add(new SensorEntity(36, R.mipmap.trans, "精品赛车", "/base/WebFullCommonActivity", 0, 1, "", 0, 99, "racegame/index.html"));
        gameList4.add(new SensorEntity(37, R.mipmap.trans, "保护气球上升", "/base/WebCommonActivity", 1, 1, "", 0, 99, "protectiveballoon/index.html"));
        gameList4.add(new SensorEntity(38, R.mipmap.trans, "沙滩足球射击", "/base/WebFullCommonActivity", 0, 1, "", 0, 99, "beachsoccer/index.html"));
        // 37 is reused by every entry from this one to the end of gameList4, and by the entry two
        // lines up. As a result, the 15 gameList4 entries carry only five distinct first ints: 34,
        // 35, 36, 37 and 38.
        gameList4.add(new SensorEntity(37, R.mipmap.trans, "保护热气球", "/base/WebCommonActivity", 1, 1, "", 0, 99, "protectinghotballoons/index.html"));
        gameList4.add(new SensorEntity(37, R.mipmap.trans, "奔跑吧兔子", "/base/WebCommonActivity", 1, 1, "", 0, 99, "rabbitrun/index.html"));
        gameList4.add(new SensorEntity(37, R.mipmap.trans, "大脚车吃金币", "/base/WebFullCommonActivity", 0, 1, "", 0, 99, "monstertruck/index.html"));
        // In gameList4 the fifth int is 1 on every /base/WebCommonActivity entry, but also here
        // and on fruitcutting/index.html, which both use /base/WebFullCommonActivity. The value
        // therefore does not follow the route name.
        gameList4.add(new SensorEntity(37, R.mipmap.trans, "疯狂赛车躲避", "/base/WebFullCommonActivity", 1, 1, "", 0, 99, "crazyracing/index.html"));
        gameList4.add(new SensorEntity(37, R.mipmap.trans, "卡通飞机", "/base/WebCommonActivity", 1, 1, "", 0, 99, "cartoonaircraft/index.html"));
        gameList4.add(new SensorEntity(37, R.mipmap.trans, "汽车轮胎滚动", "/base/WebFullCommonActivity", 0, 1, "", 0, 99, "rollingcar/index.html"));
        gameList4.add(new SensorEntity(37, R.mipmap.trans, "热血足球", "/base/WebFullCommonActivity", 0, 1, "", 0, 99, "soccerwave/index.html"));
        gameList4.add(new SensorEntity(37, R.mipmap.trans, "射击鸭子", "/base/WebFullCommonActivity", 0, 1, "", 0, 99, "shootingducks/index.html"));
        gameList4.add(new SensorEntity(37, R.mipmap.trans, "切水果大师", "/base/WebFullCommonActivity", 1, 1, "", 0, 99, "fruitcutting/index.html"));
        gameList4.add(new SensorEntity(37, R.mipmap.trans, "樱木花道投篮", "/base/WebCommonActivity", 1, 1, "", 0, 99, "sakuragi/index.html"));
        // gameList6 holds five entries, all on /base/GameFullWebViewActivity with ninth argument
        // 9. Each of its paths (doumao, windlion, weiqingwa, flyingcarrot, catchrabbit) also
        // appears in gameArrayList with the same first int, but as a separate object.
        gameList6.add(new SensorEntity(4, R.mipmap.trans, "逗猫", "/base/GameFullWebViewActivity", 1, 1, "", 0, 9, "doumao/index.html"));
        gameList6.add(new SensorEntity(5, R.mipmap.trans, "爱吹风的小狮子", "/base/GameFullWebViewActivity", 1, 1, "", 0, 9, "windlion/index.html"));
        gameList6.add(new SensorEntity(17, R.mipmap.trans, "喂青蛙", "/base/GameFullWebViewActivity", 1, 1, "", 0, 9, "weiqingwa/index.html"));
        gameList6.add(new SensorEntity(25, R.mipmap.trans, "飞吧胡萝卜", "/base/GameFullWebViewActivity", 0, 1, "", 0, 9, "flyingcarrot/index.html"));
        gameList6.add(new SensorEntity(26, R.mipmap.trans, "大灰狼追小白兔", "/base/GameFullWebViewActivity", 0, 1, "", 0, 9, "catchrabbit/index.html"));

        // gameArrayList is built independently rather than by joining gameList1 and gameList6. It
        // repeats many of their entries as fresh objects, lacks some gameList1 paths such as
        // hitmouse/index.html and guessing/index.html, and has paths found in no other list, such
        // as 2048small/index.html, 2048jun/index.html, winsaolei/index.html and
        // doudizhu/index.html. A change meant for several game lists has to be made in each one.
        gameArrayList.add(new SensorEntity(0, R.mipmap.trans, "0hh1", "/base/GameFullWebViewActivity", 1, 1, "", 0, 9, "0hh1/index.html"));
        gameArrayList.add(new SensorEntity(1, R.mipmap.trans, "2048", "/base/GameWebViewActivity", 1, 1, "", 0, 9, "2048/index.html"));
        gameArrayList.add(new SensorEntity(2, R.mipmap.trans, "2048(新)", "/base/GameWebViewActivity", 1, 1, "", 0, 9, "2024/index.html"));
        // The first int 31 placed at index 3 shows that position and number diverge early: index 3
        // here is not first int 3, which follows at index 5.
        gameArrayList.add(new SensorEntity(31, R.mipmap.trans, "2048横屏版", "/base/GameFullWebViewActivity", 0, 1, "", 0, 9, "2048small/index.html"));
        gameArrayList.add(new SensorEntity(32, R.mipmap.trans, "2048军旗版", "/base/GameWebViewActivity", 1, 1, "", 0, 9, "2048jun/index.html"));
        gameArrayList.add(new SensorEntity(3, R.mipmap.trans, "保护堆芯", "/base/GameFullWebViewActivity", 1, 1, "", 0, 9, "baohuduixin/index.html"));
        gameArrayList.add(new SensorEntity(4, R.mipmap.trans, "逗猫", "/base/GameFullWebViewActivity", 1, 1, "", 0, 9, "doumao/index.html"));
        gameArrayList.add(new SensorEntity(5, R.mipmap.trans, "爱吹风的小狮子", "/base/GameFullWebViewActivity", 1, 1, "", 0, 9, "windlion/index.html"));
        gameArrayList.add(new SensorEntity(7, R.mipmap.trans, "躲避小球", "/base/GameFullWebViewActivity", 0, 1, "", 0, 9, "duobixiaoqiu/index.html"));
        gameArrayList.add(new SensorEntity(8, R.mipmap.trans, "飞机躲避障碍", "/base/GameFullWebViewActivity", 0, 1, "", 0, 9, "feijiduobizhangai/index.html"));
        gameArrayList.add(new SensorEntity(9, R.mipmap.trans, "盖楼", "/base/GameFullWebViewActivity", 1, 1, "", 0, 9, "gaitalou/index.html"));
        gameArrayList.add(new SensorEntity(10, R.mipmap.trans, "过桥", "/base/GameFullWebViewActivity", 1, 1, "", 0, 9, "guoqiao/index.html"));
        gameArrayList.add(new SensorEntity(11, R.mipmap.trans, "黑白棋", "/base/GameWebViewActivity", 1, 1, "", 0, 9, "heibaiqi/index.html"));
        gameArrayList.add(new SensorEntity(12, R.mipmap.trans, "见缝插针", "/base/GameFullWebViewActivity", 1, 1, "", 0, 9, "jianfengchazhen/index.html"));
        gameArrayList.add(new SensorEntity(13, R.mipmap.trans, "恐龙快跑", "/base/GameFullWebViewActivity", 0, 1, "", 0, 9, "konglongkuaipao/index.html"));
        gameArrayList.add(new SensorEntity(14, R.mipmap.trans, "魔方", "/base/GameWebViewActivity", 1, 1, "", 0, 9, "mofang/index.html"));
        gameArrayList.add(new SensorEntity(15, R.mipmap.trans, "切积木", "/base/GameFullWebViewActivity", 1, 1, "", 0, 9, "qiejimu/index.html"));
        gameArrayList.add(new SensorEntity(16, R.mipmap.trans, "贪吃蛇", "/base/GameFullWebViewActivity", 1, 1, "", 0, 9, "tanchishe/index.html"));
        gameArrayList.add(new SensorEntity(17, R.mipmap.trans, "喂青蛙", "/base/GameFullWebViewActivity", 1, 1, "", 0, 9, "weiqingwa/index.html"));
        gameArrayList.add(new SensorEntity(18, R.mipmap.trans, "像素鸟", "/base/GameFullWebViewActivity", 1, 1, "", 0, 9, "xiangsuniao/index.html"));
        gameArrayList.add(new SensorEntity(19, R.mipmap.trans, "旋转六边形", "/base/GameWebViewActivity", 1, 1, "", 0, 9, "xuanzhuanliubianxing/index.html"));
        gameArrayList.add(new SensorEntity(20, R.mipmap.trans, "一个也不能死", "/base/GameFullWebViewActivity", 1, 1, "", 0, 9, "yigedoubunengsi/index.html"));
        gameArrayList.add(new SensorEntity(21, R.mipmap.trans, "纸牌记忆游戏", "/base/GameWebViewActivity", 1, 1, "", 0, 9, "zhipaijiyiyouxi/index.html"));
        gameArrayList.add(new SensorEntity(22, R.mipmap.trans, "投骰子", "/base/GameWebViewActivity", 1, 1, "", 0, 9, "zhitouzi/index.html"));
        gameArrayList.add(new SensorEntity(23, R.mipmap.trans, "最强眼力", "/base/GameWebViewActivity", 1, 1, "", 0, 9, "zuiqiangyanli/index.html"));
        gameArrayList.add(new SensorEntity(24, R.mipmap.trans, "扫雷", "/base/GameFullWebViewActivity", 1, 1, "", 0, 9, "saolei/index.html"));
        // Every first int in gameArrayList is distinct, covering 0 to 33 with 6 and 30 absent,
        // unlike in gameList1 and gameList4. This 33 sits between 24 and 25, so the list is still
        // not sorted by that value.
        gameArrayList.add(new SensorEntity(33, R.mipmap.trans, "windows扫雷", "/base/GameFullWebViewActivity", 0, 1, "", 0, 9, "winsaolei/index.html"));

        gameArrayList.add(new SensorEntity(25, R.mipmap.trans, "飞吧胡萝卜", "/base/GameFullWebViewActivity", 0, 1, "", 0, 9, "flyingcarrot/index.html"));
        gameArrayList.add(new SensorEntity(26, R.mipmap.trans, "大灰狼追小白兔", "/base/GameFullWebViewActivity", 0, 1, "", 0, 9, "catchrabbit/index.html"));
        gameArrayList.add(new SensorEntity(27, R.mipmap.trans, "迷宫", "/base/GameFullWebViewActivity", 0, 1, "", 0, 9, "migong/index.html"));
        gameArrayList.add(new SensorEntity(28, R.mipmap.trans, "简易斗地主", "/base/GameFullWebViewActivity", 0, 1, "", 0, 9, "doudizhu/index.html"));
        // herogemblocks/index.html carries first int 29 here exactly as in gameList1, one of the
        // cases where the number does match across lists, though this cannot be relied on in
        // general.
        gameArrayList.add(new SensorEntity(29, R.mipmap.trans, "超级英雄宝石方块", "/base/GameFullWebViewActivity", 0, 1, "", 0, 9, "herogemblocks/index.html"));
        /**
         * 小  工  具
         */
        webStoreArrayList.add(new SensorEntity(0, R.mipmap.trans, "帮小忙", "/base/WikiWebViewByLoadingActivity", 1, 1, "", 1, 3, "https://tool.browser.qq.com/"));
        // Tool entries keep the ten-argument shape but change the fixed values: route
        // /base/WikiWebViewByLoadingActivity for all, fifth and sixth arguments 1, eighth 1 and
        // ninth 3. The last argument is a full web address instead of a relative index.html path.
        webStoreArrayList.add(new SensorEntity(1, R.mipmap.trans, "一个木函", "/base/WikiWebViewByLoadingActivity", 1, 1, "", 1, 3, "https://ol.woobx.cn"));
        webStoreArrayList.add(new SensorEntity(2, R.mipmap.trans, "logo设计", "/base/WikiWebViewByLoadingActivity", 1, 1, "", 1, 3, "https://www.uugai.com"));
        webStoreArrayList.add(new SensorEntity(3, R.mipmap.trans, "急救指南", "/base/WikiWebViewByLoadingActivity", 1, 1, "", 1, 3, "https://m.youlai.cn/jijiu"));
        webStoreArrayList.add(new SensorEntity(4, R.mipmap.trans, "放假安排", "/base/WikiWebViewByLoadingActivity", 1, 1, "", 1, 3, "https://tool.lu/holiday"));
        webStoreArrayList.add(new SensorEntity(5, R.mipmap.trans, "有道翻译", "/base/WikiWebViewByLoadingActivity", 1, 1, "", 1, 3, "https://www.youdao.com/m/"));
        webStoreArrayList.add(new SensorEntity(6, R.mipmap.trans, "以图搜图", "/base/WikiWebViewByLoadingActivity", 1, 1, "", 1, 3, "https://pic.sogou.com/"));
        webStoreArrayList.add(new SensorEntity(7, R.mipmap.trans, "常用电话大全", "/base/WikiWebViewByLoadingActivity", 1, 1, "", 1, 3, "https://www.iamwawa.cn/dianhua.html"));
        webStoreArrayList.add(new SensorEntity(8, R.mipmap.trans, "电影票房", "/base/WikiWebViewByLoadingActivity", 1, 1, "", 1, 3, "https://piaofang.maoyan.com/dashboard"));
        webStoreArrayList.add(new SensorEntity(9, R.mipmap.trans, "一个图文", "/base/WikiWebViewByLoadingActivity", 1, 1, "", 1, 3, "http://m.wufazhuce.com/one"));
        webStoreArrayList.add(new SensorEntity(10, R.mipmap.trans, "台风动态", "/base/WikiWebViewByLoadingActivity", 1, 1, "", 1, 3, "http://typhoon.nmc.cn/mobile.html"));

        // First ints in webStoreArrayList run from 0 to 37 with 11, 14, 15 and 32 skipped and no
        // value repeated. The number therefore differs from the list position from here on: value
        // 12 sits at index 11.
        webStoreArrayList.add(new SensorEntity(12, R.mipmap.trans, "小霸王游戏机", "/base/WikiWebViewByLoadingActivity", 1, 1, "", 1, 3, "http://fc.ifudai.top"));
        webStoreArrayList.add(new SensorEntity(13, R.mipmap.trans, "小霸王游戏合集", "/base/WikiWebViewByLoadingActivity", 1, 1, "", 1, 3, "https://www.yikm.net"));

        webStoreArrayList.add(new SensorEntity(16, R.mipmap.trans, "营销文案生成", "/base/WikiWebViewByLoadingActivity", 1, 1, "", 1, 3, "https://maorx.cn/yxh"));
        webStoreArrayList.add(new SensorEntity(17, R.mipmap.trans, "纸张尺寸查询", "/base/WikiWebViewByLoadingActivity", 1, 1, "", 1, 3, "https://tool.lu/papersize"));
        webStoreArrayList.add(new SensorEntity(18, R.mipmap.trans, "歇后语大全", "/base/WikiWebViewByLoadingActivity", 1, 1, "", 1, 3, "https://tool.lu/xiehouyu"));
        webStoreArrayList.add(new SensorEntity(19, R.mipmap.trans, "数学工具", "/base/WikiWebViewByLoadingActivity", 1, 1, "", 1, 3, "https://www.geogebra.org"));
        webStoreArrayList.add(new SensorEntity(20, R.mipmap.trans, "PDF工具", "/base/WikiWebViewByLoadingActivity", 1, 1, "", 1, 3, "https://www.ilovepdf.com"));
        webStoreArrayList.add(new SensorEntity(21, R.mipmap.trans, "期刊杂志", "/base/WikiWebViewByLoadingActivity", 1, 1, "", 1, 3, "http://qikan.lifves.com"));
        webStoreArrayList.add(new SensorEntity(22, R.mipmap.trans, "个税计算器", "/base/WikiWebViewByLoadingActivity", 1, 1, "", 1, 3, "https://easyhr.51shebao.com"));
        webStoreArrayList.add(new SensorEntity(23, R.mipmap.trans, "网名生成器", "/base/WikiWebViewByLoadingActivity", 1, 1, "", 1, 3, "https://www.qiwangming.com"));
        webStoreArrayList.add(new SensorEntity(24, R.mipmap.trans, "EMOJI大全", "/base/WikiWebViewByLoadingActivity", 1, 1, "", 1, 3, "https://emojixd.com/"));
        webStoreArrayList.add(new SensorEntity(25, R.mipmap.trans, "颜色码转换", "/base/WikiWebViewByLoadingActivity", 1, 1, "", 1, 3, "https://h5.codefuture.top/widgetbox-tools/color"));
        webStoreArrayList.add(new SensorEntity(26, R.mipmap.trans, "文本替换", "/base/WikiWebViewByLoadingActivity", 1, 1, "", 1, 3, "https://www.iamwawa.cn/textreplace.html"));
        webStoreArrayList.add(new SensorEntity(27, R.mipmap.trans, "特殊符号大全", "/base/WikiWebViewByLoadingActivity", 1, 1, "", 1, 3, "https://www.iamwawa.cn/fuhao.html"));

        webStoreArrayList.add(new SensorEntity(28, R.mipmap.trans, "花体英文转换器", "/base/WikiWebViewByLoadingActivity", 1, 1, "", 1, 3, "https://www.iamwawa.cn/fontchanger.html"));
        webStoreArrayList.add(new SensorEntity(29, R.mipmap.trans, "世界货币大全", "/base/WikiWebViewByLoadingActivity", 1, 1, "", 1, 3, "https://www.iamwawa.cn/huobi.html"));
        webStoreArrayList.add(new SensorEntity(30, R.mipmap.trans, "手机号码归属地", "/base/WikiWebViewByLoadingActivity", 1, 1, "", 1, 3, "https://www.iamwawa.cn/shouji.html"));
        webStoreArrayList.add(new SensorEntity(31, R.mipmap.trans, "视频地址解析", "/base/WikiWebViewByLoadingActivity", 1, 1, "", 1, 3, "https://www.iamwawa.cn/videoparser.html"));

        // Four of the five addresses from here to the end of this block reappear later in
        // webList6, there with ninth argument 8 and different first ints.
        webStoreArrayList.add(new SensorEntity(33, R.mipmap.trans, "文档在线转换", "/base/WikiWebViewByLoadingActivity", 1, 1, "", 1, 3, "http://www.pdfonline.cn/"));
        webStoreArrayList.add(new SensorEntity(34, R.mipmap.trans, "文档转换工具", "/base/WikiWebViewByLoadingActivity", 1, 1, "", 1, 3, "https://www.ilovepdf.com/zh-cn"));
        webStoreArrayList.add(new SensorEntity(35, R.mipmap.trans, "文档格式转换", "/base/WikiWebViewByLoadingActivity", 1, 1, "", 1, 3, "https://www.hipdf.cn/"));
        webStoreArrayList.add(new SensorEntity(36, R.mipmap.trans, "PDF转格式", "/base/WikiWebViewByLoadingActivity", 1, 1, "", 1, 3, "https://smallpdf.com/cn"));
        webStoreArrayList.add(new SensorEntity(37, R.mipmap.trans, "万能文档转换", "/base/WikiWebViewByLoadingActivity", 1, 1, "", 1, 3, "https://convertio.co/zh/"));
        /**
         * 书籍
         */
        webList1.add(new SensorEntity(0, R.mipmap.trans, "期刊杂志", "/base/WikiWebViewByLoadingActivity", 1, 1, "", 1, 8, "http://qikan.lifves.com"));
        // webList1 to webList8 share the route /base/WikiWebViewByLoadingActivity and ninth
        // argument 8, which is what separates them from the 3 in webStoreArrayList even where the
        // same address appears in both. One such case is the entry at the head of webList1, which
        // webStoreArrayList also carries under first int 21.
        webList1.add(new SensorEntity(2, R.mipmap.trans, "火岸电子书", "/base/WikiWebViewByLoadingActivity", 1, 1, "", 1, 8, "https://huoan.net/"));
        webList1.add(new SensorEntity(3, R.mipmap.trans, "电子书根据地", "/base/WikiWebViewByLoadingActivity", 1, 1, "", 1, 8, "http://www.66books.cn/"));
        webList1.add(new SensorEntity(4, R.mipmap.trans, "爱悦读", "/base/WikiWebViewByLoadingActivity", 1, 1, "", 1, 8, "https://www.iyd.wang"));
        webList1.add(new SensorEntity(6, R.mipmap.trans, "读书达人", "/base/WikiWebViewByLoadingActivity", 1, 1, "", 1, 8, "http://www.dushudaren.com/"));
        webList1.add(new SensorEntity(10, R.mipmap.trans, "书栈网", "/base/WikiWebViewByLoadingActivity", 1, 1, "", 1, 8, "https://www.bookstack.cn"));
        webList1.add(new SensorEntity(11, R.mipmap.trans, "SaltTiger", "/base/WikiWebViewByLoadingActivity", 1, 1, "", 1, 8, "https://salttiger.com"));
        webList1.add(new SensorEntity(12, R.mipmap.trans, "风陵渡书屋", "/base/WikiWebViewByLoadingActivity", 1, 1, "", 1, 8, "http://www.eybook.com"));
        webList1.add(new SensorEntity(13, R.mipmap.trans, "More read", "/base/WikiWebViewByLoadingActivity", 1, 1, "", 1, 8, "http://moreread.me"));
        webList1.add(new SensorEntity(14, R.mipmap.trans, "推书圈", "/base/WikiWebViewByLoadingActivity", 1, 1, "", 1, 8, "http://www.vzhuanba.com"));
        webList1.add(new SensorEntity(18, R.mipmap.trans, "图书网", "/base/WikiWebViewByLoadingActivity", 1, 1, "", 1, 8, "http://www.ziliaoh.com"));
        webList1.add(new SensorEntity(19, R.mipmap.trans, "书单", "/base/WikiWebViewByLoadingActivity", 1, 1, "", 1, 8, "https://ebooklist.mobi"));
        webList1.add(new SensorEntity(20, R.mipmap.trans, "KDBooks", "/base/WikiWebViewByLoadingActivity", 1, 1, "", 1, 8, "https://www.kdlbook.cn"));
        webList1.add(new SensorEntity(22, R.mipmap.trans, "Nmod", "/base/WikiWebViewByLoadingActivity", 1, 1, "", 1, 8, "https://www.nmod.net"));
        webList1.add(new SensorEntity(23, R.mipmap.trans, "淘书党", "/base/WikiWebViewByLoadingActivity", 1, 1, "", 1, 8, "https://www.taoshudang.com"));
        webList1.add(new SensorEntity(25, R.mipmap.trans, "读书小站", "/base/WikiWebViewByLoadingActivity", 1, 1, "", 1, 8, "https://ibooks.org.cn"));
        webList1.add(new SensorEntity(27, R.mipmap.trans, "走读派", "/base/WikiWebViewByLoadingActivity", 1, 1, "", 1, 8, "http://www.zoudupai.com"));

        webList1.add(new SensorEntity(28, R.mipmap.trans, "Kindle伴侣", "/base/WikiWebViewByLoadingActivity", 1, 1, "", 1, 8, "https://bookfere.com"));
        webList1.add(new SensorEntity(29, R.mipmap.trans, "多读", "/base/WikiWebViewByLoadingActivity", 1, 1, "", 1, 8, "http://www.duodu.cc"));
        webList1.add(new SensorEntity(30, R.mipmap.trans, "北海市图书馆", "/base/WikiWebViewByLoadingActivity", 1, 1, "", 1, 8, "http://www.bhlib.com"));
        webList1.add(new SensorEntity(31, R.mipmap.trans, "书格", "/base/WikiWebViewByLoadingActivity", 1, 1, "", 1, 8, "https://new.shuge.org"));
        webList1.add(new SensorEntity(32, R.mipmap.trans, "静思书屋", "/base/WikiWebViewByLoadingActivity", 1, 1, "", 1, 8, "https://book.tinynews.org"));

        webList1.add(new SensorEntity(33, R.mipmap.trans, "苦瓜书盘", "/base/WikiWebViewByLoadingActivity", 1, 1, "", 1, 8, "https://www.kgbook.com"));
        webList1.add(new SensorEntity(34, R.mipmap.trans, "看医学", "/base/WikiWebViewByLoadingActivity", 1, 1, "", 1, 8, "http://www.kanyixue.com"));
        webList1.add(new SensorEntity(35, R.mipmap.trans, "Thefuture", "/base/WikiWebViewByLoadingActivity", 1, 1, "", 1, 8, "https://bks.thefuture.top"));
        webList1.add(new SensorEntity(36, R.mipmap.trans, "偶书", "/base/WikiWebViewByLoadingActivity", 1, 1, "", 1, 8, "https://obook.cc"));
        webList1.add(new SensorEntity(37, R.mipmap.trans, "熊猫搜书", "/base/WikiWebViewByLoadingActivity", 1, 1, "", 1, 8, "https://xmsoushu.com"));

        // This address includes a query string. The whole string is stored as given; the
        // constructor does no parsing or checking of any address.
        webList1.add(new SensorEntity(39, R.mipmap.trans, "图灵社区", "/base/WikiWebViewByLoadingActivity", 1, 1, "", 1, 8, "https://m.ituring.com.cn/book?tab=free&sort=new"));

        webList1.add(new SensorEntity(43, R.mipmap.trans, "云海电子图书馆", "/base/WikiWebViewByLoadingActivity", 1, 1, "", 1, 8, "http://www.pdfbook.cn"));
        webList1.add(new SensorEntity(45, R.mipmap.trans, "数理", "/base/WikiWebViewByLoadingActivity", 1, 1, "", 1, 8, "https://book.sciencereading.cn"));
        webList1.add(new SensorEntity(46, R.mipmap.trans, "瑞文网教材", "/base/WikiWebViewByLoadingActivity", 1, 1, "", 1, 8, "https://www.ruiwen.com/jiaocai/"));
        // webList1 ends here with 32 entries whose first ints climb from 0 to 49 with gaps, each
        // value used once.
        webList1.add(new SensorEntity(49, R.mipmap.trans, "浙江图书馆", "/base/WikiWebViewByLoadingActivity", 1, 1, "", 1, 8, "https://www.zjlib.cn/"));
        /**
         * 漫画
         */
        webList2.add(new SensorEntity(2, R.mipmap.trans, "吾爱看漫画", "/base/WikiWebViewByLoadingActivity", 1, 1, "", 1, 8, "https://5ikmh.ink/"));
        // webList2 has 15 entries with first ints 2 to 17, skipping 12, each used once.
        webList2.add(new SensorEntity(3, R.mipmap.trans, "Kox.moe", "/base/WikiWebViewByLoadingActivity", 1, 1, "", 1, 8, "https://kox.moe/"));
        webList2.add(new SensorEntity(4, R.mipmap.trans, "包子漫画", "/base/WikiWebViewByLoadingActivity", 1, 1, "", 1, 8, "https://cn.baozimh.com/"));
        webList2.add(new SensorEntity(5, R.mipmap.trans, "漫画之家", "/base/WikiWebViewByLoadingActivity", 1, 1, "", 1, 8, "https://manhua.dmzj.com/"));
        webList2.add(new SensorEntity(6, R.mipmap.trans, "腾讯动漫", "/base/WikiWebViewByLoadingActivity", 1, 1, "", 1, 8, "https://ac.qq.com/"));
        webList2.add(new SensorEntity(7, R.mipmap.trans, "漫画栈", "/base/WikiWebViewByLoadingActivity", 1, 1, "", 1, 8, "https://www.mkzhan.com/"));
        webList2.add(new SensorEntity(8, R.mipmap.trans, "极速漫画", "/base/WikiWebViewByLoadingActivity", 1, 1, "", 1, 8, "https://www.1kkk.com/"));
        webList2.add(new SensorEntity(9, R.mipmap.trans, "漫画台", "/base/WikiWebViewByLoadingActivity", 1, 1, "", 1, 8, "https://www.manhuatai.com/"));
        webList2.add(new SensorEntity(10, R.mipmap.trans, "Cimoc漫画", "/base/WikiWebViewByLoadingActivity", 1, 1, "", 1, 8, "https://blog.upx8.com/2304"));
        webList2.add(new SensorEntity(11, R.mipmap.trans, "漫画导航", "/base/WikiWebViewByLoadingActivity", 1, 1, "", 1, 8, "https://www.zuh8.com/favorites/manhua"));
        webList2.add(new SensorEntity(13, R.mipmap.trans, "MOXI动漫", "/base/WikiWebViewByLoadingActivity", 1, 1, "", 1, 8, "http://www.moxidongman.com/"));
        webList2.add(new SensorEntity(14, R.mipmap.trans, "MangaHasu", "/base/WikiWebViewByLoadingActivity", 1, 1, "", 1, 8, "https://mangahasu.se/"));
        webList2.add(new SensorEntity(15, R.mipmap.trans, "漫本", "/base/WikiWebViewByLoadingActivity", 1, 1, "", 1, 8, "http://www.manben.com/"));
        webList2.add(new SensorEntity(16, R.mipmap.trans, "快岸漫画", "/base/WikiWebViewByLoadingActivity", 1, 1, "", 1, 8, "http://www.kanbook.net/"));
        webList2.add(new SensorEntity(17, R.mipmap.trans, "漫自由", "/base/WikiWebViewByLoadingActivity", 1, 1, "", 1, 8, "https://mhx12.com/"));
        /**
         * 图片素材
         */
        webList3.add(new SensorEntity(1, R.mipmap.trans, "以图搜图", "/base/WikiWebViewByLoadingActivity", 1, 1, "", 1, 8, "https://pic.sogou.com/"));
        // webList3 numbers its nine entries 1 to 9 in order. Its first two addresses are also in
        // webStoreArrayList, under first ints 6 and 9, as separate objects with ninth argument 3.
        webList3.add(new SensorEntity(2, R.mipmap.trans, "一个图文", "/base/WikiWebViewByLoadingActivity", 1, 1, "", 1, 8, "http://m.wufazhuce.com/one"));
        webList3.add(new SensorEntity(3, R.mipmap.trans, "dribbble", "/base/WikiWebViewByLoadingActivity", 1, 1, "", 1, 8, "https://dribbble.com/"));
        webList3.add(new SensorEntity(4, R.mipmap.trans, "pexels", "/base/WikiWebViewByLoadingActivity", 1, 1, "", 1, 8, "https://www.pexels.com/zh-cn/"));
        webList3.add(new SensorEntity(5, R.mipmap.trans, "pixabay", "/base/WikiWebViewByLoadingActivity", 1, 1, "", 1, 8, "https://pixabay.com/zh/"));
        webList3.add(new SensorEntity(6, R.mipmap.trans, "hippopx", "/base/WikiWebViewByLoadingActivity", 1, 1, "", 1, 8, "https://www.hippopx.com/zh"));
        webList3.add(new SensorEntity(7, R.mipmap.trans, "colorhub", "/base/WikiWebViewByLoadingActivity", 1, 1, "", 1, 8, "https://www.colorhub.me/"));
        webList3.add(new SensorEntity(8, R.mipmap.trans, "cc0", "/base/WikiWebViewByLoadingActivity", 1, 1, "", 1, 8, "https://cc0.cn/"));
        webList3.add(new SensorEntity(9, R.mipmap.trans, "stocksnap", "/base/WikiWebViewByLoadingActivity", 1, 1, "", 1, 8, "https://stocksnap.io/"));
        /**
         * 音乐
         */
        webList4.add(new SensorEntity(1, R.mipmap.trans, "相声随身听", "/base/WikiWebViewByLoadingActivity", 1, 1, "", 1, 8, "https://www.xsmp3.com/"));
        // webList4 uses 1 twice at its start, so its eight entries carry first ints 1, 1, 2, 3, 4,
        // 5, 6, 7.
        webList4.add(new SensorEntity(1, R.mipmap.trans, "中国原创音乐基地", "/base/WikiWebViewByLoadingActivity", 1, 1, "", 1, 8, "http://5sing.kugou.com/index.html"));
        webList4.add(new SensorEntity(2, R.mipmap.trans, "MyFreeMp3", "/base/WikiWebViewByLoadingActivity", 1, 1, "", 1, 8, "https://tools.liumingye.cn/music/?page=searchPage#/"));
        webList4.add(new SensorEntity(3, R.mipmap.trans, "bensound", "/base/WikiWebViewByLoadingActivity", 1, 1, "", 1, 8, "https://www.bensound.com/"));
        webList4.add(new SensorEntity(4, R.mipmap.trans, "freeplaymusic", "/base/WikiWebViewByLoadingActivity", 1, 1, "", 1, 8, "https://freeplaymusic.com/#"));
        webList4.add(new SensorEntity(5, R.mipmap.trans, "铜钟", "/base/WikiWebViewByLoadingActivity", 1, 1, "", 1, 8, "https://tonzhon.com/"));
        webList4.add(new SensorEntity(6, R.mipmap.trans, "咪咕音乐", "/base/WikiWebViewByLoadingActivity", 1, 1, "", 1, 8, "https://music.migu.cn/v3"));
        webList4.add(new SensorEntity(7, R.mipmap.trans, "dtshot", "/base/WikiWebViewByLoadingActivity", 1, 1, "", 1, 8, "https://www.dtshot.com/"));
        /**
         * 视频
         */
        webList5.add(new SensorEntity(1, R.mipmap.trans, "腾讯视频", "/base/WikiWebViewByLoadingActivity", 1, 1, "", 1, 8, "https://v.qq.com/"));

        // Every webList5 entry from the first through the second group uses first int 1, eleven
        // entries in all. Only list position tells those eleven apart.
        webList5.add(new SensorEntity(1, R.mipmap.trans, "爱奇艺", "/base/WikiWebViewByLoadingActivity", 1, 1, "", 1, 8, "https://www.iqiyi.com/"));
        webList5.add(new SensorEntity(1, R.mipmap.trans, "风行视频", "/base/WikiWebViewByLoadingActivity", 1, 1, "", 1, 8, "http://www.fun.tv/"));
        webList5.add(new SensorEntity(1, R.mipmap.trans, "西瓜视频", "/base/WikiWebViewByLoadingActivity", 1, 1, "", 1, 8, "https://www.ixigua.com/"));
        webList5.add(new SensorEntity(1, R.mipmap.trans, "bilibili", "/base/WikiWebViewByLoadingActivity", 1, 1, "", 1, 8, "https://www.bilibili.com/"));
        webList5.add(new SensorEntity(1, R.mipmap.trans, "acfun", "/base/WikiWebViewByLoadingActivity", 1, 1, "", 1, 8, "https://www.acfun.cn/"));
        webList5.add(new SensorEntity(1, R.mipmap.trans, "芒果视频", "/base/WikiWebViewByLoadingActivity", 1, 1, "", 1, 8, "https://www.mgtv.com/"));
        webList5.add(new SensorEntity(1, R.mipmap.trans, "搜狐视频", "/base/WikiWebViewByLoadingActivity", 1, 1, "", 1, 8, "https://tv.sohu.com/"));
        webList5.add(new SensorEntity(1, R.mipmap.trans, "cctv", "/base/WikiWebViewByLoadingActivity", 1, 1, "", 1, 8, "https://tv.cctv.com/"));

        webList5.add(new SensorEntity(1, R.mipmap.trans, "hao123影视", "/base/WikiWebViewByLoadingActivity", 1, 1, "", 1, 8, "http://v.hao123.baidu.com/"));
        webList5.add(new SensorEntity(1, R.mipmap.trans, "搜狐视频", "/base/WikiWebViewByLoadingActivity", 1, 1, "", 1, 8, "https://tv.sohu.com/"));

        // The last two webList5 entries point at video sections of sites whose image sections
        // webList3 already lists. They break the run of 1s with first ints 6 and 7.
        webList5.add(new SensorEntity(6, R.mipmap.trans, "pixabay", "/base/WikiWebViewByLoadingActivity", 1, 1, "", 1, 8, "https://pixabay.com/zh/videos/"));
        webList5.add(new SensorEntity(7, R.mipmap.trans, "pexels", "/base/WikiWebViewByLoadingActivity", 1, 1, "", 1, 8, "https://www.pexels.com/zh-cn/videos/"));
        /**
         * 图片
         */
        webList6.add(new SensorEntity(0, R.mipmap.trans, "一个图文", "/base/WikiWebViewByLoadingActivity", 1, 1, "", 1, 8, "http://m.wufazhuce.com/one"));
        // webList6 collects 22 entries, and first int 16 is given to two consecutive entries near
        // its end. From first int 11 on, most of its addresses also occur in webStoreArrayList,
        // there with ninth argument 3.
        webList6.add(new SensorEntity(1, R.mipmap.trans, "熊猫去水印", "/base/WikiWebViewByLoadingActivity", 1, 1, "", 1, 8, "https://dlpanda.com/zh-CN"));
        webList6.add(new SensorEntity(2, R.mipmap.trans, "抖音去水印", "/base/WikiWebViewByLoadingActivity", 1, 1, "", 1, 8, "https://jx.hmily.vip/dy/"));
        webList6.add(new SensorEntity(3, R.mipmap.trans, "在线去水印", "/base/WikiWebViewByLoadingActivity", 1, 1, "", 1, 8, "https://quququ.cn/"));

        webList6.add(new SensorEntity(4, R.mipmap.trans, "免费背景橡皮擦", "/base/WikiWebViewByLoadingActivity", 1, 1, "", 1, 8, "https://www.apeaksoft.com/zh-CN/background-eraser/"));
        webList6.add(new SensorEntity(5, R.mipmap.trans, "在线免费去水印", "/base/WikiWebViewByLoadingActivity", 1, 1, "", 1, 8, "https://www.vidmore.com/zh/watermark-remover/"));
        webList6.add(new SensorEntity(6, R.mipmap.trans, "photokit", "/base/WikiWebViewByLoadingActivity", 1, 1, "", 1, 8, "https://photokit.com/?lang=zh"));
        webList6.add(new SensorEntity(7, R.mipmap.trans, "免费背景橡皮擦", "/base/WikiWebViewByLoadingActivity", 1, 1, "", 1, 8, "https://www.apowersoft.cn/online-watermark-remover"));

        webList6.add(new SensorEntity(8, R.mipmap.trans, "图片上色", "/base/WikiWebViewByLoadingActivity", 1, 1, "", 1, 8, "https://palette.fm/"));
        webList6.add(new SensorEntity(9, R.mipmap.trans, "UI Notes", "/base/WikiWebViewByLoadingActivity", 1, 1, "", 1, 8, "https://uinotes.com/"));

        webList6.add(new SensorEntity(10, R.mipmap.trans, "改图神器", "/base/WikiWebViewByLoadingActivity", 1, 1, "", 1, 8, "https://img.logosc.cn/"));
        webList6.add(new SensorEntity(11, R.mipmap.trans, "视频地址解析", "/base/WikiWebViewByLoadingActivity", 1, 1, "", 1, 8, "https://www.iamwawa.cn/videoparser.html"));
        webList6.add(new SensorEntity(12, R.mipmap.trans, "数学工具", "/base/WikiWebViewByLoadingActivity", 1, 1, "", 1, 8, "https://www.geogebra.org"));
        webList6.add(new SensorEntity(13, R.mipmap.trans, "文档在线转换", "/base/WikiWebViewByLoadingActivity", 1, 1, "", 1, 8, "http://www.pdfonline.cn/"));
        webList6.add(new SensorEntity(14, R.mipmap.trans, "文档转换工具", "/base/WikiWebViewByLoadingActivity", 1, 1, "", 1, 8, "https://www.ilovepdf.com/zh-cn"));
        webList6.add(new SensorEntity(15, R.mipmap.trans, "文档格式转换", "/base/WikiWebViewByLoadingActivity", 1, 1, "", 1, 8, "https://smallpdf.com/cn"));
        webList6.add(new SensorEntity(16, R.mipmap.trans, "文档转格式", "/base/WikiWebViewByLoadingActivity", 1, 1, "", 1, 8, "https://smallpdf.com/cn"));
        webList6.add(new SensorEntity(16, R.mipmap.trans, "图片转格式", "/base/WikiWebViewByLoadingActivity", 1, 1, "", 1, 8, "https://imagetostl.com/cn/convert/file/jpg/to/webp"));

        webList6.add(new SensorEntity(17, R.mipmap.trans, "万能文档转换", "/base/WikiWebViewByLoadingActivity", 1, 1, "", 1, 8, "https://convertio.co/zh/"));
        webList6.add(new SensorEntity(18, R.mipmap.trans, "手机号码归属地", "/base/WikiWebViewByLoadingActivity", 1, 1, "", 1, 8, "https://www.iamwawa.cn/shouji.html"));
        webList6.add(new SensorEntity(19, R.mipmap.trans, "logo设计", "/base/WikiWebViewByLoadingActivity", 1, 1, "", 1, 8, "https://www.uugai.com"));
        webList6.add(new SensorEntity(21, R.mipmap.trans, "个税计算器", "/base/WikiWebViewByLoadingActivity", 1, 1, "", 1, 8, "https://easyhr.51shebao.com"));

        // webList7, with 31 entries, has no heading comment in the constructor. Its first ints
        // repeat at 1, 7 and 20 and skip 8 to 10, so as in webList5 list position rather than that
        // number distinguishes entries.
        webList7.add(new SensorEntity(1, R.mipmap.trans, "便民查询网", "/base/WikiWebViewByLoadingActivity", 1, 1, "", 1, 8, "https://www.bmcx.com/"));
        webList7.add(new SensorEntity(1, R.mipmap.trans, "学吧导航", "/base/WikiWebViewByLoadingActivity", 1, 1, "", 1, 8, "https://www.xue8nav.com/"));
        webList7.add(new SensorEntity(2, R.mipmap.trans, "小呆导航", "/base/WikiWebViewByLoadingActivity", 1, 1, "", 1, 8, "https://www.webjike.com/"));
        webList7.add(new SensorEntity(3, R.mipmap.trans, "设计导航", "/base/WikiWebViewByLoadingActivity", 1, 1, "", 1, 8, "https://www.seeseed.com/"));
        webList7.add(new SensorEntity(4, R.mipmap.trans, "爱达杂货铺", "/base/WikiWebViewByLoadingActivity", 1, 1, "", 1, 8, "https://adzhp.xyz/"));
        webList7.add(new SensorEntity(5, R.mipmap.trans, "创造师导航", "/base/WikiWebViewByLoadingActivity", 1, 1, "", 1, 8, "https://chuangzaoshi.com/index"));
        webList7.add(new SensorEntity(6, R.mipmap.trans, "产品经理导航", "/base/WikiWebViewByLoadingActivity", 1, 1, "", 1, 8, "https://www.pmbaobao.com/"));
        webList7.add(new SensorEntity(7, R.mipmap.trans, "木鱼查询", "/base/WikiWebViewByLoadingActivity", 1, 1, "", 1, 8, "https://www.bchrt.com/tools/"));
        webList7.add(new SensorEntity(7, R.mipmap.trans, "toolsFun", "/base/WikiWebViewByLoadingActivity", 1, 1, "", 1, 8, "https://tools.fun/"));
        webList7.add(new SensorEntity(11, R.mipmap.trans, "在线工具", "/base/WikiWebViewByLoadingActivity", 1, 1, "", 1, 8, "https://tool.lu"));
        webList7.add(new SensorEntity(12, R.mipmap.trans, "蛙蛙工具", "/base/WikiWebViewByLoadingActivity", 1, 1, "", 1, 8, "https://www.iamwawa.cn"));
        webList7.add(new SensorEntity(13, R.mipmap.trans, "有来急救知识", "/base/WikiWebViewByLoadingActivity", 1, 1, "", 1, 8, "https://m.youlai.cn/"));
        webList7.add(new SensorEntity(14, R.mipmap.trans, "一个木函", "/base/WikiWebViewByLoadingActivity", 1, 1, "", 1, 8, "https://ol.woobx.cn"));
        webList7.add(new SensorEntity(15, R.mipmap.trans, "帮小忙", "/base/WikiWebViewByLoadingActivity", 1, 1, "", 1, 8, "https://tool.browser.qq.com/"));
        webList7.add(new SensorEntity(16, R.mipmap.trans, "纪灵工具箱", "/base/WikiWebViewByLoadingActivity", 1, 1, "", 1, 8, "https://remeins.com/"));
        webList7.add(new SensorEntity(17, R.mipmap.trans, "九蛙工具箱", "/base/WikiWebViewByLoadingActivity", 1, 1, "", 1, 8, "https://www.jiuwa.net/"));
        webList7.add(new SensorEntity(18, R.mipmap.trans, "鑫鑫工具箱", "/base/WikiWebViewByLoadingActivity", 1, 1, "", 1, 8, "http://tool.hkzxp.com/"));
        webList7.add(new SensorEntity(19, R.mipmap.trans, "菜鸟工具", "/base/WikiWebViewByLoadingActivity", 1, 1, "", 1, 8, "https://c.runoob.com/"));
        webList7.add(new SensorEntity(20, R.mipmap.trans, "思享工具", "/base/WikiWebViewByLoadingActivity", 1, 1, "", 1, 8, "https://tool.4xseo.com/"));
        webList7.add(new SensorEntity(20, R.mipmap.trans, "多鸟工具网", "/base/WikiWebViewByLoadingActivity", 1, 1, "", 1, 8, "https://www.doniao.com/"));
        webList7.add(new SensorEntity(21, R.mipmap.trans, "计算宝", "/base/WikiWebViewByLoadingActivity", 1, 1, "", 1, 8, "http://www.jisuanbao.cn/"));
        webList7.add(new SensorEntity(22, R.mipmap.trans, "工具匠", "/base/WikiWebViewByLoadingActivity", 1, 1, "", 1, 8, "https://toolkk.com/"));
        webList7.add(new SensorEntity(23, R.mipmap.trans, "json", "/base/WikiWebViewByLoadingActivity", 1, 1, "", 1, 8, "www.json.cn"));

        webList7.add(new SensorEntity(24, R.mipmap.trans, "一个工具箱", "/base/WikiWebViewByLoadingActivity", 1, 1, "", 1, 8, "http://www.atoolbox.net/"));
        webList7.add(new SensorEntity(25, R.mipmap.trans, "万能在线工具箱", "/base/WikiWebViewByLoadingActivity", 1, 1, "", 1, 8, "https://www.fulimama.com/"));
        webList7.add(new SensorEntity(26, R.mipmap.trans, "头条百科", "/base/WikiWebViewByLoadingActivity", 1, 1, "", 1, 8, "https://m.baike.com"));
        webList7.add(new SensorEntity(27, R.mipmap.trans, "果汁导航", "/base/WikiWebViewByLoadingActivity", 1, 1, "", 1, 8, "http://www.guozhivip.com/"));
        webList7.add(new SensorEntity(28, R.mipmap.trans, "大数据导航", "/base/WikiWebViewByLoadingActivity", 1, 1, "", 1, 8, "http://hao.199it.com/"));
        webList7.add(new SensorEntity(29, R.mipmap.trans, "工具巴巴", "/base/WikiWebViewByLoadingActivity", 1, 1, "", 1, 8, "https://toolbaba.cn/"));
        webList7.add(new SensorEntity(30, R.mipmap.trans, "急救指南", "/base/WikiWebViewByLoadingActivity", 1, 1, "", 1, 8, "https://m.youlai.cn"));
        webList7.add(new SensorEntity(31, R.mipmap.trans, "广告设计", "/base/WikiWebViewByLoadingActivity", 1, 1, "", 1, 8, "https://www.addog.vip"));
        /**
         * 其 他
         */
        webList8.add(new SensorEntity(1, R.mipmap.trans, "小霸王游戏机", "/base/WikiWebViewByLoadingActivity", 1, 1, "", 1, 8, "http://fc.ifudai.top"));
        // The 11 webList8 entries repeat the first ints 1, 3 and 9. Eight of its addresses are
        // also carried by webStoreArrayList with ninth argument 3 instead of 8.
        webList8.add(new SensorEntity(1, R.mipmap.trans, "小霸王游戏合集", "/base/WikiWebViewByLoadingActivity", 1, 1, "", 1, 8, "https://www.yikm.net"));
        webList8.add(new SensorEntity(3, R.mipmap.trans, "内酷禅心", "/base/WikiWebViewByLoadingActivity", 1, 1, "", 1, 8, "http://neikuw.com/"));
        webList8.add(new SensorEntity(3, R.mipmap.trans, "营销文案生成", "/base/WikiWebViewByLoadingActivity", 1, 1, "", 1, 8, "https://maorx.cn/yxh"));
        webList8.add(new SensorEntity(4, R.mipmap.trans, "网名生成器", "/base/WikiWebViewByLoadingActivity", 1, 1, "", 1, 8, "https://www.qiwangming.com"));
        webList8.add(new SensorEntity(5, R.mipmap.trans, "EMOJI大全", "/base/WikiWebViewByLoadingActivity", 1, 1, "", 1, 8, "https://emojixd.com/"));
        webList8.add(new SensorEntity(6, R.mipmap.trans, "颜色码转换", "/base/WikiWebViewByLoadingActivity", 1, 1, "", 1, 8, "https://h5.codefuture.top/widgetbox-tools/color"));
        webList8.add(new SensorEntity(7, R.mipmap.trans, "电影票房", "/base/WikiWebViewByLoadingActivity", 1, 1, "", 1, 8, "https://piaofang.maoyan.com/dashboard"));
        webList8.add(new SensorEntity(8, R.mipmap.trans, "台风动态", "/base/WikiWebViewByLoadingActivity", 1, 1, "", 1, 8, "http://typhoon.nmc.cn/mobile.html"));
        webList8.add(new SensorEntity(9, R.mipmap.trans, "通晓查询", "/base/WikiWebViewByLoadingActivity", 1, 1, "", 1, 8, "https://www.txcx.com/"));
        webList8.add(new SensorEntity(9, R.mipmap.trans, "神奇海螺试验场", "/base/WikiWebViewByLoadingActivity", 1, 1, "", 1, 8, "https://lab.magiconch.com"));
        /**
         * 动画
         */
        themeList1.add(new SensorEntity(12, R.mipmap.trans, "酷炫3D建筑", "/base/ThemeFullWebViewActivity", 1, 1, "", 1, 6, "3darchitecture/index.html"));
        // Theme entries use route /base/ThemeFullWebViewActivity, fifth, sixth and eighth
        // arguments 1, ninth argument 6, and a relative index.html path. The eighth argument is
        // therefore 1 here even though the path is relative, unlike the 0 carried by the relative
        // game paths.
        themeList1.add(new SensorEntity(4, R.mipmap.trans, "3D空间旅行", "/base/ThemeFullWebViewActivity", 1, 1, "", 1, 6, "3dtravel/index.html"));
        themeList1.add(new SensorEntity(6, R.mipmap.trans, "xxoo", "/base/ThemeFullWebViewActivity", 1, 1, "", 1, 6, "xxoo/index.html"));
        themeList1.add(new SensorEntity(3, R.mipmap.trans, "飞鱼", "/base/ThemeFullWebViewActivity", 1, 1, "", 1, 6, "flyingfish/index.html"));
        themeList1.add(new SensorEntity(5, R.mipmap.trans, "海底水母", "/base/ThemeFullWebViewActivity", 1, 1, "", 1, 6, "oceanjellyfish/index.html"));
        themeList1.add(new SensorEntity(11, R.mipmap.trans, "深夜流星", "/base/ThemeFullWebViewActivity", 1, 1, "", 1, 6, "nightskymeteor/index.html"));
        // First ints in themeList1 are mostly 12 or 2 and repeat freely: 12 occurs six times and 2
        // seven times. They do not identify entries.
        themeList1.add(new SensorEntity(12, R.mipmap.trans, "航天飞机", "/base/ThemeFullWebViewActivity", 1, 1, "", 1, 6, "shuttle/index.html"));
        themeList1.add(new SensorEntity(12, R.mipmap.trans, "彩色叶子飘落", "/base/ThemeFullWebViewActivity", 1, 1, "", 1, 6, "leavesfalling/index.html"));
        themeList1.add(new SensorEntity(12, R.mipmap.trans, "山涧小屋", "/base/ThemeFullWebViewActivity", 1, 1, "", 1, 6, "hillhut/index.html"));
        themeList1.add(new SensorEntity(12, R.mipmap.trans, "月亮倒影", "/base/ThemeFullWebViewActivity", 1, 1, "", 1, 6, "moonreflection/index.html"));
        themeList1.add(new SensorEntity(12, R.mipmap.trans, "海盗船", "/base/ThemeFullWebViewActivity", 1, 1, "", 1, 6, "pirateboat/index.html"));

        themeList1.add(new SensorEntity(2, R.mipmap.trans, "落雪飘落", "/base/ThemeFullWebViewActivity", 1, 1, "", 1, 6, "fallingsnowfalling/index.html"));
        themeList1.add(new SensorEntity(2, R.mipmap.trans, "三维的粒子旋转", "/base/ThemeFullWebViewActivity", 1, 1, "", 1, 6, "3dparticlerotation/index.html"));
        themeList1.add(new SensorEntity(2, R.mipmap.trans, "樱花雨", "/base/ThemeFullWebViewActivity", 1, 1, "", 1, 6, "cherryblossomrain/index.html"));
        themeList1.add(new SensorEntity(2, R.mipmap.trans, "像素渐变背景", "/base/ThemeFullWebViewActivity", 1, 1, "", 1, 6, "gradientbackground/index.html"));
        themeList1.add(new SensorEntity(2, R.mipmap.trans, "渐变动态背景", "/base/ThemeFullWebViewActivity", 1, 1, "", 1, 6, "dynamicbackground/index.html"));
        themeList1.add(new SensorEntity(2, R.mipmap.trans, "酷炫模糊灯光", "/base/ThemeFullWebViewActivity", 1, 1, "", 1, 6, "blurlight/index.html"));
        themeList1.add(new SensorEntity(2, R.mipmap.trans, "动态激光线条", "/base/ThemeFullWebViewActivity", 1, 1, "", 1, 6, "dynamiclaser/index.html"));
        // themeList2 has 21 entries, and all but two use first int 2. The exceptions are 1 on this
        // first entry and 12 on rotatingstarlight/index.html.
        themeList2.add(new SensorEntity(1, R.mipmap.trans, "酷炫几何变形", "/base/ThemeFullWebViewActivity", 1, 1, "", 1, 6, "3ddeformation/index.html"));
        themeList2.add(new SensorEntity(2, R.mipmap.trans, "花环线条", "/base/ThemeFullWebViewActivity", 1, 1, "", 1, 6, "wreathline/index.html"));
        themeList2.add(new SensorEntity(2, R.mipmap.trans, "彩虹圈动画", "/base/ThemeFullWebViewActivity", 1, 1, "", 1, 6, "rainbowcircle/index.html"));
        themeList2.add(new SensorEntity(2, R.mipmap.trans, "雷达扫描", "/base/ThemeFullWebViewActivity", 1, 1, "", 1, 6, "radarscan/index.html"));
        themeList2.add(new SensorEntity(2, R.mipmap.trans, "爱心线条", "/base/ThemeFullWebViewActivity", 1, 1, "", 1, 6, "lovelines/index.html"));
        themeList2.add(new SensorEntity(2, R.mipmap.trans, "摇摆水槽", "/base/ThemeFullWebViewActivity", 1, 1, "", 1, 6, "virtualsink/index.html"));
        themeList2.add(new SensorEntity(2, R.mipmap.trans, "圆形水流", "/base/ThemeFullWebViewActivity", 1, 1, "", 1, 6, "circularflow/index.html"));
        themeList2.add(new SensorEntity(12, R.mipmap.trans, "旋转的星空", "/base/ThemeFullWebViewActivity", 1, 1, "", 1, 6, "rotatingstarlight/index.html"));
        themeList2.add(new SensorEntity(2, R.mipmap.trans, "彩色折纸动画", "/base/ThemeFullWebViewActivity", 1, 1, "", 1, 6, "origamichange/index.html"));
        themeList2.add(new SensorEntity(2, R.mipmap.trans, "同心圆旋转", "/base/ThemeFullWebViewActivity", 1, 1, "", 1, 6, "concentriccirclerotation/index.html"));
        themeList2.add(new SensorEntity(2, R.mipmap.trans, "牛顿钟摆球", "/base/ThemeFullWebViewActivity", 1, 1, "", 1, 6, "newtonpendulumball/index.html"));
        themeList2.add(new SensorEntity(2, R.mipmap.trans, "窗外风车", "/base/ThemeFullWebViewActivity", 1, 1, "", 1, 6, "windmilloutside/index.html"));
        themeList2.add(new SensorEntity(2, R.mipmap.trans, "矩形火焰", "/base/ThemeFullWebViewActivity", 1, 1, "", 1, 6, "rectangularflame/index.html"));
        themeList2.add(new SensorEntity(2, R.mipmap.trans, "科技线条", "/base/ThemeFullWebViewActivity", 1, 1, "", 1, 6, "technologyline/index.html"));
        themeList2.add(new SensorEntity(2, R.mipmap.trans, "等离子球", "/base/ThemeFullWebViewActivity", 1, 1, "", 1, 6, "plasmaball/index.html"));
        themeList2.add(new SensorEntity(2, R.mipmap.trans, "旋转的点线", "/base/ThemeFullWebViewActivity", 1, 1, "", 1, 6, "rotatingdottedlines/index.html"));
        themeList2.add(new SensorEntity(2, R.mipmap.trans, "三角形旋涡", "/base/ThemeFullWebViewActivity", 1, 1, "", 1, 6, "triangularvortex/index.html"));
        themeList2.add(new SensorEntity(2, R.mipmap.trans, "卡巴拉罗盘日历", "/base/ThemeFullWebViewActivity", 1, 1, "", 1, 6, "compasscalenda/index.html"));
        themeList2.add(new SensorEntity(2, R.mipmap.trans, "游动的蛇虫", "/base/ThemeFullWebViewActivity", 1, 1, "", 1, 6, "snakesandworms/index.html"));
        themeList2.add(new SensorEntity(2, R.mipmap.trans, "磁场吸引", "/base/ThemeFullWebViewActivity", 1, 1, "", 1, 6, "magneticattraction/index.html"));
        themeList2.add(new SensorEntity(2, R.mipmap.trans, "线条合成爱心", "/base/ThemeFullWebViewActivity", 1, 1, "", 1, 6, "linetolove/index.html"));

        // themeList3 also has 21 entries, with first int 2 on every one except 12 on
        // colorfulbackground/index.html.
        themeList3.add(new SensorEntity(2, R.mipmap.trans, "3D微粒子", "/base/ThemeFullWebViewActivity", 1, 1, "", 1, 6, "microparticle/index.html"));
        themeList3.add(new SensorEntity(12, R.mipmap.trans, "炫酷空间背景", "/base/ThemeFullWebViewActivity", 1, 1, "", 1, 6, "colorfulbackground/index.html"));
        themeList3.add(new SensorEntity(2, R.mipmap.trans, "光速粒子", "/base/ThemeFullWebViewActivity", 1, 1, "", 1, 6, "lightspeedparticle/index.html"));
        themeList3.add(new SensorEntity(2, R.mipmap.trans, "银河深空", "/base/ThemeFullWebViewActivity", 1, 1, "", 1, 6, "galaxy/index.html"));
        themeList3.add(new SensorEntity(2, R.mipmap.trans, "圆点粒子分解", "/base/ThemeFullWebViewActivity", 1, 1, "", 1, 6, "dotparticledecomposition/index.html"));
        themeList3.add(new SensorEntity(2, R.mipmap.trans, "粒子随机飘动", "/base/ThemeFullWebViewActivity", 1, 1, "", 1, 6, "randomparticledrift/index.html"));
        themeList3.add(new SensorEntity(2, R.mipmap.trans, "分子式粒子", "/base/ThemeFullWebViewActivity", 1, 1, "", 1, 6, "molecularformulaparticle/index.html"));
        themeList3.add(new SensorEntity(2, R.mipmap.trans, "圆点视差", "/base/ThemeFullWebViewActivity", 1, 1, "", 1, 6, "dotparallax/index.html"));
        themeList3.add(new SensorEntity(2, R.mipmap.trans, "圆点铁屑", "/base/ThemeFullWebViewActivity", 1, 1, "", 1, 6, "dotironfilings/index.html"));
        themeList3.add(new SensorEntity(2, R.mipmap.trans, "多边形碰撞磁力", "/base/ThemeFullWebViewActivity", 1, 1, "", 1, 6, "polygon/index.html"));
        themeList3.add(new SensorEntity(2, R.mipmap.trans, "满天星空", "/base/ThemeFullWebViewActivity", 1, 1, "", 1, 6, "babysbreath/index.html"));
        themeList3.add(new SensorEntity(2, R.mipmap.trans, "流星划过夜空", "/base/ThemeFullWebViewActivity", 1, 1, "", 1, 6, "meteorpassing/index.html"));
        themeList3.add(new SensorEntity(2, R.mipmap.trans, "浮动的彩色粒子", "/base/ThemeFullWebViewActivity", 1, 1, "", 1, 6, "floatingparticles/index.html"));
        themeList3.add(new SensorEntity(2, R.mipmap.trans, "海底鱼群游动", "/base/ThemeFullWebViewActivity", 1, 1, "", 1, 6, "fishswimming/index.html"));
        themeList3.add(new SensorEntity(2, R.mipmap.trans, "彩色线条游走", "/base/ThemeFullWebViewActivity", 1, 1, "", 1, 6, "linewandering/index.html"));
        themeList3.add(new SensorEntity(2, R.mipmap.trans, "彩色粒子", "/base/ThemeFullWebViewActivity", 1, 1, "", 1, 6, "colorparticledynami/index.html"));
        themeList3.add(new SensorEntity(2, R.mipmap.trans, "粒子波浪滚动", "/base/ThemeFullWebViewActivity", 1, 1, "", 1, 6, "particlewaverolling/index.html"));
        themeList3.add(new SensorEntity(2, R.mipmap.trans, "粒子背景连线动画", "/base/ThemeFullWebViewActivity", 1, 1, "", 1, 6, "particleline/index.html"));
        themeList3.add(new SensorEntity(2, R.mipmap.trans, "圆点气泡闪烁", "/base/ThemeFullWebViewActivity", 1, 1, "", 1, 6, "dotbubble/index.html"));
        themeList3.add(new SensorEntity(2, R.mipmap.trans, "圆点粒子闪烁", "/base/ThemeFullWebViewActivity", 1, 1, "", 1, 6, "dotparticlescintillation/index.html"));
        themeList3.add(new SensorEntity(2, R.mipmap.trans, "彩虹圆点", "/base/ThemeFullWebViewActivity", 1, 1, "", 1, 6, "rainbowdots/index.html"));

        // The 11 themeList4 entries all use first int 2, so they share every argument except the
        // title and path.
        themeList4.add(new SensorEntity(2, R.mipmap.trans, "粒子烟花爆炸", "/base/ThemeFullWebViewActivity", 1, 1, "", 1, 6, "particlefireworks/index.html"));
        themeList4.add(new SensorEntity(2, R.mipmap.trans, "彩色粒子烟花", "/base/ThemeFullWebViewActivity", 1, 1, "", 1, 6, "coloredparticlefireworks/index.html"));
        themeList4.add(new SensorEntity(2, R.mipmap.trans, "炫酷烟花", "/base/ThemeFullWebViewActivity", 1, 1, "", 1, 6, "blessingfireworks/index.html"));
        themeList4.add(new SensorEntity(2, R.mipmap.trans, "彩色的纸屑飘落", "/base/ThemeFullWebViewActivity", 1, 1, "", 1, 6, "paperscrapsfalling/index.html"));
        themeList4.add(new SensorEntity(2, R.mipmap.trans, "下雨的河道", "/base/ThemeFullWebViewActivity", 1, 1, "", 1, 6, "rainyriver/index.html"));
        themeList4.add(new SensorEntity(2, R.mipmap.trans, "圣诞节飘雪", "/base/ThemeFullWebViewActivity", 1, 1, "", 1, 6, "christmassnowfall/index.html"));
        themeList4.add(new SensorEntity(2, R.mipmap.trans, "刮风下雨", "/base/ThemeFullWebViewActivity", 1, 1, "", 1, 6, "windyandrainy/index.html"));
        themeList4.add(new SensorEntity(2, R.mipmap.trans, "闪电暴风", "/base/ThemeFullWebViewActivity", 1, 1, "", 1, 6, "lightningstormrain/index.html"));
        themeList4.add(new SensorEntity(2, R.mipmap.trans, "乌云密布下雨", "/base/ThemeFullWebViewActivity", 1, 1, "", 1, 6, "darkcloudsandrain/index.html"));
        themeList4.add(new SensorEntity(2, R.mipmap.trans, "炫酷下雨特效", "/base/ThemeFullWebViewActivity", 1, 1, "", 1, 6, "raineffect/index.html"));
        // After this last statement of the constructor, nothing in this class adds to any catalog
        // list again; only getMineArrayList rewrites its own list.
        themeList4.add(new SensorEntity(2, R.mipmap.trans, "打雷闪电下雨", "/base/ThemeFullWebViewActivity", 1, 1, "", 1, 6, "thunderlightning/index.html"));
    }

    /**
     * Returns the one shared SensorUtils, creating it on the first call. The static synchronized
     * modifier makes each caller take the SensorUtils.class monitor before the body runs, so two
     * threads cannot both see null and both construct. Every call acquires that lock, including
     * calls made after creation.
     */
    public static synchronized SensorUtils getInstance() {
        // True only before the first successful call; afterwards the method goes straight to the
        // return.
        if (instance == null) {
            // Re-enters the SensorUtils.class monitor that the method already holds. Java monitors
            // are reentrant, so this does not block.
            synchronized (SensorUtils.class) {
                if (instance == null) {
                    // Runs the private constructor, which fills all 17 catalog lists before the
                    // assignment, so no caller receives an instance with half-built lists. If the
                    // constructor threw, instance would stay null and the next call would try
                    // again.
                    instance = new SensorUtils();
                }
            }
        }
        // Every call returns the same reference, so all getters below act on one shared set of
        // lists.
        return instance;
    }


    /**
     * Returns the object last passed to setSensorEntity, or null if it was never called.
     */
    public SensorEntity getSensorEntity() {
        return sensorEntity;
    }

    /**
     * Replaces the shared slot outright. Passing null clears it, and getSensorEntity then returns
     * null.
     */
    public void setSensorEntity(SensorEntity sensorEntity) {
        this.sensorEntity = sensorEntity;
    }

    /**
     * From here on, every getter except getMineArrayList hands back the field itself, one
     * ArrayList per group. A clear, add or sort on the result changes that group for every caller
     * of this instance.
     */
    public ArrayList<SensorEntity> getArrayList1() {
        return arrayList1;
    }

    public ArrayList<SensorEntity> getArrayList2() {
        return arrayList2;
    }

    public ArrayList<SensorEntity> getArrayList3() {
        return arrayList3;
    }

    public ArrayList<SensorEntity> getArrayList4() {
        return arrayList4;
    }

    public ArrayList<SensorEntity> getArrayList5() {
        return arrayList5;
    }

    public ArrayList<SensorEntity> getArrayList6() {
        return arrayList6;
    }

    public ArrayList<SensorEntity> getArrayList99() {
        return arrayList99;
    }

    /**
     * Returns the live map, not a copy. A put with a key already present overwrites the earlier
     * Integer, and get on a missing key returns null, so unboxing that result to int would throw.
     */
    public HashMap<String, Integer> getBitmapHash() {
        return bitmapHash;
    }

    /**
     * Returns the 18 themeList1 entries in construction order, starting with the first-int 12
     * entry for 3darchitecture/index.html.
     */
    public ArrayList<SensorEntity> getThemeList1() {
        return themeList1;
    }

    /**
     * Returns the 21 themeList2 entries; only two of them have a first int other than 2.
     */
    public ArrayList<SensorEntity> getThemeList2() {
        return themeList2;
    }

    public ArrayList<SensorEntity> getThemeList3() {
        return themeList3;
    }

    public ArrayList<SensorEntity> getThemeList4() {
        return themeList4;
    }

    /**
     * themeList5 and themeList6 come back empty from a fresh instance; anything in them was put
     * there by a caller through these references.
     */
    public ArrayList<SensorEntity> getThemeList5() {
        return themeList5;
    }

    public ArrayList<SensorEntity> getThemeList6() {
        return themeList6;
    }

    /**
     * Returns the 32-entry gameArrayList, the only game list whose first ints are all distinct.
     */
    public ArrayList<SensorEntity> getGameArrayList() {
        return gameArrayList;
    }

    /**
     * Returns the 31 gameList1 entries, in which first ints repeat and are not in ascending order.
     */
    public ArrayList<SensorEntity> getGameList1() {
        return gameList1;
    }

    /**
     * gameList2, gameList3 and gameList5 come back empty from a fresh instance, because the
     * constructor adds to none of them.
     */
    public ArrayList<SensorEntity> getGameList2() {
        return gameList2;
    }

    public ArrayList<SensorEntity> getGameList3() {
        return gameList3;
    }

    /**
     * Returns the 15 gameList4 entries, the only list with ninth argument 99 and with routes
     * /base/WebFullCommonActivity or /base/WebCommonActivity.
     */
    public ArrayList<SensorEntity> getGameList4() {
        return gameList4;
    }

    public ArrayList<SensorEntity> getGameList5() {
        return gameList5;
    }

    /**
     * Returns the five gameList6 entries; each has a separate counterpart in gameArrayList with
     * the same path and first int.
     */
    public ArrayList<SensorEntity> getGameList6() {
        return gameList6;
    }

    /**
     * Returns the 34 tool entries, the only list with ninth argument 3.
     */
    public ArrayList<SensorEntity> getWebStoreArrayList() {
        return webStoreArrayList;
    }

    /**
     * wikiArrayList and otherArrayList, like arrayList1 to arrayList6, are empty on a fresh
     * instance.
     */
    public ArrayList<SensorEntity> getWikiArrayList() {
        return wikiArrayList;
    }

    public ArrayList<SensorEntity> getOtherArrayList() {
        return otherArrayList;
    }

    /**
     * This getter rebuilds its list on every call. It empties mineArrayList and copies in the
     * elements of whatever ShareMyToolUtils.getInstance().getMyTools() returns, in that
     * collection's iteration order. The same ArrayList object comes back each time, so a reference
     * saved from an earlier call changes when anyone calls this again.
     */
    public ArrayList<SensorEntity> getMineArrayList() {
        // Clearing first keeps entries from a previous call from piling up. If the next step
        // throws, the list is left empty instead of holding old entries.
        mineArrayList.clear();
        // addAll copies references, not SensorEntity objects, so the returned list holds the same
        // entry objects that getMyTools supplied.
        mineArrayList.addAll(ShareMyToolUtils.getInstance().getMyTools());
        // Returns mineArrayList itself. Additions a caller makes to it are lost on the next call,
        // because of the clear above.
        return mineArrayList;
    }

    /**
     * Returns the 32 webList1 entries. The webList getters are declared out of numeric order, with
     * webList8 right after this one, which does not affect what any of them returns.
     */
    public ArrayList<SensorEntity> getWebList1() {
        return webList1;
    }

    /**
     * Returns the 11 webList8 entries in construction order.
     */
    public ArrayList<SensorEntity> getWebList8() {
        return webList8;
    }

    /**
     * Returns the 15 webList2 entries, whose first ints run 2 to 17 without 12.
     */
    public ArrayList<SensorEntity> getWebList2() {
        return webList2;
    }

    /**
     * Returns the nine webList3 entries, numbered 1 to 9.
     */
    public ArrayList<SensorEntity> getWebList3() {
        return webList3;
    }

    /**
     * Returns the eight webList4 entries, where first int 1 occurs twice.
     */
    public ArrayList<SensorEntity> getWebList4() {
        return webList4;
    }

    /**
     * Returns the 13 webList5 entries, eleven of which share first int 1.
     */
    public ArrayList<SensorEntity> getWebList5() {
        return webList5;
    }

    /**
     * Returns the 22 webList6 entries, where first int 16 occurs twice.
     */
    public ArrayList<SensorEntity> getWebList6() {
        return webList6;
    }

    /**
     * Returns the 31 webList7 entries, with first ints repeated at 1, 7 and 20.
     */
    public ArrayList<SensorEntity> getWebList7() {
        return webList7;
    }
}
