// Stand-in for the Flutter engine's BasicMessageChannel.Reply under its minified name: `s` receives
// the reply. It is an od.Reply too, so a channel can hand it the reply.
package od;

public interface c_2 extends Reply {

    void s(Object reply);

    @Override
    default void reply(Object reply) {
        s(reply);
    }
}
