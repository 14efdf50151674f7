package io.bridge

class InputFilterBuilder(val source: String, val dest: String, private val dStart: Int,
                         private val dEnd: Int) {

    private var input = source
    // Typing over a selection; a rejected replacement keeps the selected text. A plain deletion
    // (empty source) still goes through.
    private inline val isDelete
        get() = dStart < dEnd && source.isNotEmpty()

    /**
     * The delete part of [dest].
     */
    val delete
        get() = if (isDelete) dest.subSequence(dStart, dEnd).toString() else ""

    /**
     * The combined text of the new input in [dest];
     */
    val text
        get() = dest.subSequence(0, dStart).toString() + input + dest.subSequence(dEnd, dest.length)

    /**
     * This replaces the input, so text and the result of filter reflect the change.
     */
    fun updateSource(block: String.() -> String) {

        input = input.block()
    }

    fun filter(block: InputFilterBuilder.() -> Boolean): String {

        // For dest "12.5", dStart 2, dEnd 2 and input "3", text is "123.5". A blank result is
        // always replaced by "".
        return if (text.isNotBlank()) {

            if (block()) input

            else if (isDelete) delete

            else ""

        } else ""
    }
}
