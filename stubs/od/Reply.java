// Stand-in for the Flutter engine's BasicMessageChannel.Reply under another name
package od;

public interface Reply {

    void reply(Object reply);
}
