/*
 * Represents a coroutine context as a left-leaning chain: each node holds one element plus
 * everything added before it, and the innermost left is a single element. Lookups and key removal
 * walk from the newest element towards the oldest, while fold visits the oldest first.
 */
package coroutines.context

import java.io.Serializable

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class CombinedContext(
    @JvmField val element: CoroutineContext.Element,
    @JvmField val left: CoroutineContext
) : CoroutineContext, Serializable {




    override fun equals(other: Any?): Boolean {
        if(this === other) return true
        if(other !is CombinedContext) return false
        // Every element of the given chain must also be present in the other context
        fun containsAll(context: CombinedContext) : Boolean{
            var cur = context
            while (true){
                if(other.contains(cur.element).not()) return false
                val next = cur.left
                if(next !is CombinedContext) return other.contains(next as CoroutineContext.Element)
                cur = next
            }
        }
        // Comparing sizes first makes the one-way containment check enough to show both sides hold
        // the same elements.
        if(other.size() != size()) return false
        return containsAll(this)
    }

    // Number of elements in the chain; the innermost pair already holds two
    private fun size(): Int {
        var cur = this
        var size = 2
        while (true) {
            cur = cur.left as? CombinedContext ?: return size
            size++
        }
    }

    private fun contains(element: CoroutineContext.Element): Boolean {
        return get(element.key) == element
    }

    override fun hashCode(): Int {
        // Summing makes the hash independent of element order, matching equals.
        return left.hashCode() + element.hashCode()
    }

    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R {
        // Folds the left part first, so elements reach operation oldest to newest.
        return operation(left.fold(initial,operation),element)
    }

    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        var cur = this
        while (true){
            // Checks the newest element first, then moves left one node at a time.
            var element = cur.element[key]
            if(element != null) return element
            val next =cur.left
            if(next is CombinedContext) cur = next
            else return next[key]
        }
    }

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        if(element[key] != null) return left
        var newLeft = left.minusKey(key)
        // Returns this when the key is absent, and collapses to a bare element when nothing else
        // is left.
        return if (newLeft === left) this
            else if (newLeft === EmptyCoroutineContext) element
                else CombinedContext(element,newLeft)
    }

    override fun toString(): String {
        // Elements are joined oldest first with commas, e.g. [A, B].
        return "[" + fold(""){c,elem ->
            if(c.isEmpty()) elem.toString() else "$c, $elem"
        } + "]"
    }
}
