package com.telrator.community.shop.service.view

/**
 * 服务子类的发布规则, 按子类 id: 名称, 价格单位, 是否需要资质, 是否入户, 是否填写上门费
 */
object HousekeepingUtils {

    private class Rule(
        val name: String,
        val priceUnits: List<String>,
        val needQualification: Boolean = false,
        val needInHome: Boolean = false,
        val needOpenPrice: Boolean = false
    )

    private val rules = mapOf(
        "101" to Rule("日常保洁", listOf("元/小时", "元/次")),
        "102" to Rule("住家保姆", listOf("元/月"), needQualification = true, needInHome = true),
        "103" to Rule("月嫂", listOf("元/天", "元/月"), needQualification = true, needInHome = true),
        "201" to Rule("家电维修", listOf("元/次"), needQualification = true, needOpenPrice = true),
        "202" to Rule("管道疏通", listOf("元/次"), needOpenPrice = true),
    )

    fun getNameById(id: String): String = rules[id]?.name.orEmpty()

    fun getPriceUnitById(id: String): List<String> = rules[id]?.priceUnits.orEmpty()

    fun isNeedQualification(id: String): Boolean = rules[id]?.needQualification ?: false

    fun isNeedInHomeField(id: String): Boolean = rules[id]?.needInHome ?: false

    fun isNeedOpenPriceField(id: String): Boolean = rules[id]?.needOpenPrice ?: false
}
