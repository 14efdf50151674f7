/*
 * Factories that build a new Regex on each call for checking text formats.
 */
package io.bridge

import kotlin.text.Regex

/**
 * Anchored at both ends: exactly 11 digits, starting with 1, then a digit from 3 to 9.
 */
fun regexOfPhone(): Regex = Regex("^1[3-9]\\d{9}$")

fun regexOfIdentity(): Regex = Regex("")

fun regexOfChinaBank(isDeposit: Boolean = true): Regex {
    return if (isDeposit) {
        Regex("")
    } else {
        Regex("")
    }
}

fun regexOfCommunicationsBank(isDeposit: Boolean = true): Regex {
    return if (isDeposit) {
        Regex("")
    } else {
        Regex("")
    }
}

fun regexOfChinese(): Regex = Regex("[\\u4e00-\\u9fa5]+")

fun regexOfEmoji(): Regex = Regex("[\\x{1F000}-\\x{1FAFF}\\x{2600}-\\x{27BF}\\x{FE0F}\\x{200D}]+")

fun regexOfSpecialChar(): Regex = Regex("[\\p{P}\\p{S}]+")
