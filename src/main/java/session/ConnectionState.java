/*
 * Snapshots what a session grants and reports to a controller and flattens it into a Bundle with
 * plain string keys for sending across processes. toBundle records the version and keeps only the
 * custom layout's size. It reduces session commands to their codes and sends only the player
 * commands present in both the session's set and the player's set. Only playbackState and playing
 * are taken from playerState.
 */
package session;

import android.app.PendingIntent;
import android.media.session.MediaSession;
import android.os.Bundle;

import java.util.ArrayList;

import collect.ReadOnlyList;
import media.PlayerCommands;

/**
 * What a connected controller is told (media3's ConnectionState); toBundle gives it for a controller's
 * interface version, with the player commands that both the session and the player allow.
 */
public class ConnectionState {
    private final PendingIntent sessionActivity;
    private final ReadOnlyList customLayout;
    private final SessionCommands sessionCommands;
    private final PlayerCommands playerCommands;
    private final PlayerCommands playerCommandsFromPlayer;
    private final Bundle tokenExtras;
    private final Bundle sessionExtras;
    private final PlayerState playerState;
    private final MediaSession.Token platformToken;

    public ConnectionState(SessionStub stub, PendingIntent sessionActivity, ReadOnlyList customLayout,
            ReadOnlyList buttonPreferences, ReadOnlyList commandButtons, SessionCommands sessionCommands,
            PlayerCommands playerCommandsFromSession, PlayerCommands playerCommandsFromPlayer, Bundle tokenExtras,
            Bundle sessionExtras, PlayerState playerState, MediaSession.Token platformToken) {
        this.sessionActivity = sessionActivity;
        this.customLayout = customLayout;
        this.sessionCommands = sessionCommands;
        this.playerCommands = playerCommandsFromSession;
        this.playerCommandsFromPlayer = playerCommandsFromPlayer;
        this.tokenExtras = tokenExtras;
        this.sessionExtras = sessionExtras;
        this.playerState = playerState;
        this.platformToken = platformToken;
    }

    public Bundle toBundle(int interfaceVersion) {
        Bundle bundle = new Bundle();
        bundle.putInt("interfaceVersion", interfaceVersion);
        bundle.putParcelable("sessionActivity", sessionActivity);
        // A null layout counts as size 0.
        bundle.putInt("customLayoutSize", customLayout == null ? 0 : customLayout.size());
        ArrayList<Integer> sessionCommandCodes = new ArrayList<>();
        // Codes are added in the iteration order of sessionCommands.commands.
        for (o1_2 command : sessionCommands.commands) {
            sessionCommandCodes.add(command.commandCode);
        }
        bundle.putIntegerArrayList("sessionCommands", sessionCommandCodes);
        // Copied first so that retainAll leaves playerCommands.codes untouched; the result is the
        // overlap, so session codes 1, 2, 3 with player codes 2, 3, 4 give 2, 3.
        ArrayList<Integer> playerCommandCodes = new ArrayList<>(playerCommands.codes);
        playerCommandCodes.retainAll(playerCommandsFromPlayer.codes);
        bundle.putIntegerArrayList("playerCommands", playerCommandCodes);
        bundle.putBundle("tokenExtras", tokenExtras);
        bundle.putBundle("sessionExtras", sessionExtras);
        bundle.putInt("playbackState", playerState.playbackState);
        bundle.putBoolean("isPlaying", playerState.playing);
        bundle.putParcelable("platformToken", platformToken);
        return bundle;
    }
}
