/*
 * Implementations supply only onMessage; because the default l calls it before it replies, an
 * exception thrown in onMessage leaves the sender without an answer.
 */
package messaging;

import x7.l_2;

/**
 * Handles one message. It is also a channel message handler (od.b_2): the default l passes the
 * message to onMessage and then answers the sender with null.
 */
public interface MessageListener extends od.b_2 {

    void onMessage(Object message);

    @Override
    default void l(Object message, l_2 reply) {
        onMessage(message);
        reply.s(null);
    }
}
