/*
 * Keeps one url string. connect overwrites any earlier url without disconnecting first, and
 * isConnected only checks that url is set.
 */
package streamclient

/** A client that records the url it is connected to. It opens no network connection. */
class StreamClient {
    /** The url from the last [connect], or null once disconnected. */
    var url: String? = null
        private set

    val isConnected: Boolean
        get() = url != null

    fun connect(url: String) {
        this.url = url
    }

    fun disconnect() {
        url = null
    }
}
