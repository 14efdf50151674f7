package io.bridge

import kotlin.text.Regex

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

fun regexOfChinese(): Regex = Regex("")

fun regexOfEmoji(): Regex = Regex("")

fun regexOfSpecialChar(): Regex = Regex("")
