/*
 * Lazily builds one shared client whose Retrofit targets the picasso host. It uses the client from
 * HttpClientHolder, RxJava2 call adapters and the fastjson converter. Callers get the instance
 * with getInstance and then call create to obtain proxies for interfaces such as AibizhiApi.
 */
package app.network

import app.api.HttpClientHolder
import com.alibaba.fastjson.support.retrofit.Retrofit2ConverterFactory as FastJsonConverterFactory
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

class PicassoApiClient{



    companion object {

        //单例模式
        private var instance: PicassoApiClient? = null
        /**
         * Lives in the companion, so every construction overwrites it for all instances.
         */
        private var retrofit: Retrofit?=null

        /**
         * The lock is taken only while no instance exists, and the inner check stops two waiting
         * threads from both constructing.
         */
        fun getInstance(): PicassoApiClient {
            if (instance == null) {
                synchronized(PicassoApiClient::class.java) {
                    if (instance == null) {
                        setInstance(PicassoApiClient())
                    }
                }
            }
            return instance!!
        }

        /**
         * Replacing the instance does not change retrofit unless a new instance is constructed.
         */
        fun setInstance(instance: PicassoApiClient) {
            this.instance = instance
        }


    }

    init {
        retrofit = Retrofit.Builder()
            .baseUrl("http://service.picasso.adesk.com/")//设置网络请求的Url地址
            .client(HttpClientHolder.getClient())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())//设置网络请求适配器，使其支持RxJava2
            .addConverterFactory(FastJsonConverterFactory.create())
            .build()
    }

    /**
     * Yields null only while retrofit is unset, and init sets it before any instance is returned.
     */
    fun <T> create(cls: Class<T>): T? {
        return retrofit?.create(cls)
    }
}
