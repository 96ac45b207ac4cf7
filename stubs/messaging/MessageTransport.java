// Stand-in for the Flutter engine's BinaryMessenger under one more name; BinaryMessenger extends it.
package messaging;

public interface MessageTransport extends Messenger {
}
