/*
 * Loads the host list once on a background thread. isAd then checks a URL's host, and each parent
 * domain of it, against that list. createEmptyResource supplies the blank body to serve in place
 * of a blocked request.
 */
package com.caldatra.base.widget.greenWebView;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebResourceResponse;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/** Ad filter of the web views: hosts listed in the asset host.txt (one a line), and their sub-domains, are ads. */
public class AdBlocker {
    private static final String AD_HOSTS_FILE = "host.txt";
    /**
     * Synchronized because the loader thread adds hosts while web view threads may already be
     * reading; lookups made before loading finishes can miss listed hosts.
     */
    private static final Set<String> AD_HOSTS = Collections.synchronizedSet(new HashSet<>());

    public static void init(Context context) {
        Context app = context.getApplicationContext();
        new Thread(() -> {
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(app.getAssets().open(AD_HOSTS_FILE)))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    AD_HOSTS.add(line.trim());
                }
            } catch (IOException ignored) {
            }
        }).start();
    }

    public static boolean isAd(String url) {
        return isAdHost(Uri.parse(url).getHost());
    }

    private static boolean isAdHost(String host) {
        if (TextUtils.isEmpty(host)) {
            return false;
        }
        int index = host.indexOf('.');
        // Drops the first label each round. For a.ads.com it checks a.ads.com, then ads.com, then
        // stops at com, which has no dot, so a one-label entry never matches.
        return index >= 0 && (AD_HOSTS.contains(host) || index + 1 < host.length() && isAdHost(host.substring(index + 1)));
    }

    public static WebResourceResponse createEmptyResource() {
        return new WebResourceResponse("text/plain", "utf-8", new ByteArrayInputStream(new byte[0]));
    }
}
