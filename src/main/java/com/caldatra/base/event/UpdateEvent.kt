/*
 * Carries update progress as the percentage radio, optionally with the total and downloaded byte
 * counts it came from.
 */
package com.caldatra.base.event

import java.io.Serializable

class UpdateEvent<T>(
        var radio: Int//总大小
        , private var total: Int//已经下载字节大小
        , private var download: Int) : Serializable {

    //只传入进度的构造方法
    constructor(radio: Int) : this(radio, 0, 0) {
        this.radio = radio
    }

    //传入total和download的构造方法，自动在内部根据两个参数算出当前的更新进度
    constructor(total: Int, download: Int) : this(if (total == 0) 0 else (download.toLong() * 100 / total).toInt(), total, download) {
        this.total = total
        this.download = download
    }

}
