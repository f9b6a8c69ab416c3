/*
 * Fills shared in-memory catalogs of tool entries and a shared icon lookup, all taken from
 * SensorUtils.getInstance(). The single static method setList works group by group: it fetches one
 * collection, appends SensorEntity objects to it with add, then writes that group's icons into
 * bitMapHash, keyed by route string or by display title. Nothing is returned and nothing is
 * cleared first. Code reading these collections therefore sees the entries only after setList has
 * run, and a second run calls add with every entry again.
 */
package com.caldatra.sensor.utils

import com.caldatra.base.model.SensorEntity
import com.caldatra.base.utils.SensorUtils
import com.caldatra.sensor.R

/**
 * Carries no instance state; everything it does lives in the companion object, so callers never
 * need an instance to fill the catalogs.
 */
class ToolUtilss {

    /**
     * Holds setList as a class-level function; it keeps no fields of its own and reads and writes
     * only collections that SensorUtils.getInstance() exposes.
     */
    companion object {

        @JvmStatic
        fun setList() {
            // Icon lookup shared by every group. Keys come in two kinds: a route string such as
            // /spirit/CompassActivity when that route belongs to one entry, or a display title
            // when several entries share one route. Values are R.mipmap resource ids, which
            // Android generates as Int constants. Writing a key that is already present replaces
            // the old value, so for any key the last write in this method is the one that remains.
            val bitMapHash = SensorUtils.getInstance().bitmapHash
            // First group, 21 entries. Every SensorEntity in this method is built from ten
            // positional arguments in one fixed order: an Int id, an icon resource id, a title, a
            // route string, an Int that is 0 or 1, an Int that is 1 in every entry here, a String,
            // two more Ints and a final String. Since the arguments are positional and several
            // share a type, swapping two of them still compiles, so keep the order when adding
            // entries.
            val chartList = SensorUtils.getInstance().arrayList1
            // The icon passed as the second argument is given again as this route's value in
            // bitMapHash after the group; the two are written independently, so changing an
            // entry's icon means changing both places.
            chartList.add(
                SensorEntity(
                    1,
                    R.mipmap.main_compass,
                    "指南针(黑)",
                    "/spirit/CompassActivity",
                    1,
                    1,
                    "0",
                    0,
                    0, ""
                )
            )
            // The first nine entries of this group have ids 1 to 9 in add order and 1 as their
            // fifth argument; every entry from the screen check onward has 0 there.
            chartList.add(
                SensorEntity(
                    2,
                    R.mipmap.main_light,
                    "光线传感器",
                    "/spirit/LightActivity",
                    1,
                    1,
                    "0",
                    0,
                    0, ""
                )
            )
            // The seventh argument is a String, not an Int. Across this method it takes "0", "1",
            // "2", "3", "4", "1,2" or the empty string, so one value can hold several
            // comma-separated numbers and any reader has to parse it as text rather than compare
            // it to a single number.
            chartList.add(
                SensorEntity(
                    3,
                    R.mipmap.main_voice,
                    "分贝仪",
                    "/spirit/SoundActivity",
                    1,
                    1,
                    "4",
                    0,
                    0, ""
                )
            )
            // The route here is also the exact key of this entry's icon in bitMapHash, so the two
            // strings must keep identical spelling, GravityBallActitity included; a difference of
            // one character gives the map a separate key.
            chartList.add(
                SensorEntity(
                    4,
                    R.mipmap.main_gravity,
                    "重力传感器",
                    "/spirit/GravityBallActitity",
                    1,
                    1,
                    "0",
                    0,
                    0, ""
                )
            )
            // The ninth and tenth arguments are 0 and the empty string for this entry and for
            // every other entry in this group. This differs from the web entries in later groups,
            // which pair a non-zero ninth argument with a path or address in the tenth.
            chartList.add(
                SensorEntity(
                    5,
                    R.mipmap.main_magn,
                    "磁力传感器",
                    "/spirit/MagneticActivity",
                    1,
                    1,
                    "0",
                    0,
                    0, ""
                )
            )
            chartList.add(
                SensorEntity(
                    6,
                    R.mipmap.main_orien,
                    "方向传感器",
                    "/spirit/LevelActivity",
                    1,
                    1,
                    "0",
                    0,
                    0, ""
                )
            )
            // Second compass entry; it differs from the first in id, icon, title and route, and
            // each of the two routes gets its own key in bitMapHash.
            chartList.add(
                SensorEntity(
                    7,
                    R.mipmap.main_compass2,
                    "指南针(白)",
                    "/spirit/CompassSecondActivity",
                    1,
                    1,
                    "0",
                    0,
                    0, ""
                )
            )
            chartList.add(
                SensorEntity(
                    8,
                    R.mipmap.main_orien2,
                    "水平仪",
                    "/spirit/LevelSecondActivity",
                    1,
                    1,
                    "0",
                    0,
                    0, ""
                )
            )
            // Adding a tool to this group takes one add call here and one bitMapHash write under
            // its route after the group; without the second, this method writes no icon for the
            // new route.
            chartList.add(
                SensorEntity(
                    9,
                    R.mipmap.metal_detection_image,
                    "金属探测器",
                    "/spirit/MetalDetectionActivity",
                    1,
                    1,
                    "0",
                    0,
                    0, ""
                )
            )
            // List position follows add order, not id. This entry has id 14 but is the tenth
            // added, at index 9, and the battery entry after it, id 10, sits at index 10. Code
            // that wants an entry by id cannot index the list with the id.
            chartList.add(
                SensorEntity(
                    14,
                    R.mipmap.check_screen,
                    "屏幕检测",
                    "/spirit/ScreenActivity",
                    0,
                    1,
                    "0",
                    0,
                    0, ""
                )
            )

            chartList.add(
                SensorEntity(
                    10,
                    R.mipmap.dashboard_mecard_battery,
                    "电池",
                    "/spirit/BatteryActivity",
                    0,
                    1,
                    "0",
                    0,
                    0, ""
                )
            )
            // This entry and the four after it, through the magnifier, carry "3" as the seventh
            // argument; the rest of the group has "0", apart from "4" on the decibel entry and "1"
            // on the last entry.
            chartList.add(
                SensorEntity(
                    11,
                    R.mipmap.circle_trangle,
                    "铅锤",
                    "/spirit/PlumbActivity",
                    0,
                    1,
                    "3",
                    0,
                    0, ""
                )
            )
            chartList.add(
                SensorEntity(
                    12,
                    R.mipmap.dashboard_angle,
                    "量角器",
                    "/spirit/ProtractorActivity",
                    0,
                    1,
                    "3",
                    0,
                    0, ""
                )
            )
            // Shares the title 量角器 with the entry before it and differs in id, icon and route, so
            // the title alone cannot tell the two apart; their icons are keyed by route below,
            // which keeps them distinct.
            chartList.add(
                SensorEntity(
                    13,
                    R.mipmap.dashboard_angle_second,
                    "量角器",
                    "/spirit/ProtractorSecondActivity",
                    0,
                    1,
                    "3",
                    0,
                    0, ""
                )
            )
            chartList.add(
                SensorEntity(
                    15,
                    R.mipmap.mirror_image,
                    "镜子",
                    "/spirit/MirrorActivity",
                    0,
                    1,
                    "3",
                    0,
                    0, ""
                )
            )
            chartList.add(
                SensorEntity(
                    16,
                    R.mipmap.zoom_big_mirror,
                    "放大镜",
                    "/spirit/ZoomActivity",
                    0,
                    1,
                    "3",
                    0,
                    0, ""
                )
            )
            // The id 17 is given to this entry and to both scan entries after the wifi entry, so
            // ids repeat within one list and cannot serve as unique keys.
            chartList.add(
                SensorEntity(
                    17,
                    R.mipmap.sound_clean_image,
                    "声波除尘",
                    "/spirit/SoundCleanActivity",
                    0,
                    1,
                    "0",
                    0,
                    0, ""
                )
            )
            chartList.add(
                SensorEntity(
                    18,
                    R.mipmap.wifi_check,
                    "wifi扫描",
                    "/spirit/WifiScanActivity",
                    0,
                    1,
                    "0",
                    0,
                    0, ""
                )
            )
            chartList.add(
                SensorEntity(
                    17,
                    R.mipmap.qrcode_scan,
                    "扫码工具",
                    "/spirit/ScanActivity",
                    0,
                    1,
                    "0",
                    0,
                    0, ""
                )
            )
            // Differs from the previous scan entry in icon, title and route, but not in id.
            chartList.add(
                SensorEntity(
                    17,
                    R.mipmap.qrcode_scan2,
                    "二维码扫描",
                    "/spirit/ScanActivity2",
                    0,
                    1,
                    "0",
                    0,
                    0, ""
                )
            )
            // Last entry of the group, at index 20, and the only one here whose seventh argument
            // is "1".
            chartList.add(
                SensorEntity(
                    21,
                    R.mipmap.phone_info,
                    "硬件大师",
                    "/spirit/PhoneInfoActivity",
                    0,
                    1,
                    "1",
                    0,
                    0, ""
                )
            )
            // Icon writes for the first group, keyed by route. Each of the group's 21 routes gets
            // one write, in an order unrelated to the list order; since these keys all differ,
            // reordering these writes changes nothing.
            bitMapHash["/spirit/WifiScanActivity"] = R.mipmap.wifi_check
            bitMapHash["/spirit/PhoneInfoActivity"] = R.mipmap.phone_info
            bitMapHash["/spirit/ScanActivity"] =
                R.mipmap.qrcode_scan
            bitMapHash["/spirit/ScanActivity2"] =
                R.mipmap.qrcode_scan2
            bitMapHash["/spirit/SoundCleanActivity"] = R.mipmap.sound_clean_image
            bitMapHash["/spirit/CompassActivity"] =
                R.mipmap.main_compass
            bitMapHash["/spirit/PlumbActivity"] =
                R.mipmap.circle_trangle
            bitMapHash["/spirit/MirrorActivity"] =
                R.mipmap.mirror_image
            bitMapHash["/spirit/ZoomActivity"] =
                R.mipmap.zoom_big_mirror
            bitMapHash["/spirit/ProtractorActivity"] =
                R.mipmap.dashboard_angle
            bitMapHash["/spirit/ProtractorSecondActivity"] = R.mipmap.dashboard_angle_second
            bitMapHash["/spirit/LightActivity"] = R.mipmap.main_light
            bitMapHash["/spirit/SoundActivity"] =
                R.mipmap.main_voice
            bitMapHash["/spirit/GravityBallActitity"] =
                R.mipmap.main_gravity
            bitMapHash["/spirit/MagneticActivity"] =
                R.mipmap.main_magn
            bitMapHash["/spirit/LevelActivity"] =
                R.mipmap.main_orien
            bitMapHash["/spirit/CompassSecondActivity"] = R.mipmap.main_compass2
            bitMapHash["/spirit/LevelSecondActivity"] =
                R.mipmap.main_orien
            bitMapHash["/spirit/MetalDetectionActivity"] = R.mipmap.metal_detection_image
            bitMapHash["/spirit/BatteryActivity"] = R.mipmap.dashboard_mecard_battery
            bitMapHash["/spirit/ScreenActivity"] =
                R.mipmap.check_screen

            // Second group, 52 entries. The first 25 have 0 as their fifth argument and "0" or "1"
            // as their seventh; the remaining 27, from 摸鱼人生日历 onward, have 1 and an empty seventh
            // argument.
            val arrayList2 = SensorUtils.getInstance().arrayList2

            // Same ten-argument order as before, written two lines per call. The first entry has
            // id 2 and the second id 1, so here too the order of add calls, not the id, sets each
            // entry's position.
            arrayList2.add(
                SensorEntity(
                    2, R.mipmap.dashboard_torch, "手电筒", "/spirit/FlashLightActivity",
                    0, 1, "0", 0, 0, ""
                )
            )
            arrayList2.add(
                SensorEntity(
                    1, R.mipmap.dashboard_ruler, "直尺", "/spirit/RulerActivity",
                    0, 1, "0", 0, 0, ""
                )
            )
            arrayList2.add(
                SensorEntity(
                    4, R.mipmap.dashboard_ruler2, "直尺测量", "/spirit/RulerSecondActivity",
                    0, 1, "0", 0, 0, ""
                )
            )
            arrayList2.add(
                SensorEntity(
                    6, R.mipmap.main_led_screen, "LED字幕", "/spirit/LedScreenActivity",
                    0, 1, "0", 0, 0, ""
                )
            )
            // The two QR entries use different routes and icons, so each gets its own route key
            // below; nothing ties their ids 7 and 8 to those keys.
            arrayList2.add(
                SensorEntity(
                    7, R.mipmap.dashboard_mecard_qrcode, "二维码(logo)", "/spirit/QRCodeActivityWithLogo",
                    0, 1, "0", 0, 0, ""
                )
            )
            arrayList2.add(
                SensorEntity(
                    8, R.mipmap.dashboard_qrcode, "二维码", "/spirit/QrCodeActivity",
                    0, 1, "0", 0, 0, ""
                )
            )
            arrayList2.add(
                SensorEntity(
                    9, R.mipmap.main_show_time, "时间屏保", "/spirit/ClockActivity",
                    0, 1, "0", 0, 0, ""
                )
            )
            // Five weather entries in a row share id 14 and carry "1" and 1 as their seventh and
            // eighth arguments. Only title, icon and route differ, and their icons are keyed by
            // those routes below.
            arrayList2.add(
                SensorEntity(
                    14, R.mipmap.dashboard_weather, "和风天气", "/spirit/WeatherActivity",
                    0, 1, "1", 1, 0, ""
                )
            )
            arrayList2.add(
                SensorEntity(
                    14, R.mipmap.china_weather, "中国天气", "/spirit/WeatherCNActivity",
                    0, 1, "1", 1, 0, ""
                )
            )
            arrayList2.add(
                SensorEntity(
                    14, R.mipmap.logo_2345, "2345天气王", "/spirit/WeatherBDActivity",
                    0, 1, "1", 1, 0, ""
                )
            )
            arrayList2.add(
                SensorEntity(
                    14, R.mipmap.moji_logo, "墨迹天气", "/spirit/WeatherMJActivity",
                    0, 1, "1", 1, 0, ""
                )
            )
            arrayList2.add(
                SensorEntity(
                    14, R.mipmap.caiyu_logo, "彩云天气", "/spirit/WeatherCYActivity",
                    0, 1, "1", 1, 0, ""
                )
            )
            arrayList2.add(
                SensorEntity(
                    15, R.mipmap.id_card_check, "身份证查询", "/spirit/IdCardCheckActivity",
                    0, 1, "0", 0, 0, ""
                )
            )
            arrayList2.add(
                SensorEntity(
                    17, R.mipmap.ip_location, "IP查询位置", "/spirit/IpSiteActivity",
                    0, 1, "1", 1, 0, ""
                )
            )
            arrayList2.add(
                SensorEntity(
                    18, R.mipmap.calendar_main_icon, "万年历", "/spirit/CalendarActivity",
                    0, 1, "0", 0, 0, ""
                )
            )

            // The ids 20 and 21 used by the two entries after this one are given again later in
            // the group, to the rubbish lookup, the volume entry and the app manager entry.
            arrayList2.add(
                SensorEntity(
                    19, R.mipmap.new_paper, "每日早报", "/spirit/DayNewsActivity",
                    0, 1, "1", 1, 0, ""
                )
            )
            arrayList2.add(
                SensorEntity(
                    20, R.mipmap.new_paper_pic, "每日图报", "/spirit/DayNewsPicActivity",
                    0, 1, "1", 1, 0, ""
                )
            )
            arrayList2.add(
                SensorEntity(
                    21, R.mipmap.baidu_news, "百度热搜", "/spirit/BaiduHotWebViewActivity",
                    0, 1, "1", 1, 0, ""
                )
            )
            arrayList2.add(
                SensorEntity(
                    22, R.mipmap.weibo_news, "微博热搜", "/spirit/WeiboHotWebViewActivity",
                    0, 1, "1", 1, 0, ""
                )
            )
            arrayList2.add(
                SensorEntity(
                    23, R.mipmap.toutiao_news, "头条热榜", "/spirit/ToutiaoHotWebViewActivity",
                    0, 1, "1", 1, 0, ""
                )
            )

            arrayList2.add(
                SensorEntity(
                    24, R.mipmap.panda, "熊猫去水印", "/spirit/PandaWebViewActivity",
                    0, 1, "1", 1, 0, ""
                )
            )

            arrayList2.add(
                SensorEntity(
                    20, R.mipmap.rubbish, "垃圾分类查询", "/spirit/RubbishActivity",
                    0, 1, "1", 1, 0, ""
                )
            )
            arrayList2.add(
                SensorEntity(
                    21, R.mipmap.change_volume_btn, "车载音量调节", "/spirit/ChangeVoiceActivity",
                    0, 1, "0", 0, 0, ""
                )
            )
            arrayList2.add(
                SensorEntity(
                    21, R.mipmap.ic_launcher_appstore_icon, "软件管家", "/spirit/SoftManageActivity",
                    0, 1, "0", 0, 0, ""
                )
            )
            // The id 23 is shared with the headline-list entry above it.
            arrayList2.add(
                SensorEntity(
                    23, R.mipmap.open_qq, "QQ临时会话", "/spirit/OpenQQActivity",
                    0, 1, "1", 1, 0, ""
                )
            )


            // First of the 27 entries with 1 as fifth argument and an empty seventh argument; all
            // of them also take 1 as eighth argument, and all but the last take 0 and an empty
            // string as ninth and tenth.
            arrayList2.add(
                SensorEntity(
                    37, R.mipmap.moyu_image, "摸鱼人生日历", "/spirit/FastImageActivity",
                    1, 1, "", 1, 0, ""
                )
            )

            arrayList2.add(
                SensorEntity(
                    37, R.mipmap.bing_image, "bing图片", "/spirit/ImageListBingActivity",
                    1, 1, "", 1, 0, ""
                )
            )

            arrayList2.add(
                SensorEntity(
                    37, R.mipmap.every_english, "每日励志英语", "/spirit/EveryDayEnglishActivity",
                    1, 1, "", 1, 0, ""
                )
            )

            arrayList2.add(
                SensorEntity(
                    37, R.mipmap.good_words, "随机语录", "/spirit/GoodWordsActivity",
                    1, 1, "", 1, 0, ""
                )
            )

            arrayList2.add(
                SensorEntity(
                    37, R.mipmap.love_words, "随机情话", "/spirit/LoveWordsActivity",
                    1, 1, "", 1, 0, ""
                )
            )

            arrayList2.add(
                SensorEntity(
                    37, R.mipmap.smile_joke, "随机笑话", "/spirit/EveryJokeActivity",
                    1, 1, "", 1, 0, ""
                )
            )

            arrayList2.add(
                SensorEntity(
                    37, R.mipmap.constellation, "星座运势", "/spirit/ConstellationActivity",
                    1, 1, "", 1, 0, ""
                )
            )

            // The two music entries share the icon wangyi_logo. Their icons are written under
            // their titles, 网易音乐解析 and 网易热评歌曲, rather than their routes, so renaming either title
            // also means changing its map key.
            arrayList2.add(
                SensorEntity(
                    37, R.mipmap.wangyi_logo, "网易音乐解析", "/spirit/MusicAnalyActivity",
                    1, 1, "", 1, 0, ""
                )
            )

            arrayList2.add(
                SensorEntity(
                    37, R.mipmap.wangyi_logo, "网易热评歌曲", "/spirit/MusicHotActivity",
                    1, 1, "", 1, 0, ""
                )
            )

            arrayList2.add(
                SensorEntity(
                    37, R.mipmap.kege_image, "全民K歌解析", "/spirit/MusicQuanMingActivity",
                    1, 1, "", 1, 0, ""
                )
            )

            // Its icon is written under its route, WeatherHanActivity, not under its title, as are
            // the icons of the constellation and karaoke entries.
            arrayList2.add(
                SensorEntity(
                    37, R.mipmap.current_weather, "当前天气", "/spirit/WeatherHanActivity",
                    1, 1, "", 1, 0, ""
                )
            )

            arrayList2.add(
                SensorEntity(
                    37, R.mipmap.douban_movie, "豆瓣电影排行", "/spirit/MoveListActivity",
                    1, 1, "", 1, 0, ""
                )
            )

            // This entry's icon is written under its title 微博实时热搜, not under its route.
            arrayList2.add(
                SensorEntity(
                    37, R.mipmap.weibo_news, "微博实时热搜", "/spirit/NewWeiboActivity",
                    1, 1, "", 1, 0, ""
                )
            )

            // This and the next twelve entries, thirteen in all, share the route
            // /spirit/NewListActivity and are told apart by id, 41 through 52, and by title. A map
            // key holds one value, so a route key would give all thirteen the same icon; their
            // icons are written under their titles instead.
            arrayList2.add(
                SensorEntity(
                    41, R.mipmap.zhihu_image, "知乎热榜", "/spirit/NewListActivity",
                    1, 1, "", 1, 0, ""
                )
            )

            arrayList2.add(
                SensorEntity(
                    42, R.mipmap.hupu_image, "虎扑热榜", "/spirit/NewListActivity",
                    1, 1, "", 1, 0, ""
                )
            )

            arrayList2.add(
                SensorEntity(
                    43, R.mipmap.ke36_image, "36氪", "/spirit/NewListActivity",
                    1, 1, "", 1, 0, ""
                )
            )
            arrayList2.add(
                SensorEntity(
                    44, R.mipmap.baidu_image, "百度热榜", "/spirit/NewListActivity",
                    1, 1, "", 1, 0, ""
                )
            )
            arrayList2.add(
                SensorEntity(
                    45, R.mipmap.bilili_image, "哔哩哔哩", "/spirit/NewListActivity",
                    1, 1, "", 1, 0, ""
                )
            )

            arrayList2.add(
                SensorEntity(
                    46, R.mipmap.history_image, "历史上的今天", "/spirit/NewListActivity",
                    1, 1, "", 1, 0, ""
                )
            )
            arrayList2.add(
                SensorEntity(
                    47,
                    R.mipmap.baidu_image,
                    "贴吧热议",
                    "/spirit/NewListActivity",
                    1,
                    1,
                    "",
                    1,
                    0,
                    ""
                )
            )
            // The title 微博热搜 is also the title of the WeiboHotWebViewActivity entry earlier in the
            // group. A title key is shared by every entry with that title, and both entries
            // resolve to weibo_news.
            arrayList2.add(
                SensorEntity(
                    48, R.mipmap.weibo_news, "微博热搜", "/spirit/NewListActivity",
                    1, 1, "", 1, 0, ""
                )
            )

            arrayList2.add(
                SensorEntity(
                    49, R.mipmap.douyin_image, "抖音热点", "/spirit/NewListActivity",
                    1, 1, "", 1, 0, ""
                )
            )
            arrayList2.add(
                SensorEntity(
                    50, R.mipmap.douban_movie, "豆瓣小组", "/spirit/NewListActivity",
                    1, 1, "", 1, 0, ""
                )
            )
            arrayList2.add(
                SensorEntity(
                    51, R.mipmap.shaoshupai, "少数派", "/spirit/NewListActivity",
                    1, 1, "", 1, 0, ""
                )
            )
            arrayList2.add(
                SensorEntity(
                    52, R.mipmap.it_image, "IT资讯热榜", "/spirit/NewListActivity",
                    1, 1, "", 1, 0, ""
                )
            )
            // Same id 52, icon and route as the entry before it; the title is the only field that
            // separates the two.
            arrayList2.add(
                SensorEntity(
                    52, R.mipmap.it_image, "IT资讯最新", "/spirit/NewListActivity",
                    1, 1, "", 1, 0, ""
                )
            )
            // Ends the group. It is the only entry in this method whose ninth argument is 3. Its
            // route is /base/WebCommonActivity rather than a /spirit route, and its tenth argument
            // is an absolute https address rather than an empty string or a relative html path.
            arrayList2.add(
                SensorEntity(
                    52,
                    R.mipmap.youdao_image,
                    "有道翻译",
                    "/base/WebCommonActivity",
                    1,
                    1,
                    "",
                    1,
                    3,
                    "https://www.youdao.com/m/"
                )
            )


            // Icon writes for the second group. Keys are mixed: route keys for entries that own
            // their route, and title keys for the music entries, 微博实时热搜 and the entries that share
            // NewListActivity.
            bitMapHash["/spirit/ConstellationActivity"] = R.mipmap.constellation
            bitMapHash["/spirit/MusicQuanMingActivity"] = R.mipmap.kege_image
            bitMapHash["/spirit/WeatherHanActivity"] = R.mipmap.current_weather
            bitMapHash["网易热歌榜"] = R.mipmap.wangyi_logo
            bitMapHash["网易新歌榜"] = R.mipmap.wangyi_logo
            bitMapHash["网易飙升榜"] = R.mipmap.wangyi_logo
            bitMapHash["网易原创榜"] = R.mipmap.wangyi_logo
            bitMapHash["网易音乐解析"] = R.mipmap.wangyi_logo
            bitMapHash["网易热评歌曲"] = R.mipmap.wangyi_logo

            bitMapHash["有道词典"] = R.mipmap.youdao_image

            bitMapHash["微博实时热搜"] = R.mipmap.weibo_news

            //更多热榜
            bitMapHash["知乎热榜"] = R.mipmap.zhihu_image
            bitMapHash["虎扑热榜"] = R.mipmap.hupu_image
            bitMapHash["虎扑热榜"] = R.mipmap.hupu_image
            bitMapHash["36氪"] = R.mipmap.ke36_image
            bitMapHash["百度热榜"] = R.mipmap.baidu_image
            bitMapHash["哔哩哔哩"] = R.mipmap.bilili_image
            bitMapHash["历史上的今天"] = R.mipmap.zhihu_image
            bitMapHash["贴吧热议"] = R.mipmap.baidu_image
            bitMapHash["微博热搜"] = R.mipmap.weibo_news
            bitMapHash["抖音热点"] = R.mipmap.douyin_image
            bitMapHash["豆瓣小组"] = R.mipmap.douban_movie
            bitMapHash["少数派"] = R.mipmap.shaoshupai
            bitMapHash["IT资讯热榜"] = R.mipmap.it_image
            bitMapHash["IT资讯最新"] = R.mipmap.it_image
            bitMapHash["星座运势"] = R.mipmap.it_image


            //应用
            bitMapHash["/spirit/SoftManageActivity"] = R.mipmap.ic_launcher_appstore_icon
            bitMapHash["/spirit/SoftManageActivity"] = R.mipmap.ic_launcher_appstore_icon


            // Route keys for the three hot-list web-view entries; each of these routes appears on
            // one entry only, so the route alone identifies the icon.
            bitMapHash["/spirit/BaiduHotWebViewActivity"] =
                R.mipmap.baidu_news
            bitMapHash["/spirit/WeiboHotWebViewActivity"] =
                R.mipmap.weibo_news
            bitMapHash["/spirit/ToutiaoHotWebViewActivity"] =
                R.mipmap.toutiao_news
            bitMapHash["/spirit/EveryJokeActivity"] = R.mipmap.smile_joke
            bitMapHash["/spirit/LoveWordsActivity"] =
                R.mipmap.love_words
            // Routes and titles can sit side by side in one map because both are plain String
            // keys. A title could collide with a route only if it began with /spirit/ or /base/,
            // and no title in this method does.
            bitMapHash["摸鱼人生日历"] =
                R.mipmap.moyu_image
            bitMapHash["职场人生日历"] =
                R.mipmap.work_calender
            bitMapHash["/spirit/EveryDayEnglishActivity"] = R.mipmap.every_english
            bitMapHash["/spirit/MoveListActivity"] =
                R.mipmap.douban_movie
            bitMapHash["简易万年历"] =
                R.mipmap.goodcalendar
            bitMapHash["/spirit/DayNewsActivity"] =
                R.mipmap.new_paper
            bitMapHash["/spirit/DayNewsPicActivity"] =
                R.mipmap.new_paper_pic
            bitMapHash["/spirit/RubbishActivity"] =
                R.mipmap.rubbish

            bitMapHash["/spirit/PandaWebViewActivity"] =
                R.mipmap.panda
            bitMapHash["/spirit/RandomArticleActivity"] =
                R.mipmap.every_day_read
            // For the flashlight, ruler, LED, QR, clock, QQ, weather, ID card, IP and calendar
            // routes, the value written below matches the icon passed in that route's add call.
            bitMapHash["/spirit/FlashLightActivity"] =
                R.mipmap.dashboard_torch
            bitMapHash["/spirit/RulerActivity"] =
                R.mipmap.dashboard_ruler
            bitMapHash["/spirit/RulerSecondActivity"] = R.mipmap.dashboard_ruler2
            bitMapHash["/spirit/LedScreenActivity"] =
                R.mipmap.main_led_screen
            bitMapHash["/spirit/QRCodeActivityWithLogo"] = R.mipmap.dashboard_mecard_qrcode
            bitMapHash["/spirit/QrCodeActivity"] =
                R.mipmap.dashboard_qrcode
            bitMapHash["/spirit/ClockActivity"] =
                R.mipmap.main_show_time
            bitMapHash["/spirit/OpenQQActivity"] =
                R.mipmap.open_qq
            bitMapHash["/spirit/WeatherActivity"] =
                R.mipmap.dashboard_weather
            bitMapHash["/spirit/WeatherCNActivity"] =
                R.mipmap.china_weather
            bitMapHash["/spirit/WeatherBDActivity"] =
                R.mipmap.logo_2345
            bitMapHash["/spirit/WeatherMJActivity"] =
                R.mipmap.moji_logo
            bitMapHash["/spirit/WeatherCYActivity"] =
                R.mipmap.caiyu_logo
            bitMapHash["/spirit/IdCardCheckActivity"] =
                R.mipmap.id_card_check
            bitMapHash["/spirit/PhoneAttributionActivity"] =
                R.mipmap.phone_number
            bitMapHash["/spirit/IpSiteActivity"] =
                R.mipmap.ip_location
            bitMapHash["/spirit/CalendarActivity"] =
                R.mipmap.calendar_main_icon
            //房贷计算器
            bitMapHash["/spirit/CaculateRatesActivity"] = R.mipmap.house_calcaute


            // Third group, 28 entries: the first 21 have 0 as their fifth argument, and the last
            // seven have 1 with an empty seventh argument.
            val arrayList3 = SensorUtils.getInstance().arrayList3
            // The first five entries here and the avatar-maker entry carry "1,2" and 1 as their
            // seventh and eighth arguments; the image-editing entries between them carry "2" and
            // 0.
            arrayList3.add(
                SensorEntity(
                    1, R.mipmap.wallpaper_photo, "壁纸大全", "/spirit/LightWallpaperActivity",
                    0, 1, "1,2", 1, 0, ""
                )
            )
            arrayList3.add(
                SensorEntity(
                    1, R.mipmap.videowallper, "视频壁纸大全", "/spirit/LightWallvideoActivity",
                    0, 1, "1,2", 1, 0, ""
                )
            )
            arrayList3.add(
                SensorEntity(
                    2, R.mipmap.image_photo, "头像大全", "/spirit/AvatarActivity",
                    0, 1, "1,2", 1, 0, ""
                )
            )
            // Third entry with id 1 in this group, after the wallpaper and video wallpaper
            // entries; the two entries after it share id 34.
            arrayList3.add(
                SensorEntity(
                    1, R.mipmap.wallpaper_all_photo, "美图大全", "/spirit/PictureActivity",
                    0, 1, "1,2", 1, 0, ""
                )
            )
            arrayList3.add(
                SensorEntity(
                    34, R.mipmap.dribble, "热门壁纸", "/spirit/WallpaperVerticalActivity",
                    0, 1, "1,2", 1, 0, ""
                )
            )
            arrayList3.add(
                SensorEntity(
                    34, R.mipmap.gif_maker_icon, "Gif分解", "/spirit/GifActivity",
                    0, 1, "2", 0, 0, ""
                )
            )
            arrayList3.add(
                SensorEntity(
                    4, R.mipmap.photos_water, "图片水印", "/spirit/PictureWaterActivity",
                    0, 1, "2", 0, 0, ""
                )
            )
            arrayList3.add(
                SensorEntity(
                    5, R.mipmap.getcolorpen, "图片取色", "/spirit/PictureColorActivity",
                    0, 1, "2", 0, 0, ""
                )
            )
            arrayList3.add(
                SensorEntity(
                    6, R.mipmap.photos_image_nine, "九宫格切图", "/spirit/PictureNineActivity",
                    0, 1, "2", 0, 0, ""
                )
            )
            arrayList3.add(
                SensorEntity(
                    7, R.mipmap.green_bg, "纯色图制作", "/spirit/ColorPictureActivity",
                    0, 1, "2", 0, 0, ""
                )
            )
            arrayList3.add(
                SensorEntity(
                    8, R.mipmap.picture_pixel, "图片像素化", "/spirit/PicturePixelActivity",
                    0, 1, "2", 0, 0, ""
                )
            )
            arrayList3.add(
                SensorEntity(
                    9, R.mipmap.zip_picture_icon, "图片压缩", "/spirit/PictureCompressActivity",
                    0, 1, "2", 0, 0, ""
                )
            )
            arrayList3.add(
                SensorEntity(
                    10, R.mipmap.white_and_black, "图片转黑白", "/spirit/PictureGreyActivity",
                    0, 1, "2", 0, 0, ""
                )
            )
            arrayList3.add(
                SensorEntity(
                    11, R.mipmap.photos_dim, "毛玻璃图生成", "/spirit/PictureBlurActivity",
                    0, 1, "2", 0, 0, ""
                )
            )
            arrayList3.add(
                SensorEntity(
                    12, R.mipmap.picture_sketch, "图片转素描", "/spirit/PictureSketchActivity",
                    0, 1, "2", 0, 0, ""
                )
            )
            arrayList3.add(
                SensorEntity(
                    13, R.mipmap.photos_text, "图片文字化", "/spirit/PictureTextActivity",
                    0, 1, "2", 0, 0, ""
                )
            )
            arrayList3.add(
                SensorEntity(
                    14, R.mipmap.photos_empty, "隐藏图制作", "/spirit/PictureHideActivity",
                    0, 1, "2", 0, 0, ""
                )
            )
            arrayList3.add(
                SensorEntity(
                    15, R.mipmap.berg_crystal, "LowPoly图片", "/spirit/PictureLowPolyActivity",
                    0, 1, "2", 0, 0, ""
                )
            )
            arrayList3.add(
                SensorEntity(
                    22, R.mipmap.video_to_voice, "视频提取音频", "/spirit/ExtractAudioActivity",
                    0, 1, "2", 0, 0, ""
                )
            )
            arrayList3.add(
                SensorEntity(
                    23, R.mipmap.easy_draw, "简易画板", "/spirit/EasyDrawActivity",
                    0, 1, "2", 0, 0, ""
                )
            )

            // Shares id 23 with the drawing-board entry before it.
            arrayList3.add(
                SensorEntity(
                    23, R.mipmap.avatar_maker, "头像制作", "/spirit/AvatarMakeActivity",
                    0, 1, "1,2", 1, 0, ""
                )
            )


            // Start of the last seven entries of the group, each with id 37, 1 as fifth argument,
            // an empty seventh argument and 1 as eighth.
            arrayList3.add(
                SensorEntity(
                    37, R.mipmap.scene_list, "随机风景图", "/spirit/ImageListSceneActivity",
                    1, 1, "", 1, 0, ""
                )
            )
            arrayList3.add(
                SensorEntity(
                    37, R.mipmap.katong_image, "随机卡通壁纸", "/spirit/ImageListKatongActivity",
                    1, 1, "", 1, 0, ""
                )
            )
            arrayList3.add(
                SensorEntity(
                    37, R.mipmap.mobile_scene, "随机手机壁纸", "/spirit/ImageListMobileActivity",
                    1, 1, "", 1, 0, ""
                )
            )
            arrayList3.add(
                SensorEntity(
                    37, R.mipmap.pc_scene, "随机电脑壁纸", "/spirit/ImageListPcActivity",
                    1, 1, "", 1, 0, ""
                )
            )
            arrayList3.add(
                SensorEntity(
                    37, R.mipmap.yinghua_image, "樱花二次元", "/spirit/ImageListAcgActivity",
                    1, 1, "", 1, 0, ""
                )
            )
            arrayList3.add(
                SensorEntity(
                    37, R.mipmap.suiyue_image, "岁月二次元", "/spirit/ImageListXjhActivity",
                    1, 1, "", 1, 0, ""
                )
            )
            arrayList3.add(
                SensorEntity(
                    37, R.mipmap.lol_image, "随机LOL壁纸", "/spirit/LolImageActivity",
                    1, 1, "", 1, 0, ""
                )
            )


            // Icon writes for the third group, keyed by route. The map is one shared table, so
            // writes need not sit next to their entries: the Bing and quotes routes written here
            // belong to entries of the second group.
            bitMapHash["/spirit/PictureActivity"] =
                R.mipmap.wallpaper_all_photo
            bitMapHash["/spirit/LightWallpaperActivity"] = R.mipmap.wallpaper_photo
            bitMapHash["/spirit/LightWallvideoActivity"] = R.mipmap.videowallper
            bitMapHash["/spirit/AvatarActivity"] =
                R.mipmap.image_photo
            bitMapHash["/spirit/ImageListBingActivity"] =
                R.mipmap.bing_image
            bitMapHash["/spirit/GoodWordsActivity"] =
                R.mipmap.good_words
            bitMapHash["/spirit/ImageListSceneActivity"] =
                R.mipmap.scene_list
            bitMapHash["/spirit/ImageListMobileActivity"] =
                R.mipmap.mobile_scene
            bitMapHash["/spirit/ImageListPcActivity"] =
                R.mipmap.pc_scene
            bitMapHash["/spirit/ImageListKatongActivity"] =
                R.mipmap.katong_image
            bitMapHash["/spirit/ImageListAcgActivity"] =
                R.mipmap.yinghua_image
            bitMapHash["/spirit/ImageListXjhActivity"] =
                R.mipmap.suiyue_image
            bitMapHash["/spirit/LolImageActivity"] =
                R.mipmap.lol_image

            bitMapHash["/spirit/WallpaperVerticalActivity"] =
                R.mipmap.dribble
            bitMapHash["/spirit/GifActivity"] =
                R.mipmap.gif_maker_icon
            bitMapHash["/spirit/PictureWaterActivity"] =
                R.mipmap.photos_water
            bitMapHash["/spirit/PictureColorActivity"] =
                R.mipmap.getcolorpen
            bitMapHash["/spirit/PictureNineActivity"] =
                R.mipmap.photos_image_nine
            bitMapHash["/spirit/ColorPictureActivity"] =
                R.mipmap.green_bg
            bitMapHash["/spirit/PicturePixelActivity"] =
                R.mipmap.picture_pixel
            bitMapHash["/spirit/PictureCompressActivity"] =
                R.mipmap.zip_picture_icon
            bitMapHash["/spirit/PictureGreyActivity"] =
                R.mipmap.white_and_black
            bitMapHash["/spirit/PictureBlurActivity"] =
                R.mipmap.photos_dim
            bitMapHash["/spirit/PictureSketchActivity"] =
                R.mipmap.picture_sketch
            bitMapHash["/spirit/PictureTextActivity"] =
                R.mipmap.photos_text
            bitMapHash["/spirit/PictureHideActivity"] =
                R.mipmap.photos_empty
            bitMapHash["/spirit/PictureLowPolyActivity"] =
                R.mipmap.berg_crystal
            bitMapHash["/spirit/ExtractAudioActivity"] =
                R.mipmap.video_to_voice

            // Fourth group, 19 entries. Fifteen are added before its icon writes and four after.
            // The list and the map are separate collections, so interleaving add calls and map
            // writes in either order gives the same final contents.
            val arrayList4 = SensorUtils.getInstance().arrayList4

            arrayList4.add(
                SensorEntity(
                    1, R.mipmap.dashboard_tanscoding, "编码/解码", "/spirit/TranscodingActivity",
                    0, 1, "0", 0, 0, ""
                )
            )
            arrayList4.add(
                SensorEntity(
                    2, R.mipmap.dashboard_morse_code, "摩斯码", "/spirit/MorseCodeActivity",
                    0, 1, "0", 0, 0, ""
                )
            )
            arrayList4.add(
                SensorEntity(
                    3, R.mipmap.dashboard_morse_code2, "摩斯电码", "/spirit/MorseCodeActivity2",
                    0, 1, "0", 0, 0, ""
                )
            )
            arrayList4.add(
                SensorEntity(
                    5, R.mipmap.app_secret_2, "Base64加密码", "/spirit/Base64Activity",
                    0, 1, "0", 0, 0, ""
                )
            )
            arrayList4.add(
                SensorEntity(
                    6, R.mipmap.app_secret_3, "Rc4加解密", "/spirit/RC4Activity",
                    0, 1, "0", 0, 0, ""
                )
            )
            arrayList4.add(
                SensorEntity(
                    7, R.mipmap.exchange_orange, "进制转换", "/spirit/RadixChangeActivity",
                    0, 1, "0", 0, 0, ""
                )
            )
            arrayList4.add(
                SensorEntity(
                    8, R.mipmap.exchange_blue_icon, "进制转换2", "/spirit/ConversionActivity",
                    0, 1, "0", 0, 0, ""
                )
            )
            arrayList4.add(
                SensorEntity(
                    9, R.mipmap.exchange_iv3, "UTF-8转码", "/spirit/Utf8Activity",
                    0, 1, "0", 0, 0, ""
                )
            )
            // This entry and the two after it carry "1" and 1 as their seventh and eighth
            // arguments; the conversion tools before them carry "0" and 0.
            arrayList4.add(
                SensorEntity(
                    14, R.mipmap.dashboard_github, "Github地址解析", "/spirit/GithubAddressMainActivity",
                    0, 1, "1", 1, 0, ""
                )
            )

            arrayList4.add(
                SensorEntity(
                    15, R.mipmap.dashboard_html, "网页源码获取", "/spirit/HtmlGetMainActivity",
                    0, 1, "1", 1, 0, ""
                )
            )

            arrayList4.add(
                SensorEntity(
                    16, R.mipmap.resource_bg, "网页获源", "/spirit/WebCodeActivity",
                    0, 1, "1", 1, 0, ""
                )
            )

            //实用工具
            arrayList4.add(
                SensorEntity(
                    20,
                    R.mipmap.appdesign,
                    "主题设计器",
                    "/base/WikiWebViewActivity",
                    1,
                    1,
                    "",
                    0,
                    2,
                    "appdesign/index.html"
                )
            )
            // Entries using /base/WikiWebViewActivity take 2 as their ninth argument and a
            // relative html path, a folder plus index.html, as their tenth. All of them share that
            // one route, so their icons are keyed by title.
            arrayList4.add(
                SensorEntity(
                    21,
                    R.mipmap.circularboard,
                    "圆形颜色板",
                    "/base/WikiWebViewActivity",
                    1,
                    1,
                    "",
                    0,
                    2,
                    "circularboard/index.html"
                )
            )
            arrayList4.add(
                SensorEntity(
                    21,
                    R.mipmap.gradientboard,
                    "渐变颜色板",
                    "/base/WikiWebViewActivity",
                    1,
                    1,
                    "",
                    0,
                    2,
                    "gradientboard/index.html"
                )
            )

            // Same layout as the three entries before it, but routed to
            // /base/WikiFullWebViewActivity, with 0 as fifth argument and 1 as eighth.
            arrayList4.add(
                SensorEntity(
                    21,
                    R.mipmap.squareboard,
                    "网页颜色板",
                    "/base/WikiFullWebViewActivity",
                    0,
                    1,
                    "",
                    1,
                    2,
                    "squareboard/index.html"
                )
            )


            // Title keys for the four web entries above. Each key must match its entry's title
            // exactly, because nothing else in this method links the two.
            bitMapHash["主题设计器"] =
                R.mipmap.appdesign
            bitMapHash["圆形颜色板"] =
                R.mipmap.circularboard
            bitMapHash["渐变颜色板"] =
                R.mipmap.gradientboard
            bitMapHash["网页颜色板"] =
                R.mipmap.squareboard

            // Route keys for the native entries of this group, including the four that are added
            // after these writes.
            bitMapHash["/spirit/TranscodingActivity"] =
                R.mipmap.dashboard_tanscoding
            bitMapHash["/spirit/MorseCodeActivity"] =
                R.mipmap.dashboard_morse_code
            bitMapHash["/spirit/MorseCodeActivity2"] =
                R.mipmap.dashboard_morse_code2
            bitMapHash["/spirit/Base64Activity"] =
                R.mipmap.app_secret_2
            bitMapHash["/spirit/RC4Activity"] =
                R.mipmap.app_secret_3
            bitMapHash["/spirit/RadixChangeActivity"] =
                R.mipmap.exchange_orange
            bitMapHash["/spirit/ConversionActivity"] =
                R.mipmap.exchange_blue_icon
            bitMapHash["/spirit/Utf8Activity"] =
                R.mipmap.exchange_iv3
            bitMapHash["/spirit/HtmlGetMainActivity"] =
                R.mipmap.dashboard_github
            bitMapHash["/spirit/HtmlGetMainActivity"] =
                R.mipmap.dashboard_html
            bitMapHash["/spirit/WebCodeActivity"] =
                R.mipmap.resource_bg
            // These three route keys are written before the add calls for their entries below; the
            // result is the same either way, because nothing in this method reads the map.
            bitMapHash["/spirit/DateCalculatorActivity"] =
                R.mipmap.data_caculate
            bitMapHash["/spirit/RelativeActivity"] =
                R.mipmap.check_releation
            bitMapHash["/spirit/CalcActivity"] =
                R.mipmap.caculate_calu


            // The four entries added here have ids 11, 23, 10 and 3; id 3 is already used by the
            // Morse entry above, so ids repeat in this group as in the others.
            arrayList4.add(
                SensorEntity(
                    11, R.mipmap.house_calcaute, "房贷计算器", "/spirit/CaculateRatesActivity",
                    0, 1, "0", 0, 0, ""
                )
            )
            arrayList4.add(
                SensorEntity(
                    23, R.mipmap.check_releation, "亲戚称呼查询", "/spirit/RelativeActivity",
                    0, 1, "0", 0, 0, ""
                )
            )
            arrayList4.add(
                SensorEntity(
                    10, R.mipmap.data_caculate, "日期计算器", "/spirit/DateCalculatorActivity",
                    0, 1, "0", 0, 0, ""
                )
            )
            arrayList4.add(
                SensorEntity(
                    3, R.mipmap.caculate_calu, "计算器", "/spirit/CalcActivity",
                    0, 1, "0", 0, 0, ""
                )
            )

            // Fifth group, 19 entries whose ids run 1 to 19 in add order. It is the only group
            // here where id equals index plus one: the BMI entry, thirteenth added, sits at index
            // 12 with id 13. Inserting an entry mid-list without renumbering breaks that match.
            val arrayList5 = SensorUtils.getInstance().arrayList5
            //计算器工具
            arrayList5.add(
                SensorEntity(
                    1,
                    R.mipmap.simply_calcaulte,
                    "简易计算器",
                    "/spirit/StandardCalculatorActivity",
                    0,
                    1,
                    "",
                    0,
                    0,
                    ""
                )
            )
            arrayList5.add(
                SensorEntity(
                    2,
                    R.mipmap.length_caculate,
                    "长度转换工具",
                    "/spirit/LengthConversionActivity",
                    0,
                    1,
                    "",
                    0,
                    0,
                    ""
                )
            )
            arrayList5.add(
                SensorEntity(
                    3,
                    R.mipmap.area_caculate,
                    "面积转换工具",
                    "/spirit/AreaConversionActivity",
                    0,
                    1,
                    "",
                    0,
                    0,
                    ""
                )
            )

            arrayList5.add(
                SensorEntity(
                    4,
                    R.mipmap.volume_caculate,
                    "体积转换工具",
                    "/spirit/VolumeConversionActivity",
                    0,
                    1,
                    "",
                    0,
                    0,
                    ""
                )
            )

            arrayList5.add(
                SensorEntity(
                    5,
                    R.mipmap.speed_caculate,
                    "速度转换工具",
                    "/spirit/SpeedConversionActivity",
                    0,
                    1,
                    "",
                    0,
                    0,
                    ""
                )
            )

            arrayList5.add(
                SensorEntity(
                    6,
                    R.mipmap.time_caculate,
                    "时间转换工具",
                    "/spirit/TimeConversionActivity",
                    0,
                    1,
                    "",
                    0,
                    0,
                    ""
                )
            )

            arrayList5.add(
                SensorEntity(
                    7,
                    R.mipmap.weight_caculate,
                    "重量转换工具",
                    "/spirit/WeightConversionActivity",
                    0,
                    1,
                    "",
                    0,
                    0,
                    ""
                )
            )
            // The only entry of this group with "1" and 1 as its seventh and eighth arguments;
            // every other entry here has the empty string and 0.
            arrayList5.add(
                SensorEntity(
                    8,
                    R.mipmap.exchange_rate,
                    "汇率转换工具",
                    "/spirit/ExchangeRateConversionActivity",
                    0,
                    1,
                    "1",
                    1,
                    0,
                    ""
                )
            )

            arrayList5.add(
                SensorEntity(
                    9,
                    R.mipmap.temperature_caculate,
                    "温度转换工具",
                    "/spirit/TemperatureConversionActivity",
                    0,
                    1,
                    "",
                    0,
                    0,
                    ""
                )
            )

            arrayList5.add(
                SensorEntity(
                    10,
                    R.mipmap.decimal_caculate,
                    "进制转换工具",
                    "/spirit/DecimalConversionActivity",
                    0,
                    1,
                    "",
                    0,
                    0,
                    ""
                )
            )

            arrayList5.add(
                SensorEntity(
                    11,
                    R.mipmap.relatives_call,
                    "亲戚称呼转换",
                    "/spirit/RelativesCallCalculatorActivity",
                    0,
                    1,
                    "",
                    0,
                    0,
                    ""
                )
            )

            arrayList5.add(
                SensorEntity(
                    12,
                    R.mipmap.word_figure,
                    "大写金额转换",
                    "/spirit/WordFigureConversionActivity",
                    0,
                    1,
                    "",
                    0,
                    0,
                    ""
                )
            )


            arrayList5.add(
                SensorEntity(
                    13,
                    R.mipmap.bmi_calculate,
                    "BMI计算器",
                    "/spirit/BMICalculateActivity",
                    0,
                    1,
                    "",
                    0,
                    0,
                    ""
                )
            )

            // Entries 14 to 19 are web pages with 2 as their ninth argument. In this group the
            // route goes with the fifth argument: WikiFullWebViewActivity entries have 0 and
            // WikiWebViewActivity entries have 1, alternating from this entry on.
            arrayList5.add(
                SensorEntity(
                    14,
                    R.mipmap.caculaterecord,
                    "带记录计算器",
                    "/base/WikiFullWebViewActivity",
                    0,
                    1,
                    "",
                    0,
                    2,
                    "caculaterecord/index.html"
                )
            )
            arrayList5.add(
                SensorEntity(
                    15,
                    R.mipmap.caculatecute,
                    "粉色计算器",
                    "/base/WikiWebViewActivity",
                    1,
                    1,
                    "",
                    0,
                    2,
                    "caculatecute/index.html"
                )
            )
            arrayList5.add(
                SensorEntity(
                    16,
                    R.mipmap.caculatescientific1,
                    "科学计算器",
                    "/base/WikiFullWebViewActivity",
                    0,
                    1,
                    "",
                    0,
                    2,
                    "caculatescientific1/index.html"
                )
            )
            arrayList5.add(
                SensorEntity(
                    17,
                    R.mipmap.caculatescientific2,
                    "多功能计算器",
                    "/base/WikiWebViewActivity",
                    1,
                    1,
                    "",
                    0,
                    2,
                    "caculatescientific2/index.html"
                )
            )
            arrayList5.add(
                SensorEntity(
                    18,
                    R.mipmap.caculatescientific3,
                    "高级计算器",
                    "/base/WikiFullWebViewActivity",
                    0,
                    1,
                    "",
                    0,
                    2,
                    "caculatescientific3/index.html"
                )
            )
            arrayList5.add(
                SensorEntity(
                    19,
                    R.mipmap.caculateapple,
                    "苹果计算器",
                    "/base/WikiWebViewActivity",
                    1,
                    1,
                    "",
                    0,
                    2,
                    "caculateapple/index.html"
                )
            )

            // Route keys for the thirteen native entries, ids 1 to 13; each value matches the icon
            // in that entry's add call.
            bitMapHash["/spirit/StandardCalculatorActivity"] =
                R.mipmap.simply_calcaulte
            bitMapHash["/spirit/LengthConversionActivity"] =
                R.mipmap.length_caculate
            bitMapHash["/spirit/AreaConversionActivity"] =
                R.mipmap.area_caculate

            bitMapHash["/spirit/VolumeConversionActivity"] =
                R.mipmap.volume_caculate
            bitMapHash["/spirit/SpeedConversionActivity"] =
                R.mipmap.speed_caculate
            bitMapHash["/spirit/TimeConversionActivity"] =
                R.mipmap.time_caculate
            bitMapHash["/spirit/WeightConversionActivity"] =
                R.mipmap.weight_caculate
            bitMapHash["/spirit/ExchangeRateConversionActivity"] =
                R.mipmap.exchange_rate
            bitMapHash["/spirit/TemperatureConversionActivity"] =
                R.mipmap.temperature_caculate
            bitMapHash["/spirit/DecimalConversionActivity"] =
                R.mipmap.decimal_caculate
            bitMapHash["/spirit/RelativesCallCalculatorActivity"] =
                R.mipmap.relatives_call
            bitMapHash["/spirit/WordFigureConversionActivity"] =
                R.mipmap.word_figure
            bitMapHash["/spirit/BMICalculateActivity"] =
                R.mipmap.bmi_calculate
            // Title keys for the six web entries, ids 14 to 19, which share only two routes
            // between them.
            bitMapHash["带记录计算器"] =
                R.mipmap.caculaterecord
            bitMapHash["粉色计算器"] =
                R.mipmap.caculatecute
            bitMapHash["科学计算器"] =
                R.mipmap.caculatescientific1
            bitMapHash["多功能计算器"] =
                R.mipmap.caculatescientific2
            bitMapHash["高级计算器"] =
                R.mipmap.caculatescientific3
            bitMapHash["苹果计算器"] =
                R.mipmap.caculateapple


            //知识大全 wiki
            val arrayList6 = SensorUtils.getInstance().wikiArrayList

            // Sixth group, filled into wikiArrayList through the local name arrayList6;
            // SensorUtils' own arrayList6 is filled last, under the local name arrayList8. This
            // list gets 15 entries, most of them routed to /base/WikiWebViewActivity with 1 as
            // their ninth argument and a relative html path.
            arrayList6.add(
                SensorEntity(
                    1, R.mipmap.daoshuri, "节日倒数日", "/base/WikiWebViewActivity",
                    1, 1, "", 0, 1, "daoshuri/index.html"
                )
            )

            arrayList6.add(
                SensorEntity(
                    2, R.mipmap.ershisijieqi, "二十四节气", "/base/WikiWebViewActivity",
                    1, 1, "", 0, 1, "ershisijieqi/index.html"
                )
            )
            arrayList6.add(
                SensorEntity(
                    3, R.mipmap.fadingjiejiari, "法定节假日", "/base/WikiWebViewActivity",
                    1, 1, "", 0, 1, "fadingjiejiari/index.html"
                )
            )

            arrayList6.add(
                SensorEntity(
                    4, R.mipmap.jiaotong, "交通标识", "/base/WikiWebViewActivity",
                    1, 1, "", 0, 1, "jiaotongbiaozhi/index.html"
                )
            )

            arrayList6.add(
                SensorEntity(
                    5, R.mipmap.jiehunjinianri, "结婚纪念日", "/base/WikiWebViewActivity",
                    1, 1, "", 0, 1, "jiehunjinianri/index.html"
                )
            )

            arrayList6.add(
                SensorEntity(
                    6, R.mipmap.lishichaodai, "历史朝代", "/base/WikiWebViewActivity",
                    1, 1, "", 0, 1, "lishichaodai/index.html"
                )
            )

            arrayList6.add(
                SensorEntity(
                    7, R.mipmap.qiche, "汽车标识大全", "/base/WikiWebViewActivity",
                    1, 1, "", 0, 1, "qichebiaozhidaquan/index.html"
                )
            )

            arrayList6.add(
                SensorEntity(
                    8, R.mipmap.geguoshoudu, "世界各国首都", "/base/WikiWebViewActivity",
                    1, 1, "", 0, 1, "shijiegeguoshoudu/index.html"
                )
            )

            // The left and right vision entries point to different html files in one folder,
            // indexl.html and index.html, so only the tenth argument separates the two pages.
            arrayList6.add(
                SensorEntity(
                    9, R.mipmap.shilijiance1, "视力检测(左)", "/base/WikiWebViewActivity",
                    1, 1, "", 0, 1, "shilijiance/indexl.html"
                )
            )

            arrayList6.add(
                SensorEntity(
                    10, R.mipmap.shilijiance2, "视力检测(右)", "/base/WikiWebViewActivity",
                    1, 1, "", 0, 1, "shilijiance/index.html"
                )
            )

            // Reuses id 8 from the capitals entry.
            arrayList6.add(
                SensorEntity(
                    8, R.mipmap.color_query, "调色板", "/base/WikiWebViewActivity",
                    1, 1, "", 0, 1, "tiaoseban/index.html"
                )
            )
            // The only native route in this group, with 0 as ninth argument and an empty tenth.
            // Its icon is still written under its title, 常用号码查询, like the web entries around it,
            // and not under its route.
            arrayList6.add(
                SensorEntity(
                    19, R.mipmap.phone_call, "常用号码查询", "/spirit/PhoneUsualActivity",
                    0, 1, "", 0, 0, ""
                )
            )

            // Unlike the entries before it, this one has 0 as its fifth argument while keeping 1
            // as its ninth.
            arrayList6.add(
                SensorEntity(
                    28,
                    R.mipmap.chemistry,
                    "元素周期表",
                    "/base/WikiWebViewActivity",
                    0,
                    1,
                    "",
                    0,
                    1,
                    "chemistry/index.html"
                )
            )

            // The last two entries switch to 2 as their ninth argument; the last one uses
            // /base/WebFullCommonActivity, a route that no other entry in this method uses.
            arrayList6.add(
                SensorEntity(
                    19,
                    R.mipmap.colorexchange,
                    "颜色码转换",
                    "/base/WikiWebViewActivity",
                    1,
                    1,
                    "",
                    0,
                    2,
                    "colorchange/index.html"
                )
            )

            arrayList6.add(
                SensorEntity(
                    19,
                    R.mipmap.periodictable,
                    "动态周期表",
                    "/base/WebFullCommonActivity",
                    0,
                    1,
                    "",
                    0,
                    2,
                    "periodictable/index.html"
                )
            )


            // One title key per entry of this group, 15 writes. Each title string, parentheses
            // included, must equal the third argument of the matching add call.
            bitMapHash["节日倒数日"] =
                R.mipmap.daoshuri
            bitMapHash["二十四节气"] =
                R.mipmap.ershisijieqi

            bitMapHash["法定节假日"] =
                R.mipmap.fadingjiejiari
            bitMapHash["交通标识"] =
                R.mipmap.jiaotong
            bitMapHash["结婚纪念日"] =
                R.mipmap.jiehunjinianri
            bitMapHash["历史朝代"] =
                R.mipmap.lishichaodai
            bitMapHash["汽车标识大全"] =
                R.mipmap.qiche
            bitMapHash["世界各国首都"] =
                R.mipmap.geguoshoudu
            bitMapHash["视力检测(左)"] =
                R.mipmap.shilijiance1
            bitMapHash["视力检测(右)"] =
                R.mipmap.shilijiance2
            bitMapHash["调色板"] =
                R.mipmap.color_query
            bitMapHash["常用号码查询"] =
                R.mipmap.phone_call
            bitMapHash["元素周期表"] =
                R.mipmap.chemistry
            bitMapHash["颜色码转换"] =
                R.mipmap.colorexchange
            bitMapHash["动态周期表"] =
                R.mipmap.periodictable

            //趣味工具
            val arrayList7 = SensorUtils.getInstance().otherArrayList


            // Seventh group, in otherArrayList: 19 entries, all web pages with 2 as their ninth
            // argument and a relative html path. Sixteen use /base/WikiWebViewActivity and three
            // use /base/WikiFullWebViewActivity, so every icon here is keyed by title.
            arrayList7.add(
                SensorEntity(
                    1,
                    R.mipmap.dianjita,
                    "电吉他",
                    "/base/WikiWebViewActivity",
                    1,
                    1,
                    "",
                    0,
                    2,
                    "dianjita/index.html"
                )
            )

            // The only entry of this group with 0 as its fifth argument.
            arrayList7.add(
                SensorEntity(
                    22,
                    R.mipmap.pianokeyboard,
                    "钢琴键盘",
                    "/base/WikiWebViewActivity",
                    0,
                    1,
                    "",
                    0,
                    2,
                    "pianokeyboard/index.html"
                )
            )

            arrayList7.add(
                SensorEntity(
                    2,
                    R.mipmap.jiazigu,
                    "架子鼓",
                    "/base/WikiWebViewActivity",
                    1,
                    1,
                    "",
                    0,
                    2,
                    "jiazigu/index.html"
                )
            )

            arrayList7.add(
                SensorEntity(
                    3,
                    R.mipmap.dianzimuyu,
                    "电子木鱼",
                    "/base/WikiWebViewActivity",
                    1,
                    1,
                    "",
                    0,
                    2,
                    "dianzimuyu/index.html"
                )
            )


            arrayList7.add(
                SensorEntity(
                    4,
                    R.mipmap.fuhaodaquan,
                    "符号大全",
                    "/base/WikiWebViewActivity",
                    1,
                    1,
                    "",
                    0,
                    2,
                    "fuhaodaquan/index.html"
                )
            )

            arrayList7.add(
                SensorEntity(
                    6,
                    R.mipmap.guichuzifushengcheng,
                    "鬼畜符号",
                    "/base/WikiWebViewActivity",
                    1,
                    1,
                    "",
                    0,
                    2,
                    "guichuzifushengcheng/index.html"
                )
            )

            // Same arguments as its neighbours, written on two lines; the tenth argument still
            // names the page folder and index.html.
            arrayList7.add(
                SensorEntity(
                    7, R.mipmap.hanshuhuitu, "函数绘制",
                    "/base/WikiWebViewActivity", 1, 1, "", 0, 2, "hanshuhuitu/index.html"
                )
            )

            arrayList7.add(
                SensorEntity(
                    10,
                    R.mipmap.secaimingan,
                    "色彩敏感测试",
                    "/base/WikiWebViewActivity",
                    1,
                    1,
                    "",
                    0,
                    2,
                    "secaiminganduceshi/index.html"
                )
            )

            arrayList7.add(
                SensorEntity(
                    11,
                    R.mipmap.suijimi,
                    "随机密码生成",
                    "/base/WikiWebViewActivity",
                    1,
                    1,
                    "",
                    0,
                    2,
                    "suijimimashengchengqi/index.html"
                )
            )

            arrayList7.add(
                SensorEntity(
                    12,
                    R.mipmap.wenbenchayi,
                    "文本差异对比",
                    "/base/WikiWebViewActivity",
                    1,
                    1,
                    "",
                    0,
                    2,
                    "wenbenchayibijiao/index.html"
                )
            )

            arrayList7.add(
                SensorEntity(
                    13,
                    R.mipmap.zishutongji,
                    "字数统计",
                    "/base/WikiWebViewActivity",
                    1,
                    1,
                    "",
                    0,
                    2,
                    "zishutongji/index.html"
                )
            )
            // The tenth argument need not end in index.html: here it is translate/transfan.html.
            arrayList7.add(
                SensorEntity(
                    14,
                    R.mipmap.transfan,
                    "繁体翻译",
                    "/base/WikiWebViewActivity",
                    1,
                    1,
                    "",
                    0,
                    2,
                    "translate/transfan.html"
                )
            )
            arrayList7.add(
                SensorEntity(
                    15,
                    R.mipmap.eat_what,
                    "今天吃啥",
                    "/base/WikiWebViewActivity",
                    1,
                    1,
                    "",
                    0,
                    2,
                    "jintianchishenme/index.html"
                )
            )
            arrayList7.add(
                SensorEntity(
                    18,
                    R.mipmap.han_pinyin,
                    "汉字转拼音",
                    "/base/WikiWebViewActivity",
                    1,
                    1,
                    "",
                    0,
                    2,
                    "han2pinyin/index.html"
                )
            )

            arrayList7.add(
                SensorEntity(
                    23,
                    R.mipmap.alarmclock,
                    "秒表计时器",
                    "/base/WikiWebViewActivity",
                    1,
                    1,
                    "",
                    0,
                    2,
                    "alarmclock/index.html"
                )
            )
            arrayList7.add(
                SensorEntity(
                    24,
                    R.mipmap.pandaparallax,
                    "熊猫视差",
                    "/base/WikiWebViewActivity",
                    1,
                    1,
                    "",
                    0,
                    2,
                    "pandaparallax/index.html"
                )
            )


            // Ids jump to 1001–1003 for the three simulator entries; ids in this method are
            // neither contiguous nor unique.
            arrayList7.add(
                SensorEntity(
                    1001,
                    R.mipmap.black_hole,
                    "黑洞模拟器",
                    "/base/WikiFullWebViewActivity",
                    1,
                    1,
                    "",
                    0,
                    2,
                    "heidongmoniqi/index.html"
                )
            )

            arrayList7.add(
                SensorEntity(
                    1002,
                    R.mipmap.water_imitate,
                    "流体模拟器",
                    "/base/WikiFullWebViewActivity",
                    1,
                    1,
                    "",
                    0,
                    2,
                    "liutimoniqi/index.html"
                )
            )

            arrayList7.add(
                SensorEntity(
                    1003,
                    R.mipmap.fire_flower,
                    "烟花模拟器",
                    "/base/WikiFullWebViewActivity",
                    1,
                    1,
                    "",
                    0,
                    2,
                    "yanhuamoniqi/index.html"
                )
            )


            // Title keys for this group; each of its 19 titles, the simulators included, gets one
            // write.
            bitMapHash["电吉他"] =
                R.mipmap.dianjita
            bitMapHash["架子鼓"] =
                R.mipmap.jiazigu
            bitMapHash["钢琴键盘"] =
                R.mipmap.pianokeyboard
            bitMapHash["电子木鱼"] =
                R.mipmap.dianzimuyu
            bitMapHash["符号大全"] =
                R.mipmap.fuhaodaquan
            bitMapHash["鬼畜符号"] =
                R.mipmap.guichuzifushengcheng
            bitMapHash["函数绘制"] =
                R.mipmap.hanshuhuitu
            bitMapHash["logo生成"] =
                R.mipmap.logoshengcheng
            bitMapHash["色彩敏感测试"] =
                R.mipmap.secaimingan
            bitMapHash["随机密码生成"] =
                R.mipmap.suijimi
            bitMapHash["文本差异对比"] =
                R.mipmap.wenbenchayi
            bitMapHash["字数统计"] =
                R.mipmap.zishutongji
            bitMapHash["繁体翻译"] =
                R.mipmap.transfan
            bitMapHash["今天吃啥"] =
                R.mipmap.eat_what
            bitMapHash["秒表计时器"] =
                R.mipmap.alarmclock
            bitMapHash["熊猫视差"] =
                R.mipmap.pandaparallax
            bitMapHash["涂鸦画板"] =
                R.mipmap.sketchboard
            bitMapHash["图形绘制"] =
                R.mipmap.pictureedit
            bitMapHash["汉字转拼音"] =
                R.mipmap.han_pinyin
            bitMapHash["黑洞模拟器"] =
                R.mipmap.black_hole
            bitMapHash["流体模拟器"] =
                R.mipmap.water_imitate
            bitMapHash["烟花模拟器"] =
                R.mipmap.fire_flower


            //拍照玩起来
            val arrayList8 = SensorUtils.getInstance().arrayList6

            // Eighth group, filled into SensorUtils' arrayList6 through the local name arrayList8:
            // 10 entries, all on native /spirit routes with 0 as their ninth argument.
            arrayList8.add(
                SensorEntity(
                    1, R.mipmap.gpu_camear_icon, "滤镜相机", "/spirit/GpuCameraActivity",
                    0, 1, "2", 0, 0, ""
                )
            )

            arrayList8.add(
                SensorEntity(
                    2, R.mipmap.camera_silvery, "魔法相机", "/spirit/MagicCameraActivity",
                    0, 1, "2", 0, 0, ""
                )
            )

            arrayList8.add(
                SensorEntity(
                    3, R.mipmap.magic_blue_icon, "滤镜大师", "/spirit/GpuImageActivity",
                    0, 1, "2", 0, 0, ""
                )
            )

            // Shares id 3 with the filter entry before it.
            arrayList8.add(
                SensorEntity(
                    3, R.mipmap.magic_green_icon, "魔法滤镜", "/spirit/MagicImageActivity",
                    0, 1, "2", 0, 0, ""
                )
            )

            arrayList8.add(
                SensorEntity(
                    4, R.mipmap.rotate_bg_icon, "旋转工具", "/spirit/RotateActivity",
                    0, 1, "2", 0, 0, ""
                )
            )
            arrayList8.add(
                SensorEntity(
                    5, R.mipmap.ps_tag_bg, "标注大师", "/spirit/DrawActivity",
                    0, 1, "2", 0, 0, ""
                )
            )

            arrayList8.add(
                SensorEntity(
                    6, R.mipmap.doodle_draw, "涂鸦大师", "/spirit/DoodleActivity",
                    0, 1, "2", 0, 0, ""
                )
            )

            // Carries "1" as its seventh argument but 0 as its eighth, as do the two entries after
            // it, so the eighth argument cannot be worked out from the seventh.
            arrayList8.add(
                SensorEntity(
                    7, R.mipmap.change_voice_btn, "魔法变声器", "/spirit/FmodSoundActivity",
                    0, 1, "1", 0, 0, ""
                )
            )
            arrayList8.add(
                SensorEntity(
                    8, R.mipmap.web_collect, "导航收藏夹", "/spirit/WebListActivity",
                    0, 1, "1", 0, 0, ""
                )
            )
            arrayList8.add(
                SensorEntity(
                    21, R.mipmap.schedule_icon, "日程安排", "/spirit/NoteListActivity",
                    0, 1, "1", 0, 0, ""
                )
            )

            // Route keys for all ten entries of this group; each value matches the icon in that
            // entry's add call.
            bitMapHash["/spirit/DoodleActivity"] =
                R.mipmap.doodle_draw
            bitMapHash["/spirit/FmodSoundActivity"] =
                R.mipmap.change_voice_btn
            bitMapHash["/spirit/RotateActivity"] =
                R.mipmap.rotate_bg_icon
            bitMapHash["/spirit/DrawActivity"] =
                R.mipmap.ps_tag_bg
            bitMapHash["/spirit/GpuImageActivity"] =
                R.mipmap.magic_blue_icon
            bitMapHash["/spirit/GpuCameraActivity"] =
                R.mipmap.gpu_camear_icon
            bitMapHash["/spirit/MagicCameraActivity"] =
                R.mipmap.camera_silvery
            bitMapHash["/spirit/MagicImageActivity"] =
                R.mipmap.magic_green_icon
            bitMapHash["/spirit/WebListActivity"] =
                R.mipmap.web_collect
            bitMapHash["/spirit/NoteListActivity"] =
                R.mipmap.schedule_icon

            SensorUtils.getInstance().themeList1


        }
    }
}
