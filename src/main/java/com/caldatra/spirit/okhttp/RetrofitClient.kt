/*
 * Gives out one RetrofitClient, created lazily under a class lock with double-checked locking.
 * Building a RetrofitClient creates the Retrofit shared through the companion, using
 * HttpClientHolder's OkHttp client, an RxJava2 call adapter and a Gson converter built on
 * GsonHolder's Gson. create then turns a service interface into a proxy.
 */
package com.caldatra.spirit.okhttp

import app.api.HttpClientHolder
import retrofit2.converter.gson.GsonConverterFactory as GsonConverterFactory2
import json.GsonHolder

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

class RetrofitClient {
    fun <T> create(c: Class<T>): T? {
        return retrofit?.create(c)
    }

    companion object {
        private var instance: RetrofitClient? = null
        /**
         * This is set only in init, and only when HttpClientHolder.client is non-null. Until then
         * create returns null for every service.
         */
        private var retrofit: Retrofit? = null
        fun getInstance(): RetrofitClient? {
            if (instance == null) {
                synchronized(RetrofitClient::class.java) {
                    if (instance == null) {
                        instance = RetrofitClient()
                    }
                }
            }
            return instance
        }
    }

    init {
        HttpClientHolder.client?.let {
            retrofit = Retrofit.Builder()
                .baseUrl("http://api.example/api/")
                .client(it)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory2.create(GsonHolder.gson)).build()
        }
    }
}
