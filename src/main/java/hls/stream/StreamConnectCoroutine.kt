package hls.stream

import android.os.Handler
import android.os.Looper
import streamclient.StreamClient

/**
 * Connects the session's client to [sourceUrl] and starts the stream. If starting fails, the
 * client is disconnected, "disconnected" is reported on the main thread and the error is rethrown.
 */
internal suspend fun connectStream(
    session: StreamSession, sourceUrl: String
) {
    (session.connection.transport as StreamClient).connect(sourceUrl)

    try {
        session.connection.start()
        // This is set only once start returns without throwing.
        session.started = true
    } catch (t: Exception) {
        (session.connection.transport as StreamClient).disconnect()
        // Status is always reported on the main looper, whatever thread this runs on.
        Handler(Looper.getMainLooper()).post {
            session.notifyStatus("disconnected")
        }
        throw t
    }
}
