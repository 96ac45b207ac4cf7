/*
 * It joins both hub interfaces, so a single lambda implementing invoke can serve as either.
 */
package app.bridge;

/** Receives Dart's reply to a call made on a camera Flutter API. */
public interface ReplyCallback extends PrimaryCallbackHub, SecondaryCallbackHub {

    void invoke(Object reply);
}
