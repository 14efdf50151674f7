/*
 * Records the extra choices a housekeeping category may need, and check() reports whether the one
 * its category requires is filled in.
 */
package com.telrator.community.shop.service.entity.data

import com.telrator.community.shop.service.view.HousekeepingUtils

/**
 *    描述 ：家政数据封装
 */
class HousekeepingData(private val categoryId: String) {

    /**
     * 是否入户
     */
    var isInHome: String? = "0"

    /**
     * 开盘价格
     */
    var openPrice: String? = null

    /**
     * 检查选项是否已选择
     */
    fun check(): Boolean {
        // The in-home test comes first, so a category needing both fields is judged on isInHome
        // alone. Because isInHome starts at "0", check() passes for such a category unless
        // isInHome is later set to null or "".
        return if (HousekeepingUtils.isNeedInHomeField(categoryId)) {
            !isInHome.isNullOrEmpty()
        } else if (HousekeepingUtils.isNeedOpenPriceField(categoryId)) {
            !openPrice.isNullOrEmpty()
        } else {
            true
        }
    }

}
