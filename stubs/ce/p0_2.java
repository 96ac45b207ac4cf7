// Stand-in for a minified pigeon callback: it receives the kotlin.Result of a call to Dart and hands
// it on.
package ce;

import callbacks.Reply;
import kotlin.Result;

public class p0_2 implements Reply {
    private final Reply target;

    public p0_2(Reply target) {
        this.target = target;
    }

    @Override
    public void reply(Result<?> result) {
        target.reply(result);
    }
}
