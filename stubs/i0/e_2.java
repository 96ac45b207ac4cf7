// Stand-in for a minified class of merged media3 session steps; here the one after a controller's
// media items are ready: unless the session was released meanwhile, the player task applies them
// to the session's player; the result is success (SessionResult 0).
package i0;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.List;
import session.ControllerInfo;
import session.f0_2;
import session.f1_2;

public class e_2 implements AsyncFunction<Object, Object> {
    private final f0_2 session;
    private final ControllerInfo controller;
    private final f1_2 task;

    public e_2(f0_2 session, ControllerInfo controller, f1_2 task, int kind) {
        this.session = session;
        this.controller = controller;
        this.task = task;
    }

    @Override
    public ListenableFuture<Object> apply(Object items) {
        if (!session.m()) {
            task.j(session.playerWrapper, controller, (List) items);
        }
        return cg.x_2.E(new session.s1_2(0));
    }
}
