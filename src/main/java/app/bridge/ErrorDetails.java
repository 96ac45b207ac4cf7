/*
 * Both fields are mutable and stay null until something sets them.
 */
package app.bridge;

/** Why a camera request failed: an error code and its description. */
public final class ErrorDetails {
    public String errorCode;
    public String description;
}
