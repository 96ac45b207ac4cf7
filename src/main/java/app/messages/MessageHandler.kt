/*
 * Turns a reply received on a channel into a success or failure result for a Reply callback.
 * MessageHandler is built either from a callback, channel name and case index, or from a
 * MessageHost that supplies both the callback and the name. Once built, it serves as a
 * MessageListener whose onMessage decides the outcome from the shape of the reply. An error list
 * becomes a TripleStringMessage wrapped by Preconditions.failure. A non-list reply becomes a
 * failure from b_2.a applied to the channel name. Both kinds of failure go with the callback to
 * b2_2.s, while success goes to ResultDispatch.succeed with EmptyValue.INSTANCE.
 */
package app.messages

import callbacks.Reply
import io.flutter.plugin.editing.b_2
import io.sentry.b2_2
import messaging.MessageListener
import results.ResultDispatch
import util.Preconditions
import values.EmptyValue

/**
 * All three properties are read-only and fixed at construction. channelName is read only when
 * building the failure for a non-list reply, and caseIndex only selects a branch of the when in
 * onMessage.
 */
class MessageHandler(
    val callback: Reply,
    val channelName: String,
    val caseIndex: Int,
) : MessageListener {
    // The host is both the callback and the source of the channel name (VideoPlayerChannels.setListener).
    constructor(callback: MessageHost, caseIndex: Int) : this(callback, callback.channelName, caseIndex)

    // Every branch handles the reply the same way: a list with more than one element
    // carries an error (two strings and an optional third), any other list means success,
    // and anything else is reported as an error built from the channel name.
    override fun onMessage(message: Any?) {
        // caseIndex picks one of thirteen numbered branches (0 through 12) or the else branch.
        // Their bodies match, so any Int, including negatives or values above 12, gets the same
        // handling. Editing one branch alone would make results depend on caseIndex.
        when (caseIndex) {
            // The is-check smart-casts message to List<*>. Null, maps and every other non-list
            // value fall to the else arm at the bottom of this branch.
            0 ->
                if (message is List<*>) {
                    // Only the size decides error or success, never the element contents. For
                    // example, listOf("E1", "msg", "details") has size 3 and takes the error path,
                    // while emptyList() or a one-element list has size 0 or 1 and succeeds.
                    if (message.size > 1) {
                        // Elements 0 and 1 are cast with as String, so a null or non-String in
                        // either slot throws before the callback is reached. Element 2 is cast to
                        // String? and may be null: listOf("E1", "bad input", null) gives
                        // TripleStringMessage("E1", "bad input", null).
                        val error =
                            TripleStringMessage(
                                message[0] as String,
                                message[1] as String,
                                message[2] as String?)
                        // The failure and the callback are passed together to b2_2.s. The Reply is
                        // not invoked directly here, so how it is notified follows from that call.
                        b2_2.s(Preconditions.failure(error), callback)
                    } else {
                        // Success carries no payload. Any single element the list holds is
                        // dropped, and EmptyValue.INSTANCE is sent in its place.
                        ResultDispatch.succeed(EmptyValue.INSTANCE, callback)
                    }
                } else {
                    // A non-list reply, such as null, gets a failure from b_2.a on channelName.
                    // The error is therefore tied to the channel this handler was created for, not
                    // to the content of the reply.
                    b2_2.s(Preconditions.failure(b_2.a(channelName)), callback)
                }

            // Branch 1 repeats branch 0 step for step. Tracing index 1 with listOf("x") gives size
            // 1, which is not above 1, so it ends at the success call below, exactly as index 0
            // would.
            1 ->
                if (message is List<*>) {
                    if (message.size > 1) {
                        val error =
                            TripleStringMessage(
                                message[0] as String,
                                message[1] as String,
                                message[2] as String?)
                        b2_2.s(Preconditions.failure(error), callback)
                    } else {
                        ResultDispatch.succeed(EmptyValue.INSTANCE, callback)
                    }
                } else {
                    b2_2.s(Preconditions.failure(b_2.a(channelName)), callback)
                }

            2 ->
                if (message is List<*>) {
                    if (message.size > 1) {
                        val error =
                            TripleStringMessage(
                                message[0] as String,
                                message[1] as String,
                                message[2] as String?)
                        b2_2.s(Preconditions.failure(error), callback)
                    } else {
                        ResultDispatch.succeed(EmptyValue.INSTANCE, callback)
                    }
                } else {
                    b2_2.s(Preconditions.failure(b_2.a(channelName)), callback)
                }

            3 ->
                if (message is List<*>) {
                    if (message.size > 1) {
                        val error =
                            TripleStringMessage(
                                message[0] as String,
                                message[1] as String,
                                message[2] as String?)
                        b2_2.s(Preconditions.failure(error), callback)
                    } else {
                        ResultDispatch.succeed(EmptyValue.INSTANCE, callback)
                    }
                } else {
                    b2_2.s(Preconditions.failure(b_2.a(channelName)), callback)
                }

            4 ->
                if (message is List<*>) {
                    if (message.size > 1) {
                        val error =
                            TripleStringMessage(
                                message[0] as String,
                                message[1] as String,
                                message[2] as String?)
                        // With caseIndex 4 and listOf("E2", "timeout", "retry"), this line
                        // receives the same failure as branch 0 would build.
                        b2_2.s(Preconditions.failure(error), callback)
                    } else {
                        ResultDispatch.succeed(EmptyValue.INSTANCE, callback)
                    }
                } else {
                    b2_2.s(Preconditions.failure(b_2.a(channelName)), callback)
                }

            5 ->
                if (message is List<*>) {
                    if (message.size > 1) {
                        val error =
                            TripleStringMessage(
                                message[0] as String,
                                message[1] as String,
                                message[2] as String?)
                        b2_2.s(Preconditions.failure(error), callback)
                    } else {
                        ResultDispatch.succeed(EmptyValue.INSTANCE, callback)
                    }
                } else {
                    // A reply that is a plain String, such as "ok", is not a List, so it lands
                    // here as a failure even though its text might read as success.
                    b2_2.s(Preconditions.failure(b_2.a(channelName)), callback)
                }

            6 ->
                if (message is List<*>) {
                    if (message.size > 1) {
                        val error =
                            TripleStringMessage(
                                message[0] as String,
                                message[1] as String,
                                message[2] as String?)
                        b2_2.s(Preconditions.failure(error), callback)
                    } else {
                        ResultDispatch.succeed(EmptyValue.INSTANCE, callback)
                    }
                } else {
                    b2_2.s(Preconditions.failure(b_2.a(channelName)), callback)
                }

            7 ->
                if (message is List<*>) {
                    if (message.size > 1) {
                        val error =
                            TripleStringMessage(
                                message[0] as String,
                                message[1] as String,
                                message[2] as String?)
                        b2_2.s(Preconditions.failure(error), callback)
                    } else {
                        ResultDispatch.succeed(EmptyValue.INSTANCE, callback)
                    }
                } else {
                    b2_2.s(Preconditions.failure(b_2.a(channelName)), callback)
                }

            8 ->
                if (message is List<*>) {
                    if (message.size > 1) {
                        val error =
                            TripleStringMessage(
                                message[0] as String,
                                message[1] as String,
                                message[2] as String?)
                        b2_2.s(Preconditions.failure(error), callback)
                    } else {
                        // A one-element list such as listOf(42) still succeeds, and the 42 is
                        // discarded, because only the size test above is consulted.
                        ResultDispatch.succeed(EmptyValue.INSTANCE, callback)
                    }
                } else {
                    b2_2.s(Preconditions.failure(b_2.a(channelName)), callback)
                }

            9 ->
                if (message is List<*>) {
                    if (message.size > 1) {
                        val error =
                            TripleStringMessage(
                                message[0] as String,
                                message[1] as String,
                                message[2] as String?)
                        b2_2.s(Preconditions.failure(error), callback)
                    } else {
                        ResultDispatch.succeed(EmptyValue.INSTANCE, callback)
                    }
                } else {
                    b2_2.s(Preconditions.failure(b_2.a(channelName)), callback)
                }

            10 ->
                if (message is List<*>) {
                    if (message.size > 1) {
                        val error =
                            TripleStringMessage(
                                message[0] as String,
                                message[1] as String,
                                message[2] as String?)
                        b2_2.s(Preconditions.failure(error), callback)
                    } else {
                        ResultDispatch.succeed(EmptyValue.INSTANCE, callback)
                    }
                } else {
                    b2_2.s(Preconditions.failure(b_2.a(channelName)), callback)
                }

            11 ->
                if (message is List<*>) {
                    if (message.size > 1) {
                        val error =
                            TripleStringMessage(
                                message[0] as String,
                                message[1] as String,
                                message[2] as String?)
                        b2_2.s(Preconditions.failure(error), callback)
                    } else {
                        ResultDispatch.succeed(EmptyValue.INSTANCE, callback)
                    }
                } else {
                    b2_2.s(Preconditions.failure(b_2.a(channelName)), callback)
                }

            12 ->
                if (message is List<*>) {
                    if (message.size > 1) {
                        val error =
                            TripleStringMessage(
                                message[0] as String,
                                message[1] as String,
                                message[2] as String?)
                        // In branch 12, the highest numbered case, the failure for a multi-element
                        // list still comes only from its first three elements. Any elements past
                        // index 2 are ignored.
                        b2_2.s(Preconditions.failure(error), callback)
                    } else {
                        ResultDispatch.succeed(EmptyValue.INSTANCE, callback)
                    }
                } else {
                    b2_2.s(Preconditions.failure(b_2.a(channelName)), callback)
                }

            else ->
                if (message is List<*>) {
                    // This branch serves every caseIndex outside 0 through 12, for example -1 or
                    // 13. It applies the same size test, so such indices behave like the numbered
                    // ones.
                    if (message.size > 1) {
                        val error =
                            TripleStringMessage(
                                message[0] as String,
                                message[1] as String,
                                message[2] as String?)
                        b2_2.s(Preconditions.failure(error), callback)
                    } else {
                        // An empty list reaches this line too, since size 0 is not above 1, and
                        // succeeds with EmptyValue.INSTANCE.
                        ResultDispatch.succeed(EmptyValue.INSTANCE, callback)
                    }
                } else {
                    // Like the numbered branches, a non-list reply here fails with the value from
                    // b_2.a(channelName), whatever caseIndex is.
                    b2_2.s(Preconditions.failure(b_2.a(channelName)), callback)
                }
        }
    }
}
