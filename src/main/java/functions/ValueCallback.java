package functions;

import results.ResultWrapper;

/** Receives a wrapped result. */
public interface ValueCallback {
    void invoke(ResultWrapper result);
}
