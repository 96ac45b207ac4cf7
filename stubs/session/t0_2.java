// Stand-in for a minified media3 session task (sendSessionResultWhenReady): it runs a task whose
// future gives the command's SessionResult and, once that future is done, sends the result back to
// the controller. A cancelled future sends 1; a failed one -6 when the cause is an
// UnsupportedOperationException, else -1.
package session;

import com.google.common.util.concurrent.MoreExecutors;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class t0_2 implements g1_2 {
    private final e0_2 task;

    public t0_2(e0_2 task) {
        this.task = task;
    }

    @Override
    public Object e(f0_2 session, ControllerInfo controller, int sequence) {
        x9.u_2 future = (x9.u_2) task.e(session, controller, sequence);
        future.addListener(() -> SessionStub.sendResult(session, controller, sequence, result(future)),
                MoreExecutors.directExecutor());
        return x9.s_2.Y;
    }

    private static SessionResult result(Future<?> future) {
        try {
            return (SessionResult) future.get();
        } catch (CancellationException e) {
            return new SessionResult(1);
        } catch (ExecutionException | InterruptedException e) {
            return new SessionResult(e.getCause() instanceof UnsupportedOperationException ? -6 : -1);
        }
    }
}
