/*
 * Wraps a value in a successful kotlin.Result before replying; JvmStatic lets Java code call
 * succeed as a static method.
 */
package results

import callbacks.Reply

object ResultDispatch {

    /**
     * Hands value to callback as a successful kotlin.Result. A value made by
     * util.Preconditions.failure is the inside of a failed Result, so it arrives as that failure.
     */
    @JvmStatic
    fun succeed(value: Any?, callback: Reply) {
        callback.reply(Result.success(value))
    }
}
