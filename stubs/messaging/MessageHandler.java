// Stand-in for the Flutter engine's BasicMessageChannel.MessageHandler under another name.
package messaging;

public interface MessageHandler {

    void handleMessage(Object message, channel.MessageReply reply);
}
