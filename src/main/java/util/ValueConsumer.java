/*
 * A single-method interface over an untyped input that returns nothing.
 */
package util;

/** Takes one value. */
public interface ValueConsumer {
    void accept(Object input);
}
