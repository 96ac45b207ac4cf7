/*
 * Checks a hand-built CombinedContext against the standard library's rules for printing, lookup by
 * key, fold order, key removal and equality. Its first argument is the outer element and its
 * second the rest, so fold visits the innermost element first.
 */
package coroutines.context

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

class CombinedContextTest {
    /**
     * Each element type carries its own companion key, which is what lookups and minusKey match
     * on.
     */
    private class Tag(val name: String) : AbstractCoroutineContextElement(Tag) {
        companion object Key : CoroutineContext.Key<Tag>
        override fun toString() = "Tag($name)"
    }

    private class Id(val id: Int) : AbstractCoroutineContextElement(Id) {
        companion object Key : CoroutineContext.Key<Id>
        override fun toString() = "Id($id)"
    }

    private class Flag : AbstractCoroutineContextElement(Flag) {
        companion object Key : CoroutineContext.Key<Flag>
        override fun toString() = "Flag"
    }

    private val tag = Tag("a")
    private val id = Id(1)
    private val flag = Flag()
    private val chain = CombinedContext(flag, CombinedContext(id, tag))

    @Test
    fun readsAndFoldsLikeTheStandardLibrary() {
        assertEquals((tag + id + flag).toString(), chain.toString())
        assertSame(id, chain[Id])
        // With two Tag elements in the chain, lookup returns the outer one, "outer", not the inner
        // Tag("a").
        assertEquals("outer", CombinedContext(Tag("outer"), CombinedContext(id, tag))[Tag]?.name)
        assertEquals(listOf(tag, id, flag), chain.fold(listOf<CoroutineContext.Element>()) { all, e -> all + e })
    }

    @Test
    fun minusKeyAndEqualityInAnyOrder() {
        assertEquals(CombinedContext(flag, tag), chain.minusKey(Id))
        // Removing Id and then Flag leaves a single element, and the result is that element itself
        // rather than a wrapper around it.
        assertSame(tag, chain.minusKey(Id).minusKey(Flag))
        // A fresh key object matches nothing, so the very same instance comes back.
        assertSame(chain, chain.minusKey(object : CoroutineContext.Key<Tag> {}))
        // The same elements nested in another order compare equal, with equal hash codes; a
        // missing element or a differently valued one breaks equality.
        val reordered = CombinedContext(tag, CombinedContext(flag, id))
        assertEquals(reordered, chain)
        assertEquals(reordered.hashCode(), chain.hashCode())
        assertNotEquals(CombinedContext(id, tag), chain)
        assertNotEquals(CombinedContext(flag, CombinedContext(id, Tag("b"))), chain)
        assertNull(CombinedContext(id, tag)[Flag])
    }
}
