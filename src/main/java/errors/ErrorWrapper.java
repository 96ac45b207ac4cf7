/*
 * wrap only delegates to io.flutter.plugin.editing.b_2.b and returns its list unchanged.
 */
package errors;

import java.util.ArrayList;

/** Wraps an error as the list a pigeon channel replies with. */
public final class ErrorWrapper {

    private ErrorWrapper() {}

    public static ArrayList<Object> wrap(Throwable exception) {
        return io.flutter.plugin.editing.b_2.b(exception);
    }
}
