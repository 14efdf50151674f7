/*
 * Turns a list of image Uris into JPEG multipart parts, uploads them in one request, and publishes
 * the returned strings on a shared flow. Both upload methods run the same pipeline in
 * viewModelScope. First each image is compressed to bytes, then each byte array is wrapped as a
 * "file" form part, and then all parts go to uploadApi.uploadFile through flatMapConcat. flowOn
 * moves these steps onto Dispatchers.IO, and withLoading and withCatch from BaseViewModel wrap the
 * chain before it is collected.
 */
package com.telrator.community.shop.base.viewmodel

import android.net.Uri
import android.util.Log
import androidx.lifecycle.viewModelScope
import com.telrator.community.shop.base.api.uploadApi
import io.bridge.getCurrentTimeMillis
import io.bridge.toBitmapOrNull
import io.bridge.toByteArray
import io.bridge.toNotNull
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class UploadViewModel : BaseViewModel() {

    /**
     * Backing flow with no replay, so a result emitted while nobody collects uploadFlow is not
     * kept for later collectors.
     */
    private val _uploadFlow = MutableSharedFlow<List<String>>()

    /** 上传文件的结果流 */
    val uploadFlow: SharedFlow<List<String>>
        get() = _uploadFlow.asSharedFlow()

    /**
     * Pairs the caller's tag with the result so a collector can tell which uploadsByTag call a
     * list belongs to.
     */
    private val _uploadTagFlow = MutableSharedFlow<Pair<String?, List<String>>>()

    /** 带TAG上传文件的结果流 */
    val uploadTagFlow: SharedFlow<Pair<String?, List<String>>>
        get() = _uploadTagFlow.asSharedFlow()

    /** 上传图片 */
    fun uploads(uri: List<Uri>) {

        Log.e("1234", "图片开始上传 ${getCurrentTimeMillis()}")

        viewModelScope.launch {
            flow {
                //1.图片异步压缩
                val data = uri.map {
                    Log.e("1234", "图片开始压缩 ${getCurrentTimeMillis()}")
                    // Images are compressed one after another, and the whole list must finish
                    // before any part is built or uploaded.
                    val bytes = it.toBitmapOrNull().toNotNull().toByteArray(500)
                    Log.e("1234", "图片完成压缩 ${getCurrentTimeMillis()}")
                    bytes
                }
                //2.压缩完毕，将压缩好的图片异步封装成part对象
                val parts = data.map {
                    Log.e("1234", "图片开始封装为body ${getCurrentTimeMillis()}")
                    // Every part uses the form name "file", and the filename is taken from the
                    // current millisecond, so parts built within the same millisecond get the same
                    // name.
                    val part = MultipartBody.Part.createFormData(
                        "file",
                        "${System.currentTimeMillis()}.jpeg",
                        RequestBody.create(
                            MediaType.parse("image/jpeg"), it
                        )
                    )
                    Log.e("1234", "图片封装完成为body ${getCurrentTimeMillis()}")
                    part
                }
                // All parts travel in one emission, so flatMapConcat makes a single uploadFile
                // call per invocation.
                emit(parts)
            }.flatMapConcat { parts ->
                //3.封装完毕，开始上传图片
                Log.e("1234", "图片开始上传 ${getCurrentTimeMillis()}")
                uploadApi.uploadFile(parts)
            }.flowOn(Dispatchers.IO).withLoading().withCatch()
                .collect {
                    //4.图片上传完毕

                    Log.e("1234", "图片上传完成${getCurrentTimeMillis()}")

                    // With no buffer, emit waits until every current subscriber of uploadFlow has
                    // taken the list.
                    _uploadFlow.emit(it)
                }
        }
    }

    /** 带TAG的上传图片 */
    fun uploadsByTag(tag: String? = null, uri: List<Uri>) {
        viewModelScope.launch {
            flow {
                //1.图片异步压缩
                val data = uri.map { it.toBitmapOrNull().toNotNull().toByteArray(500) }
                //2.压缩完毕，将压缩好的图片异步封装成part对象
                val parts = data.map {
                    // Same part construction as in uploads, without the timing logs.
                    MultipartBody.Part.createFormData(
                        "file",
                        "${System.currentTimeMillis()}.jpeg",
                        RequestBody.create(
                            MediaType.parse("image/jpeg"), it
                        )
                    )
                }
                emit(parts)
            }.flatMapConcat { parts ->
                //3.封装完毕，开始上传图片
                uploadApi.uploadFile(parts)
            }.flowOn(Dispatchers.IO).withLoading().withCatch()
                .collect {
                    //4.图片上传完毕
                    _uploadTagFlow.emit(Pair(tag, it))
                }
        }
    }
}
