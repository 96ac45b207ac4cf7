package hls.stream

/** A stream session: its connection, whether it started, and the last status it reported. */
class StreamSession(
    val connection: StreamConnection,
    private val statusListener: ((String) -> Unit)? = null,
) {
    var started: Boolean = false

    var lastStatus: String? = null
        private set

    /** Records [status] and hands it to the listener, if there is one. */
    fun notifyStatus(status: String) {
        lastStatus = status
        statusListener?.invoke(status)
    }
}
