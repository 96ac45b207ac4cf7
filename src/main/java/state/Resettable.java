/*
 * A single-method interface, so it can be implemented with a lambda.
 */
package state;

/** Goes back to its initial state. */
public interface Resettable {

    void reset();
}
