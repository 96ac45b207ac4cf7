/*
 * Extends f0_2 with the state that a media session hands to its controllers: player info, allowed
 * player commands, token, layouts and extras. The constructor wraps the given player unless it
 * already is a PlayerWrapper, then builds the legacy stub, which also serves as sessionContext. A
 * controller connecting through onConnect gets one fixed session command plus the current
 * playerCommands. Media keys passed to handleKeyEvent act on the player and then refresh
 * playerInfo.
 */
package session;

import android.app.PendingIntent;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.media3.exoplayer.ExoPlayer;
import java.util.Collections;
import java.util.Set;

import collect.FixedList;
import collect.ReadOnlyList;
import compat.SessionCompat;
import media.PlayerCommands;

/**
 * A media session (the f0_2 stand-in) with its stub, its player (which setting up a new player
 * replaces) and the player info it last gave its controllers, its media1 side (legacyStub, also its
 * sessionContext), the values it gives connecting controllers, and its handling of media keys.
 * callback starts as the session's callback; setting up a player makes it that player's listener.
 */
public class SessionImpl extends f0_2 {
    /**
     * One instance, shared by every session as its starting player info.
     */
    public static final PlayerState DEFAULT_STATE = new PlayerState(false, 1);
    public final SessionStub stub = new SessionStub(this);
    /**
     * The field is volatile because it is replaced both by key handling and by player listener
     * callbacks.
     */
    public volatile PlayerState playerInfo = DEFAULT_STATE;
    public volatile PlayerWrapper player;
    public volatile Object callback;
    /**
     * Starts as ALL. updateCommands replaces it, and onConnect reads the current value for each
     * new controller.
     */
    public volatile PlayerCommands playerCommands = PlayerCommands.ALL;
    public final LegacySessionStub legacyStub;
    public final SessionContext sessionContext;
    public final Token token = new Token(new TokenImpl(new Bundle()));
    public PendingIntent sessionActivity;
    public ReadOnlyList customLayout = FixedList.copyOf(Collections.emptyList());
    /**
     * buttonPreferences and commandButtons start as the same empty list object as customLayout.
     * Reassigning one field does not change the other two.
     */
    public ReadOnlyList buttonPreferences = customLayout;
    public ReadOnlyList commandButtons = customLayout;
    public Bundle sessionExtras = new Bundle();
    public boolean filterSystemControllers = true;

    public SessionImpl(o5.m1_2 player, Object callback) {
        this(player, callback, null);
    }

    public SessionImpl(o5.m1_2 player, Object callback, SessionCompat sessionCompat) {
        super(player, callback);
        // A PlayerWrapper is reused as it is. Any other m1_2 has its inner player field wrapped
        // anew, so both paths end with a PlayerWrapper.
        this.player = player instanceof PlayerWrapper ? (PlayerWrapper) player : new PlayerWrapper(player.player);
        this.callback = callback;
        legacyStub = new LegacySessionStub(this, sessionCompat);
        // The legacy stub is also the session context, so both fields name the same object.
        sessionContext = legacyStub;
    }

    public boolean isReleased() {
        return m();
    }

    /** Whether the controller is the system UI's. */
    public static boolean isSystemController(ControllerInfo info) {
        // An exact, case-sensitive match. A null value there gives false rather than throwing,
        // because equals is called on the literal.
        return "com.android.systemui".equals(info.remote.a.a);
    }

    /** Accepts a controller with the default session commands (set rating) and the session's player commands. */
    public ConnectionResult onConnect(ControllerInfo controller) {
        // A fresh single-element set is made on every call, and Collections.singleton makes it
        // immutable.
        Set<o1_2> commands = Collections.singleton(new o1_2(40010));
        return new ConnectionResult(new SessionCommands(commands), playerCommands);
    }

    /** The player commands the session now allows its controllers. */
    public void updateCommands(PlayerCommands commands) {
        playerCommands = commands;
    }

    /** The player's state now. */
    public PlayerState createState() {
        return new PlayerState(player.player.isPlaying(), player.player.getPlaybackState());
    }

    /** Whether the controller is the media notification's: its connection hints say so. */
    public boolean isMediaNotificationController(ControllerInfo info) {
        // A missing hints bundle, or a bundle without that key, counts as not the notification's.
        return info.connectionHints != null
                && info.connectionHints.getBoolean("androidx.media3.session.MediaNotificationManager", false);
    }

    /**
     * Applies a media key to the player: play/pause (and the headset hook) toggles, play plays, pause
     * and stop pause. False for any other key.
     */
    public boolean handleKeyEvent(KeyEvent event, boolean doubleTap, boolean dismissNotification) {
        // The inner player is read once, so the whole event acts on one player even if the field
        // is replaced meanwhile.
        ExoPlayer player = this.player.player;
        switch (event.getKeyCode()) {
            case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
            case KeyEvent.KEYCODE_HEADSETHOOK:
                // Example: while the player is playing, a play/pause key pauses it; otherwise the
                // key calls h().
                if (player.isPlaying()) {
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
        // Reached only when a key was handled. Unhandled keys return earlier and leave playerInfo
        // as it was.
        playerInfo = new PlayerState(player.isPlaying(), player.getPlaybackState());
        return true;
    }

    /** The session's token: impl carries its extras. */
    public static final class Token {
        public final TokenImpl impl;

        Token(TokenImpl impl) {
            this.impl = impl;
        }
    }
}
