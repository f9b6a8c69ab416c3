package permission;

import com.hjq.permissions.OnPermissionCallback;

/** The app's name for XXPermissions' callback: onGranted(permissions, all), onDenied(permissions, never). */
public interface PermissionCallback extends OnPermissionCallback {
}
