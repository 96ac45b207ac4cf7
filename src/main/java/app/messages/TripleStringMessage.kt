package app.messages

/** The error MessageHandler builds from a three-element reply: code, message and optional details. */
class TripleStringMessage(code: String, message: String, details: String?) :
    FlutterError(code, message, details)
