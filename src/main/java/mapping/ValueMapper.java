/*
 * Single-method mapping from one Object to another, with no type constraint on either side.
 */
package mapping;

/** Maps one value to another. */
public interface ValueMapper {
    Object transform(Object input);
}
