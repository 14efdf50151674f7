/*
 * Provides null-handling helpers for values, maps and lists: toNotNull throws
 * IllegalStateException on null, the toNotNull… functions build new read-only copies without null
 * entries, and the remove… functions strip nulls from the receiver in place and return it for
 * chaining.
 */
package io.bridge

fun <T : Any> T?.toNotNull(): T = checkNotNull(this)

fun <T, R : Any> Map<T, R?>.toNotNullValueMap(): Map<T, R> {
    return buildMap {
        this@toNotNullValueMap.forEach { entry ->
            if (entry.value != null) {
                this[entry.key] = entry.value!!
            }
        }
    }
}

fun <T, R> MutableMap<T, R>.removeNullValue(): MutableMap<T, R> {
    val iterator = this.iterator()
    while (iterator.hasNext()) {
        if (iterator.next().value == null) {
            // Removing through the iterator avoids ConcurrentModificationException during the
            // scan.
            iterator.remove()
        }
    }
    return this
}

fun <T> List<T?>.toNotNullElementList(): List<T> {
    return buildList {
        this@toNotNullElementList.forEach { element ->
            if (element != null) {
                this.add(element)
            }
        }
    }
}

fun <T> MutableList<T>.removeNullElement(): MutableList<T> {
    val iterator = this.iterator()
    while (iterator.hasNext()) {
        if (iterator.next() == null) {
            iterator.remove()
        }
    }
    return this
}
