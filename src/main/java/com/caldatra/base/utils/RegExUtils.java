package com.caldatra.base.utils;

import java.util.regex.Pattern;

/** Input checks by regular expression. */
public class RegExUtils {
    private static final Pattern NETWORK = Pattern.compile(
            "^(https?://)?([\\w-]+\\.)*[\\w-]+(:\\d{1,5})?(/\\S*)?$", Pattern.CASE_INSENSITIVE);
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");

    public static boolean isNetworkVerify(String url) {
        return url != null && NETWORK.matcher(url).matches();
    }

    /** A mainland mobile number: 11 digits starting with 13-19. */
    public static boolean isPhone(String phone) {
        return phone != null && PHONE.matcher(phone).matches();
    }
}
