/*
 * set forwards to the inherited complete and returns whatever boolean that gives back.
 */
package completion;

/** Completes its future once, with set or setException (a futures.ResultCompleter). */
public class Completer extends futures.ResultCompleter {

    public boolean set(Object value) {
        return complete(value);
    }
}
