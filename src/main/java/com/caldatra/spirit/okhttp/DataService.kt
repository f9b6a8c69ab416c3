/*
 * An IntentService that, when created, gets the shared RetrofitClient and builds an AppApi proxy
 * from it. It does no work for any intent it receives and refuses binding.
 */
package com.caldatra.spirit.okhttp

import android.app.IntentService
import android.content.Context
import android.content.Intent
import android.os.IBinder

import com.caldatra.base.api.AppApi

class DataService : IntentService("") {
    var context: Context? = null
    var retrofitClient: RetrofitClient? = null
    var appApi: AppApi? = null
    override fun onCreate() {
        super.onCreate()
        context = this
        retrofitClient = RetrofitClient.getInstance()
        // appApi stays null when getInstance returns null or the client has no Retrofit to create
        // from.
        appApi = retrofitClient?.create(AppApi::class.java)
    }

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        return super.onStartCommand(intent, flags, startId)
    }
    override fun onBind(intent: Intent): IBinder? {
        return null
    }
    /**
     * Every intent is ignored, so starting this service makes no API call.
     */
    override fun onHandleIntent(intent: Intent?) {}
    companion object {
        val TAG = DataService::class.java.simpleName
    }
}
