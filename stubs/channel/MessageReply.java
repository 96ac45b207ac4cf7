// Stand-in for the Flutter engine's BasicMessageChannel.Reply under another name: `send` answers.
package channel;

public interface MessageReply {

    void send(Object reply);
}
