package com.caldatra.base.utils.permission

import com.hjq.permissions.IPermissionInterceptor

// Interceptor attached to every PermissionsUtils request; it keeps XXPermissions' default handling.
class PermissionInterceptor : IPermissionInterceptor
