// Stand-in for Google Play services' OnCompleteListener under its minified name
package v8;

public interface c_2 {
    /** Called when the task completes (onComplete). */
    void onComplete(h_2 task);
}
