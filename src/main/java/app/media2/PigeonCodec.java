/*
 * Exposes the shared ApiMessageCodec singleton under a second name; no new codec is created.
 */
package app.media2;

/** The codec of the video player channels, under the name the fullscreen callback uses. */
public final class PigeonCodec {
    public static final ApiMessageCodec INSTANCE = ApiMessageCodec.INSTANCE;
}
