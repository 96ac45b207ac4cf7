/*
 * A checked exception that carries only a message, with no cause.
 */
package errors;

/** A resource (an encoder, a surface) could not be had. */
public class ResourceException extends Exception {

    public ResourceException(String message) {
        super(message);
    }
}
