/*
 * Adds deliver, which receives an answer as a byte array.
 */
package sinks;

/** A reply (channels.Reply) that takes the bytes of an answer. */
public interface ByteSink extends channels.Reply {
    void deliver(byte[] bytes);
}
