// Stand-in for XXPermissions (com.hjq.permissions), which no registry here serves.
package com.hjq.permissions;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * with(context).permission(...).interceptor(...).request(callback): permissions already held are
 * reported at once; the others are asked for through a headless fragment of the activity.
 */
public final class XXPermissions {

    private final Context context;
    private final List<String> permissions = new ArrayList<>();
    private IPermissionInterceptor interceptor;

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(String... names) {
        permissions.addAll(Arrays.asList(names));
        return this;
    }

    /**
     * The interceptor is only stored and request never calls it, unlike XXPermissions, which runs
     * the request and its result through the interceptor's hooks.
     */
    public XXPermissions interceptor(IPermissionInterceptor interceptor) {
        this.interceptor = interceptor;
        return this;
    }

    public void request(OnPermissionCallback callback) {
        List<String> denied = new ArrayList<>();
        for (String p : permissions) {
            if (context.checkSelfPermission(p) != PackageManager.PERMISSION_GRANTED) {
                denied.add(p);
            }
        }
        if (denied.isEmpty()) {
            callback.onGranted(new ArrayList<>(permissions), true);
        } else if (context instanceof Activity && !((Activity) context).isFinishing()) {
            RequestFragment fragment = new RequestFragment();
            fragment.all = new ArrayList<>(permissions);
            fragment.asked = denied;
            fragment.callback = callback;
            ((Activity) context).getFragmentManager().beginTransaction().add(fragment, "XXPermissions").commitAllowingStateLoss();
        } else {
            report(context, permissions, callback);
        }
    }

    static void report(Context context, List<String> all, OnPermissionCallback callback) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String p : all) {
            (context.checkSelfPermission(p) == PackageManager.PERMISSION_GRANTED ? granted : denied).add(p);
        }
        if (!granted.isEmpty()) {
            callback.onGranted(granted, denied.isEmpty());
        }
        if (!denied.isEmpty()) {
            // doNotAskAgain is always false in this stub, whereas XXPermissions sets it when a
            // denied permission can no longer be asked for.
            callback.onDenied(denied, false);
        }
    }

    /** Asks the system for the missing permissions and reports the answer once. */
    public static class RequestFragment extends Fragment {
        List<String> all;
        List<String> asked;
        OnPermissionCallback callback;

        @Override
        public void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (asked == null) {
                return;
            }
            requestPermissions(asked.toArray(new String[0]), 1024);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] names, int[] results) {
            if (callback != null) {
                report(getActivity(), all, callback);
                callback = null;
            }
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
