/*
 * Callers tell the two cases apart by which field is non-null; passing null leaves both fields
 * null.
 */
package results;

/** Wraps a result source or a result holder; the other field is null. */
public final class ResultWrapper {
    public final ResultSource source;
    public final ResultHolder holder;

    public ResultWrapper(ResultSource source) {
        this.source = source;
        this.holder = null;
    }

    public ResultWrapper(ResultHolder holder) {
        this.source = null;
        this.holder = holder;
    }
}
