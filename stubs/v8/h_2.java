// Stand-in for Google Play services' Task under its minified name; it is the project's tasks.TaskHandle
package v8;

public interface h_2 extends tasks.TaskHandle {
    /** Whether the task completed successfully (isSuccessful). */
    boolean h();

    /** The task's result (getResult). */
    Object e();

    /** The exception the task failed with, or null (getException). */
    Exception d();

    /** The task's result; throws the failure itself if it is of the given type (getResult(Class)). */
    <X extends Throwable> Object f(Class<X> exceptionType) throws X;
}
