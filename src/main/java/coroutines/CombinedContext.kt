/*
 * Stores a coroutine context as a chain of nodes, each holding one Element and a left part that is
 * another node or a single Element. Lookups and removal walk from the outermost node leftward, and
 * fold visits elements innermost first. plus replaces same-key elements and keeps any
 * ContinuationInterceptor outermost.
 */
package coroutines

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Element
import kotlin.coroutines.CoroutineContext.Key
import kotlin.coroutines.EmptyCoroutineContext
import java.io.Serializable

/**
 * Code here never builds a node whose left is EmptyCoroutineContext; size and containsAll treat a
 * non-node left as exactly one Element.
 */
public class CombinedContext(
    private val element: Element,
    private val left: CoroutineContext
) : CoroutineContext, Serializable {

    public override fun plus(context: CoroutineContext): CoroutineContext =
        if (context === EmptyCoroutineContext) this else // fast path -- avoid lambda creation
            context.fold<CoroutineContext>(this) { acc, element ->
                val removed = acc.minusKey(element.key)
                if (removed === EmptyCoroutineContext) element else {
                    // make sure interceptor is always last in the context (and thus is fast to get when present)
                    val interceptor = removed[ContinuationInterceptor]
                    if (interceptor == null) CombinedContext(
                        element,
                        removed
                    ) else {
                        val left = removed.minusKey(ContinuationInterceptor)
                        if (left === EmptyCoroutineContext) CombinedContext(
                            interceptor,
                            element
                        ) else
                            CombinedContext(
                                interceptor,
                                CombinedContext(element, left)
                            )
                    }
                }
            }

    private fun contains(element: Element): Boolean = get(element.key) == element

    private fun containsAll(context: CombinedContext): Boolean {
        var cur = context
        while (true) {
            if (!contains(cur.element)) return false
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                return contains(next as Element)
            }
        }
    }

    private fun size(): Int {
        var cur = this
        // Starts at 2 because a node holds its element plus at least one on its left;
        // CombinedContext(A, CombinedContext(B, C)) gives 3.
        var size = 2
        while (true) {
            cur = cur.left as? CombinedContext ?: return size
            size++
        }
    }

    /**
     * Because each key occurs once, equal sizes plus every element of this found in other mean
     * both hold the same elements, in any order.
     */
    override fun equals(other: Any?): Boolean =
        this === other || other is CombinedContext && other.size() == size() && other.containsAll(this)

    /**
     * Summed recursively, this adds up all element hashes, so it does not depend on order and
     * agrees with equals.
     */
    override fun hashCode(): Int = left.hashCode() + element.hashCode()

    override fun <R> fold(initial: R, operation: (R, Element) -> R): R =
        operation(left.fold(initial, operation), element)

    override operator fun <E : Element> get(key: Key<E>): E? {
        var cur = this
        while (true) {
            cur.element[key]?.let { return it }
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                return next[key]
            }
        }
    }

    override fun minusKey(key: Key<*>): CoroutineContext {
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            // Returning this unchanged when the key is absent keeps identity, which the === checks
            // here and in plus rely on.
            newLeft === left -> this
            newLeft === EmptyCoroutineContext -> element
            else -> CombinedContext(
                element,
                newLeft
            )
        }
    }

    /**
     * For the example under plus, this prints [A, B, I], innermost element first.
     */
    override fun toString(): String = "[" + fold("") { acc, element ->
        if (acc.isEmpty()) element.toString() else "$acc, $element"
    } + "]"
}
