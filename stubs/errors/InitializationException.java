// Stand-in for the checked exception an auth client factory reports a failed creation with, under
// a readable name: its cause is the ClientCreationException.
package errors;

public class InitializationException extends Exception {

    public InitializationException(ClientCreationException cause) {
        super(cause.getMessage(), cause);
    }
}
