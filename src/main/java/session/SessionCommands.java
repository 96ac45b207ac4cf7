/*
 * Wraps the set of o1_2 commands granted to a controller, stored as given.
 */
package session;

import java.util.Set;

/** The session commands that a controller may send (media3's SessionCommands). */
public class SessionCommands {
    public final Set<o1_2> commands;

    public SessionCommands(Set<o1_2> commands) {
        this.commands = commands;
    }
}
