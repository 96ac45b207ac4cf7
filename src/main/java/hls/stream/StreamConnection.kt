package hls.stream

import streamclient.StreamClient

/** A session's connection over [transport], a [StreamClient]. */
open class StreamConnection(val transport: Any) {
    /** Starts the stream; throws IllegalStateException unless the client is connected. */
    open fun start() {
        check((transport as? StreamClient)?.isConnected == true) { "stream client is not connected" }
    }
}
