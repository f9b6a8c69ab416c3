package com.caldatra.base.utils;

import java.util.regex.Pattern;

/** Input checks by regular expression. */
public class RegExUtils {
    private static final Pattern NETWORK = Pattern.compile(
            "^(https?://)?([\\w-]+\\.)*[\\w-]+(:\\d{1,5})?(/\\S*)?$", Pattern.CASE_INSENSITIVE);

    public static boolean isNetworkVerify(String url) {
        return url != null && NETWORK.matcher(url).matches();
    }
}
