/*
 * Holds a coroutine context as a chain: element is the newest entry, and left holds the older
 * ones, ending in a single element, never the empty context. Lookups walk from newest to oldest,
 * while fold and toString visit oldest first, e.g. "[A, B, C]". minusKey and plus rebuild only the
 * changed part of the chain and keep left non-empty.
 */
package coroutines

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class CombinedContext(
    val element: CoroutineContext.Element,
    val left: CoroutineContext
) : CoroutineContext, Serializable {
    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        // A key appears at most once, so when the newest element matches, the remainder is simply
        // left.
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            newLeft === left -> this
            newLeft === EmptyCoroutineContext -> element
            else -> CombinedContext(element, newLeft)
        }
    }

    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R {
        return operation(left.fold(initial, operation), element)
    }

    override fun hashCode(): Int = left.hashCode() + element.hashCode()

    fun size(): Int {
        // Starts at two because element and left hold at least one element each, e.g. C over (B
        // over A) counts 3.
        var count = 2
        var current: CoroutineContext = left
        while (true) {
            current = (current as? CombinedContext)?.left ?: return count
            count++
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Equal sizes plus every own element being found in other make the element sets equal, and
        // hashCode sums the parts, so order does not matter.
        if (other !is CombinedContext || other.size() != size()) return false
        var current: CombinedContext = this
        while (true) {
            if (other[current.element.key] != current.element) return false
            val next = current.left
            if (next !is CombinedContext) {
                // The innermost left of the chain is a single element.
                val lastElem = next as CoroutineContext.Element
                return other[lastElem.key] == lastElem
            }
            current = next
        }
    }

    override fun plus(context: CoroutineContext): CoroutineContext {
        if (context === EmptyCoroutineContext) return this
        // Each incoming element removes any element with the same key and becomes the new head.
        return context.fold<CoroutineContext>(this) { acc, e ->
            acc.minusKey(e.key).let { if (it === EmptyCoroutineContext) e else CombinedContext(e, it) }
        }
    }

    override operator fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        var current: CombinedContext = this
        while (true) {
            current.element[key]?.let { return it }
            val next = current.left
            if (next !is CombinedContext) return next[key]
            current = next
        }
    }

    override fun toString(): String =
        "[" + fold("") { acc, element -> if (acc.isEmpty()) element.toString() else "$acc, $element" } + "]"
}
