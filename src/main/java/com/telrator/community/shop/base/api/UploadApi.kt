/*
 * uploadFile POSTs the parts as one multipart request to upload and emits a list of strings.
 */
package com.telrator.community.shop.base.api

import kotlinx.coroutines.flow.Flow
import okhttp3.MultipartBody
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface UploadApi {
    //文件上传
    @Multipart
    @POST("upload")
    fun uploadFile(@Part file: List<MultipartBody.Part>): Flow<List<String>>
}
