package app.messages

/**
 * An error that Dart answered over a channel, or a channel failure: a code, a readable message and
 * optional details. Open so that TripleStringMessage, the same error under another name, can share it.
 */
open class FlutterError(
    val code: String,
    override val message: String?,
    val details: Any?,
) : Throwable(message)
