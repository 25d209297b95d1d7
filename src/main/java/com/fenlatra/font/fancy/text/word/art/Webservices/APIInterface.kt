/*
 * Declares a Retrofit endpoint that fetches a Sample through an HTTP GET.
 */
package com.fenlatra.font.fancy.text.word.art.Webservices

import retrofit2.Call
import retrofit2.http.GET

interface APIInterface {

    @GET("com.fenlatra.font.fancy.text.word.art")
    fun getSplashHome(): Call<Sample>
}
