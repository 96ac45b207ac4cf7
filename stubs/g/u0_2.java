// Stand-in for an R8-merged class under a minified name; here Flutter's key-event response handler:
// `f` tells the key-event responder whether the framework handled the event; and Material's bottom
// sheet insets callback: `Y` the BottomSheetBehavior, `X` whether it takes the gesture insets.
package g;

import java.util.function.Consumer;

public class u0_2 {
    private final Consumer<Boolean> responder;
    public boolean X;
    public Object Y;

    public u0_2(Consumer<Boolean> responder) {
        this.responder = responder;
    }

    public u0_2(com.google.android.material.bottomsheet.BottomSheetBehavior behavior, boolean gestureInsets) {
        this.responder = null;
        Y = behavior;
        X = gestureInsets;
    }

    public void f(boolean handled) {
        responder.accept(handled);
    }
}
