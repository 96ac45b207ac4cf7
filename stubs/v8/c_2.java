// Stand-in for Google Play services' OnCompleteListener under its minified name
package v8;

public interface c_2 {
    /** Called once the task has completed, successfully or not. */
    void onComplete(h_2 task);
}
