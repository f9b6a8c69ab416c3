package com.caldatra.base.utils;

import android.content.Context;
import android.widget.Toast;

/** Short toasts. */
public class ToastUitls {
    public static void showShortToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
