// Stand-in for the checked exception an auth client's creation fails with, under a readable name.
package errors;

public class ClientCreationException extends Exception {

    public ClientCreationException(String message) {
        super(message);
    }
}
