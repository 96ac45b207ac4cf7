// Stand-in for the Flutter engine's BinaryMessenger under another name; BinaryMessenger extends it.
package messaging;

public interface Messenger {
}
