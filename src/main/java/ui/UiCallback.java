/*
 * A single-method interface, so a lambda can take the wrapped result.
 */
package ui;

import results.ResultWrapper;

/** Receives a wrapped result on the UI side. */
public interface UiCallback {
    void invoke(ResultWrapper result);
}
