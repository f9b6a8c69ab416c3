/*
 * Starts WebCommonActivity from any context, passing the page address and title as intent extras
 * under the key constants declared here, so the receiving screen can read them back.
 */
package com.caldatra.base.utils;

import android.content.Context;
import android.content.Intent;

import com.caldatra.base.activity.WebCommonActivity;

public class WebViewUtils {

    public static final String EXTRA_URL = "web_view_extra_url";
    public static final String EXTRA_TITLE = "web_view_extra_title";
    public static final String EXTRA_DIRECTION = "web_view_extra_direction";

    /**
     * 跳转到通用WebView页面
     *
     * @param context 用于启动页面的上下文
     * @param caption 页面标题
     * @param url     要加载的地址
     */
    public static void changeToWeb(final Context context, final String caption,
                                   final String url) {

        Intent intent = new Intent();
        intent.setClass(context, WebCommonActivity.class);
        // The url and caption are stored unchanged under EXTRA_URL and EXTRA_TITLE, so a null
        // argument becomes a null extra rather than an error.
        intent.putExtra(WebViewUtils.EXTRA_URL, url);
        intent.putExtra(WebViewUtils.EXTRA_TITLE, caption);

        // 执行启动希望启动的Activity
        context.startActivity(intent);
    }
}
