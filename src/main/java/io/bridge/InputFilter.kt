/*
 * Builds Android input filters that check either the whole edited text or just the typed source.
 * Each one goes through buildInputFilter and InputFilterBuilder.filter.
 */
package io.bridge

import android.text.InputFilter
import android.text.Spanned

fun inputFilterOfNumber(integerLength: Int, decimalLength: Int): InputFilter = buildInputFilter {

    // A lone "." is accepted before any length check.
    if (text == ".") return@buildInputFilter true

    // With integerLength 3 and decimalLength 2, "123.45" passes (dot at 3, 2 decimals), "123.456"
    // fails (3 decimals), and "1234" fails (4 digits, no dot).
    val isOverLength = text.indexOf(".").let {

        if (it == -1) text.length > integerLength

        else it > integerLength || text.length - it - 1 > decimalLength
    }

    !isOverLength
}

fun inputFilterOfNoChinese(): InputFilter = buildInputFilter { !regexOfChinese().matches(source) }

fun inputFilterOfNoBlank(): InputFilter = buildInputFilter { source.isNotBlank() }

fun inputFilterOfNoEmoji(): InputFilter = buildInputFilter { !regexOfEmoji().matches(source) }

fun inputFilterOfNoSpecialChar(): InputFilter = buildInputFilter { !regexOfSpecialChar().matches(source) }

/**
 * Block [InputFilter.filter] is true to accept the input,
 * or delete the input.
 */
fun buildInputFilter(buildAction: InputFilterBuilder.() -> Boolean) = InputFilter { source: CharSequence?, _: Int, _: Int, dest: Spanned?, dStart: Int, dEnd: Int ->

    InputFilterBuilder(source?.toString() ?: "", dest?.toString() ?: "", dStart, dEnd).filter(buildAction)
}
