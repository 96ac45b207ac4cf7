// Stand-in for the Flutter engine's BasicMessageChannel.Reply under another minified name: `s` takes
// the reply. It is a BasicMessageChannel.Reply too, so a channel can hand it the reply; x7.l_2
// implements it.
package od;

import io.flutter.plugin.common.BasicMessageChannel;

public interface c_2 extends BasicMessageChannel.Reply<Object> {

    void s(Object reply);

    @Override
    default void reply(Object reply) {
        s(reply);
    }
}
