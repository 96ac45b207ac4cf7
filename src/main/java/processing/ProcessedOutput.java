/*
 * A single method, so a lambda can act as an output.
 */
package processing;

/** An output surface that a processor draws into; close gives it up. */
public interface ProcessedOutput {

    void close();
}
