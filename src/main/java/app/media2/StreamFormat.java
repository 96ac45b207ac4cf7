/*
 * Three source formats, in the order DASH, HLS, SS, with no extra data.
 */
package app.media2;

/** The format hint of a source. */
public enum StreamFormat {
    DASH,
    HLS,
    SS
}
