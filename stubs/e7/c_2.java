// Stand-in for the transport runtime's WorkScheduler under its minified name: `a` schedules the upload of
// a context's events (attempt number, whether to force).
package e7;

public interface c_2 {

    void a(z6.i_2 context, int attemptNumber, boolean force);
}
