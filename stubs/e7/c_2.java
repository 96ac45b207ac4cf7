// Stand-in for the transport runtime's WorkScheduler under its minified name: `a` schedules the upload of
// a context's events (attempt number, whether to force). It is the project's upload.WorkPlanner.
package e7;

public interface c_2 extends upload.WorkPlanner {

    @Override
    default void schedule(transport.TransportTarget context, int attemptNumber, boolean force) {
        a(context, attemptNumber, force);
    }

    void a(z6.i_2 context, int attemptNumber, boolean force);
}
