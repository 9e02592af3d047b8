package com.melroria.framework.common.api

import io.reactivex.Single

import okhttp3.ResponseBody

import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * Downloads a file, such as a bill PDF, from an absolute or base-relative URL.
 */
interface FileDownloadApi {
    @Streaming
    @GET
    fun fetchFile(@Url url: String?): Single<ResponseBody>
}
