/*
 * A single-method interface, so a lambda can take each ResultFuture handed over.
 */
package util;

import concurrent.ResultFuture;

/** Takes a future, on the session's thread. */
public interface ResultConsumer {
    void accept(ResultFuture future);
}
