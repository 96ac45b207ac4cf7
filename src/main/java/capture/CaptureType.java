/*
 * Holds just UNKNOWN, the one non-null value getType can give.
 */
package capture;

/** A state reported in a capture result. */
public enum CaptureType {
    UNKNOWN
}
