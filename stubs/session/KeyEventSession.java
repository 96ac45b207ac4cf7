// Stand-in for the Flutter engine's KeyboardManager under a readable name: `handlers` its responders
// (an events.KeyHandler[]).
package session;

public class KeyEventSession {
    public Object handlers;
}
