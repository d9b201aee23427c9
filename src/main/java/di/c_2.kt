/*
 * An immutable chain of coroutine context elements, where each c_2 pairs one element with
 * everything added before it in left. Lookups walk from the newest element toward the oldest, and
 * fold visits them oldest first. minusKey rebuilds only the part of the chain it has to change.
 */
package di

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class c_2(
    val left: CoroutineContext,
    val element: CoroutineContext.Element
) : CoroutineContext, Serializable {

    /**
     * The newest element with a matching key wins, because the search starts at the outer node;
     * the final non-c_2 left is queried directly.
     */
    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E?{
        var curr = this
        while (true) {
            curr.element[key]?.let { return it }
            val next = curr.left
            if (next is c_2) {
                curr = next
            } else {
                return next[key]
            }
        }
    }

    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R{
        // Folding left first gives oldest-first order: for c_2(c_2(A,B),C) the operation sees A,
        // B, then C.
        return operation(left.fold(initial, operation), element)
    }

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            // Returns the same node when the key was absent, so nothing is allocated.
            newLeft === left -> this
            // When only this element remains, it is returned alone instead of being wrapped.
            newLeft === EmptyCoroutineContext -> element
            else -> c_2(newLeft, element)
        }
    }

    private fun size(): Int {
        var cur = this
        // Counting starts at two, for this element and the final left; c_2(c_2(A,B),C) yields 3.
        var size = 2
        while (true) {
            cur = cur.left as? c_2 ?: return size
            size++
        }
    }

    private fun contains(element: CoroutineContext.Element): Boolean =
        get(element.key) == element

    private fun containsAll(context: c_2): Boolean {
        var cur = context
        while (true) {
            if (!contains(cur.element)) return false
            val next = cur.left
            if (next is c_2) {
                cur = next
            } else {
                // The cast assumes the chain ends in a single Element.
                return contains(next as CoroutineContext.Element)
            }
        }
    }

    // equal when both chains have the same length and every element of this one is found in the other
    override fun equals(other: Any?): Boolean =
        this === other || other is c_2 && other.size() == size() && other.containsAll(
            this
        )

    override fun hashCode(): Int = left.hashCode() + element.hashCode()

    override fun toString(): String =
        "[" + fold("") { acc, element ->
            if (acc.isEmpty()) element.toString() else "$acc, $element"
        } + "]"


}
