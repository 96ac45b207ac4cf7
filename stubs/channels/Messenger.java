// Stand-in for the Flutter engine's BinaryMessenger under one more name; BinaryMessenger extends it.
package channels;

public interface Messenger extends messaging.Messenger {
}
