package com.telrator.community.shop.order.entity

import io.bridge.paging3.Paging3Adapter

data class OrderEntity(
    val id: String,
    val type: String?,//类型
    val orderNo: String?,//订单号
    val orderStatus: String?,//订单状态
    val merchantServiceId: String?,//服务id
    val serviceName: String?,//服务名
    val serviceImage: String?,//配图
    val serviceAddress: String?,//服务地址
    val createDate: String?,//下单时间
    val appointmentTime: String?,//预约服务时间
    val completeDate: String?,//订单完成时间
    val nickname: String?,//用户昵称
    val serviceNickname: String?,//服务方昵称
    val remark: String?,//订单备注
    //支付信息
    val paymentJson: String?,
    val contactsPhone: String?,//联系人手机号
    val servicePhone: String?//服务方手机号
) : Paging3Adapter.Multiple {
    /**
     * A numeric orderStatus is used as the view type. For example, "3" gives 3, while null or
     * "abc" gives 1.
     */
    override fun getItemViewType(): Int = orderStatus?.toIntOrNull() ?: 1
}
