package com.telrator.community.shop.shop.api

import com.telrator.community.shop.base.entity.Empty
import com.telrator.community.shop.shop.entity.ShopIndustryEntity
import kotlinx.coroutines.flow.Flow
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * @description 企业商户审核相关
 */
interface ExamineApi {

    /**
     * 申请店铺
     */
    @POST("save/shop")
    fun applyShop(@Body body: RequestBody):Flow<Empty>


    /**
     * 查询店铺审核结果
     */
    @GET("get/checkStatus")
    fun applyShopResult():Flow<String?>

    /**
     * 开店或者关店
     */
    @POST("open/shop{value}")
    fun openOrCloseShop(@Path("value") value: String):Flow<Empty>


    /**
     * 获取所有行业
     */
    @GET("getMerchantIndustry")
    fun shopIndustry():Flow<List<ShopIndustryEntity>>

}
