/*
 * Builds preconfigured XXPermissions requests. Each method names a fixed permission set for the
 * given context and attaches a new PermissionInterceptor. It then returns the builder without
 * requesting anything, so the caller must start the request itself.
 */
package com.caldatra.base.utils

import android.Manifest
import android.content.Context

import com.caldatra.base.utils.permission.PermissionInterceptor

import com.hjq.permissions.XXPermissions

object PermissionsUtils {

    @JvmStatic
    fun getWriteStorage(context: Context): XXPermissions {
        // The with block returns its own receiver, so the result is the configured builder
        // unchanged.
        return with(XXPermissions.with(context).permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE).interceptor(PermissionInterceptor()))
        {
            this@with
        }
    }

    @JvmStatic
    fun getCameraStorage(context: Context): XXPermissions {
        return with(XXPermissions.with(context).permission(Manifest.permission.CAMERA, Manifest.permission.MANAGE_EXTERNAL_STORAGE).interceptor(PermissionInterceptor()))
        {
            this@with
        }
    }

    /**
     * Asks for the same single permission as getWriteStorage, MANAGE_EXTERNAL_STORAGE.
     */
    fun getReadStorage(context: Context): XXPermissions {
        return with(XXPermissions.with(context).permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE).interceptor(PermissionInterceptor()))
        {
            this@with
        }
    }

    fun getCallPhone(context: Context): XXPermissions {
        return with(XXPermissions.with(context).permission(Manifest.permission.CALL_PHONE).interceptor(PermissionInterceptor()))
        {
            this@with
        }
    }

    fun getCamera(context: Context): XXPermissions {
        return with(XXPermissions.with(context).permission(Manifest.permission.CAMERA).interceptor(PermissionInterceptor()))
        {
            this@with
        }
    }

    /**
     * Requests CAMERA together with READ_PHONE_STATE in one request.
     */
    fun getPhoneInfo(context: Context): XXPermissions {
        return with(XXPermissions.with(context).permission(Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE).interceptor(PermissionInterceptor()))
        {
            this@with
        }
    }

    /**
     * Asks for both fine and coarse location in one request.
     */
    fun getWifiState(context: Context): XXPermissions {
        return with(
            XXPermissions.with(context).permission(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .interceptor(PermissionInterceptor())
        )
        {
            this@with
        }
    }

    fun getRecordAudioStorage(context: Context): XXPermissions {
        return with(XXPermissions.with(context).permission(Manifest.permission.RECORD_AUDIO).interceptor(PermissionInterceptor()))
        {
            this@with
        }
    }

    /**
     * Combines RECORD_AUDIO with MANAGE_EXTERNAL_STORAGE, unlike getRecordAudioStorage, which asks
     * for audio alone.
     */
    fun getRecordAudioWithManageStorage(context: Context): XXPermissions {
        return with(
            XXPermissions.with(context).permission(Manifest.permission.RECORD_AUDIO, Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                .interceptor(PermissionInterceptor())
        )
        {
            this@with
        }
    }
}
