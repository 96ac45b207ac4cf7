// Stand-in for Play services' TaskCompletionSource under a readable name; it is the same class as
// v8.i_2.
package tasks;

public class TaskSource extends v8.i_2 {
}
