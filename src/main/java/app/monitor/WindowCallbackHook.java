/*
 * Swaps the launch activity's window callback for a WindowCallbackWrapper that wraps the original
 * one, keeping the activity and window in static fields until clear drops them. ActivityTracker
 * calls hookWindow when the launch page is created and clear when it is destroyed.
 */
package app.monitor;

import android.app.Activity;
import android.view.Window;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import app.util.Logger;

import window.WindowCallbackWrapper;

public class WindowCallbackHook {
    public static Activity activity;
    public static Window window ;
    public static void clear() {
        try {
            window = null;
            activity = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Hook Window.Callback
     * 获取当前 activity 的 window 并替换其 Callback
     * @param hookActivity
     */
    public static void hookWindow(Activity hookActivity) {
        activity = hookActivity;
        try {
            // Reads Window's private mCallback through reflection and replaces it; any failure is
            // only printed, so the original callback stays while the static fields may already be
            // set.
            Method getWindowMethod = Activity.class.getDeclaredMethod("getWindow");
            window = (Window) getWindowMethod.invoke(activity);
            Logger.error("mListenerInfo-->>",window.toString());
            Class<?> windowClass = Class.forName("android.view.Window");
            Field mCallbackField = windowClass.getDeclaredField("mCallback");
            mCallbackField.setAccessible(true);
            Window.Callback callback = (Window.Callback)mCallbackField.get(window);
            //创建window代理对象
            WindowCallbackWrapper callbackHolder = new WindowCallbackWrapper(callback);
            mCallbackField.set(window, callbackHolder);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
