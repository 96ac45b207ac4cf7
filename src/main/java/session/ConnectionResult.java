/*
 * The two command sets are fixed at construction. The other fields are public and mutable and
 * start null, and isAccepted starts true, so a result accepts the controller unless that flag is
 * cleared.
 */
package session;

import android.app.PendingIntent;
import android.os.Bundle;

import collect.ReadOnlyList;
import media.PlayerCommands;

/** What a session grants a connecting controller; a null value means the session's own. */
public class ConnectionResult {
    public final SessionCommands sessionCommands;
    public final PlayerCommands playerCommands;
    public PendingIntent sessionActivity;
    public ReadOnlyList customLayout;
    public ReadOnlyList buttonPreferences;
    public Bundle sessionExtras;
    /** False when the session refuses the controller: it is then not connected. */
    public boolean isAccepted = true;

    public ConnectionResult(SessionCommands sessionCommands, PlayerCommands playerCommands) {
        this.sessionCommands = sessionCommands;
        this.playerCommands = playerCommands;
    }
}
