// Stand-in for an R8-merged class under a minified name; here Flutter's key-event response handler:
// `f` tells the key-event responder whether the framework handled the event.
package g;

import java.util.function.Consumer;

public class u0_2 {
    private final Consumer<Boolean> responder;

    public u0_2(Consumer<Boolean> responder) {
        this.responder = responder;
    }

    public void f(boolean handled) {
        responder.accept(handled);
    }
}
