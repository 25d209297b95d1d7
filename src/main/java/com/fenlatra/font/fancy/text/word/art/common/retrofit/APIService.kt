/*
 * Declares the update check as a Retrofit form POST to ApkVersion and builds a client for it. A
 * coroutine awaits the returned Deferred to get the Response, whose body Gson turns into
 * ForceUpdateModel.
 */
package com.fenlatra.font.fancy.text.word.art.common.retrofit

import android.content.Context
import com.fenlatra.font.fancy.text.word.art.common.retrofit.model.ForceUpdateModel
import com.fenlatra.font.fancy.text.word.art.utils.getUpdateBaseUrl
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Both fields go in the form body, not the query string; the Double version is sent as text, so 12
 * goes as 12.0.
 */
interface UpdateAPI {
    @FormUrlEncoded
    @POST("ApkVersion")
    fun getUpdateStatusAsync(@Field("package_name") packageName: String, @Field("version") version: Double): Deferred<Response<ForceUpdateModel>>
}

/**
 * Each call to getUpdateClient builds a new Retrofit and proxy and reads the base address again;
 * Retrofit throws IllegalArgumentException if that address does not end in a slash.
 */
class APIService {
    /** The update server's client, at the address of the update_base_url setting. */
    fun getUpdateClient(context: Context): UpdateAPI = Retrofit.Builder()
        .baseUrl(getUpdateBaseUrl(context))
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(CoroutineCallAdapterFactory())
        .build().create(UpdateAPI::class.java)
}
