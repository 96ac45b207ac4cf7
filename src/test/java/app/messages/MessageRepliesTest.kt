/*
 * Checks how replies on a platform channel become Kotlin Result values. The two helpers wrap
 * MessageHandler and ChannelMessageHandler, capture the one Result each passes to its callback,
 * and return it. assertError unpacks the FlutterError inside a failed Result. The cases are a
 * short list for success, a three-element list for an error, a null reply for a lost connection,
 * and per-index decoding where some indexes reject null.
 */
package app.messages

import callbacks.Reply
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class MessageRepliesTest {

    private val channel = "dev.test.channel"

    /**
     * Index 3 is fixed here; the !! throws a NullPointerException if the Reply callback was not
     * called before onMessage returned.
     */
    private fun viaMessageHandler(message: Any?): Result<*> {
        var got: Result<*>? = null
        MessageHandler(Reply { got = it }, channel, 3).onMessage(message)
        return got!!
    }

    /**
     * index selects how the first list element is decoded, as the per-index test below shows.
     */
    private fun viaChannelHandler(index: Int, reply: Any?): Result<Any?> {
        var got: Result<Any?>? = null
        ChannelMessageHandler({ got = it }, channel, index).reply(reply)
        return got!!
    }

    private fun assertError(result: Result<*>, code: String, message: String?, details: Any?) {
        // The cast throws ClassCastException on a successful Result or on another exception type,
        // so callers pass only failed results.
        val error = result.exceptionOrNull() as FlutterError
        assertEquals(code, error.code)
        assertEquals(message, error.message)
        assertEquals(details, error.details)
    }

    @Test
    fun messageHandlerRelaysSuccessErrorAndConnectionFailure() {
        // A one-element list counts as success with Unit; its content is not returned.
        assertEquals(Unit, viaMessageHandler(listOf("ignored")).getOrThrow())
        // Three elements are read in order as code, message and details, and the error is a
        // TripleStringMessage, which assertError can also read as a FlutterError.
        val failed = viaMessageHandler(listOf("code", "text", null))
        assertTrue(failed.exceptionOrNull() is TripleStringMessage)
        assertError(failed, "code", "text", null)
        // A null message gives the connection error, with the channel name in the text and an
        // empty string as details.
        assertError(viaMessageHandler(null), "channel-error",
            "Unable to establish connection on channel: '$channel'.", "")
    }

    @Test
    fun channelMessageHandlerDecodesPerIndex() {
        // Index 0 succeeds with Unit even when the element is null.
        assertEquals(Unit, viaChannelHandler(0, listOf<Any?>(null)).getOrThrow())
        // Indexes 12, 16 and 20 return the first element unchanged: a string, a boolean and a
        // list.
        assertEquals("text", viaChannelHandler(12, listOf("text")).getOrThrow())
        assertEquals(true, viaChannelHandler(16, listOf(true)).getOrThrow())
        assertEquals(listOf("a", "b"), viaChannelHandler(20, listOf(listOf("a", "b"))).getOrThrow())
        val nullError = "Flutter api returned null value for non-null return value."
        // At 16 and 20, a null first element is rejected with code null-error instead of being
        // returned.
        assertError(viaChannelHandler(16, listOf(null)), "null-error", nullError, "")
        assertError(viaChannelHandler(20, listOf(null)), "null-error", nullError, "")
        // A three-element reply is an error even at an index that otherwise returns a value.
        assertError(viaChannelHandler(12, listOf("c", "m", "d")), "c", "m", "d")
        // A null reply gives the same connection error here as in MessageHandler.
        assertError(viaChannelHandler(5, null), "channel-error",
            "Unable to establish connection on channel: '$channel'.", "")
    }

    @Test
    fun messageHandlerAsChannelHandlerRelaysToHostAndRepliesNull() {
        var got: Result<*>? = null
        // The host receives the Result and also supplies the channel name used in the error text,
        // so this constructor takes no channel argument.
        val host = object : MessageHost {
            override fun reply(result: Result<*>) { got = result }
            override fun getChannelName() = channel
        }
        // It starts as "unset", so the assertNull below proves the callback ran and was passed
        // null.
        val answers = mutableListOf<Any?>("unset")
        val handler: od.b_2 = MessageHandler(host, 7)
        handler.l(listOf(1), x7.l_2 { answers[0] = it })
        // A list message reaches the host as success with Unit.
        assertEquals(Unit, got!!.getOrThrow())
        assertNull(answers[0])
        // A message that is not a list is handled like a null reply and gives the host the
        // connection error.
        handler.l("not a list", x7.l_2 { })
        assertError(got!!, "channel-error", "Unable to establish connection on channel: '$channel'.", "")
    }
}
