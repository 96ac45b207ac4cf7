/*
 * Adds a channel name to Reply, so a listener can say which channel a result or connection error
 * came from.
 */
package app.messages;

import callbacks.Reply;

/**
 * A listener for the messages of one channel: each incoming message reaches it as a result (see
 * MessageHandler), and it names the channel so that a connection error can say where it came from.
 */
public interface MessageHost extends Reply {

    String getChannelName();
}
