// Stand-in for the Flutter engine's BasicMessageChannel.Reply under another minified name: `s` takes
// the reply. It is an od.Reply too, so a channel can hand it the reply; x7.l_2 implements it.
package od;

public interface c_2 extends Reply {

    void s(Object reply);

    @Override
    default void reply(Object reply) {
        s(reply);
    }
}
