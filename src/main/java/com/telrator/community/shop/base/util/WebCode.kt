/*
 * Key strings for web documents such as the disclaimer, privacy policy and registration agreement;
 * each value equals its name.
 */
package com.telrator.community.shop.base.util

object WebCode {
    const val GYRL = "GYRL"

    const val HYCS = "HYCS"

    const val HYFWXY = "HYFWXY"

    /**
     * 免责声明
     */
    const val MZSM = "MZSM"

    /**
     * 通行声明
     */
    const val TXSM = "TXSM"

    /**
     * 隐私政策
     */
    const val YSZC = "YSZC"

    /**
     * 注册协议
     */
    const val ZCXY = "ZCXY"
}
