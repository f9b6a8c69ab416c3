package com.caldatra.base.utils

import android.Manifest
import android.content.Context

import com.caldatra.base.utils.permission.PermissionInterceptor

import o00O0Oo0.o0000O00

object PermissionsUtils {

    /**
     * JvmStatic makes this callable from Java as a static method; the functions without it need
     * PermissionsUtils.INSTANCE from Java.
     */
    @JvmStatic
    fun getWriteStorage(context: Context): o0000O00 {
        // Each method builds a request for its permissions with a new PermissionInterceptor
        // attached; with returning this@with just hands back that same object.
        return with(o0000O00.OooOO0o(context).OooO(Manifest.permission.MANAGE_EXTERNAL_STORAGE).OooO0OO(PermissionInterceptor()))
        {
            this@with
        }
    }

    @JvmStatic
    fun getCameraStorage(context: Context): o0000O00 {
        return with(o0000O00.OooOO0o(context).OooO(Manifest.permission.CAMERA, Manifest.permission.MANAGE_EXTERNAL_STORAGE).OooO0OO(PermissionInterceptor()))
        {
            this@with
        }
    }

    /**
     * Requests the same single permission as getWriteStorage.
     */
    fun getReadStorage(context: Context): o0000O00 {
        return with(o0000O00.OooOO0o(context).OooO(Manifest.permission.MANAGE_EXTERNAL_STORAGE).OooO0OO(PermissionInterceptor()))
        {
            this@with
        }
    }

    fun getCallPhone(context: Context): o0000O00 {
        return with(o0000O00.OooOO0o(context).OooO(Manifest.permission.CALL_PHONE).OooO0OO(PermissionInterceptor()))
        {
            this@with
        }
    }

    fun getCamera(context: Context): o0000O00 {
        return with(o0000O00.OooOO0o(context).OooO(Manifest.permission.CAMERA).OooO0OO(PermissionInterceptor()))
        {
            this@with
        }
    }

    /**
     * Asks for CAMERA as well as READ_PHONE_STATE.
     */
    fun getPhoneInfo(context: Context): o0000O00 {
        return with(o0000O00.OooOO0o(context).OooO(Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE).OooO0OO(PermissionInterceptor()))
        {
            this@with
        }
    }

    /**
     * Wi-Fi state is requested through the fine and coarse location permissions.
     */
    fun getWifiState(context: Context): o0000O00 {
        return with(
            o0000O00.OooOO0o(context).OooO(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .OooO0OO(PermissionInterceptor())
        )
        {
            this@with
        }
    }

    fun getRecordAudioStorage(context: Context): o0000O00 {
        return with(o0000O00.OooOO0o(context).OooO(Manifest.permission.RECORD_AUDIO).OooO0OO(PermissionInterceptor()))
        {
            this@with
        }
    }

    fun getRecordAudioWithManageStorage(context: Context): o0000O00 {
        return with(
            o0000O00.OooOO0o(context).OooO(Manifest.permission.RECORD_AUDIO, Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                .OooO0OO(PermissionInterceptor())
        )
        {
            this@with
        }
    }
}
