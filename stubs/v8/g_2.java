// Stand-in for Google Play services' SuccessContinuation under its minified name
package v8;

public interface g_2 {
    /** Turns a successful task's result into the next task (then). */
    o_2 a(Object result);
}
