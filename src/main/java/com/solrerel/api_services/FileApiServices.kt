/*
 * Fetches whatever URL the caller passes at call time, handing back the raw body through a Call
 * that runs only once executed or enqueued.
 */
package com.solrerel.api_services

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Url

interface FileApiServices {

    @GET
    fun downloadFile(@Url fileUrl: String): Call<ResponseBody>
}
