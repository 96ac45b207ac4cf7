package session;

import android.view.KeyEvent;

/**
 * A media session (the f0_2 stand-in) with its stub, the player info it last gave its controllers
 * and its handling of media keys.
 */
public class SessionImpl extends f0_2 {
    public static final SessionState DEFAULT_STATE = new SessionState(false, 1);
    public final SessionStub stub = new SessionStub(this);
    public volatile SessionState playerInfo = DEFAULT_STATE;

    public SessionImpl(o5.m1_2 player, Object callback) {
        super(player, callback);
    }

    public boolean isReleased() {
        return m();
    }

    /** Whether the controller is the media notification's: its connection hints say so. */
    public boolean isMediaNotificationController(ControllerInfo info) {
        return info.connectionHints != null
                && info.connectionHints.getBoolean("androidx.media3.session.MediaNotificationManager", false);
    }

    /**
     * Applies a media key to the player: play/pause (and the headset hook) toggles, play plays, pause
     * and stop pause. False for any other key.
     */
    public boolean handleKeyEvent(KeyEvent event, boolean doubleTap, boolean dismissNotification) {
        e3.p0_2 player = t.player;
        switch (event.getKeyCode()) {
            case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
            case KeyEvent.KEYCODE_HEADSETHOOK:
                if (player.O()) {
                    player.pause();
                } else {
                    player.h();
                }
                break;
            case KeyEvent.KEYCODE_MEDIA_PLAY:
                player.h();
                break;
            case KeyEvent.KEYCODE_MEDIA_PAUSE:
            case KeyEvent.KEYCODE_MEDIA_STOP:
                player.pause();
                break;
            default:
                return false;
        }
        playerInfo = new SessionState(player.O(), player.getPlaybackState());
        return true;
    }
}
