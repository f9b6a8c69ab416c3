package com.caldatra.spirit.calculate

/** A unit of a converter: value in the table's base unit = value * factor + offset. */
class ValueUnit(val name: String, val symbol: String, val factor: Double, val offset: Double = 0.0)

/** The unit tables of the converters, each against its first-named base unit. */
object ValueUnits {
    /** Base: metre. */
    val LENGTH = listOf(
        ValueUnit("千米", "km", 1000.0), ValueUnit("米", "m", 1.0), ValueUnit("分米", "dm", 0.1),
        ValueUnit("厘米", "cm", 0.01), ValueUnit("毫米", "mm", 0.001), ValueUnit("微米", "μm", 1e-6),
        ValueUnit("里", "里", 500.0), ValueUnit("丈", "丈", 10.0 / 3), ValueUnit("尺", "尺", 1.0 / 3),
        ValueUnit("寸", "寸", 1.0 / 30), ValueUnit("英里", "mi", 1609.344), ValueUnit("码", "yd", 0.9144),
        ValueUnit("英尺", "ft", 0.3048), ValueUnit("英寸", "in", 0.0254), ValueUnit("海里", "nmi", 1852.0)
    )

    /** Base: square metre. */
    val AREA = listOf(
        ValueUnit("平方千米", "km²", 1e6), ValueUnit("公顷", "ha", 1e4), ValueUnit("亩", "亩", 10000.0 / 15),
        ValueUnit("平方米", "m²", 1.0), ValueUnit("平方分米", "dm²", 0.01), ValueUnit("平方厘米", "cm²", 1e-4),
        ValueUnit("平方毫米", "mm²", 1e-6), ValueUnit("平方英里", "mi²", 2589988.110336),
        ValueUnit("英亩", "acre", 4046.8564224), ValueUnit("平方码", "yd²", 0.83612736),
        ValueUnit("平方英尺", "ft²", 0.09290304), ValueUnit("平方英寸", "in²", 0.00064516)
    )

    /** Base: cubic metre. */
    val VOLUME = listOf(
        ValueUnit("立方米", "m³", 1.0), ValueUnit("立方分米", "dm³", 1e-3), ValueUnit("立方厘米", "cm³", 1e-6),
        ValueUnit("升", "L", 1e-3), ValueUnit("分升", "dL", 1e-4), ValueUnit("毫升", "mL", 1e-6),
        ValueUnit("立方英尺", "ft³", 0.028316846592), ValueUnit("立方英寸", "in³", 1.6387064e-5),
        ValueUnit("美制加仑", "gal", 0.003785411784), ValueUnit("英制加仑", "gal(UK)", 0.00454609)
    )

    /** Base: metre per second; Mach is taken at sea level, 15 °C. */
    val SPEED = listOf(
        ValueUnit("米/秒", "m/s", 1.0), ValueUnit("千米/时", "km/h", 1 / 3.6), ValueUnit("千米/秒", "km/s", 1000.0),
        ValueUnit("英里/时", "mph", 0.44704), ValueUnit("节", "kn", 1852.0 / 3600), ValueUnit("英尺/秒", "ft/s", 0.3048),
        ValueUnit("马赫", "Ma", 340.3), ValueUnit("光速", "c", 299792458.0)
    )

    /** Base: second; a year is 365 days. */
    val TIME = listOf(
        ValueUnit("年", "yr", 31536000.0), ValueUnit("周", "wk", 604800.0), ValueUnit("天", "d", 86400.0),
        ValueUnit("小时", "h", 3600.0), ValueUnit("分钟", "min", 60.0), ValueUnit("秒", "s", 1.0),
        ValueUnit("毫秒", "ms", 1e-3), ValueUnit("微秒", "μs", 1e-6), ValueUnit("纳秒", "ns", 1e-9)
    )

    /** Base: kilogram. */
    val WEIGHT = listOf(
        ValueUnit("吨", "t", 1000.0), ValueUnit("千克", "kg", 1.0), ValueUnit("克", "g", 1e-3),
        ValueUnit("毫克", "mg", 1e-6), ValueUnit("斤", "斤", 0.5), ValueUnit("两", "两", 0.05),
        ValueUnit("钱", "钱", 0.005), ValueUnit("磅", "lb", 0.45359237), ValueUnit("盎司", "oz", 0.028349523125),
        ValueUnit("克拉", "ct", 0.0002)
    )

    /** Base: degree Celsius. */
    val TEMPERATURE = listOf(
        ValueUnit("摄氏度", "℃", 1.0), ValueUnit("华氏度", "℉", 5.0 / 9, -160.0 / 9),
        ValueUnit("开尔文", "K", 1.0, -273.15), ValueUnit("兰氏度", "°R", 5.0 / 9, -273.15)
    )

    /** Base: yuan. Fixed reference rates that ship with the app; nothing is fetched. */
    val EXCHANGE_RATE = listOf(
        ValueUnit("人民币", "CNY", 1.0), ValueUnit("美元", "USD", 7.1), ValueUnit("欧元", "EUR", 8.3),
        ValueUnit("英镑", "GBP", 9.5), ValueUnit("日元", "JPY", 0.048), ValueUnit("港币", "HKD", 0.91),
        ValueUnit("新台币", "TWD", 0.22), ValueUnit("韩元", "KRW", 0.0051), ValueUnit("澳元", "AUD", 4.7),
        ValueUnit("加元", "CAD", 5.1), ValueUnit("新加坡元", "SGD", 5.5), ValueUnit("瑞士法郎", "CHF", 8.9)
    )
}
