/*
 * A single-method interface whose input and output are both plain Object.
 */
package encoding;

/** Encodes a value to its bytes. */
public interface EncodingFunction {
    Object transform(Object input);
}
