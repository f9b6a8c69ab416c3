/*
 * Fills shared tool catalogues and an icon lookup table in one pass. A single static method takes
 * eight mutable lists and one key-to-icon map from the object returned by
 * SensorUtils.getInstance(). It appends SensorEntity records to each list and puts R.mipmap ids
 * into the map. Each record pairs a small Int, an icon id, a Chinese label, a path-style route and
 * further flag values. The map is keyed by the same route or, for records whose route is shared by
 * many tools, by the label. Nothing is cleared first, so the lists only grow, and anything reading
 * them sees these entries only after this method has run.
 */
package com.caldatra.sensor.utils

import com.caldatra.base.model.SensorEntity
import com.caldatra.base.utils.SensorUtils
import com.caldatra.sensor.R

/**
 * Holds no state of its own: everything the method produces is stored in the lists and map owned
 * by the SensorUtils instance, so the class only serves as a holder for the companion method.
 */
class ToolUtils {
    /**
     * Members here are reached through the class name, without creating a ToolUtils. The companion
     * keeps no fields, so separate calls share nothing except what the SensorUtils instance holds.
     */
    companion object {
        @JvmStatic
        fun setList() {
            // The map is fetched once and written in several blocks that alternate with the list
            // sections below. Keys are either route strings such as /spirit/CompassActivity or
            // label strings such as 节日倒数日, and every value is an R.mipmap id. A caller holding
            // only one of those strings can therefore find an icon without having the
            // SensorEntity.
            val bitmapHash = SensorUtils.getInstance().bitmapHash

            // Declared var but never reassigned. Each add below goes through this local into
            // arrayList1 of the shared instance, and records keep the order of the add calls.
            var arrayList1 = SensorUtils.getInstance().arrayList1

            // Ten constructor arguments are passed by position throughout: an Int, an R.mipmap id,
            // a label, a route, an Int that is 0 or 1, an Int that is 1 in every record here, a
            // string such as "0", "3", "1,2" or empty, an Int 0 or 1, an Int from 0 to 3, and a
            // trailing string. What each slot means is defined by SensorEntity; this method only
            // fixes the values.
            arrayList1.add(
                SensorEntity(
                    1,
                    R.mipmap.main_compass,
                    "指南针(黑)",
                    "/spirit/CompassActivity",
                    1,
                    1,
                    "0",
                    0,
                    0,
                    ""
                )
            )

            // The icon main_light passed here is stored again under the route
            // /spirit/LightActivity in the put block after this list. This keeps the record's icon
            // and the icon found by route identical.
            arrayList1.add(
                SensorEntity(
                    2,
                    R.mipmap.main_light,
                    "光线传感器",
                    "/spirit/LightActivity",
                    1,
                    1,
                    "0",
                    0,
                    0,
                    ""
                )
            )

            // Differs from its neighbours only in the seventh argument. "4" is used by this record
            // alone in the whole method, so anything that branches on that string sees it only for
            // /spirit/SoundActivity.
            arrayList1.add(
                SensorEntity(
                    3,
                    R.mipmap.main_voice,
                    "分贝仪",
                    "/spirit/SoundActivity",
                    1,
                    1,
                    "4",
                    0,
                    0,
                    ""
                )
            )

            // The route string is repeated exactly as the map key for this tool's icon further
            // down. Keys compare as whole strings, so renaming the route means changing both
            // places.
            arrayList1.add(
                SensorEntity(
                    4,
                    R.mipmap.main_gravity,
                    "重力传感器",
                    "/spirit/GravityBallActitity",
                    1,
                    1,
                    "0",
                    0,
                    0,
                    ""
                )
            )
            arrayList1.add(
                SensorEntity(
                    5,
                    R.mipmap.main_magn,
                    "磁力传感器",
                    "/spirit/MagneticActivity",
                    1,
                    1,
                    "0",
                    0,
                    0,
                    ""
                )
            )

            // The first argument runs 1 through 9 for the first nine records of this list and then
            // jumps. It is therefore not a list index; a record's position comes only from the
            // order of the add calls.
            arrayList1.add(
                SensorEntity(
                    6,
                    R.mipmap.main_orien,
                    "方向传感器",
                    "/spirit/LevelActivity",
                    1,
                    1,
                    "0",
                    0,
                    0,
                    ""
                )
            )

            // Written with the last three values on one line, but the same ten positions apply: 0,
            // 0 and an empty trailing string, as in the records around it.
            arrayList1.add(
                SensorEntity(
                    7,
                    R.mipmap.main_compass2,
                    "指南针(白)",
                    "/spirit/CompassSecondActivity",
                    1,
                    1,
                    "0",
                    0,0,""
                )
            )

            arrayList1.add(
                SensorEntity(
                    8,
                    R.mipmap.main_orien2,
                    "水平仪",
                    "/spirit/LevelSecondActivity",
                    1,
                    1,
                    "0",
                    0,
                    0,
                    ""
                )
            )

            // Record 9 is the last one in this list with 1 in the fifth slot. Every record added
            // to arrayList1 after it passes 0 there.
            arrayList1.add(
                SensorEntity(
                    9,
                    R.mipmap.metal_detection_image,
                    "金属探测器",
                    "/spirit/MetalDetectionActivity",
                    1,
                    1,
                    "0",
                    0,
                    0,
                    ""
                )
            )

            // First argument 14 is added before the records numbered 10 to 13. Sorting by that
            // number and keeping insertion order give different sequences; in insertion order the
            // screen check comes before the battery record.
            arrayList1.add(
                SensorEntity(
                    14,
                    R.mipmap.check_screen,
                    "屏幕检测",
                    "/spirit/ScreenActivity",
                    0,
                    1,
                    "0",
                    0,
                    0,
                    ""
                )
            )
            arrayList1.add(
                SensorEntity(
                    10,
                    R.mipmap.dashboard_mecard_battery,
                    "电池",
                    "/spirit/BatteryActivity",
                    0,
                    1,
                    "0",
                    0,
                    0,
                    ""
                )
            )
            // From here the seventh argument is "3" for the plumb line, both protractors, mirror,
            // zoom and both scan tools. Sound cleaning keeps "0", and wifi scan and the hardware
            // tool pass an empty string. This method sets these strings but never reads them.
            arrayList1.add(
                SensorEntity(
                    11,
                    R.mipmap.circle_trangle,
                    "铅锤",
                    "/spirit/PlumbActivity",
                    0,
                    1,
                    "3",
                    0,
                    0,
                    ""
                )
            )

            arrayList1.add(
                SensorEntity(
                    12,
                    R.mipmap.dashboard_angle,
                    "量角器",
                    "/spirit/ProtractorActivity",
                    0,
                    1,
                    "3",
                    0,
                    0,
                    ""
                )
            )

            // Has the same label, 量角器, as the record above. The two differ by route and icon, and
            // their map keys are routes rather than the shared label, so each keeps its own icon
            // in the map.
            arrayList1.add(
                SensorEntity(
                    13,
                    R.mipmap.dashboard_angle_second,
                    "量角器",
                    "/spirit/ProtractorSecondActivity",
                    0,
                    1,
                    "3",
                    0,
                    0,
                    ""
                )
            )


            arrayList1.add(
                SensorEntity(
                    15,
                    R.mipmap.mirror_image,
                    "镜子",
                    "/spirit/MirrorActivity",
                    0,
                    1,
                    "3",
                    0,
                    0,
                    ""
                )
            )

            arrayList1.add(
                SensorEntity(
                    16,
                    R.mipmap.zoom_big_mirror,
                    "放大镜",
                    "/spirit/ZoomActivity",
                    0,
                    1,
                    "3",
                    0,
                    0,
                    ""
                )
            )

            // First argument 17 here is also used by the two scan records further down. Three
            // records in this list carry 17, so that number does not identify a record; the route
            // does.
            arrayList1.add(
                SensorEntity(
                    17,
                    R.mipmap.sound_clean_image,
                    "声波除尘",
                    "/spirit/SoundCleanActivity",
                    0,
                    1,
                    "0",
                    0,
                    0,
                    ""
                )
            )

            // The seventh argument is empty here while most neighbours pass "0". An empty string
            // and "0" are different values, so a comparison with "0" is false for this record.
            arrayList1.add(
                SensorEntity(
                    18,
                    R.mipmap.wifi_check,
                    "wifi扫描",
                    "/spirit/WifiScanActivity",
                    0,
                    1,
                    "",
                    0,
                    0,
                    ""
                )
            )
            arrayList1.add(
                SensorEntity(
                    17,
                    R.mipmap.qrcode_scan,
                    "扫码工具",
                    "/spirit/ScanActivity",
                    0,
                    1,
                    "3",
                    0,
                    0,
                    ""
                )
            )
            // Second scan tool, with its own route /spirit/ScanActivity2 and icon qrcode_scan2.
            // Both scan records share 17 and "3", so only route, label and icon separate them.
            arrayList1.add(
                SensorEntity(
                    17,
                    R.mipmap.qrcode_scan2,
                    "二维码扫描",
                    "/spirit/ScanActivity2",
                    0,
                    1,
                    "3",
                    0,
                    0,
                    ""
                )
            )
            // Last record of arrayList1. Its route gets its icon near the top of the following put
            // block, whose order differs from the add order. For a map, the order of puts matters
            // only when a key is written more than once.
            arrayList1.add(
                SensorEntity(
                    21,
                    R.mipmap.phone_info,
                    "硬件大师",
                    "/spirit/PhoneInfoActivity",
                    0,
                    1,
                    "",
                    0,
                    0,
                    ""
                )
            )




            // Maps routes of the first list to the icon their records already carry. For example,
            // /spirit/WifiScanActivity maps to wifi_check, the id passed as the second argument of
            // the wifi scan record, so a caller with only the route string gets the same icon.
            bitmapHash.put("/spirit/WifiScanActivity", R.mipmap.wifi_check)
            bitmapHash.put("/spirit/PhoneInfoActivity", R.mipmap.phone_info)
            bitmapHash.put("/spirit/ScanActivity", R.mipmap.qrcode_scan)
            bitmapHash.put("/spirit/ScanActivity2", R.mipmap.qrcode_scan2)
            bitmapHash.put("/spirit/SoundCleanActivity", R.mipmap.sound_clean_image)
            bitmapHash.put("/spirit/CompassActivity", R.mipmap.main_compass)
            bitmapHash.put("/spirit/PlumbActivity", R.mipmap.circle_trangle)
            bitmapHash.put("/spirit/MirrorActivity", R.mipmap.mirror_image)
            bitmapHash.put("/spirit/ZoomActivity", R.mipmap.zoom_big_mirror)
            bitmapHash.put("/spirit/ProtractorActivity", R.mipmap.dashboard_angle)
            bitmapHash.put("/spirit/ProtractorSecondActivity", R.mipmap.dashboard_angle_second)
            bitmapHash.put("/spirit/LightActivity", R.mipmap.main_light)
            bitmapHash.put("/spirit/SoundActivity", R.mipmap.main_voice)
            bitmapHash.put("/spirit/GravityBallActitity", R.mipmap.main_gravity)
            bitmapHash.put("/spirit/MagneticActivity", R.mipmap.main_magn)
            bitmapHash.put("/spirit/LevelActivity", R.mipmap.main_orien)
            bitmapHash.put("/spirit/CompassSecondActivity", R.mipmap.main_compass2)
            bitmapHash.put("/spirit/LevelSecondActivity", R.mipmap.main_orien)
            bitmapHash.put("/spirit/MetalDetectionActivity", R.mipmap.metal_detection_image)

            // The battery and screen-check keys come last in this block, although their records
            // sit in the middle of the list; where a key appears in the block has no effect on
            // lookups.
            bitmapHash.put("/spirit/BatteryActivity", R.mipmap.dashboard_mecard_battery)

            bitmapHash.put("/spirit/ScreenActivity", R.mipmap.check_screen)

            // The second list holds tools such as the flashlight, rulers, QR code, clock, weather
            // and news pages. Its route keys are written after a separate block of label keys
            // further down, not directly after its adds.
            var arrayList2 = SensorUtils.getInstance().arrayList2
            // First argument 2 is added before 1, so, as in the first list, the number and the
            // list position disagree.
            arrayList2.add(
                SensorEntity(
                    2,
                    R.mipmap.dashboard_torch,
                    "手电筒",
                    "/spirit/FlashLightActivity",
                    0,
                    1,
                    "0",
                    0,
                    0,
                    ""
                )
            )
            // Ruler record numbered 1. A second ruler tool with its own route and icon,
            // dashboard_ruler2, follows as record 4; numbers 3 and 5 are not used in this list.
            arrayList2.add(
                SensorEntity(
                    1,
                    R.mipmap.dashboard_ruler,
                    "直尺",
                    "/spirit/RulerActivity",
                    0,
                    1,
                    "0",
                    0,
                    0,
                    ""
                )
            )
            arrayList2.add(
                SensorEntity(
                    4,
                    R.mipmap.dashboard_ruler2,
                    "直尺测量",
                    "/spirit/RulerSecondActivity",
                    0,
                    1,
                    "0",
                    0,
                    0,
                    ""
                )
            )
            // LED text screen with "0" and 0, the pairing every local tool of this list uses; the
            // seventh and eighth values change together further down.
            arrayList2.add(
                SensorEntity(
                    6,
                    R.mipmap.main_led_screen,
                    "LED字幕",
                    "/spirit/LedScreenActivity",
                    0,
                    1,
                    "0",
                    0,
                    0,
                    ""
                )
            )
            arrayList2.add(
                SensorEntity(
                    7,
                    R.mipmap.dashboard_mecard_qrcode,
                    "二维码(logo)",
                    "/spirit/QRCodeActivityWithLogo",
                    0,
                    1,
                    "0",
                    0,
                    0,
                    ""
                )
            )
            arrayList2.add(
                SensorEntity(
                    8,
                    R.mipmap.dashboard_qrcode,
                    "二维码",
                    "/spirit/QrCodeActivity",
                    0,
                    1,
                    "0",
                    0,
                    0,
                    ""
                )
            )
            // Clock record 9 is the last of the plain local tools at the start of this list.
            // Records from here on alternate between "0"/0 and "1"/1 pairs.
            arrayList2.add(
                SensorEntity(
                    9,
                    R.mipmap.main_show_time,
                    "时间屏保",
                    "/spirit/ClockActivity",
                    0,
                    1,
                    "0",
                    0,
                    0,
                    ""
                )
            )

            // Five weather records share first argument 14 and the pair "1", 1 in the seventh and
            // eighth slots. They differ only in icon, label and route, so each route gets its own
            // map key and the five icons stay distinct.
            arrayList2.add(
                SensorEntity(
                    14,
                    R.mipmap.dashboard_weather,
                    "和风天气",
                    "/spirit/WeatherActivity",
                    0,
                    1,
                    "1",
                    1,
                    0,
                    ""
                )
            )

            arrayList2.add(
                SensorEntity(
                    14,
                    R.mipmap.china_weather,
                    "中国天气",
                    "/spirit/WeatherCNActivity",
                    0,
                    1,
                    "1",
                    1,
                    0,
                    ""
                )
            )
            arrayList2.add(
                SensorEntity(
                    14,
                    R.mipmap.logo_2345,
                    "2345天气王",
                    "/spirit/WeatherBDActivity",
                    0,
                    1,
                    "1",
                    1,
                    0,
                    ""
                )
            )
            arrayList2.add(
                SensorEntity(
                    14,
                    R.mipmap.moji_logo,
                    "墨迹天气",
                    "/spirit/WeatherMJActivity",
                    0,
                    1,
                    "1",
                    1,
                    0,
                    ""
                )
            )
            arrayList2.add(
                SensorEntity(
                    14,
                    R.mipmap.caiyu_logo,
                    "彩云天气",
                    "/spirit/WeatherCYActivity",
                    0,
                    1,
                    "1",
                    1,
                    0,
                    ""
                )
            )

            // The ID card lookup goes back to "0" and 0. In this list every record passing "1" in
            // the seventh slot passes 1 in the eighth, and every record passing "0" passes 0.
            arrayList2.add(
                SensorEntity(
                    15,
                    R.mipmap.id_card_check,
                    "身份证查询",
                    "/spirit/IdCardCheckActivity",
                    0,
                    1,
                    "0",
                    0,
                    0,
                    ""
                )
            )

            // The IP location record is numbered 17 and takes the "1", 1 pair, like the weather
            // and news records around it.
            arrayList2.add(
                SensorEntity(
                    17,
                    R.mipmap.ip_location,
                    "IP查询位置",
                    "/spirit/IpSiteActivity",
                    0,
                    1,
                    "1",
                    1,
                    0,
                    ""
                )
            )

            arrayList2.add(
                SensorEntity(
                    18,
                    R.mipmap.calendar_main_icon,
                    "万年历",
                    "/spirit/CalendarActivity",
                    0,
                    1,
                    "0",
                    0,
                    0,
                    ""
                )
            )


            // News records follow with first arguments 19, 21, 22 and 23. Both 21 and 23 are
            // reused by later records of this list, which again shows that the first argument
            // repeats.
            arrayList2.add(
                SensorEntity(
                    19,
                    R.mipmap.new_paper,
                    "每日早报",
                    "/spirit/DayNewsActivity",
                    0,
                    1,
                    "1",
                    1,
                    0,
                    ""
                )
            )
            arrayList2.add(
                SensorEntity(
                    21,
                    R.mipmap.baidu_news,
                    "百度热搜",
                    "/spirit/BaiduHotWebViewActivity",
                    0,
                    1,
                    "1",
                    1,
                    0,
                    ""
                )
            )
            arrayList2.add(
                SensorEntity(
                    22,
                    R.mipmap.weibo_news,
                    "微博热搜",
                    "/spirit/WeiboHotWebViewActivity",
                    0,
                    1,
                    "1",
                    1,
                    0,
                    ""
                )
            )
            arrayList2.add(
                SensorEntity(
                    23,
                    R.mipmap.toutiao_news,
                    "头条热榜",
                    "/spirit/ToutiaoHotWebViewActivity",
                    0,
                    1,
                    "1",
                    1,
                    0,
                    ""
                )
            )


            // Volume control and the software manager both take 21, the number of the first
            // hot-list record above. Their map keys are their routes, so the shared number does
            // not merge their icons.
            arrayList2.add(
                SensorEntity(
                    21,
                    R.mipmap.change_volume_btn,
                    "车载音量调节",
                    "/spirit/ChangeVoiceActivity",
                    0,
                    1,
                    "0",
                    0,
                    0,
                    ""
                )
            )
            arrayList2.add(
                SensorEntity(
                    21,
                    R.mipmap.ic_launcher_appstore_icon,
                    "软件管家",
                    "/spirit/SoftManageActivity",
                    0,
                    1,
                    "0",
                    0,
                    0,
                    ""
                )
            )
            arrayList2.add(
                SensorEntity(
                    23,
                    R.mipmap.open_qq,
                    "QQ临时会话",
                    "/spirit/OpenQQActivity",
                    0,
                    1,
                    "1",
                    1,
                    0,
                    ""
                )
            )
            // The last three records of this list switch to 1 in the fifth slot and an empty
            // seventh string, while keeping 1 in the eighth. The same shape, with first argument
            // 37, appears again for the picture-feed records at the end of the third list.
            arrayList2.add(
                SensorEntity(
                    37,
                    R.mipmap.bing_image,
                    "bing图片",
                    "/spirit/ImageListBingActivity",
                    1,
                    1,
                    "",
                    1,
                    0,
                    ""
                )
            )
            arrayList2.add(
                SensorEntity(
                    37,
                    R.mipmap.constellation,
                    "星座运势",
                    "/spirit/ConstellationActivity",
                    1,
                    1,
                    "",
                    1,
                    0,
                    ""
                )
            )


            // Unlike the /spirit/ routes, /base/WebCommonActivity is not tied to one tool, so the
            // full web address in the trailing slot selects what is shown. Ninth argument 3 and an
            // absolute address as the trailing string occur in this record only.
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

            // Keys here are partly routes and partly plain labels. Several match no record added
            // in this method, such as /spirit/MusicQuanMingActivity and
            // /spirit/WeatherHanActivity. The map therefore holds icons for names these lists
            // never mention.
            bitmapHash.put("/spirit/ConstellationActivity", R.mipmap.constellation)
            bitmapHash.put("/spirit/MusicQuanMingActivity", R.mipmap.kege_image)
            bitmapHash.put("/spirit/WeatherHanActivity", R.mipmap.current_weather)
            // Six label keys in a row get the same icon id. Many keys may point to one value, but
            // each key holds a single id.
            bitmapHash.put("网易热歌榜", R.mipmap.wangyi_logo)
            bitmapHash.put("网易新歌榜", R.mipmap.wangyi_logo)
            bitmapHash.put("网易飙升榜", R.mipmap.wangyi_logo)
            bitmapHash.put("网易原创榜", R.mipmap.wangyi_logo)
            bitmapHash.put("网易音乐解析", R.mipmap.wangyi_logo)
            bitmapHash.put("网易热评歌曲", R.mipmap.wangyi_logo)

            // Label keys are the only way these names get an icon, since they carry no route. A
            // lookup compares the whole string, including punctuation and digits such as those in
            // 36氪.
            bitmapHash.put("有道词典", R.mipmap.youdao_image)
            bitmapHash.put("微博实时热搜", R.mipmap.weibo_news)
            bitmapHash.put("知乎热榜", R.mipmap.zhihu_image)

            bitmapHash.put("虎扑热榜", R.mipmap.hupu_image)
            bitmapHash.put("虎扑热榜", R.mipmap.hupu_image)
            bitmapHash.put("36氪", R.mipmap.ke36_image)
            bitmapHash.put("百度热榜", R.mipmap.baidu_image)
            bitmapHash.put("哔哩哔哩", R.mipmap.bilili_image)
            bitmapHash.put("历史上的今天", R.mipmap.zhihu_image)

            bitmapHash.put("贴吧热议", R.mipmap.baidu_image)
            bitmapHash.put("微博热搜", R.mipmap.weibo_news)
            bitmapHash.put("抖音热点", R.mipmap.douyin_image)

            bitmapHash.put("豆瓣小组", R.mipmap.douban_movie)
            bitmapHash.put("少数派", R.mipmap.shaoshupai)
            bitmapHash.put("IT资讯热榜", R.mipmap.it_image)
            bitmapHash.put("IT资讯最新", R.mipmap.it_image)

            bitmapHash.put("星座运势", R.mipmap.it_image)
            bitmapHash.put("/spirit/SoftManageActivity", R.mipmap.ic_launcher_appstore_icon)
            bitmapHash.put("/spirit/SoftManageActivity", R.mipmap.ic_launcher_appstore_icon)
            // Route keys for the three hot-list web pages of the second list. Each value equals
            // the icon that page's record carries.
            bitmapHash.put("/spirit/BaiduHotWebViewActivity", R.mipmap.baidu_news)
            bitmapHash.put("/spirit/WeiboHotWebViewActivity", R.mipmap.weibo_news)
            bitmapHash.put("/spirit/ToutiaoHotWebViewActivity", R.mipmap.toutiao_news)
            // /spirit/EveryJokeActivity, /spirit/LoveWordsActivity and the two calendar labels
            // after them have icons but no record in any list filled here.
            bitmapHash.put("/spirit/EveryJokeActivity", R.mipmap.smile_joke)
            bitmapHash.put("/spirit/LoveWordsActivity", R.mipmap.love_words)
            bitmapHash.put("摸鱼人生日历", R.mipmap.moyu_image)
            bitmapHash.put("职场人生日历", R.mipmap.work_calender)
            bitmapHash.put("/spirit/EveryDayEnglishActivity", R.mipmap.every_english)
            bitmapHash.put("/spirit/MoveListActivity", R.mipmap.douban_movie)
            bitmapHash.put("简易万年历", R.mipmap.goodcalendar)
            // /spirit/DayNewsActivity maps to new_paper, the same id as the daily news record. The
            // neighbouring /spirit/DayNewsPicActivity key has no record here.
            bitmapHash.put("/spirit/DayNewsActivity", R.mipmap.new_paper)
            bitmapHash.put("/spirit/DayNewsPicActivity", R.mipmap.new_paper_pic)

            // /spirit/RubbishActivity, /spirit/PandaWebViewActivity and
            // /spirit/RandomArticleActivity receive icons without matching records in this method.
            bitmapHash.put("/spirit/RubbishActivity", R.mipmap.rubbish)
            bitmapHash.put("/spirit/PandaWebViewActivity", R.mipmap.panda)
            bitmapHash.put("/spirit/RandomArticleActivity", R.mipmap.every_day_read)

            // The second list's own /spirit/ routes are mapped here, after the unrelated keys.
            // Each value equals the second argument of the record with that route; for example,
            // /spirit/ClockActivity maps to main_show_time, matching the clock record.
            bitmapHash.put("/spirit/FlashLightActivity", R.mipmap.dashboard_torch)
            bitmapHash.put("/spirit/RulerActivity", R.mipmap.dashboard_ruler)
            bitmapHash.put("/spirit/RulerSecondActivity", R.mipmap.dashboard_ruler2)
            bitmapHash.put("/spirit/LedScreenActivity", R.mipmap.main_led_screen)
            bitmapHash.put("/spirit/QRCodeActivityWithLogo", R.mipmap.dashboard_mecard_qrcode)
            bitmapHash.put("/spirit/QrCodeActivity", R.mipmap.dashboard_qrcode)
            bitmapHash.put("/spirit/ClockActivity", R.mipmap.main_show_time)
            bitmapHash.put("/spirit/OpenQQActivity", R.mipmap.open_qq)
            bitmapHash.put("/spirit/WeatherActivity", R.mipmap.dashboard_weather)
            bitmapHash.put("/spirit/WeatherCNActivity", R.mipmap.china_weather)
            bitmapHash.put("/spirit/WeatherBDActivity", R.mipmap.logo_2345)
            bitmapHash.put("/spirit/WeatherMJActivity", R.mipmap.moji_logo)
            bitmapHash.put("/spirit/WeatherCYActivity", R.mipmap.caiyu_logo)
            bitmapHash.put("/spirit/IdCardCheckActivity", R.mipmap.id_card_check)
            // /spirit/PhoneAttributionActivity has an icon but no record. It sits among the second
            // list's keys only by position in the block.
            bitmapHash.put("/spirit/PhoneAttributionActivity", R.mipmap.phone_number)
            bitmapHash.put("/spirit/IpSiteActivity", R.mipmap.ip_location)
            bitmapHash.put("/spirit/CalendarActivity", R.mipmap.calendar_main_icon)


            // The mortgage calculator route is mapped here, ahead of the fourth list that adds its
            // record. A map entry does not depend on the record existing, so it can come first.
            bitmapHash.put("/spirit/CaculateRatesActivity", R.mipmap.house_calcaute)


            // The third list holds wallpaper, avatar and image-editing tools. Its seventh argument
            // uses "1,2" and "2"; comma-joined values such as "1,2" appear only in this list.
            var arrayList3 = SensorUtils.getInstance().arrayList3


            // The wallpaper, video wallpaper, picture collection and desktop video wallpaper
            // records all take first argument 1, with 2 for avatars in between. The number groups
            // them loosely but is not unique.
            arrayList3.add(
                SensorEntity(
                    1,
                    R.mipmap.wallpaper_photo,
                    "壁纸大全",
                    "/spirit/LightWallpaperActivity",
                    0,
                    1,
                    "1,2",
                    1,
                    0,
                    ""
                )
            )

            arrayList3.add(
                SensorEntity(
                    1,
                    R.mipmap.videowallper,
                    "视频壁纸大全",
                    "/spirit/LightWallvideoActivity",
                    0,
                    1,
                    "1,2",
                    1,
                    0,
                    ""
                )
            )


            arrayList3.add(
                SensorEntity(
                    2,
                    R.mipmap.image_photo,
                    "头像大全",
                    "/spirit/AvatarActivity",
                    0,
                    1,
                    "1,2",
                    1,
                    0,
                    ""
                )
            )
            arrayList3.add(
                SensorEntity(
                    1,
                    R.mipmap.wallpaper_all_photo,
                    "美图大全",
                    "/spirit/PictureActivity",
                    0,
                    1,
                    "1,2",
                    1,
                    0,
                    ""
                )
            )


            // Seventh argument "2" alone, paired with 1 in the eighth slot. The image tools
            // further down pair "2" with 0, so in this list the eighth value does not follow from
            // the seventh.
            arrayList3.add(
                SensorEntity(
                    1,
                    R.mipmap.video_wallpaper,
                    "桌面视频壁纸",
                    "/spirit/VideoWallpaperActivity",
                    0,
                    1,
                    "2",
                    1,
                    0,
                    ""
                )
            )


            // First argument 34 is used by this record and the GIF tool after it, but the two
            // carry different seventh and eighth values.
            arrayList3.add(
                SensorEntity(
                    34,
                    R.mipmap.dribble,
                    "热门壁纸",
                    "/spirit/WallpaperVerticalActivity",
                    0,
                    1,
                    "1,2",
                    1,
                    0,
                    ""
                )
            )

            arrayList3.add(
                SensorEntity(
                    34,
                    R.mipmap.gif_maker_icon,
                    "Gif分解",
                    "/spirit/GifActivity",
                    0,
                    1,
                    "2",
                    0,
                    0,
                    ""
                )
            )

            // From the watermark tool on, the first arguments count 4 to 15 through the
            // image-processing records, each with "2" and 0. The count then jumps to 22 and 23.
            arrayList3.add(
                SensorEntity(
                    4,
                    R.mipmap.photos_water,
                    "图片水印",
                    "/spirit/PictureWaterActivity",
                    0,
                    1,
                    "2",
                    0,
                    0,
                    ""
                )
            )
            arrayList3.add(
                SensorEntity(
                    5,
                    R.mipmap.getcolorpen,
                    "图片取色",
                    "/spirit/PictureColorActivity",
                    0,
                    1,
                    "2",
                    0,
                    0,
                    ""
                )
            )
            arrayList3.add(
                SensorEntity(
                    6,
                    R.mipmap.photos_image_nine,
                    "九宫格切图",
                    "/spirit/PictureNineActivity",
                    0,
                    1,
                    "2",
                    0,
                    0,
                    ""
                )
            )
            arrayList3.add(
                SensorEntity(
                    7,
                    R.mipmap.green_bg,
                    "纯色图制作",
                    "/spirit/ColorPictureActivity",
                    0,
                    1,
                    "2",
                    0,
                    0,
                    ""
                )
            )
            arrayList3.add(
                SensorEntity(
                    8,
                    R.mipmap.picture_pixel,
                    "图片像素化",
                    "/spirit/PicturePixelActivity",
                    0,
                    1,
                    "2",
                    0,
                    0,
                    ""
                )
            )
            arrayList3.add(
                SensorEntity(
                    9,
                    R.mipmap.zip_picture_icon,
                    "图片压缩",
                    "/spirit/PictureCompressActivity",
                    0,
                    1,
                    "2",
                    0,
                    0,
                    ""
                )
            )
            arrayList3.add(
                SensorEntity(
                    10,
                    R.mipmap.white_and_black,
                    "图片转黑白",
                    "/spirit/PictureGreyActivity",
                    0,
                    1,
                    "2",
                    0,
                    0,
                    ""
                )
            )
            arrayList3.add(
                SensorEntity(
                    11,
                    R.mipmap.photos_dim,
                    "毛玻璃图生成",
                    "/spirit/PictureBlurActivity",
                    0,
                    1,
                    "2",
                    0,
                    0,
                    ""
                )
            )
            arrayList3.add(
                SensorEntity(
                    12,
                    R.mipmap.picture_sketch,
                    "图片转素描",
                    "/spirit/PictureSketchActivity",
                    0,
                    1,
                    "2",
                    0,
                    0,
                    ""
                )
            )
            arrayList3.add(
                SensorEntity(
                    13,
                    R.mipmap.photos_text,
                    "图片文字化",
                    "/spirit/PictureTextActivity",
                    0,
                    1,
                    "2",
                    0,
                    0,
                    ""
                )
            )
            arrayList3.add(
                SensorEntity(
                    14,
                    R.mipmap.photos_empty,
                    "隐藏图制作",
                    "/spirit/PictureHideActivity",
                    0,
                    1,
                    "2",
                    0,
                    0,
                    ""
                )
            )
            arrayList3.add(
                SensorEntity(
                    15,
                    R.mipmap.berg_crystal,
                    "LowPoly图片",
                    "/spirit/PictureLowPolyActivity",
                    0,
                    1,
                    "2",
                    0,
                    0,
                    ""
                )
            )

            // The audio extraction record takes 22 and keeps the "2", 0 pair of the image tools
            // before it.
            arrayList3.add(
                SensorEntity(
                    22,
                    R.mipmap.video_to_voice,
                    "视频提取音频",
                    "/spirit/ExtractAudioActivity",
                    0,
                    1,
                    "2",
                    0,
                    0,
                    ""
                )
            )

            arrayList3.add(
                SensorEntity(
                    23,
                    R.mipmap.easy_draw,
                    "简易画板",
                    "/spirit/EasyDrawActivity",
                    0,
                    1,
                    "2",
                    0,
                    0,
                    ""
                )
            )
            // The avatar maker reuses 23 from the drawing board and goes back to "1,2" with 1, the
            // pairing of the wallpaper records at the top of this list.
            arrayList3.add(
                SensorEntity(
                    23,
                    R.mipmap.avatar_maker,
                    "头像制作",
                    "/spirit/AvatarMakeActivity",
                    0,
                    1,
                    "1,2",
                    1,
                    0,
                    ""
                )
            )




            // Three picture-feed records close the list with 37, 1 in the fifth slot and an empty
            // seventh string. Their icons are keyed by route in the next block.
            arrayList3.add(
                SensorEntity(
                    37,
                    R.mipmap.yinghua_image,
                    "樱花二次元",
                    "/spirit/ImageListAcgActivity",
                    1,
                    1,
                    "",
                    1,
                    0,
                    ""
                )
            )

            arrayList3.add(
                SensorEntity(
                    37,
                    R.mipmap.suiyue_image,
                    "岁月二次元",
                    "/spirit/ImageListXjhActivity",
                    1,
                    1,
                    "",
                    1,
                    0,
                    ""
                )
            )

            arrayList3.add(
                SensorEntity(
                    37,
                    R.mipmap.lol_image,
                    "随机LOL壁纸",
                    "/spirit/LolImageActivity",
                    1,
                    1,
                    "",
                    1,
                    0,
                    ""
                )
            )


            // Icons for the third list plus a few routes with no record here, such as
            // /spirit/ImageListSceneActivity and /spirit/GoodWordsActivity.
            // /spirit/ImageListBingActivity belongs to a record of the second list, so icon writes
            // do not follow list boundaries.
            bitmapHash.put("/spirit/ImageListBingActivity", R.mipmap.bing_image)
            bitmapHash.put("/spirit/GoodWordsActivity", R.mipmap.good_words)
            bitmapHash.put("/spirit/ImageListSceneActivity", R.mipmap.scene_list)
            bitmapHash.put("/spirit/ImageListMobileActivity", R.mipmap.mobile_scene)
            bitmapHash.put("/spirit/ImageListPcActivity", R.mipmap.pc_scene)
            bitmapHash.put("/spirit/ImageListKatongActivity", R.mipmap.katong_image)
            bitmapHash.put("/spirit/ImageListAcgActivity", R.mipmap.yinghua_image)
            bitmapHash.put("/spirit/ImageListXjhActivity", R.mipmap.suiyue_image)
            bitmapHash.put("/spirit/LolImageActivity", R.mipmap.lol_image)
            // Route keys for the third list's own records, each value equal to that record's icon;
            // for example, /spirit/PictureActivity maps to wallpaper_all_photo.
            bitmapHash.put("/spirit/PictureActivity", R.mipmap.wallpaper_all_photo)
            bitmapHash.put("/spirit/LightWallpaperActivity", R.mipmap.wallpaper_photo)
            bitmapHash.put("/spirit/LightWallvideoActivity", R.mipmap.videowallper)
            bitmapHash.put("/spirit/AvatarActivity", R.mipmap.image_photo)
            bitmapHash.put("/spirit/WallpaperVerticalActivity", R.mipmap.dribble)
            bitmapHash.put("/spirit/GifActivity", R.mipmap.gif_maker_icon)
            bitmapHash.put("/spirit/PictureWaterActivity", R.mipmap.photos_water)
            bitmapHash.put("/spirit/PictureColorActivity", R.mipmap.getcolorpen)
            bitmapHash.put("/spirit/PictureNineActivity", R.mipmap.photos_image_nine)
            bitmapHash.put("/spirit/ColorPictureActivity", R.mipmap.green_bg)
            bitmapHash.put("/spirit/PicturePixelActivity", R.mipmap.picture_pixel)
            bitmapHash.put("/spirit/PictureCompressActivity", R.mipmap.zip_picture_icon)
            bitmapHash.put("/spirit/PictureGreyActivity", R.mipmap.white_and_black)
            bitmapHash.put("/spirit/PictureBlurActivity", R.mipmap.photos_dim)
            bitmapHash.put("/spirit/PictureSketchActivity", R.mipmap.picture_sketch)
            bitmapHash.put("/spirit/PictureTextActivity", R.mipmap.photos_text)
            bitmapHash.put("/spirit/PictureHideActivity", R.mipmap.photos_empty)
            bitmapHash.put("/spirit/PictureLowPolyActivity", R.mipmap.berg_crystal)
            bitmapHash.put("/spirit/ExtractAudioActivity", R.mipmap.video_to_voice)

            bitmapHash.put("/spirit/EasyDrawActivity", R.mipmap.easy_draw)


            // /spirit/SgameActivity gets an icon without a record. The two keys after it cover
            // records of the third list added near its top and bottom.
            bitmapHash.put("/spirit/SgameActivity", R.mipmap.wangzhe)
            bitmapHash.put("/spirit/VideoWallpaperActivity", R.mipmap.video_wallpaper)
            bitmapHash.put("/spirit/AvatarMakeActivity", R.mipmap.avatar_maker)

            // The fourth list holds encoding, number-base, web-source and calculator tools. It is
            // the only list that receives adds both before and after an icon block. It also mixes
            // /spirit/ routes with records routed to shared /base/ web-view pages.
            var arrayList4 = SensorUtils.getInstance().arrayList4


            arrayList4.add(
                SensorEntity(
                    1,
                    R.mipmap.dashboard_tanscoding,
                    "编码/解码",
                    "/spirit/TranscodingActivity",
                    0,
                    1,
                    "0",
                    0,
                    0,
                    ""
                )
            )
            arrayList4.add(
                SensorEntity(
                    2,
                    R.mipmap.dashboard_morse_code,
                    "摩斯码",
                    "/spirit/MorseCodeActivity",
                    0,
                    1,
                    "0",
                    0,
                    0,
                    ""
                )
            )
            // Second Morse tool with its own route and icon. The first arguments then skip 4,
            // going from 3 to 5 at the Base64 record.
            arrayList4.add(
                SensorEntity(
                    3,
                    R.mipmap.dashboard_morse_code2,
                    "摩斯电码",
                    "/spirit/MorseCodeActivity2",
                    0,
                    1,
                    "0",
                    0,
                    0,
                    ""
                )
            )

            arrayList4.add(
                SensorEntity(
                    5,
                    R.mipmap.app_secret_2,
                    "Base64加密码",
                    "/spirit/Base64Activity",
                    0,
                    1,
                    "0",
                    0,
                    0,
                    ""
                )
            )
            arrayList4.add(
                SensorEntity(
                    6,
                    R.mipmap.app_secret_3,
                    "Rc4加解密",
                    "/spirit/RC4Activity",
                    0,
                    1,
                    "0",
                    0,
                    0,
                    ""
                )
            )


            // Two base-conversion records, numbered 7 and 8, each with a distinct route and icon.
            // A third base converter with yet another route is added to the fifth list.
            arrayList4.add(
                SensorEntity(
                    7,
                    R.mipmap.exchange_orange,
                    "进制转换",
                    "/spirit/RadixChangeActivity",
                    0,
                    1,
                    "0",
                    0,
                    0,
                    ""
                )
            )
            arrayList4.add(
                SensorEntity(
                    8,
                    R.mipmap.exchange_blue_icon,
                    "进制转换2",
                    "/spirit/ConversionActivity",
                    0,
                    1,
                    "0",
                    0,
                    0,
                    ""
                )
            )
            arrayList4.add(
                SensorEntity(
                    9,
                    R.mipmap.exchange_iv3,
                    "UTF-8转码",
                    "/spirit/Utf8Activity",
                    0,
                    1,
                    "0",
                    0,
                    0,
                    ""
                )
            )


            // Three web-related records switch to "1" and 1, the same pairing the second list uses
            // for its weather and news records.
            arrayList4.add(
                SensorEntity(
                    14,
                    R.mipmap.dashboard_github,
                    "Github地址解析",
                    "/spirit/GithubAddressMainActivity",
                    0,
                    1,
                    "1",
                    1,
                    0,
                    ""
                )
            )
            arrayList4.add(
                SensorEntity(
                    15,
                    R.mipmap.dashboard_html,
                    "网页源码获取",
                    "/spirit/HtmlGetMainActivity",
                    0,
                    1,
                    "1",
                    1,
                    0,
                    ""
                )
            )
            arrayList4.add(
                SensorEntity(
                    16,
                    R.mipmap.resource_bg,
                    "网页获源",
                    "/spirit/WebCodeActivity",
                    0,
                    1,
                    "1",
                    1,
                    0,
                    ""
                )
            )

            // Routed to /base/WikiWebViewActivity, a route many records share, so the trailing
            // path appdesign/index.html is what sets this record apart. In this list, ninth
            // argument 2 comes with such relative page paths.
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

            // The circular and gradient colour boards both take first argument 21 and the same
            // route, so only label, icon and trailing path differ.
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
            // Differs from the three web-view records above. It uses route
            // /base/WikiFullWebViewActivity, and its fifth and eighth values are 0 and 1 instead
            // of 1 and 0.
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



            // Records on a shared /base/ route are keyed by label. Their route string is identical
            // for several records, so it cannot give each its own icon, while the label can; for
            // example, 圆形颜色板 maps to circularboard.
            bitmapHash.put("主题设计器", R.mipmap.appdesign)
            bitmapHash.put("圆形颜色板", R.mipmap.circularboard)
            bitmapHash.put("渐变颜色板", R.mipmap.gradientboard)
            bitmapHash.put("网页颜色板", R.mipmap.squareboard)

            // Route keys for the /spirit/ records of the fourth list. Each value equals the
            // record's second argument; for example, /spirit/RC4Activity maps to app_secret_3.
            bitmapHash.put("/spirit/TranscodingActivity", R.mipmap.dashboard_tanscoding)
            bitmapHash.put("/spirit/MorseCodeActivity", R.mipmap.dashboard_morse_code)
            bitmapHash.put("/spirit/MorseCodeActivity2", R.mipmap.dashboard_morse_code2)
            bitmapHash.put("/spirit/Base64Activity", R.mipmap.app_secret_2)
            bitmapHash.put("/spirit/RC4Activity", R.mipmap.app_secret_3)
            bitmapHash.put("/spirit/RadixChangeActivity", R.mipmap.exchange_orange)
            bitmapHash.put("/spirit/ConversionActivity", R.mipmap.exchange_blue_icon)
            bitmapHash.put("/spirit/Utf8Activity", R.mipmap.exchange_iv3)

            bitmapHash.put("/spirit/HtmlGetMainActivity", R.mipmap.dashboard_github)
            bitmapHash.put("/spirit/HtmlGetMainActivity", R.mipmap.dashboard_html)
            bitmapHash.put("/spirit/WebCodeActivity", R.mipmap.resource_bg)


            // Icons for the three calculators added below are put before their records exist. The
            // map is not checked against the lists.
            bitmapHash.put("/spirit/DateCalculatorActivity", R.mipmap.data_caculate)
            bitmapHash.put("/spirit/RelativeActivity", R.mipmap.check_releation)
            bitmapHash.put("/spirit/CalcActivity", R.mipmap.caculate_calu)
            // Adds resume after the icon block, so four records end the fourth list in this order:
            // mortgage, relatives, date, calculator. Their first arguments are 11, 23, 10 and 3.
            arrayList4.add(
                SensorEntity(
                    11,
                    R.mipmap.house_calcaute,
                    "房贷计算器",
                    "/spirit/CaculateRatesActivity",
                    0,
                    1,
                    "0",
                    0,
                    0,
                    ""
                )
            )

            arrayList4.add(
                SensorEntity(
                    23,
                    R.mipmap.check_releation,
                    "亲戚称呼查询",
                    "/spirit/RelativeActivity",
                    0,
                    1,
                    "0",
                    0,
                    0,
                    ""
                )
            )
            arrayList4.add(
                SensorEntity(
                    10,
                    R.mipmap.data_caculate,
                    "日期计算器",
                    "/spirit/DateCalculatorActivity",
                    0,
                    1,
                    "0",
                    0,
                    0,
                    ""
                )
            )

            arrayList4.add(
                SensorEntity(
                    3,
                    R.mipmap.caculate_calu,
                    "计算器",
                    "/spirit/CalcActivity",
                    0,
                    1,
                    "0",
                    0,
                    0,
                    ""
                )
            )


            // The fifth list holds unit converters and small calculators. Its first arguments run
            // 1 to 13 in add order, making it the only list here whose numbers are consecutive
            // without repeats.
            var arrayList5 = SensorUtils.getInstance().arrayList5

            // The seventh argument is an empty string and the eighth is 0 in every record of this
            // list except the exchange-rate converter.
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
            // The only record in this list with "1" and 1, the pairing the second list uses for
            // its weather and news records.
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



            // Route keys for all thirteen converters, in add order, each value equal to its
            // record's icon; for example, /spirit/BMICalculateActivity maps to bmi_calculate.
            bitmapHash.put("/spirit/StandardCalculatorActivity", R.mipmap.simply_calcaulte)
            bitmapHash.put("/spirit/LengthConversionActivity", R.mipmap.length_caculate)
            bitmapHash.put("/spirit/AreaConversionActivity", R.mipmap.area_caculate)
            bitmapHash.put("/spirit/VolumeConversionActivity", R.mipmap.volume_caculate)
            bitmapHash.put("/spirit/SpeedConversionActivity", R.mipmap.speed_caculate)
            bitmapHash.put("/spirit/TimeConversionActivity", R.mipmap.time_caculate)
            bitmapHash.put("/spirit/WeightConversionActivity", R.mipmap.weight_caculate)
            bitmapHash.put("/spirit/ExchangeRateConversionActivity", R.mipmap.exchange_rate)
            bitmapHash.put("/spirit/TemperatureConversionActivity", R.mipmap.temperature_caculate)
            bitmapHash.put("/spirit/DecimalConversionActivity", R.mipmap.decimal_caculate)
            bitmapHash.put("/spirit/RelativesCallCalculatorActivity", R.mipmap.relatives_call)
            bitmapHash.put("/spirit/WordFigureConversionActivity", R.mipmap.word_figure)
            bitmapHash.put("/spirit/BMICalculateActivity", R.mipmap.bmi_calculate)


            // Six label keys for calculator variants that no list here adds. Each gets its own
            // icon id, with no route.
            bitmapHash.put("带记录计算器", R.mipmap.caculaterecord)
            bitmapHash.put("粉色计算器", R.mipmap.caculatecute)
            bitmapHash.put("科学计算器", R.mipmap.caculatescientific1)
            bitmapHash.put("多功能计算器", R.mipmap.caculatescientific2)
            bitmapHash.put("高级计算器", R.mipmap.caculatescientific3)
            bitmapHash.put("苹果计算器", R.mipmap.caculateapple)


            // The local arrayList7 refers to wikiArrayList, so the number in the local name does
            // not match the property. The list holds reference pages, nearly all routed to
            // /base/WikiWebViewActivity with 1 in the ninth slot and a relative index.html path.
            var arrayList7 = SensorUtils.getInstance().wikiArrayList


            // Ninth argument 1 with a path such as daoshuri/index.html. The last two page records
            // of this list switch to 2, the value the fourth and other lists use for their pages.
            arrayList7.add(
                SensorEntity(
                    1,
                    R.mipmap.daoshuri,
                    "节日倒数日",
                    "/base/WikiWebViewActivity",
                    1,
                    1,
                    "",
                    0,
                    1,
                    "daoshuri/index.html"
                )
            )
            arrayList7.add(
                SensorEntity(
                    2,
                    R.mipmap.ershisijieqi,
                    "二十四节气",
                    "/base/WikiWebViewActivity",
                    1,
                    1,
                    "",
                    0,
                    1,
                    "ershisijieqi/index.html"
                )
            )
            arrayList7.add(
                SensorEntity(
                    3,
                    R.mipmap.fadingjiejiari,
                    "法定节假日",
                    "/base/WikiWebViewActivity",
                    1,
                    1,
                    "",
                    0,
                    1,
                    "fadingjiejiari/index.html"
                )
            )
            arrayList7.add(
                SensorEntity(
                    4,
                    R.mipmap.jiaotong,
                    "交通标识",
                    "/base/WikiWebViewActivity",
                    1,
                    1,
                    "",
                    0,
                    1,
                    "jiaotongbiaozhi/index.html"
                )
            )
            arrayList7.add(
                SensorEntity(
                    5,
                    R.mipmap.jiehunjinianri,
                    "结婚纪念日",
                    "/base/WikiWebViewActivity",
                    1,
                    1,
                    "",
                    0,
                    1,
                    "jiehunjinianri/index.html"
                )
            )
            arrayList7.add(
                SensorEntity(
                    6,
                    R.mipmap.lishichaodai,
                    "历史朝代",
                    "/base/WikiWebViewActivity",
                    1,
                    1,
                    "",
                    0,
                    1,
                    "lishichaodai/index.html"
                )
            )
            arrayList7.add(
                SensorEntity(
                    7,
                    R.mipmap.qiche,
                    "汽车标识大全",
                    "/base/WikiWebViewActivity",
                    1,
                    1,
                    "",
                    0,
                    1,
                    "qichebiaozhidaquan/index.html"
                )
            )
            arrayList7.add(
                SensorEntity(
                    8,
                    R.mipmap.geguoshoudu,
                    "世界各国首都",
                    "/base/WikiWebViewActivity",
                    1,
                    1,
                    "",
                    0,
                    1,
                    "shijiegeguoshoudu/index.html"
                )
            )
            // The left and right eye-test records load different files from one folder,
            // indexl.html and index.html. Apart from label and icon, that file name is all that
            // separates them.
            arrayList7.add(
                SensorEntity(
                    9,
                    R.mipmap.shilijiance1,
                    "视力检测(左)",
                    "/base/WikiWebViewActivity",
                    1,
                    1,
                    "",
                    0,
                    1,
                    "shilijiance/indexl.html"
                )
            )
            arrayList7.add(
                SensorEntity(
                    10,
                    R.mipmap.shilijiance2,
                    "视力检测(右)",
                    "/base/WikiWebViewActivity",
                    1,
                    1,
                    "",
                    0,
                    1,
                    "shilijiance/index.html"
                )
            )

            // First argument 8 repeats the number of the world-capitals record, so this list's
            // numbers are not unique either.
            arrayList7.add(
                SensorEntity(
                    8,
                    R.mipmap.color_query,
                    "调色板",
                    "/base/WikiWebViewActivity",
                    1,
                    1,
                    "",
                    0,
                    1,
                    "tiaoseban/index.html"
                )
            )

            // The only record in this list with a /spirit/ route, 0 in the ninth slot and an empty
            // trailing string. Its icon is still keyed by its label, 常用号码查询, not by its route.
            arrayList7.add(
                SensorEntity(
                    19,
                    R.mipmap.phone_call,
                    "常用号码查询",
                    "/spirit/PhoneUsualActivity",
                    0,
                    1,
                    "",
                    0,
                    0,
                    ""
                )
            )

            // The periodic table page passes 0 in the fifth slot while the pages around it pass 1;
            // its ninth argument stays 1.
            arrayList7.add(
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

            // 颜色码转换 and 动态周期表 use ninth argument 2 in this list. The second is also the only
            // record routed to /base/WebFullCommonActivity.
            arrayList7.add(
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

            arrayList7.add(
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


            // Every record of this list gets a label-keyed icon, in add order; for example, 二十四节气
            // maps to ershisijieqi. This includes 常用号码查询, despite its own route.
            bitmapHash.put("节日倒数日", R.mipmap.daoshuri)
            bitmapHash.put("二十四节气", R.mipmap.ershisijieqi)
            bitmapHash.put("法定节假日", R.mipmap.fadingjiejiari)
            bitmapHash.put("交通标识", R.mipmap.jiaotong)
            bitmapHash.put("结婚纪念日", R.mipmap.jiehunjinianri)
            bitmapHash.put("历史朝代", R.mipmap.lishichaodai)
            bitmapHash.put("汽车标识大全", R.mipmap.qiche)
            bitmapHash.put("世界各国首都", R.mipmap.geguoshoudu)
            bitmapHash.put("视力检测(左)", R.mipmap.shilijiance1)
            bitmapHash.put("视力检测(右)", R.mipmap.shilijiance2)
            bitmapHash.put("调色板", R.mipmap.color_query)
            bitmapHash.put("常用号码查询", R.mipmap.phone_call)
            bitmapHash.put("元素周期表", R.mipmap.chemistry)
            bitmapHash.put("颜色码转换", R.mipmap.colorexchange)
            bitmapHash.put("动态周期表", R.mipmap.periodictable)

            // The local arrayList8 refers to otherArrayList. Most records are local web pages with
            // 2 in the ninth slot. They are followed by /spirit/ text and random tools and three
            // simulator pages numbered 1001 to 1003.
            var arrayList8 = SensorUtils.getInstance().otherArrayList
            arrayList8.add(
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
            // 钢琴键盘 is the only web page in this list with 0 in the fifth slot. Its first argument
            // 22 is added between records 1 and 2.
            arrayList8.add(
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

            arrayList8.add(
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


            arrayList8.add(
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
            arrayList8.add(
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

            arrayList8.add(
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

            arrayList8.add(
                SensorEntity(
                    7,
                    R.mipmap.hanshuhuitu,
                    "函数绘制",
                    "/base/WikiWebViewActivity",
                    1,
                    1,
                    "",
                    0,
                    2,
                    "hanshuhuitu/index.html"
                )
            )

            arrayList8.add(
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

            arrayList8.add(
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

            arrayList8.add(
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

            arrayList8.add(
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

            // translate/transfan.html is the only trailing path in this list not named index.html,
            // so page paths are not always folder plus index.html.
            arrayList8.add(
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

            arrayList8.add(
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

            arrayList8.add(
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

            arrayList8.add(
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

            arrayList8.add(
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


            // The /spirit/ records start here. LowManActivity passes "2" and 1, while the five
            // generators after it pass "2" and 0.
            arrayList8.add(
                SensorEntity(
                    21,
                    R.mipmap.low_man,
                    "舔狗日记",
                    "/spirit/LowManActivity",
                    0,
                    1,
                    "2",
                    1,
                    0,
                    ""
                )
            )

            // First argument 23 is used by five records in a row here and by the stopwatch page
            // above, six records in all.
            arrayList8.add(
                SensorEntity(
                    23,
                    R.mipmap.lucky_wheel,
                    "随机大转盘",
                    "/spirit/LuckyWheelActivity",
                    0,
                    1,
                    "2",
                    0,
                    0,
                    ""
                )
            )

            arrayList8.add(
                SensorEntity(
                    23,
                    R.mipmap.mini_english,
                    "迷你英文生成",
                    "/spirit/MiniEnglishActivity",
                    0,
                    1,
                    "2",
                    0,
                    0,
                    ""
                )
            )

            arrayList8.add(
                SensorEntity(
                    23,
                    R.mipmap.random_number,
                    "随机数生成",
                    "/spirit/RandomActivity",
                    0,
                    1,
                    "2",
                    0,
                    0,
                    ""
                )
            )

            arrayList8.add(
                SensorEntity(
                    23,
                    R.mipmap.small_digit,
                    "数字转上下标",
                    "/spirit/SmallDigitActivity",
                    0,
                    1,
                    "2",
                    0,
                    0,
                    ""
                )
            )

            arrayList8.add(
                SensorEntity(
                    23,
                    R.mipmap.special_text,
                    "特殊文本生成",
                    "/spirit/SpecialTextActivity",
                    0,
                    1,
                    "2",
                    0,
                    0,
                    ""
                )
            )

            // The three simulators are numbered 1001 to 1003, far above the small numbers used
            // elsewhere. Like the square colour board of the fourth list, they are routed to
            // /base/WikiFullWebViewActivity.
            arrayList8.add(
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

            arrayList8.add(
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

            arrayList8.add(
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



            // This icon block mixes route keys for the list's /spirit/ records with label keys for
            // its web pages. The label keys logo生成, 涂鸦画板 and 图形绘制 have no record here.
            bitmapHash.put("/spirit/LowManActivity", R.mipmap.low_man)
            bitmapHash.put("电吉他", R.mipmap.dianjita)
            bitmapHash.put("架子鼓", R.mipmap.jiazigu)
            bitmapHash.put("钢琴键盘", R.mipmap.pianokeyboard)
            bitmapHash.put("电子木鱼", R.mipmap.dianzimuyu)
            bitmapHash.put("符号大全", R.mipmap.fuhaodaquan)
            bitmapHash.put("鬼畜符号", R.mipmap.guichuzifushengcheng)
            bitmapHash.put("函数绘制", R.mipmap.hanshuhuitu)
            bitmapHash.put("logo生成", R.mipmap.logoshengcheng)
            bitmapHash.put("色彩敏感测试", R.mipmap.secaimingan)
            bitmapHash.put("随机密码生成", R.mipmap.suijimi)
            bitmapHash.put("文本差异对比", R.mipmap.wenbenchayi)
            bitmapHash.put("字数统计", R.mipmap.zishutongji)
            bitmapHash.put("繁体翻译", R.mipmap.transfan)
            bitmapHash.put("今天吃啥", R.mipmap.eat_what)
            bitmapHash.put("秒表计时器", R.mipmap.alarmclock)
            bitmapHash.put("熊猫视差", R.mipmap.pandaparallax)
            bitmapHash.put("涂鸦画板", R.mipmap.sketchboard)
            bitmapHash.put("图形绘制", R.mipmap.pictureedit)
            bitmapHash.put("/spirit/LuckyWheelActivity", R.mipmap.lucky_wheel)
            bitmapHash.put("/spirit/MiniEnglishActivity", R.mipmap.mini_english)
            bitmapHash.put("/spirit/RandomActivity", R.mipmap.random_number)
            bitmapHash.put("/spirit/SmallDigitActivity", R.mipmap.small_digit)
            bitmapHash.put("/spirit/SpecialTextActivity", R.mipmap.special_text)



            // Labels for the last web pages and the simulators, keyed by label like the other
            // pages because their routes are shared.
            bitmapHash.put("汉字转拼音", R.mipmap.han_pinyin)
            bitmapHash.put("黑洞模拟器", R.mipmap.black_hole)
            bitmapHash.put("流体模拟器", R.mipmap.water_imitate)
            bitmapHash.put("烟花模拟器", R.mipmap.fire_flower)


            bitmapHash.put("/spirit/LowManActivity", R.mipmap.low_man)
            // /spirit/SplitWordActivity gets an icon with no record in any list filled here.
            bitmapHash.put("/spirit/SplitWordActivity", R.mipmap.chaizi)

            // The local arrayList9 refers to arrayList6, so these records go into the sixth list
            // despite the local name. All of them use /spirit/ routes, 0 in the eighth slot, and
            // "2" or "1" in the seventh.
            var arrayList9 = SensorUtils.getInstance().arrayList6


            arrayList9.add(
                SensorEntity(
                    1,
                    R.mipmap.gpu_camear_icon,
                    "滤镜相机",
                    "/spirit/GpuCameraActivity",
                    0,
                    1,
                    "2",
                    0,
                    0,
                    ""
                )
            )

            arrayList9.add(
                SensorEntity(
                    2,
                    R.mipmap.camera_silvery,
                    "魔法相机",
                    "/spirit/MagicCameraActivity",
                    0,
                    1,
                    "2",
                    0,
                    0,
                    ""
                )
            )

            arrayList9.add(
                SensorEntity(
                    3,
                    R.mipmap.magic_blue_icon,
                    "滤镜大师",
                    "/spirit/GpuImageActivity",
                    0,
                    1,
                    "2",
                    0,
                    0,
                    ""
                )
            )


            // First argument 3 repeats for the two filter tools, which differ by route and icon.
            arrayList9.add(
                SensorEntity(
                    3,
                    R.mipmap.magic_green_icon,
                    "魔法滤镜",
                    "/spirit/MagicImageActivity",
                    0,
                    1,
                    "2",
                    0,
                    0,
                    ""
                )
            )

            arrayList9.add(
                SensorEntity(
                    4,
                    R.mipmap.rotate_bg_icon,
                    "旋转工具",
                    "/spirit/RotateActivity",
                    0,
                    1,
                    "2",
                    0,
                    0,
                    ""
                )
            )

            arrayList9.add(
                SensorEntity(
                    5,
                    R.mipmap.ps_tag_bg,
                    "标注大师",
                    "/spirit/DrawActivity",
                    0,
                    1,
                    "2",
                    0,
                    0,
                    ""
                )
            )

            arrayList9.add(
                SensorEntity(
                    6,
                    R.mipmap.doodle_draw,
                    "涂鸦大师",
                    "/spirit/DoodleActivity",
                    0,
                    1,
                    "2",
                    0,
                    0,
                    ""
                )
            )


            // The seventh argument switches from "2" to "1" at the voice changer and stays "1" to
            // the end of the list, while the eighth stays 0. In the second list, by contrast, "1"
            // always came with 1.
            arrayList9.add(
                SensorEntity(
                    7,
                    R.mipmap.change_voice_btn,
                    "魔法变声器",
                    "/spirit/FmodSoundActivity",
                    0,
                    1,
                    "1",
                    0,
                    0,
                    ""
                )
            )
            arrayList9.add(
                SensorEntity(
                    8,
                    R.mipmap.web_collect,
                    "导航收藏夹",
                    "/spirit/WebListActivity",
                    0,
                    1,
                    "1",
                    0,
                    0,
                    ""
                )
            )

            // The seven records from the schedule onward all use first argument 21. Each can only
            // be told apart by label, route and icon.
            arrayList9.add(
                SensorEntity(
                    21,
                    R.mipmap.schedule_icon,
                    "日程安排",
                    "/spirit/NoteListActivity",
                    0,
                    1,
                    "1",
                    0,
                    0,
                    ""
                )
            )

            arrayList9.add(
                SensorEntity(
                    21,
                    R.mipmap.browser_image,
                    "添加导航",
                    "/spirit/WebAddActivity",
                    0,
                    1,
                    "1",
                    0,
                    0,
                    ""
                )
            )

            arrayList9.add(
                SensorEntity(
                    21,
                    R.mipmap.google_image,
                    "自定义导航",
                    "/spirit/MyWebsActivity",
                    0,
                    1,
                    "1",
                    0,
                    0,
                    ""
                )
            )

            arrayList9.add(
                SensorEntity(
                    21,
                    R.mipmap.my_tools,
                    "我的收藏",
                    "/spirit/MyToolsActivity",
                    0,
                    1,
                    "1",
                    0,
                    0,
                    ""
                )
            )

            arrayList9.add(
                SensorEntity(
                    21,
                    R.mipmap.app_store,
                    "应用市场",
                    "/spirit/AppStoreActivity",
                    0,
                    1,
                    "1",
                    0,
                    0,
                    ""
                )
            )

            arrayList9.add(
                SensorEntity(
                    21,
                    R.mipmap.game_store,
                    "太极游戏",
                    "/spirit/GameStoreActivity",
                    0,
                    1,
                    "1",
                    0,
                    0,
                    ""
                )
            )

            arrayList9.add(
                SensorEntity(
                    21,
                    R.mipmap.other_app_store,
                    "不二app",
                    "/spirit/AppListStoreActivity",
                    0,
                    1,
                    "1",
                    0,
                    0,
                    ""
                )
            )

            // Route keys for every record of the sixth list, in a different order from the adds.
            // Each value matches its record's icon; for example, /spirit/FmodSoundActivity maps to
            // change_voice_btn.
            bitmapHash.put("/spirit/DoodleActivity", R.mipmap.doodle_draw)
            bitmapHash.put("/spirit/FmodSoundActivity", R.mipmap.change_voice_btn)
            bitmapHash.put("/spirit/RotateActivity", R.mipmap.rotate_bg_icon)
            bitmapHash.put("/spirit/DrawActivity", R.mipmap.ps_tag_bg)
            bitmapHash.put("/spirit/GpuImageActivity", R.mipmap.magic_blue_icon)
            bitmapHash.put("/spirit/GpuCameraActivity", R.mipmap.gpu_camear_icon)
            bitmapHash.put("/spirit/MagicCameraActivity", R.mipmap.camera_silvery)
            bitmapHash.put("/spirit/MagicImageActivity", R.mipmap.magic_green_icon)
            bitmapHash.put("/spirit/WebListActivity", R.mipmap.web_collect)
            bitmapHash.put("/spirit/NoteListActivity", R.mipmap.schedule_icon)
            bitmapHash.put("/spirit/WebAddActivity", R.mipmap.browser_image)
            bitmapHash.put("/spirit/MyWebsActivity", R.mipmap.google_image)
            bitmapHash.put("/spirit/MyToolsActivity", R.mipmap.my_tools)
            bitmapHash.put("/spirit/AppStoreActivity", R.mipmap.app_store)
            bitmapHash.put("/spirit/GameStoreActivity", R.mipmap.game_store)
            bitmapHash.put("/spirit/AppListStoreActivity", R.mipmap.other_app_store)
            SensorUtils.getInstance().themeList1

        }
    }
}
