// Stand-in for the Flutter engine's KeyboardManager.Responder under a readable name.
package events;

public interface KeyHandler {
}
