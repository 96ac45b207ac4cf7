/*
 * Passes the message, cause and error code unchanged to PlaybackError and adds nothing else.
 */
package playback;

import common.PlaybackError;

/** An error of the player itself. */
public class PlayerException extends PlaybackError {

    public PlayerException(String message, Throwable cause, int errorCode) {
        super(message, cause, errorCode);
    }
}
