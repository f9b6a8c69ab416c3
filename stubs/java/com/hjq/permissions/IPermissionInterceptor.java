// Stand-in for XXPermissions' IPermissionInterceptor (com.hjq.permissions), which no registry here serves.
package com.hjq.permissions;

/** Hook around a permission request; the app's interceptor keeps the default behaviour. */
public interface IPermissionInterceptor {
}
